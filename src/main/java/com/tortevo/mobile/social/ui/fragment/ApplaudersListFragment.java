/*
 * Shows the users who applauded one posted activity, identified by the activity UUID and filter
 * that newInstance puts in the fragment arguments. postLoadDataTask launches an
 * UpdateApplaudersTask for that UUID, and the task's started and finished events are passed to
 * loadDataStarted and loadDataFinished. The rows come from an ApplaudersLoader built for loader id
 * 0. A successful ApplaudSocialTask for an equal filter calls syncData(true), and tapping a row
 * opens that user's profile.
 */
package com.tortevo.mobile.social.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.SocialUser;
import com.tortevo.mobile.social.task.ApplaudSocialTask;
import com.tortevo.mobile.social.task.UpdateApplaudersTask;
import com.tortevo.mobile.social.ui.OtherUserProfileActivity;
import com.tortevo.mobile.social.ui.adapter.ApplaudersListAdapter;
import com.tortevo.mobile.social.ui.loader.ApplaudersLoader;

import java.util.List;

/**
 * This class is used to display a list of all the users which
 * have applauded a posted activity
 */
public class ApplaudersListFragment extends AbstractArrayBasedListFragment<SocialUser>{

	public static final String FRAGMENT_TAG = "fragment_applauders_list";
	
	private static final String KEY_ACTIVITY_UUID   = "KEY_ACTIVITY_UUID";
	private static final String KEY_ACTIVITY_FILTER = "KEY_ACTIVITY_FILTER";
	
	/**
	 * Both fields are read from the arguments in onCreateView and hold null before then, so
	 * postLoadDataTask and onCreateLoader see real values only after the view has been created.
	 */
	private String         activityUUID;
	private ActivityFilter filter;


	private final UpdateApplaudersTask.Listener updateApplaudersListener = new UpdateApplaudersTask.Listener() {

		@Override
		public void onEventMainThread(UpdateApplaudersTask.StartedEvent event) {
			loadDataStarted();
		}

		@Override
		public void onEventMainThread(UpdateApplaudersTask.FinishedEvent event) {
			loadDataFinished(event);
		}
	};

	private final ApplaudSocialTask.Listener applaudSocialListener = new ApplaudSocialTask.Listener() {

		@Override
		public void onEventMainThread(ApplaudSocialTask.StartedEvent event) {
		}

		@Override
		public void onEventMainThread(ApplaudSocialTask.FinishedEvent event) {
			// A failed applaud, or one whose filter differs from this screen's filter, is ignored;
			// only a successful applaud for an equal filter forces a resync.
			if(event.success && event.activityFilter.equals(filter)) {
				syncData(true);
			}
		}
	};

	/**
	 * The same two listener instances are returned on every call to getEventBusListeners.
	 */
	private final EventBusListener[] LISTENERS = new EventBusListener[] {
			updateApplaudersListener,
			applaudSocialListener
	};

	@Override
	@Nullable
	public EventBusListener[] getEventBusListeners() {
		return LISTENERS;
	}

	public static ApplaudersListFragment newInstance(String activityUUID,ActivityFilter filter){
		
		ApplaudersListFragment fragment = new ApplaudersListFragment();
		Bundle args = new Bundle();
		
		// The values go in the arguments Bundle rather than in fields because Android keeps a
		// fragment's arguments when it re-creates the fragment, and onCreateView reads them back
		// from there.
		args.putString(KEY_ACTIVITY_UUID,activityUUID);
		args.putSerializable(KEY_ACTIVITY_FILTER,filter);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	@Override
	protected boolean postLoadDataTask(boolean forceLoad) {
		// forceLoad is passed straight to TaskLauncher, and the result of launch() is returned to
		// the caller.
		UpdateApplaudersTask task = new UpdateApplaudersTask(activityUUID);
		return TaskLauncher
				.initTask(getActivity(),
						  task, 
						  forceLoad)
				.launch();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		activityUUID = getArguments().getString(KEY_ACTIVITY_UUID);
		filter       = (ActivityFilter) getArguments().getSerializable(KEY_ACTIVITY_FILTER);
		
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		// Marks the fragment visible to the user again on every resume.
		setUserVisibleHint(true);
	}

	@Override
	protected SingleTypeAdapter<SocialUser> getArrayAdapter() {
		return new ApplaudersListAdapter(getActivity(), R.layout.list_item_applauder);
	}

	@Override
	public Loader<List<SocialUser>> onCreateLoader(int id, Bundle args) {
		// Only loader id 0 gets an ApplaudersLoader; any other id returns null.
		return id == 0 ? new ApplaudersLoader(getActivity(),activityUUID,filter) : null;
	}


	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {

		// The adapter's items are SocialUser objects, and the id field of the tapped user is
		// passed on as the user UUID for the profile screen.
		String userUuid = ((SocialUser)l.getItemAtPosition(position)).id;
		getActivity().startActivity(OtherUserProfileActivity.createIntent(getActivity(),userUuid));
	}
}
