/*
 * Loads every stored notification in the background. For each one linked to a feature that the
 * features repository knows, it replaces the title with that feature's title. The base loader is
 * given the notifications content URI.
 */
package com.tortevo.mobile.notificationcenter.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.model.Notification;

import java.util.List;

public class NotificationsLoader extends AbstractLoader<List<Notification>>
{
	public NotificationsLoader(@NonNull Context ctx)
	{
		super(ctx, StorageContract.Notifications.CONTENT_URI);
	}

	@Override
	public List<Notification> loadInBackground()
	{
		List<Notification> notifications = new NotificationsDAO(getContext()).getAll();
		IFeaturesRepository featuresRepository = TortevoApplication.getComponent().featureRepository();
		return Stream.of(notifications)
		             .map(notification -> {
			             // A notification without a feature name skips the lookup; one whose
			             // feature is not found keeps its stored title.
			             Feature feature = (notification.getFeatureName() == null) ? null : featuresRepository.findFeatureById(notification.getFeatureName());
			             if (feature != null)
			             {
				             // The DAO's objects are changed in place and returned in their
				             // original order.
				             notification.setTitle(feature.title());
			             }
			             return notification;
		             })
		             .collect(Collectors.toList());
	}
}
