/*
 * Screen that receives an email and a LocateResponse through createIntent. On creation it shows an
 * up button and asks its presenter to prefill the screen. The view and presenter come from the
 * confirm-email injection module, which wraps this activity.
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
import com.tortevo.mobile.locate_user.di.ConfirmEmailModule;
import com.tortevo.mobile.locate_user.model.LocateResponse;
import com.tortevo.mobile.locate_user.presenter.ConfirmEmailPresenter;
import com.tortevo.mobile.locate_user.view.ConfirmEmailView;

public class ConfirmEmailActivity extends MVPActivityBase<ConfirmEmailView, ConfirmEmailPresenter>
{

	/**
	 * The stored key is "EXTRA_EMAIL", while LocateByBarcodeActivity stores its email under
	 * "EMAIL", so code reading this intent must use this class's constant.
	 */
	public static final String EXTRA_EMAIL = "EXTRA_EMAIL";
	public static final String EXTRA_LOCATE_RESPONSE = "EXTRA_LOCATE_RESPONSE";

	public static @NonNull Intent createIntent(Context context, String email, LocateResponse model)
	{
		Intent i = new Intent(context, ConfirmEmailActivity.class);
		i.putExtra(EXTRA_EMAIL, email);
		// This putExtra overload compiles only because LocateResponse is Parcelable or
		// Serializable.
		i.putExtra(EXTRA_LOCATE_RESPONSE, model);
		return i;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
		// prefillData runs after super.onCreate and the action bar setup, on every creation of the
		// activity, including recreation from saved state.
		getPresenter().prefillData();
	}

	@Override
	protected void injectMVPComponents(@NonNull ActivityComponent component)
	{
		// A new module around this activity is built each time the injection hook is called.
		component.addConfirmEmailComponent(new ConfirmEmailModule(this)).inject(this);
	}

	@Nullable
	@Override
	public String getAnalyticsScreenName()
	{
		return "Confirm Email";
	}
}
