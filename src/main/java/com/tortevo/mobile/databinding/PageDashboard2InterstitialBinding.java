/*
 * Binds the interstitial pager page to a Dashboard2InterstitialPagerViewModel, showing the model's
 * text resource in a TextView and its image resource in an ImageView. The constructor captures the
 * three views and ends with invalidateAll, so the first executeBindings pass after construction
 * updates both views. setViewModel stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings then copies and clears the flags under the instance lock, reads both resource
 * ids and pushes them to the views. The static inflate and bind methods build the binding from the
 * page_dashboard2_interstitial layout.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.dashboard2.interstitial.viewmodel.Dashboard2InterstitialPagerViewModel;

public class PageDashboard2InterstitialBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView interstitialText;
    private final ScrollView scrollView;
    private final ImageView imageView;
    // variables
    private Dashboard2InterstitialPagerViewModel mViewModel;

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation, and executeBindings only acts
     * when a bit in 0x3 is set. The start value -1 has every bit set, so a pass that runs before
     * any setter is called still binds.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 instead of OR-ing replaces any earlier bits. Because 2 & 0x3 is nonzero,
            // the next pass rewrites both views even when no view model has been set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 6 is accepted, and its value must be a Dashboard2InterstitialPagerViewModel or
        // the cast throws. Any other id leaves the binding unchanged and returns false, so the
        // caller can tell this layout has no such variable.
        switch(variableId) {
            case 6 :
                setViewModel((Dashboard2InterstitialPagerViewModel) variable);
                variableSet = true;
                break;
        }
        return variableSet;
    }

    public void setViewModel(Dashboard2InterstitialPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending bit 2. For example, once a pass has cleared the flags to 0, this
            // makes them 1, and 1 & 0x3 lets the next pass read the new model.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public Dashboard2InterstitialPagerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change is tracked here
        // and this always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside one lock. A setter that runs during this pass
            // then sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageRes = 0;
        int viewModelTextRes = 0;
        Dashboard2InterstitialPagerViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both ids keep their default 0, and they are still applied below
            // because the dirty check already passed.
            if (viewModel != null) {
                // read viewModel.imageRes
                viewModelImageRes = viewModel.imageRes();
                // read viewModel.textRes
                viewModelTextRes = viewModel.textRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.interstitialText.setText(viewModelTextRes);
            CustomBindingsAdapter.displayIconResource(this.imageView, viewModelImageRes);
        }
    }
    public static PageDashboard2InterstitialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PageDashboard2InterstitialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PageDashboard2InterstitialBinding>inflate(inflater, R.layout.page_dashboard2_interstitial, root, attachToRoot, bindingComponent);
    }
    public static PageDashboard2InterstitialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PageDashboard2InterstitialBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.page_dashboard2_interstitial, null, false), bindingComponent);
    }
    public static PageDashboard2InterstitialBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PageDashboard2InterstitialBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // This rejects a view that was not inflated from this layout, such as the root of another
        // layout, before the constructor's casts could fail on it.
        if (!"layout/page_dashboard2_interstitial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PageDashboard2InterstitialBinding(bindingComponent, view);
    }
    public PageDashboard2InterstitialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 3 slots: 0 is the root ScrollView, 1 the ImageView and 2 the TextView.
        // Each view's tag is cleared after it is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.interstitialText = (TextView) bindings[2];
        this.interstitialText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
