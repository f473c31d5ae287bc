/*
 * Tracks, per notification id, whether a row is expanded, collapsed or not expandable, and applies
 * that state when rows are bound. On each bind the adapter hands itself to the
 * NotificationItemView as its expand-info cache. put records an id as collapsed or not expandable,
 * and toggleExpand later flips only collapsed and expanded entries, then redraws the list. State
 * is looked up by id rather than by position, so a reused holder shows the state of the
 * notification it now holds.
 */
package com.tortevo.mobile.notificationcenter.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.presentation.RecyclerViewHolder;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.view.INotificationExpandInfoCache;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationItemView;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class NotificationCenterAdapter<L> extends MVPAdapter<Notification, L> implements INotificationExpandInfoCache
{
	/**
	 * An id with no entry counts as neither expanded nor collapsed, so toggleExpand ignores it
	 * until put has recorded it.
	 */
	private ExpandStateData<String> expandStateData = new ExpandStateData<>();

	public NotificationCenterAdapter(@NonNull ViewCreator<NotificationItemView> viewCreator, @NonNull L listener)
	{
		super(viewCreator, listener);
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position)
	{
		super.onBindViewHolder(holder, position);

		Notification item = getItem(position);
		if (holder.view instanceof NotificationItemView)
		{
			NotificationItemView view = (NotificationItemView) holder.view;
			// Set on every bind because holders are reused for other items.
			view.setExpandInfoCache(this);
			// A null item or null id maps to one fallback key that all such rows share.
			String notificationId = (item != null && item.getId() != null) ? item.getId() : "";
			// An id with no entry reads as not expanded, so the row binds collapsed.
			boolean expanded = expandStateData.isExpanded(notificationId);
			view.setExpanded(expanded);
		}
		else
		{
			Timber.e("NotificationItemView should be used with this adapter for correct work");
		}
	}

	@Nullable
	@Override
	public Boolean canBeExpanded(@NonNull String notificationId)
	{
		// Null means nothing is recorded yet; otherwise true for expanded or collapsed and false
		// for not expandable.
		return (expandStateData.hasData(notificationId) ? expandStateData.isExpandable(notificationId) : null);
	}

	@Override
	public void put(@NonNull String notificationId, boolean canBeExpanded)
	{
		// Repeating put with true writes collapsed again, so an expanded row is reset to
		// collapsed.
		if (canBeExpanded)
		{
			expandStateData.setCollapsed(notificationId);
		}
		else
		{
			expandStateData.setNonExpandable(notificationId);
		}
	}

	public void toggleExpand(@NonNull String itemId)
	{
		// Expanded becomes collapsed and collapsed becomes expanded; a not-expandable or unknown
		// id returns early without a redraw.
		if (expandStateData.isExpanded(itemId))
		{
			expandStateData.setCollapsed(itemId);
		}
		else if (expandStateData.isCollapsed(itemId))
		{
			expandStateData.setExpanded(itemId);
		}
		else
		{
			return;
		}
		// The whole list is refreshed because no row position is kept for the id.
		notifyDataSetChanged();
	}

	private static class ExpandStateData<T>
	{
		private Map<T, ExpandState> expandStateCache = new HashMap<>();

		public boolean hasData(@NonNull T key)
		{
			return expandStateCache.containsKey(key);
		}

		public boolean isCollapsed(@NonNull T key)
		{
			return hasData(key) && expandStateCache.get(key) == ExpandState.COLLAPSED;
		}

		public boolean isExpanded(@NonNull T key)
		{
			return hasData(key) && expandStateCache.get(key) == ExpandState.EXPANDED;
		}

		public boolean isExpandable(@NonNull T key)
		{
			return hasData(key) && (expandStateCache.get(key) == ExpandState.EXPANDED || expandStateCache.get(key) == ExpandState.COLLAPSED);
		}

		public void setCollapsed(@NonNull T key)
		{
			expandStateCache.put(key, ExpandState.COLLAPSED);
		}

		public void setExpanded(@NonNull T key)
		{
			expandStateCache.put(key, ExpandState.EXPANDED);
		}

		public void setNonExpandable(@NonNull T key)
		{
			expandStateCache.put(key, ExpandState.NOT_ENABLED);
		}
	}
}
