/*
 * Base for the club's class-list fragments. On attach it finds a GroupExDataHolder, which is the
 * parent fragment or, for a top-level fragment, the host activity, and it routes sync requests and
 * club lookups through it. The last sync exception is saved to the instance state and restored
 * before the base list setup runs. The holder is set only between onAttach and onDetach, so its
 * methods are reachable only in that window.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.findaclass.model.GroupExClassesCache;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.findaclass.model.Timeline;
import com.tortevo.mobile.legacy.ui.fragment.AbstractCursorBasedListFragment;

public abstract class BaseHomeClubFragment extends AbstractCursorBasedListFragment implements BackCallbacks {

	private static final String PARAM_SAVE_EXCEPTION = "PARAM_SAVE_EXCEPTION";
	
	protected Exception exception;
	protected GroupExDataHolder groupExDataHolder;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// A host that does not implement the holder interface turns the cast failure into an
		// IllegalStateException, so the problem shows at attach time rather than on first use.
		try {
			if (getParentFragment() == null) {
				groupExDataHolder = (GroupExDataHolder) activity;
			} else {
				groupExDataHolder = (GroupExDataHolder) getParentFragment();
			}
		} catch (ClassCastException e) {
			throw new IllegalStateException(activity.getClass().getSimpleName() + " does not implement "
					+ getClass().getSimpleName() + "'s contract interface.", e);
		}
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		groupExDataHolder = null;
	}

	@Override
	protected void syncData(boolean forceUpdate) {
		groupExDataHolder.syncData(forceUpdate);
        // Refresh is marked complete right after delegating, without waiting for the holder's sync
        // to finish.
        setRefreshComplete();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Saved state is checked first, and the holder's exception is used only when nothing was
		// saved.
		if (exception == null && savedInstanceState != null) {
            exception = (Exception) savedInstanceState.getSerializable(PARAM_SAVE_EXCEPTION);
        }
		
		if (exception == null) {
			exception = groupExDataHolder.getSyncException();
		}
		
		super.onActivityCreated(savedInstanceState);
	}

    @Override
    protected boolean usePullToRefresh() {
        return false;
    }

    @Override
    protected int getNoDataMessage() {
        return R.string.empty_data_find_a_class;
    }

    @Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
		if (exception != null) {
            outState.putSerializable(PARAM_SAVE_EXCEPTION, exception);
        }
	}

    public void refresh() {
        // Skipped when the fragment is not added; otherwise loader 0 is restarted with this
        // fragment as its callbacks.
        if (isAdded()) {
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    /**
	 * Provides the club data and group exercise classes to the child fragments
     */
    public interface GroupExDataHolder<T extends Timeline> {

        void syncData(boolean forceUpdate);
        GroupExClassesCache<T> provideGroupExData();

        String getClubName();
        String getClubUuid();
		String getScheduleExternalMappingId();
		Schedule.Source getScheduleSource();

		Exception getSyncException();
	}

}
