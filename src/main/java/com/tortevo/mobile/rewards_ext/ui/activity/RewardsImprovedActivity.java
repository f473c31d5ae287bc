/*
 * Shows the rewards screen: a tabbed pager under a collapsing app bar that holds the total points,
 * plus a compact header with the same total that slides in as the app bar nears full collapse.
 * onOffsetChanged records the app bar offset and scroll direction in previousCollapseOffset, then
 * starts one of two ValueAnimators. These grow or shrink that header and push the pager's top
 * margin by the same amount. The animators and pixel sizes are built on the first pre-draw, after
 * layout, so offset changes before then only update the stored offset. Each resume launches a
 * stats load whose finished event rereads the stored points into both text views, and intents can
 * carry a tab index to select.
 */
package com.tortevo.mobile.rewards_ext.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.TabbedActivity;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsPagerAdapter;
import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;

public class RewardsImprovedActivity extends TabbedActivity<RewardsPagerAdapter> implements AppBarLayout.OnOffsetChangedListener,
        TaskListener, SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate {

    /**
     * Intent extra holding the tab index to open; reading it back as -1 means none was given.
     */
    private static final String EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB";

    /**
     * Distance in dp short of full collapse within which the compact header stays shown; converted
     * to pixels on the first draw.
     */
    private static final int COLLAPSE_THRESHOLD_DP = 20;

    private static final int EXPAND_HEADER_ANIMATION_DURATION = 300;
    /**
     * Directions computed in onOffsetChanged: UP means the offset became more negative (app bar
     * collapsing), DOWN less negative, UNKNOWN unchanged.
     */
    private static final int SCROLL_DIRECTION_UNKNOWN = 0;
    private static final int SCROLL_DIRECTION_UP = 1;
    private static final int SCROLL_DIRECTION_DOWN = 2;

    private TextView pointsTextView;
    private TextView pointsCollapseHeaderText;
    private View collapseHeader;

    /**
     * Both stay 0 until the first pre-draw fills them in initAnimationsAndDimensions.
     */
    private float headerHeightPx;
    private float collapseThresholdPx;
    /**
     * Last vertical offset seen from the app bar: 0 when fully expanded, down to minus the total
     * scroll range when fully collapsed; used for the scroll direction and for canScrollUp.
     */
    private int previousCollapseOffset = 0;
    /**
     * Null until the first pre-draw; onOffsetChanged returns early while either is null.
     */
    Animator headerExpandAnimator;
    Animator headerCollapseAnimator;

    LoadRewardsStatsExtTask.Listener loadRewardsStatsListener = new LoadRewardsStatsExtTask.Listener() {

        @Override
        public void onEventMainThread(LoadRewardsStatsExtTask.StartedEvent event) {
        }

        @Override
        public void onEventMainThread(LoadRewardsStatsExtTask.FinishedEvent event) {
            // Rereads the stored total once a stats load finishes.
            updateTotalPoints();

        }

    };

    public static Intent createIntent(Context context) {
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one, so a
        // tab extra then arrives through onNewIntent rather than onCreate.
        return new Intent(context, RewardsImprovedActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    public static Intent createIntent(Context context, int selectedTab) {
        Intent intent = createIntent(context);
        intent.putExtra(EXTRA_SELECTED_TAB, selectedTab);
        return intent;
    }

    @Override
    protected RewardsPagerAdapter getPagerAdapter() {
        return new RewardsPagerAdapter(getSupportFragmentManager(), this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rewards;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Turns off the automatic toolbar setup before super.onCreate; the layout's own toolbar is
        // installed right after by setupCustomToolbar.
        setIsAutomaticallyToolbarSetup(false);
        super.onCreate(savedInstanceState);
        setupCustomToolbar();

        pointsTextView = (TextView)findViewById(R.id.rewards_total_points);
        pointsCollapseHeaderText = (TextView)findViewById(R.id.rewards_total_points_collapse_text);
        collapseHeader = findViewById(R.id.collapse_header);
        // The compact header starts hidden while the app bar is expanded; the expand animator
        // makes it visible when it starts.
        collapseHeader.setVisibility(View.GONE);

        initAnimationsAndDimensions();
        // Shows whatever total is already stored before the load started in onResume finishes.
        updateTotalPoints();

        // -1 means no tab was requested; indices at or past the tab count are ignored by
        // changeTab.
        int position = getIntent().getIntExtra(EXTRA_SELECTED_TAB, -1);
        if (position != -1) {
            changeTab(position);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Same tab handling as onCreate, for intents delivered to an already running instance.
        int position = intent.getIntExtra(EXTRA_SELECTED_TAB, -1);
        if (position != -1) {
            changeTab(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads stats on every resume; the finished event refreshes the points through
        // loadRewardsStatsListener.
        TaskLauncher.initTask(this, new LoadRewardsStatsExtTask(), false).launch();
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Rewards Extended";
    }

    public void setupCustomToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        changeUpArrrowColor();

        AppBarLayout appBarLayout = (AppBarLayout)findViewById(R.id.appBarLayout);
        // Registers this activity so every offset change reaches onOffsetChanged and drives the
        // compact header.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    public void initAnimationsAndDimensions() {
        final View content = findViewById(R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Removes itself first so the setup runs only on the first frame.
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                // Built here rather than in onCreate because the animators read
                // tabLayout.getHeight(), which is 0 before layout.
                headerCollapseAnimator = createHeaderCollapseAnimation();
                headerExpandAnimator = createHeaderExpandAnimation();
                headerHeightPx = getResources().getDimensionPixelSize(R.dimen.rewards_collapse_header_height);
                collapseThresholdPx = AppUtils.convertDp2Px(COLLAPSE_THRESHOLD_DP, RewardsImprovedActivity.this);
                // Returning false cancels this one draw pass; the next frame draws normally.
                return false;
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rewards_menu, menu);
        ActionBarUtils.tintMenuItems(this, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.menu_history:
                startActivity(RewardsHistoryActivity.createIntent(this));
                analytics.trackEvent(new AnalyticsEvent("Rewards Extended", "Show History Impression"));
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    public void changeTab(int tabPosition) {
        // Positions at or above the count are ignored; all custom tab views are deselected first
        // so only the chosen tab shows as selected.
        if (tabPosition < pagerAdapter.getCount()) {
            pager.setCurrentItem(tabPosition);

            for (int i=0; i<pagerAdapter.getCount();i++)
                tabLayout.getTabAt(i).getCustomView().setSelected(false);

            tabLayout.getTabAt(tabPosition).getCustomView().setSelected(true);
        }
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        // Lets finished stats events reach loadRewardsStatsListener.
        return new EventBusListener[] { loadRewardsStatsListener };
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollDirection;

        // Direction comes from comparing with the previous offset, e.g. moving from -100 to -150
        // is UP (collapsing), from -150 to -100 is DOWN.
        if (previousCollapseOffset == verticalOffset) {
            scrollDirection = SCROLL_DIRECTION_UNKNOWN;
        } else {
            scrollDirection = previousCollapseOffset > verticalOffset ? SCROLL_DIRECTION_UP : SCROLL_DIRECTION_DOWN;
        }
        // Stored even before the animators exist, so direction and canScrollUp stay current.
        previousCollapseOffset = verticalOffset;

        // in case onOffsetChanged is called before the animators are created on first draw
        if (headerCollapseAnimator == null || headerExpandAnimator == null) {
            return;
        }

        // Example with a 300px range, a 60px header and a 40px threshold: the header expands once
        // the offset reaches -240 or beyond while collapsing, or at exactly -300 in either
        // direction. It collapses when the offset is above -260 while expanding, or when back at
        // 0.
        int maxScrollSize = appBarLayout.getTotalScrollRange();

        // Expands only if the header is not already visible and no expand is running.
        if (Math.abs(verticalOffset) >= maxScrollSize - headerHeightPx
                && collapseHeader.getVisibility() != View.VISIBLE && !headerExpandAnimator.isRunning()
                && (scrollDirection == SCROLL_DIRECTION_UP || Math.abs(verticalOffset) == maxScrollSize)) {
            // Cancels a running collapse first; its end listener then skips hiding the header.
            headerCollapseAnimator.cancel();
            headerExpandAnimator.start();
        } else if (Math.abs(verticalOffset) < maxScrollSize - collapseThresholdPx
                && collapseHeader.getVisibility() != View.GONE && !headerCollapseAnimator.isRunning()
                && (scrollDirection == SCROLL_DIRECTION_DOWN || verticalOffset == 0)) {
            // Cancels a running expand so its end listener does not collapse the app bar.
            headerExpandAnimator.cancel();
            headerCollapseAnimator.start();
        }
    }

    @Override
    public boolean canScrollUp() {
        // True whenever the app bar is not fully expanded, that is, the last offset seen was not
        // 0.
        return previousCollapseOffset != 0;
    }

    public void updateTotalPoints() {
        // Reads the count stored under "rewardsExtended", or 0 if absent, into both the large and
        // the compact header text.
        final int points = new DashboardStatsStorageDAO(this).getInt("rewardsExtended", 0);
        pointsTextView.setText(String.valueOf(points));
        pointsCollapseHeaderText.setText(String.valueOf(points));
    }

    private ValueAnimator createHeaderExpandAnimation() {
        // Both heights are captured once here, so later size changes are not picked up by this
        // animator.
        final int headerHeight = getResources().getDimensionPixelSize(R.dimen.rewards_collapse_header_height);
        final int tabLayoutHeight = tabLayout.getHeight();

        ValueAnimator animator = ValueAnimator.ofInt(0, headerHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                // Header height and pager top margin change together so the pager stays just below
                // the header, e.g. with a 96px tab bar at value 30 the margin is 126px.
                collapseHeader.getLayoutParams().height = value;
                collapseHeader.requestLayout();
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) pager.getLayoutParams();
                lp.setMargins(0, tabLayoutHeight + value, 0, 0);
                pager.setLayoutParams(lp);
            }

        });

        animator.addListener(new Animator.AnimatorListener() {

            // Android calls onAnimationEnd after onAnimationCancel, so this flag lets the end
            // handler tell a cancel from a finish, then resets for the next run.
            private boolean isCanceled = false;

            @Override
            public void onAnimationStart(Animator animation) {
                // The header must be visible before it starts growing from height 0.
                collapseHeader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isCanceled) {
                    isCanceled = false;
                } else {
                    AppBarLayout appBarLayout = (AppBarLayout)findViewById(R.id.appBarLayout);
                    // After a full expand, the app bar is animated to fully collapsed.
                    appBarLayout.setExpanded(false, true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isCanceled = true;;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });

        animator.setDuration(EXPAND_HEADER_ANIMATION_DURATION);
        return animator;
    }

    private ValueAnimator createHeaderCollapseAnimation() {
        final int headerHeight = getResources().getDimensionPixelSize(R.dimen.rewards_collapse_header_height);
        final int tabLayoutHeight = tabLayout.getHeight();

        // Mirror of the expand animator: shrinks from full header height to 0 with the same margin
        // updates.
        ValueAnimator animator = ValueAnimator.ofInt(headerHeight, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                collapseHeader.getLayoutParams().height = value;
                collapseHeader.requestLayout();
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) pager.getLayoutParams();
                lp.setMargins(0, tabLayoutHeight + value, 0, 0);
                pager.setLayoutParams(lp);
            }

        });

        animator.addListener(new Animator.AnimatorListener() {

            private boolean isCanceled = false;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancel, from a starting expand, leaves the header visible; only a finished
                // collapse hides it.
                if (isCanceled) {
                    isCanceled = false;
                } else {
                    collapseHeader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isCanceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });

        animator.setDuration(EXPAND_HEADER_ANIMATION_DURATION);

        return animator;
    }

    private void changeUpArrrowColor() {
        // Tints the up arrow with the action bar text color before installing it as the home
        // indicator.
        Drawable upArrow = getResources().getDrawable(R.drawable.up_arrow);
        upArrow.setColorFilter(getResources().getColor(R.color.actionbar_text), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }
}
