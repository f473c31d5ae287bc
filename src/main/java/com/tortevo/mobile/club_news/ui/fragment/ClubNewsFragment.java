/*
 * Shows club news as a list by plugging into AbstractArrayBasedListFragment. It supplies the task
 * launch, the loader, the row adapter and a listener that forwards LoadClubNewsTask's started and
 * finished events to loadDataStarted and loadDataFinished. Tapping an item inside its date window
 * opens it in ClubNewsWebActivity and records an analytics event. Tapping an item outside that
 * window forces a data refresh instead.
 */
package com.tortevo.mobile.club_news.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.club_news.loader.ClubNewsLoader;
import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.club_news.task.LoadClubNewsTask;
import com.tortevo.mobile.club_news.ui.ClubNewsWebActivity;
import com.tortevo.mobile.club_news.ui.adapter.ClubNewsAdapter;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;

import java.util.List;

public class ClubNewsFragment extends AbstractArrayBasedListFragment<ClubNewsItem> {
	public static final String FRAGMENT_TAG = ClubNewsFragment.class.getSimpleName();

	/**
	 * The same one-element array is returned on every call to getEventBusListeners, so every
	 * caller sees the same listener object.
	 */
	private final EventBusListener[] eventBusListeners = new EventBusListener[] {
			new LoadClubNewsTask.Listener() {
				@Override
				public void onEventMainThread(LoadClubNewsTask.StartedEvent event) {
					loadDataStarted();
				}

				@Override
				public void onEventMainThread(LoadClubNewsTask.FinishedEvent event) {
					loadDataFinished(event);
				}
			}
	};

	public static ClubNewsFragment newInstance() {
		return new ClubNewsFragment();
	}

	@Nullable
	@Override
	public EventBusListener[] getEventBusListeners() {
		return eventBusListeners;
	}

	@Override
	public void onResume() {
		super.onResume();
		setUserVisibleHint(true);
	}

	@Override
	protected boolean postLoadDataTask(boolean forceRefresh) {
		// Passes forceRefresh unchanged to TaskLauncher.initTask and returns whatever launch
		// reports.
		return TaskLauncher.initTask(getActivity(), new LoadClubNewsTask(), forceRefresh).launch();
	}

	@Override
	protected SingleTypeAdapter<ClubNewsItem> getArrayAdapter() {
		return new ClubNewsAdapter(getActivity());
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		ClubNewsItem item = (ClubNewsItem) l.getItemAtPosition(position);
		long currentTime = System.currentTimeMillis();
		// A null item does nothing. An item opens only while startDate is before now and endDate
		// is after now or equal to zero, where zero means no end. With now at 2000 and startDate
		// 1000, an endDate of 0 or 3000 opens the page. An endDate of 1500 calls syncData(true)
		// instead.
		if (item != null) {
			if (item.getStartDate() < currentTime
					&& (item.getEndDate() > currentTime || item.getEndDate() == 0)) {
				String title = item.getTitle();
				String url = item.getUrl();
				startActivity(ClubNewsWebActivity.createIntent(getActivity(), title, url));
				trackItemImpression(item);
			} else {
				syncData(true);
			}
		}
	}

	private void trackItemImpression(ClubNewsItem item) {
		AnalyticsTracker tracker = TortevoApplication.getInstance().getAnalyticsTracker();
		// The item id is sent narrowed to an int through intValue, and the title is sent as is.
		AnalyticsEvent event = AnalyticsEvent.Type.CLUB_NEWS_ITEM_IMPRESSION.newEvent()
				.addParam(getString(R.string.analytics_param_club_news_title), item.getTitle())
				.addParam(getString(R.string.analytics_param_club_news_item_id), item.getId().intValue());
		tracker.trackEvent(event);
	}

	@Override
	public Loader<List<ClubNewsItem>> onCreateLoader(int i, Bundle bundle) {
		return new ClubNewsLoader(getActivity());
	}
}
