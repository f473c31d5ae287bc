/*
 * Binds the rate-club-visit reasons layout to a ReasonsVM, but writes only two values: the header
 * title and the hint on the feedback input. Its other views (the scroll container, the content
 * layout, the list, the empty-list text and the submit button) are exposed by id for the caller to
 * drive. setViewModel marks dirty bit 0x1 and requests a rebind. executeBindings then reads title
 * and hint and applies them whenever bit 0x1 or the invalidate bit 0x2 is set. The dirty flags are
 * shared between the setters and executeBindings under the object's lock.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.rate_club_visit.viewmodel.ReasonsVM;

public class ViewRateClubVisitReasonsBinding extends ViewDataBinding {

    public final RelativeLayout layoutContent;
    public final TextView listEmptyView;
    public final EditText rateClubVisitFeedback;
    public final Button rateClubVisitSubmit;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollContent;
    public final TextView textHeader;

    // view
    private final LinearLayout headerLayout;

    // variables
    private ReasonsVM mViewModel;
    /**
     * -1 means everything is dirty until invalidateAll sets it to 0x2; nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ViewRateClubVisitReasonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the header layout, header text and feedback input come from tags in slots 0
        // to 2, and slots 3 to 7 come from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views located by id carry no binding tag, so only the three tagged views below have
        // their tag cleared.
        this.layoutContent = (RelativeLayout) bindings[4];
        this.listEmptyView = (TextView) bindings[6];
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.rateClubVisitFeedback = (EditText) bindings[2];
        this.rateClubVisitFeedback.setTag(null);
        this.rateClubVisitSubmit = (Button) bindings[7];
        this.recyclerView = (RecyclerView) bindings[5];
        this.scrollContent = (NestedScrollView) bindings[3];
        this.textHeader = (TextView) bindings[1];
        this.textHeader.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so with no view model the header text and the hint are both set
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 drops any pending 0x1 bit, but both pass the 0x3 test, so the
                // outcome is the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel is variable 6; any other id returns false, so the caller knows it was not
            // set.
            case 6 :
                setViewModel((com.tortevo.mobile.rate_club_visit.viewmodel.ReasonsVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ReasonsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are told after the dirty bit is recorded, and a rebind request
        // follows.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public ReasonsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then reset under the lock, so concurrent setters set new bits that trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelHint = null;
        com.tortevo.mobile.rate_club_visit.viewmodel.ReasonsVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both title and hint null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title();
                    // read viewModel.hint
                    viewModelHint = viewModel.hint();
                }
        }
        // Either dirty bit rewrites both views; the list, the empty view and the submit button are
        // never touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the hint is bound on the feedback input; the text the user typed is left as it
            // is.
            this.rateClubVisitFeedback.setHint(viewModelHint);
            TextViewBindingAdapter.setText(this.textHeader, viewModelTitle);
        }
    }
    private  static final ViewDataBinding.IncludedLayouts sIncludes;
    private  static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the constructor: 3 is the scroll view, 4 the
        // content layout, 5 the list, 6 the empty text and 7 the submit button.
        sViewsWithIds.put(R.id.scrollContent, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.list_emptyView, 6);
        sViewsWithIds.put(R.id.rate_club_visit_submit, 7);
    }

    public static ViewRateClubVisitReasonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRateClubVisitReasonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewRateClubVisitReasonsBinding)DataBindingUtil.<ViewRateClubVisitReasonsBinding>inflate(inflater, R.layout.view_rate_club_visit_reasons, root, attachToRoot, bindingComponent);
    }
    public static ViewRateClubVisitReasonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRateClubVisitReasonsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.view_rate_club_visit_reasons, null, false), bindingComponent);
    }
    public static ViewRateClubVisitReasonsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRateClubVisitReasonsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/view_rate_club_visit_reasons_0" is accepted; otherwise a
        // RuntimeException shows the tag found.
        if (!"layout/view_rate_club_visit_reasons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRateClubVisitReasonsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
