/*
 * Shows the screen for picking reasons after a club-visit rating, with a two-column grid of reason
 * items, a star bar, a feedback text field and a submit button, and reports user actions to the
 * actions listener. The constructor gives the adapter its first reason list before any view
 * exists. Inflation then creates the binding, sets up the grid and wires the submit button, the
 * star bar and a layout listener. release removes that listener again. display and
 * notifyDataSetChanged refresh the shown state, and the scroll methods move the scroll container
 * to either end.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.ui.widget.recycler.GridSpacingItemDecoration;
import com.tortevo.mobile.databinding.ViewRateClubVisitReasonsBinding;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsStateManager;
import com.tortevo.mobile.rate_club_visit.view.plugins.IStarsViewPlugin;
import com.tortevo.mobile.rate_club_visit.viewmodel.ReasonsVM;

import java.util.List;

public class RateClubVisitReasonsView extends BaseComponentView<IRateClubVisitReasonsActionListener> implements IRateClubVisitReasonsView {

    /**
     * Column count shared by the grid layout manager and the spacing decoration, so both agree on
     * which items share a row.
     */
    public static final int RATE_CLUB_VISIT_REASONS_SPANS = 2;
    @NonNull
    private final MVPAdapter2<String, RateClubVisitReasonItemView> adapter;
    @NonNull
    private final Context context;
    @NonNull
    private final IStarsViewPlugin starsViewPlugin;
    @NonNull
    private final IRateClubVisitReasonsStateManager stateManager;
    /**
     * Assigned only when the view is inflated, so any method that reads it must run after
     * initViewComponents(Context, ViewGroup, boolean).
     */
    @NonNull
    private ViewRateClubVisitReasonsBinding binding;
    // A shrinking root bottom means the soft keyboard was shown, a growing one that it was hidden.
    private final View.OnLayoutChangeListener layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        // Equal bottoms mean a change that did not move the bottom edge, so nothing is reported;
        // for example, oldBottom 1800 and bottom 1100 report the keyboard appearing.
        if (bottom != oldBottom) {
            if (oldBottom > bottom) {
                getActionsListener().onKeyboardAppears();
            } else {
                getActionsListener().onKeyboardDisappears();
            }
        }
    };

    /**
     * A null reasons list is passed unchanged to the adapter's setData.
     */
    @SuppressWarnings("checkstyle:HiddenField")
    public RateClubVisitReasonsView(@NonNull Context context,
                                    @NonNull MVPAdapter2<String, RateClubVisitReasonItemView> adapter,
                                    @Nullable List<String> reasons,
                                    @NonNull IStarsViewPlugin starsViewPlugin,
                                    @NonNull IRateClubVisitReasonsStateManager stateManager) {
        super(R.layout.view_rate_club_visit_reasons);
        this.starsViewPlugin = starsViewPlugin;
        this.context = context;
        this.adapter = adapter;
        this.adapter.setData(reasons);
        this.stateManager = stateManager;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // The binding must exist before the overload below runs, because that overload reads the
        // recycler, the submit button and the root from it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, attachToRoot);
        initViewComponents(binding.getRoot());
    }

    @Override
    public void initViewComponents(@NonNull View rootView) {
        // The base setup runs first, then the grid is built on the already-inflated binding.
        super.initViewComponents(rootView);
        initRecycler();
        binding.rateClubVisitSubmit.setOnClickListener(v -> {
            // Selected reasons are read from the state manager when the button is clicked, so the
            // submit call gets the current selection and the current feedback text rather than
            // values captured at setup.
            getActionsListener().submit(stateManager.getSelectedReasons(),
                    binding.rateClubVisitFeedback.getText().toString());
        });
        starsViewPlugin.bindView(rootView, rate -> {
            getActionsListener().rateChanged(rate);
        });
        // Paired with the removal in releaseViewComponents; each registration here needs that
        // removal.
        binding.getRoot().addOnLayoutChangeListener(layoutChangeListener);
    }

    private void initRecycler() {
        // Two spans place the reasons in two columns.
        GridLayoutManager lm = new GridLayoutManager(context, RATE_CLUB_VISIT_REASONS_SPANS);
        binding.recyclerView.setLayoutManager(lm);
        binding.recyclerView.addItemDecoration(getRecyclerDividerDecorator());
        binding.recyclerView.setAdapter(adapter);
    }

    private RecyclerView.ItemDecoration getRecyclerDividerDecorator() {
        // Spacing is taken from dimension resources for the top and left sides only, and the right
        // and bottom spacing are set to zero.
        return GridSpacingItemDecoration.builder()
                .spanCount(RATE_CLUB_VISIT_REASONS_SPANS)
                .spacingTop(context.getResources().getDimensionPixelSize(R.dimen.rate_club_visit_issue_vertical_spacing))
                .spacingLeft(context.getResources().getDimensionPixelSize(R.dimen.rate_club_visit_issue_horizontal_spacing))
                .spacingRight(0)
                .spacingBottom(0)
                .includeEdge(false).build();
    }

    @Override
    public void releaseViewComponents() {
        super.releaseViewComponents();
        // Removing the listener stops keyboard events from reaching the actions listener once the
        // view has been released.
        binding.getRoot().removeOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void display(@NonNull ReasonsVM vm) {
        // Binds the view model, shows its rate on the star bar and replaces the adapter's reasons.
        binding.setViewModel(vm);
        starsViewPlugin.displayRate(vm.rate());
        adapter.setData(vm.reasons());
    }

    @Override
    public void notifyDataSetChanged() {
        // Redraws the grid from the adapter's current data, for example after the selection held
        // by the state manager changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void scrollContentDown() {
        // fullScroll with FOCUS_DOWN moves the scroll container to its bottom edge, and FOCUS_UP
        // below moves it to the top.
        binding.scrollContent.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void scrollContentUp() {
        binding.scrollContent.fullScroll(View.FOCUS_UP);
    }


}
