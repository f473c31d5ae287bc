/*
 * Shows a ViewPager with a linked TabLayout strip, styled from a TabbedViewModel. The
 * constructor's model is shown once initViewComponents binds the root view, and displayData can
 * later apply another. Each model sets the pages, colors the strip, links pager and tabs and
 * recolors every tab's custom view. The selected page index goes through a Bundle, so restoreState
 * needs initViewComponents to have run first.
 */
package com.tortevo.mobile.dashboard2.content.view;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.dashboard2.view.Dashboard2TabViewModel;
import com.tortevo.mobile.databinding.TabDashboardBinding;
import com.tortevo.mobile.databinding.ViewDashboardContentTabsBinding;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.tabbed.model.TabbedViewModel;
import com.tortevo.mobile.tabbed.view.TabbedActionListener;

public class Dashboard2ContentTabbedView extends BaseComponentView<TabbedActionListener> {

    private static final String KEY_CURRENT_TAB = "key_current_tab";

    protected TabbedViewModel defaultViewModel;
    protected ViewDashboardContentTabsBinding binding;

    public Dashboard2ContentTabbedView(@Layout @LayoutRes int layoutId,
                                       TabbedViewModel defaultViewModel) {
        super(layoutId);
        this.defaultViewModel = defaultViewModel;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        // The binding must exist before displayData runs, because every step there goes through
        // it.
        binding = DataBindingUtil.bind(rootView);
        displayData(defaultViewModel);
    }

    public void displayData(TabbedViewModel data) {
        binding.pager.setAdapter(data.pages());
        binding.viewTabsStrip.setTabTextColors(data.textColorDisabled(), data.textColorActivated());
        binding.viewTabsStrip.setBackgroundColor(data.backgroundColor());
        // Swipes move the tab indicator and tab taps move the pager; both listeners are needed to
        // keep the two in step.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.viewTabsStrip));
        binding.viewTabsStrip.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));
        updateAllTabs(data.textColorDisabled(), data.textColorActivated());

    }

    @Override
    public void saveState(Bundle outState) {
        outState.putInt(KEY_CURRENT_TAB, binding.pager.getCurrentItem());
        super.saveState(outState);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // getInt returns 0 when the key is absent, which selects the first page.
        binding.pager.setCurrentItem(savedInstanceState.getInt(KEY_CURRENT_TAB));
    }

    private void updateAllTabs(int defaultColor, int activatedColor) {
        // One state list serves both icon and text, so a tab's icon and label share the same
        // colors.
        ColorStateList colorStateList = colorStateList(defaultColor, activatedColor);
        Dashboard2TabViewModel viewModel =
                Dashboard2TabViewModel.builder()
                        .iconColorStateList(colorStateList)
                        .textColorStateList(colorStateList)
                        .build();

        for (int i = 0; i < binding.viewTabsStrip.getTabCount(); i++) {
            View tabView = binding.viewTabsStrip.getTabAt(i).getCustomView();
            TabDashboardBinding binding = DataBindingUtil.bind(tabView);
            // bind returns null when the tab view has no data binding layout; such tabs are
            // skipped.
            if (binding != null) {
                binding.setViewModel(viewModel);
            }
        }
    }

    private ColorStateList colorStateList(int defaultColor, int activatedColor) {
        // ColorStateList uses the first entry whose states match, so the empty wildcard must stay
        // last: a selected tab matches the first row and gets activatedColor, and any other tab
        // falls through to defaultColor.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{},
        };

        int[] colors = new int[]{
                activatedColor,
                defaultColor,
        };

        return new ColorStateList(states, colors);
    }
}
