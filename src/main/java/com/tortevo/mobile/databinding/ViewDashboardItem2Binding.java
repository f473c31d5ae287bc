/*
 * Keeps a dashboard tile layout in step with two view models. The first model supplies the tile
 * background, title, title background and text colour. The stats model supplies the stats text,
 * the extra text and whether the stats line shows. Each setter stores its model, sets a dirty bit
 * and asks for a rebind; executeBindings later takes and clears the bits, reads only the marked
 * models and writes their values into the views. Bit 0x1 marks the first model, 0x2 the stats
 * model and 0x4 a full refresh, so masks 0x5 and 0x6 each cover one model plus the full refresh.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.content.view.StatsViewModel;
import com.tortevo.mobile.dashboard2.view.Feature2ViewModel;

public class ViewDashboardItem2Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: icon_group goes to slot 3 and icon to slot
        // 4. Slots 0 to 2 are taken by the root and the two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_group, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    public final android.databinding.ViewStubProxy icon;
    public final android.widget.FrameLayout iconGroup;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView stat;
    public final android.widget.TextView text;
    // variables
    private Feature2ViewModel mViewModel;
    private StatsViewModel mStatsViewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. It is
     * only read or written while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ViewDashboardItem2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills 5 slots: 0 is the root LinearLayout, 1 is
        // text, 2 is stat, 3 is the icon group and 4 is the icon ViewStub.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[4]);
        // Links the stub proxy to this binding, so that the binding created when the stub inflates
        // can be run from executeBindings.
        this.icon.setContainingBinding(this);
        this.iconGroup = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, so they carry no leftover
        // tag.
        this.mboundView0.setTag(null);
        this.stat = (android.widget.TextView) bindings[2];
        this.stat.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes defaults into all views even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls in both 0x5 and 0x6, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit set by a setter since the last pass, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so callers can tell the variable does not belong to this
        // layout. A value of the wrong type for id 6 or 4 throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids: 6 = viewModel, 4 = statsViewModel
        switch (variableId) {
            case 6 :
                setViewModel((Feature2ViewModel) variable);
                return true;
            case 4 :
                setStatsViewModel((StatsViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1, so the pass triggered by requestRebind reads the
     * new value. A null model is accepted, and the next pass then writes the defaults.
     */
    public void setViewModel(Feature2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public Feature2ViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same pattern as setViewModel, using bit 0x2 and variable id 4.
     */
    public void setStatsViewModel(StatsViewModel statsViewModel) {
        this.mStatsViewModel = statsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public StatsViewModel getStatsViewModel() {
        return mStatsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model is observed here, since the local field count passed to super is 0. Changes
        // inside a model therefore show only after its setter is called again or invalidateAll
        // runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step. A setter that runs during the
            // pass sets fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when a model is null: null drawables and title, colour 0 (fully
        // transparent), and the stats line hidden.
        android.graphics.drawable.Drawable viewModelItemBackground = null;
        com.tortevo.mobile.dashboard2.view.Feature2ViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int viewModelTextColor = 0;
        android.graphics.drawable.Drawable viewModelTitleBackground = null;
        int statsViewModelViewVisibilityViewGONEViewVISIBLE = 0;
        com.tortevo.mobile.dashboard.content.view.StatsViewModel statsViewModel = mStatsViewModel;
        boolean statsViewModelAreStatsVisible = false;
        java.lang.String statsViewModelAdditionalText = null;
        java.lang.String statsViewModelStatsText = null;

        // Example: after only setStatsViewModel, the flags are 0x2, and 0x2 & 0x5 is 0. This block
        // and the title and background writes below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBackground()
                    viewModelItemBackground = viewModel.itemBackground();
                    // read viewModel.title()
                    viewModelTitle = viewModel.title();
                    // read viewModel.textColor()
                    viewModelTextColor = viewModel.textColor();
                    // read viewModel.titleBackground()
                    viewModelTitleBackground = viewModel.titleBackground();
                }
        }
        // With a null stats model, areStatsVisible stays false, so stat ends up GONE and both
        // texts are null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (statsViewModel != null) {
                    // read statsViewModel.statsText()
                    statsViewModelStatsText = statsViewModel.statsText();
                    // read statsViewModel.additionalText()
                    statsViewModelAdditionalText = statsViewModel.additionalText();
                    // read statsViewModel.areStatsVisible()
                    statsViewModelAreStatsVisible = statsViewModel.areStatsVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(statsViewModelAreStatsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read statsViewModel.areStatsVisible() ? View.VISIBLE : View.GONE
                statsViewModelViewVisibilityViewGONEViewVISIBLE = statsViewModelAreStatsVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelItemBackground);
            // stat takes its colour from the first model, so its colour updates under mask 0x5,
            // not when the stats model changes.
            this.stat.setTextColor(viewModelTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTitle);
            this.text.setTextColor(viewModelTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.text, viewModelTitleBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.stat.setVisibility(statsViewModelViewVisibilityViewGONEViewVISIBLE);
            // The stats text and the extra text are both passed to the project's own adapter,
            // which fills stat from them.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayStats(this.stat, statsViewModelStatsText, statsViewModelAdditionalText);
        }
        // The stub's binding exists only after the stub has inflated. Running its pending bindings
        // here keeps it in step within the same pass.
        if (this.icon.getBinding() != null) {
            this.icon.getBinding().executePendingBindings();
        }
    }
    public static ViewDashboardItem2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardItem2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewDashboardItem2Binding)android.databinding.DataBindingUtil.<ViewDashboardItem2Binding>inflate(inflater, com.tortevo.mobile.R.layout.view_dashboard_item2, root, attachToRoot, bindingComponent);
    }
    public static ViewDashboardItem2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardItem2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_dashboard_item2, null, false), bindingComponent);
    }
    public static ViewDashboardItem2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardItem2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws, and the message
        // shows the tag that was found.
        if (!"layout/view_dashboard_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDashboardItem2Binding(bindingComponent, view);
    }
}
