/*
 * Hosts the notification center screen on the base data fragment and acts as its navigation,
 * turning a feature id or type into an activity intent and starting it. Injection adds a
 * notification center component built from a module that receives this fragment. The user-visible
 * hint is raised on resume and cleared on pause.
 */
package com.tortevo.mobile.notificationcenter.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.presentation.fragments.observable.BaseDataFragment;
import com.tortevo.mobile.inject.components.FragmentComponent;
import com.tortevo.mobile.notificationcenter.NotificationCenterModule;
import com.tortevo.mobile.notificationcenter.ui.navigation.INotificationCenterNavigation;
import com.tortevo.mobile.notificationcenter.ui.presenter.NotificationCenterPresenter;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationCenterView;

public class NotificationCenterFragment extends BaseDataFragment<NotificationCenterView, NotificationCenterPresenter>
						implements INotificationCenterNavigation
{
	public static final String TAG = NotificationCenterFragment.class.getSimpleName();

	public static NotificationCenterFragment newInstance()
	{
		return new NotificationCenterFragment();
	}

	@Override
	protected void injectMVPComponents(FragmentComponent fragmentComponent)
	{
		fragmentComponent.addNotificationCenterComponent(new NotificationCenterModule(this))
			.inject(this);
	}

	@Override
	public void openFeatureScreen(@NonNull final String feature)
	{
		// A null intent means the feature could not be resolved, and nothing is started.
		Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(getContext(), feature);
		if (intent != null)
		{
			getContext().startActivity(intent);
		}
	}

	@Override
	public void openLockedFeatureScreen(@NonNull final String feature)
	{
		Intent intent = FeatureIntentHelper.getLockedFeatureByTypeOrId(getContext(), feature);
		if (intent != null)
		{
			getContext().startActivity(intent);
		}
	}

	@Override
	public void onResume()
	{
		// Set before the base class resumes, so the base class's own resume handling already sees
		// the new hint.
		setUserVisibleHint(true);
		super.onResume();
	}

	@Override
	public void onPause()
	{
		// Cleared before the base pause runs, for the same reason.
		setUserVisibleHint(false);
		super.onPause();
	}
}
