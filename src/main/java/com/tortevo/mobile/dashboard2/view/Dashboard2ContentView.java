/*
 * Shows dashboard content in a RecyclerView from a bound layout, using an adapter, a layout
 * manager and an item decoration supplied at construction. initViewComponents binds the view and
 * attaches all three along with a layout listener. releaseViewComponents must be called after it,
 * since it uses the binding that initViewComponents creates.
 */
package com.tortevo.mobile.dashboard2.view;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.dashboard.content.view.IDashboardContentActionsListener;
import com.tortevo.mobile.dashboard.content.view.IDashboardContentView;
import com.tortevo.mobile.databinding.Dashboard2DataListBinding;

public class Dashboard2ContentView extends BaseView<IDashboardContentActionsListener> implements IDashboardContentView {

    protected RecyclerView.Adapter adapter;

    protected RecyclerView.LayoutManager layoutManager;

    private final RecyclerView.ItemDecoration itemDecoration;

    Dashboard2DataListBinding binding;

    public Dashboard2ContentView(RecyclerView.Adapter adapter,
                                 RecyclerView.LayoutManager layoutManager,
                                 RecyclerView.ItemDecoration itemDecoration) {
        super(R.layout.dashboard2_data_list);
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.itemDecoration = itemDecoration;
    }

    // Re-sets the adapter when the list's height changes so the items are laid out again
    private final View.OnLayoutChangeListener onRecyclerLayoutChanged = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        // Compares top minus bottom, which is the negated height. A list resized from 0..600 to
        // 0..800 gives -800 against -600 and triggers the reset, while one moved from 0..800 to
        // 100..900 gives -800 both times and does not.
        final boolean layoutChanged = top - bottom != oldTop - oldBottom;

        if (layoutChanged) {
            // Posting runs the reset after the layout pass that reported the change rather than
            // inside it; the adapter read back is whatever the list holds at that moment.
            binding.recyclerView.post(() -> binding.recyclerView.setAdapter(binding.recyclerView.getAdapter()));
        }
    };

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);

        binding = DataBindingUtil.bind(view);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.addOnLayoutChangeListener(onRecyclerLayoutChanged);
    }

    @Override
    public void releaseViewComponents() {
        // Detaches the listener and the layout manager before the base release; the adapter and
        // the item decoration stay attached to the list.
        binding.recyclerView.removeOnLayoutChangeListener(onRecyclerLayoutChanged);
        binding.recyclerView.setLayoutManager(null);
        super.releaseViewComponents();
    }

}
