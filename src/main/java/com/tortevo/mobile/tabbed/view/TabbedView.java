/*
 * Shows a tab strip over a swipeable pager whose pages and optional custom tab views come from the
 * model passed to displayData. initViewComponents must run first, because it finds the pager, the
 * tab strip and the spinner that the other methods use without null checks. Page selections are
 * forwarded to the actions listener, including page 0 when a listener is first set. The index of
 * the selected tab is saved and restored with the rest of the view state.
 */
package com.tortevo.mobile.tabbed.view;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadItemDataView2;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.core.util.UIUtils;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;
import com.tortevo.mobile.tabbed.presenter.ITabbedView;

public class TabbedView<ActionListener extends TabbedActionListener & IRefreshActionsListener>
        extends BaseLoadItemDataView2<TabbedViewModel, ActionListener> implements ITabbedView {

    /**
     * Bundle key under which the pager's current tab index is saved.
     */
    private static final String KEY_CURRENT_TAB = "key_current_tab";

    /**
     * Stays null until the first displayData call supplies the model's pages.
     */
    @Nullable
    private PagerAdapter pagerAdapter;

    private ViewPager pager;
    private TabLayout viewTabsStrip;
    private ProgressBar pbLoading;

    public TabbedView(@Layout @LayoutRes int rootViewLayout) {
        super(rootViewLayout);
    }

    @Override
    protected int getContentViewId() {
        return R.id.content;
    }

    @Override
    public void initViewComponents(final View rootView) {
        super.initViewComponents(rootView);

        viewTabsStrip = (TabLayout) rootView.findViewById(R.id.view_tabs_strip);
        pager = (ViewPager) rootView.findViewById(R.id.pager);
        pbLoading = (ProgressBar) rootView.findViewById(R.id.pb_loading);

        // Keeps two pages on each side of the current one alive. For example, with three tabs and
        // page 0 showing, pages 1 and 2 are kept as well.
        pager.setOffscreenPageLimit(2);

        UIUtils.configureTabTextColor(viewTabsStrip);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                getActionsListener().onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void setActionsListener(final ActionListener actionsListener) {
        super.setActionsListener(actionsListener);
        // Reports page 0 as soon as a listener is attached, so the listener starts on the first
        // page before any swipe selects another.
        getActionsListener().onPageSelected(0);
    }

    @Override
    protected boolean usePullToRefresh() {
        return false;
    }

    @Override
    public void displayEmptyState() {
        super.displayEmptyState();
        // Hides the loading spinner once a final state is shown; displayDataState does the same.
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void displayDataState() {
        super.displayDataState();
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void saveState(final Bundle outState) {
        // Stores 0 if state is saved before initViewComponents has created the pager.
        outState.putInt(KEY_CURRENT_TAB, pager == null ? 0 : pager.getCurrentItem());
        super.saveState(outState);
    }

    @Override
    public void restoreState(final Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // The base state is restored first, then the saved tab index. getInt returns 0 when the
        // key is absent.
        pager.setCurrentItem(savedInstanceState.getInt(KEY_CURRENT_TAB));
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    @Override
    public void displayData(TabbedViewModel data) {
        super.displayData(data);
        // The adapter is set on the pager before setupWithViewPager, so the tab strip builds one
        // tab for each page of the new adapter.
        pagerAdapter = data.pages();
        UIUtils.setTabLayoutScrollable(viewTabsStrip, data.scrollableTabs());
        pager.setAdapter(pagerAdapter);
        viewTabsStrip.setupWithViewPager(pager);
        // Custom tab views are optional. Without them, the tabs built by setupWithViewPager are
        // kept as they are.
        if (null != data.tabs()) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                View view = data.tabs().getTabView(i);
                // Asks data.tabs() for a view for each index from 0 to count-1, so it must supply
                // one for every page.
                viewTabsStrip.getTabAt(i).setCustomView(view);
            }
            // Starts with the first tab's custom view selected. This needs at least one page,
            // because getTabAt(0) is used without a check.
            viewTabsStrip.getTabAt(0).getCustomView().setSelected(true);
        }
    }
}
