package com.tortevo.mobile.core.ui.fragment;

/**
 * Follows the parts of a fragment's state that decide whether it is really in front of the user:
 * resumed and, inside a pager, the current page (its user visible hint). Also remembers whether
 * the last loaded data was empty.
 */
public class FragmentStateHelper {

    /**
     * False until the owner reports its first onResume; this class observes nothing by itself.
     */
    private boolean resumed;
    /**
     * A fragment is visible to the user by default; pagers clear the hint of the other pages.
     */
    private boolean userVisibleHint = true;
    /**
     * True before any load, while there is nothing to show.
     */
    private boolean dataEmpty = true;

    public void trackOnResume() {
        resumed = true;
    }

    public void trackOnPause() {
        resumed = false;
    }

    public void trackUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    /**
     * @param isEmpty whether the loaded data has nothing to show
     */
    public void trackDataLoaded(boolean isEmpty) {
        dataEmpty = isEmpty;
    }

    public boolean isResumed() {
        return resumed;
    }

    /**
     * A resumed page off screen in a pager has a false hint, and a paused current page is not in
     * front either.
     */
    public boolean isFragmentVisibleToUser() {
        return resumed && userVisibleHint;
    }

    public boolean isDataEmpty() {
        return dataEmpty;
    }
}
