/*
 * Runs a four-step goal wizard in a pager, with a step strip above it. One GoalWizardPageData is
 * built from the intent extras and shared with every page fragment through the Contract's
 * onGetPageData. When a page reports that its step is done through onPageUpdated, the adapter's
 * cut-off is raised so the next page exists, and the pager moves to it. Going back, by strip tap
 * or by swipe, lowers the cut-off and drops the later pages. Each page change rebuilds the strip
 * titles from the page data, and the page data and titles survive recreation through the
 * saved-state bundle.
 */
package com.tortevo.mobile.goalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.GoalUtils;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.goalcenter.model.GoalWizardPageData;
import com.tortevo.mobile.goalcenter.ui.adapter.GoalWizardPagerAdapter;
import com.tortevo.mobile.goalcenter.ui.fragment.BaseGoalWizardFragment;
import com.tortevo.mobile.goalcenter.ui.widget.GoalWizardPagerStrip;
import com.tortevo.mobile.goalcenter.ui.widget.ViewPagerGoalWizard;

public class GoalWizardActivity
                extends BaseActivity
                implements BaseGoalWizardFragment.Contract {

    private static final String STATE_ARGS_PAGE_TITLES = "state_page_titles";
    private static final String STATE_ARGS_PAGE_DATA = "state_page_data";

    private static final String BUNDLE_ARGS_MEASUREMENT_UNIT = "args_measurement_unit";
    private static final String BUNDLE_ARGS_DELETE_ACTIVE_GOAL = "args_delete_active_goal";
    private static final String BUNDLE_ARGS_GOAL_EXISTS = "args_goal_exists";

    /**
     * Packs the extras that onCreate reads back, using the same keys.
     */
    public static Intent createIntent(Context context, MetricSet metricSet, boolean deleteActiveGoal, boolean goalExists) {
        Intent intent = new Intent(context, GoalWizardActivity.class);
        intent.putExtra(BUNDLE_ARGS_MEASUREMENT_UNIT, metricSet);
        intent.putExtra(BUNDLE_ARGS_DELETE_ACTIVE_GOAL, deleteActiveGoal);
        intent.putExtra(BUNDLE_ARGS_GOAL_EXISTS, goalExists);
        return intent;
    }

    private GoalWizardPagerAdapter pagerAdapter;
    private ViewPagerGoalWizard viewPager;
    private GoalWizardPagerStrip stepPagerStrip;

    private String[] pageTitles;

    private GoalWizardPageData pageData;

    private boolean goalExists;

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_GoalWizardActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goal_wizard);

        // find views
        viewPager = (ViewPagerGoalWizard) findViewById(R.id.pager);
        stepPagerStrip = (GoalWizardPagerStrip) findViewById(R.id.strip);

        // display up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // parse arguments
        boolean deleteActiveGoal = getIntent().getBooleanExtra(BUNDLE_ARGS_DELETE_ACTIVE_GOAL, true);
        MetricSet metricSet = (MetricSet) getIntent().getSerializableExtra(BUNDLE_ARGS_MEASUREMENT_UNIT);
        // Both boolean extras fall back to true when missing, so an intent that lacks them behaves
        // as if a goal exists and the active goal should be deleted.
        goalExists = getIntent().getBooleanExtra(BUNDLE_ARGS_GOAL_EXISTS, true);

        // create page data
        pageData = new GoalWizardPageData();
        pageData.setDeleteActiveGoal(deleteActiveGoal);
        pageData.setMetricSet(metricSet);
        // On first creation the titles array holds one slot per wizard page, indexed by the
        // adapter's position constants.
        if (pageTitles == null) {
            pageTitles = new String[GoalWizardPagerAdapter.WIZARD_PAGES_COUNT];
        }

        initUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Page data goes into the bundle as a Parcelable, so every choice made in the wizard must
        // live in GoalWizardPageData to survive recreation.
        outState.putParcelable(STATE_ARGS_PAGE_DATA, pageData);
        outState.putStringArray(STATE_ARGS_PAGE_TITLES, pageTitles);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the saved page data replaces the copy just built from the
        // intent extras.
        pageData = savedInstanceState.getParcelable(STATE_ARGS_PAGE_DATA);
        pageTitles = savedInstanceState.getStringArray(STATE_ARGS_PAGE_TITLES);
        if (pageTitles == null) {
            pageTitles = new String[GoalWizardPagerAdapter.WIZARD_PAGES_COUNT - 1];
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // When a goal exists, Up returns to the goal center. CLEAR_TOP with SINGLE_TOP
                // reuses an existing instance in the back stack instead of stacking a new one.
                // When no goal exists, the activity just finishes.
                if (goalExists) {
                    Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(this, "goalCenter");
                    if (intent == null) {
                        break;
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * The cut-off must rise before the move, because openNextPage clamps to getCount() - 1. For
     * example, finishing page 1 sets the cut-off to 2, the count becomes 3, and the pager moves to
     * page 2. With the count still 2, the target would clamp back to 1.
     */
    @Override
    public void onPageUpdated(int pageNumber) {
        pagerAdapter.setCutOffPage(pageNumber + 1);
        openNextPage(pageNumber + 1);
    }

    @Override
    public GoalWizardPageData onGetPageData() {
        return pageData;
    }

    private void initUI() {

        pagerAdapter = new GoalWizardPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        stepPagerStrip.setCurrentPage(GoalWizardPagerAdapter.POSITION_GOAL_TYPE);
        // Strip taps only move backwards; forward steps open only through onPageUpdated.
        stepPagerStrip.setOnPageSelectedListener(new GoalWizardPagerStrip.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {

                KeyboardUtils.setSoftInputAlwaysHidden(GoalWizardActivity.this);

                // For example, on page 3 a tap on step 1 moves the pager to 1, then sets the
                // cut-off to 1, so the count drops to 2 and pages 2 and 3 leave the pager.
                if (position < viewPager.getCurrentItem()) {
                    openNextPage(position);
                    pagerAdapter.setCutOffPage(position);
                }
            }
        });

        // A swipe also resets the cut-off to the new position, so swiping back removes the later
        // pages just as a strip tap does.
        viewPager.setOnPageChangeListener(new ViewPagerGoalWizard.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                stepPagerStrip.setCurrentPage(position);
                pagerAdapter.setCutOffPage(position);
                updatePagerStripTitles(position);
            }
        });

        // The initial titles all show generic text, because no step comes before the first page.
        updatePagerStripTitles(GoalWizardPagerAdapter.POSITION_GOAL_TYPE);
    }

    private void openNextPage(int pageNumber) {
        // Clamps to the last existing page. After the final page (3) reports done, 4 arrives here
        // and clamps to 3, so the pager stays put.
        pageNumber = Math.min(pagerAdapter.getCount() - 1, pageNumber);
        if (viewPager.getCurrentItem() != pageNumber) {
            viewPager.setCurrentItem(pageNumber);
        }
    }

    /**
     * Steps before pageNumber show the value already chosen, and the rest show generic titles. For
     * pageNumber 2, the type and target titles carry the selections while period and name stay
     * generic.
     */
    private void updatePagerStripTitles(int pageNumber) {
        // Step 1
        pageTitles[GoalWizardPagerAdapter.POSITION_GOAL_TYPE] = pageNumber > GoalWizardPagerAdapter.POSITION_GOAL_TYPE ?
                getString(R.string.title_goal_type_selected, getString(pageData.getGoalType().getGoalScreenName())) :
                getString(R.string.title_goal_type);

        // Step 2
        if (pageNumber > GoalWizardPagerAdapter.POSITION_GOAL_TARGET) {
            String goalTarget = GoalUtils.targetNameForType(this, pageData.getGoalTarget(), pageData.getGoalType(), pageData.getMetricSet());
            pageTitles[GoalWizardPagerAdapter.POSITION_GOAL_TARGET] = getString(R.string.title_goal_target_selected, goalTarget);
        } else {
            pageTitles[GoalWizardPagerAdapter.POSITION_GOAL_TARGET] = getString(R.string.title_goal_target);
        }

        // Step 3
        int placeHolder =  pageData.getGoalPeriod() > 1 ? R.string.title_goal_period_selected_plural : R.string.title_goal_period_selected_single;
        // The period count picks the plural string when above 1, so 3 is plural and 1 is singular.
        // The count is also passed as the format argument.
        pageTitles[GoalWizardPagerAdapter.POSITION_GOAL_PERIOD] = pageNumber > GoalWizardPagerAdapter.POSITION_GOAL_PERIOD ?
                getString(placeHolder, pageData.getGoalPeriod()) :
                getString(R.string.title_goal_period);

        // Step 4
        pageTitles[GoalWizardPagerAdapter.POSITION_GOAL_NAME] = getString(R.string.title_goal_name);

        // Update strip
        for (int i = 0; i < pageTitles.length; i++) {
            // The strip is refreshed for all four slots on every call, not only the slot that
            // changed.
            stepPagerStrip.updatePageTitle(i, pageTitles[i]);
        }
    }
}
