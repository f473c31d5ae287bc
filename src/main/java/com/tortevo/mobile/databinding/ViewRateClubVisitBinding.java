/*
 * Binds the rate-club-visit intro layout to an IntroVM, setting the title text and the submit
 * button's visibility. setViewModel records dirty bit 0x1 and requests a rebind. executeBindings
 * then reads title and submitButtonVisible, maps the boolean to View.VISIBLE or View.GONE, and
 * applies both values. mDirtyFlags is shared between the setters and executeBindings under the
 * object's lock, with 0x2 meaning a full invalidation. Instances come from the static inflate or
 * bind methods, and bind rejects a root whose layout tag does not match.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

public class ViewRateClubVisitBinding extends ViewDataBinding {

    public final LinearLayout rateClubVisitRequestContent;
    public final TextView rateClubVisitTitle;
    public final Button submitButton;

    // view
    private final FrameLayout rateClubVisitContainer;

    // variables
    private IntroVM mViewModel;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ViewRateClubVisitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, all found through binding tags, because sViewsWithIds is null for this
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rateClubVisitContainer = (FrameLayout) bindings[2];
        this.rateClubVisitContainer.setTag(null);
        this.rateClubVisitRequestContent = (LinearLayout) bindings[0];
        this.rateClubVisitRequestContent.setTag(null);
        // Clearing a tag once its view has been mapped leaves the view's tag free for other uses.
        this.rateClubVisitTitle = (TextView) bindings[1];
        this.rateClubVisitTitle.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so with no view model the title is set to null and the submit
        // button is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs; 0x2 alone still passes the 0x3 test in
                // executeBindings, so every view is rewritten.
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
            // 6 is the viewModel id; unknown ids return false, so the caller can try elsewhere.
            case 6 :
                setViewModel((com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(IntroVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified about property 6 only after the dirty bit is recorded, and the
        // rebind request follows.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public IntroVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means bits set by a concurrent setter after this
            // point trigger another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelSubmitButtonVisible = false;
        com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM viewModel = mViewModel;
        int viewModelSubmitButtonVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves title null and submitButtonVisible false, which later
                // hides the button.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title();
                    // read viewModel.submitButtonVisible
                    viewModelSubmitButtonVisible = viewModel.submitButtonVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSubmitButtonVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.submitButtonVisible ? View.VISIBLE : View.GONE
                viewModelSubmitButtonVisibleViewVISIBLEViewGONE = ((viewModelSubmitButtonVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Either dirty bit (0x1 view model, 0x2 invalidate) applies both values together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.rateClubVisitTitle, viewModelTitle);
            // Example: submitButtonVisible true gives View.VISIBLE (0) and the button shows; false
            // gives View.GONE (8) and the button takes no layout space.
            this.submitButton.setVisibility(viewModelSubmitButtonVisibleViewVISIBLEViewGONE);
        }
    }
    private  static final ViewDataBinding.IncludedLayouts sIncludes;
    private  static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout is located by id alone, and nothing is included.
        sViewsWithIds = null;
    }

    public static ViewRateClubVisitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRateClubVisitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewRateClubVisitBinding)DataBindingUtil.<ViewRateClubVisitBinding>inflate(inflater, R.layout.view_rate_club_visit, root, attachToRoot, bindingComponent);
    }
    public static ViewRateClubVisitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRateClubVisitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent still routes through bind and its tag check.
        return bind(inflater.inflate(R.layout.view_rate_club_visit, null, false), bindingComponent);
    }
    public static ViewRateClubVisitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRateClubVisitBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/view_rate_club_visit_0" is accepted; otherwise a
        // RuntimeException reports the actual tag.
        if (!"layout/view_rate_club_visit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRateClubVisitBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.submitButtonVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.submitButtonVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
