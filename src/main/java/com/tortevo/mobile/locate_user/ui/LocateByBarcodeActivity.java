/*
 * Screen opened with an email through createIntent. It shows an up button and gets its view and
 * presenter from the shared locate-flow injection module. Everything else it does comes from
 * MVPActivityBase and the injected presenter.
 */
package com.tortevo.mobile.locate_user.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.locate_user.di.LocateFlowModule;
import com.tortevo.mobile.locate_user.presenter.LocateByBarcodePresenter;
import com.tortevo.mobile.locate_user.view.LocateByBarcodeView;

public class LocateByBarcodeActivity extends MVPActivityBase<LocateByBarcodeView, LocateByBarcodePresenter>
{
	/**
	 * The stored key is "EMAIL", while ConfirmEmailActivity uses "EXTRA_EMAIL", so code reading
	 * this extra must use this constant.
	 */
	public static final String EXTRA_EMAIL = "EMAIL";

	public static @NonNull Intent createIntent(Context ctx, String email)
	{
		Intent i = new Intent(ctx, LocateByBarcodeActivity.class);
		i.putExtra(EXTRA_EMAIL, email);
		return i;
	}

	@Override
	protected void injectMVPComponents(@NonNull ActivityComponent component)
	{
		// Of the three screens here, only this one uses the locate-flow module instead of a module
		// of its own.
		component.addLocateFlowComponent(new LocateFlowModule(this)).inject(this);
	}

	@Nullable
	@Override
	public String getAnalyticsScreenName()
	{
		return "Verify Membership";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// onCreate here only sets the up button and makes no presenter call.
		ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
	}
}
