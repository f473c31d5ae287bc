package com.tortevo.mobile.core.ui;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.adapter.IAnalyticsTrackerAdapter;
import com.tortevo.mobile.core.ui.adapter.IPagerAdapterWithIcon;
import com.tortevo.mobile.core.util.UIUtils;

/**
 * Screen of pages under a tab strip. Subclasses supply the pager adapter; a page change is
 * reported to analytics with the adapter's event for that page. The layout must hold a TabLayout
 * with the id view_tabs_strip and a ViewPager with the id pager.
 */
public abstract class TabbedActivity<T extends FragmentPagerAdapter & IAnalyticsTrackerAdapter> extends BaseActivity {

    protected T pagerAdapter;
    protected ViewPager pager;
    protected TabLayout tabLayout;

    /**
     * False at start, so the first options menu has no loading item.
     */
    private boolean showLoading;

    /**
     * One listener is kept in a field so setupUI can remove it before adding it again. Without
     * that, each rebuild would add another listener and a page change would be reported once per
     * rebuild.
     */
    private final ViewPager.OnPageChangeListener tabTracker = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            trackTab(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups. A subclass layout must keep the pager and
        // view_tabs_strip ids.
        setContentView(getContentView());
        pager = (ViewPager) findViewById(R.id.pager);
        tabLayout = (TabLayout) findViewById(R.id.view_tabs_strip);

        if (isAutomaticallyToolbarSetup()) {
            ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
            // The tab strip continues the action bar, so the bar casts no shadow over it.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setElevation(0);
            }
        }

        // Runs after the toolbar setup, as the last step of onCreate.
        setupUI();
    }

    @LayoutRes
    protected int getContentView() {
        return R.layout.activity_tabbed;
    }

    protected abstract T getPagerAdapter();

    /**
     * Fixed tabs by default; subclasses with many tabs let the strip scroll.
     */
    protected boolean isTabScrollable() {
        return false;
    }

    /**
     * Builds the pages and the tabs from a new adapter; may be called again to rebuild them.
     */
    protected void setupUI() {
        pagerAdapter = getPagerAdapter();
        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);
        UIUtils.setTabLayoutScrollable(tabLayout, isTabScrollable());
        UIUtils.configureTabTextColor(tabLayout);

        // Adapters with page icons get tabs showing the icon above the title.
        if (pagerAdapter instanceof IPagerAdapterWithIcon) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Tabs exist only after setupWithViewPager, so icons are added after it. The tab index
            // equals the page position passed to getPageIcon.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // Inflated without attaching; the tab takes the view as its own.
                tab.setCustomView(inflater.inflate(R.layout.view_tab_with_icon, tabLayout, false));
                tab.setIcon(((IPagerAdapterWithIcon) pagerAdapter).getPageIcon(i));
            }
        }

        pager.removeOnPageChangeListener(tabTracker);
        pager.addOnPageChangeListener(tabTracker);
        // The page shown after each build is reported here directly, so every rebuild reports the
        // current page once.
        trackTab(pager.getCurrentItem());
    }

    /**
     * Reports the analytics event of the page at the given position, if it has one.
     */
    protected void trackTab(int position) {
        // A null event means the page is not reported.
        AnalyticsEvent event = pagerAdapter.getAnalyticsEvent(position);
        if (event != null) {
            analytics.trackEvent(event);
        }
    }

    /**
     * Shows or hides the loading indicator in the action bar.
     */
    protected void setShowLoadingAndInvalidate(boolean showLoading) {
        this.showLoading = showLoading;
        // Invalidating rebuilds the menu through onCreateOptionsMenu, which reads showLoading.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (showLoading) {
            getMenuInflater().inflate(R.menu.tabbed_loading, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }
}
