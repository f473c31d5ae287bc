/*
 * Shows dashboard content as a RecyclerView in the view_data_list layout, using the adapter,
 * layout manager and decoration given at construction. initViewComponents must run first: it
 * creates the binding, wires the list, shows it and hides the empty-state view. A layout listener
 * re-attaches the adapter when the list's height changes; releaseViewComponents removes that
 * listener and detaches the layout manager.
 */
package com.tortevo.mobile.dashboard.content.view;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.databinding.ViewDataListBinding;

public class DashboardContentView extends BaseView<IDashboardContentActionsListener> implements IDashboardContentView {

    protected RecyclerView.Adapter adapter;
    protected RecyclerView.LayoutManager layoutManager;
    private final RecyclerView.ItemDecoration itemDecoration;
    ViewDataListBinding binding;
    /**
     * Heights are compared as top minus bottom. Moving from 0..800 to 100..900 gives -800 both
     * times and does nothing, while shrinking to 0..600 gives -600 against -800 and triggers the
     * re-set.
     */
    private final View.OnLayoutChangeListener onRecyclerLayoutChanged = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
    {
        boolean heightChanged = (top - bottom) != (oldTop - oldBottom);

        if (heightChanged) {
            // Re-set the adapter later, outside the current layout pass, to force the list to re-measure.
            binding.recyclerView.post(() -> {
                binding.recyclerView.setAdapter(binding.recyclerView.getAdapter());
            });
        }
    };

    public DashboardContentView(RecyclerView.Adapter adapter,
                                RecyclerView.LayoutManager layoutManager,
                                RecyclerView.ItemDecoration itemDecoration) {
        super(R.layout.view_data_list);
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.itemDecoration = itemDecoration;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        binding = DataBindingUtil.bind(rootView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Added only after binding is assigned, since the listener reads binding.
        binding.recyclerView.addOnLayoutChangeListener(onRecyclerLayoutChanged);
        binding.listEmptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void releaseViewComponents() {
        binding.recyclerView.removeOnLayoutChangeListener(onRecyclerLayoutChanged);
        // A LayoutManager can be attached to only one RecyclerView at a time, so detaching it lets
        // a later initViewComponents hand the same object to the list again.
        binding.recyclerView.setLayoutManager(null);
        super.releaseViewComponents();
    }
}
