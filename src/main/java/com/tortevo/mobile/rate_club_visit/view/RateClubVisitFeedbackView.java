/*
 * Feedback screen component built on data binding. It inflates its layout and binds a default
 * FeedbackVM. It then forwards star taps and the submit button's text to the action listener.
 * Later display calls push the new rate into the stars plugin and replace the bound view model.
 * The Context overload of initViewComponents must run before the View overload or display, because
 * both use the binding it creates.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.databinding.ViewRateClubVisitFeedbackBinding;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitFeedbackActionListener;
import com.tortevo.mobile.rate_club_visit.view.plugins.IStarsViewPlugin;
import com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM;

public class RateClubVisitFeedbackView extends BaseComponentView<IRateClubVisitFeedbackActionListener> implements IRateClubVisitFeedbackView {

    /**
     * Assigned in initViewComponents, so it is null until the layout has been inflated.
     */
    @NonNull private ViewRateClubVisitFeedbackBinding binding;

    @NonNull private final IStarsViewPlugin starsViewPlugin;
    @NonNull private final FeedbackVM defaultVm;

    public RateClubVisitFeedbackView(@NonNull IStarsViewPlugin starsViewPlugin, @NonNull FeedbackVM defaultVM) {
        super(R.layout.view_rate_club_visit_feedback);
        this.defaultVm = defaultVM;
        this.starsViewPlugin = starsViewPlugin;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, attachToRoot);
        binding.setViewModel(defaultVm);
        // Hands the inflated root to the View overload, so the base setup and click listeners
        // attach to the same tree the binding owns.
        initViewComponents(binding.getRoot());
    }

    @Override
    public void initViewComponents(@NonNull View rootView) {
        super.initViewComponents(rootView);

        // The selected rate is forwarded unchanged. The listener is fetched when the tap happens,
        // so it only needs to be set by then.
        starsViewPlugin.bindView(rootView, rate -> getActionsListener().rateSelected(rate));

        binding.rateClubVisitSubmit.setOnClickListener(v -> {
            // The feedback text is read from the field at click time, not from the view model.
            String feedback = this.binding.rateClubVisitFeedback.getText().toString();
            getActionsListener().submit(feedback);
        });
    }

    @Override
    public void display(@NonNull FeedbackVM vm) {
        // The stars plugin is updated on its own, apart from the binding, so both calls are needed
        // to show a new state.
        starsViewPlugin.displayRate(vm.rate());
        binding.setViewModel(vm);
    }

}
