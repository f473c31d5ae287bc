/*
 * Screen that needs no extras. createIntent only names the class, onCreate adds an up button, and
 * the view and presenter come from the email-lookup injection module built around this activity.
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
import com.tortevo.mobile.locate_user.di.LocateByEmailModule;
import com.tortevo.mobile.locate_user.presenter.LocateByEmailPresenter;
import com.tortevo.mobile.locate_user.view.LocateByEmailView;

public class LocateByEmailActivity extends MVPActivityBase<LocateByEmailView, LocateByEmailPresenter>
{
	public static @NonNull Intent createIntent(Context ctx)
	{
		// No extras are attached, so every launch starts from the same bare intent.
		return new Intent(ctx, LocateByEmailActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
	}

	@Override
	protected void injectMVPComponents(@NonNull ActivityComponent component)
	{
		// A new module wrapping this activity is created on each call to the injection hook.
		component.addLocateByEmailComponent(new LocateByEmailModule(this)).inject(this);
	}

	@Nullable
	@Override
	public String getAnalyticsScreenName()
	{
		return "Find Your Account";
	}
}
