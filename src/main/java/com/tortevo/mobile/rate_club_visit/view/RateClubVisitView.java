/*
 * Shows the first rating screen, where the user picks a star rate, and passes the chosen rate to
 * the actions listener. Inflation binds the default intro view model, runs the base setup and then
 * attaches the star plugin to the root view. display replaces the view model. displayRate and
 * displayEmptyRate pass state on to the star plugin.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.databinding.ViewRateClubVisitBinding;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitActionListener;
import com.tortevo.mobile.rate_club_visit.view.plugins.IStarsViewPlugin;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

public class RateClubVisitView extends BaseView<IRateClubVisitActionListener> implements IRateClubVisitView  {

    @NonNull
    private final IntroVM            defaultVM;
    @NonNull
    private final IStarsViewPlugin starsViewPlugin;
    @NonNull
    private ViewRateClubVisitBinding binding;

    @SuppressWarnings("checkstyle:HiddenField")
    public RateClubVisitView(@NonNull     IntroVM defaultVM,
                             @NonNull IStarsViewPlugin starsViewPlugin) {
        super(R.layout.view_rate_club_visit);
        this.defaultVM = defaultVM;
        this.starsViewPlugin = starsViewPlugin;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, attachToRoot);
        // The default model is bound before the base setup, so the inflated layout shows content
        // at once.
        binding.setViewModel(defaultVM);
        super.initViewComponents(binding.getRoot());
        // Must follow the base setup above, because the plugin binds to the root returned by
        // getRootView.
        starsViewPlugin.bindView(getRootView(), rate -> {
            getActionsListener().rateSelected(rate);
        });
    }

    @Override
    public void display(@NonNull IntroVM vm) {
        binding.setViewModel(vm);
    }

    @Override
    public void displayRate(int rate) {
        starsViewPlugin.displayRate(rate);
    }

    @Override
    public void displayEmptyRate() {
        // Clears the shown stars, for example when the screen has no rate selected.
        starsViewPlugin.displayEmptyState();
    }
}
