/*
 * Base for the wizard's page fragments, linking each to its host activity through the Contract
 * interface. onAttach casts the host to Contract and throws an IllegalStateException naming both
 * classes when that fails. While resumed, a page holds the host's shared GoalWizardPageData and is
 * registered as its update listener, and onPause undoes both. Subclasses call updatePageInfo to
 * report their page number once their step is complete.
 */
package com.tortevo.mobile.goalcenter.ui.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.goalcenter.model.GoalWizardPageData;

public abstract class BaseGoalWizardFragment
                extends Fragment
                implements GoalWizardPageData.OnPageDataUpdateListener {

    private Contract interfaceListener;
    protected GoalWizardPageData pageData;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        /* Verify that the host activity implements the Contract interface */
        try {
            interfaceListener = (Contract) activity;
        } catch (ClassCastException e) {
            throw new IllegalStateException(
                    activity.getClass().getSimpleName() + " does not implement " + getClass().getSimpleName() + "'s contract interface.", e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interfaceListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page data is fetched fresh on every resume, so a page always works on the host's
        // current object.
        if (interfaceListener.onGetPageData() != null) {
            pageData = interfaceListener.onGetPageData();
            // Registration is paired with unregistration in onPause, so only resumed pages receive
            // data updates.
            pageData.registerListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // If onResume found no page data, pageData is null here and there is nothing to unregister.
        if (pageData != null) {
            pageData.unregisterListener(this);
            pageData = null;
        }
    }

    @Override
    public void onPageDataUpdated(GoalWizardPageData newPayload) {
        // nothing done here - override this in subclasses
    }

    protected void updatePageInfo() {
        // The host treats this number as a pager position and advances to the next one, so
        // getPageNumber must match the adapter's position constants.
        interfaceListener.onPageUpdated(getPageNumber());
    }

    protected abstract int getPageNumber();

    /**
     * GoalWizardActivity implements this interface, and onAttach requires every host to implement
     * it.
     */
    public interface Contract {
        void onPageUpdated(int pageNumber);
        GoalWizardPageData onGetPageData();
    }
}
