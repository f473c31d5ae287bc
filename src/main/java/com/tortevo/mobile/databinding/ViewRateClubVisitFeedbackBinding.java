/*
 * Binds the rate-club-visit feedback layout to a FeedbackVM: a title, a list of issue reasons that
 * can be hidden, a hint on the feedback input, and a submit button the caller handles.
 * setViewModel marks dirty bit 0x1 and requests a rebind. executeBindings reads displayReasons,
 * reasons, titleMessage and hintMessage from the model and applies them in a single pass whenever
 * bit 0x1 or the invalidate bit 0x2 is set. The dirty flags are shared between the setters and
 * executeBindings under the object's lock. The static inflate and bind methods build instances,
 * and bind first checks the root's layout tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM;

public class ViewRateClubVisitFeedbackBinding extends ViewDataBinding {

    // views
    private final ScrollView feedbackScroll;
    private final LinearLayout feedbackContent;
    public final EditText rateClubVisitFeedback;
    public final TextView rateClubVisitIssues;
    public final Button rateClubVisitSubmit;
    public final TextView rateClubVisitTitle;
    // variables
    private FeedbackVM mViewModel;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x2; nonzero
     * means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public ViewRateClubVisitFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: five tagged views in slots 0 to 4, plus the submit button in slot 5 through
        // its id entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.feedbackScroll = (ScrollView) bindings[0];
        this.feedbackScroll.setTag(null);
        this.feedbackContent = (LinearLayout) bindings[1];
        this.feedbackContent.setTag(null);
        this.rateClubVisitFeedback = (EditText) bindings[4];
        this.rateClubVisitFeedback.setTag(null);
        this.rateClubVisitIssues = (TextView) bindings[3];
        this.rateClubVisitIssues.setTag(null);
        // The submit button is found by id, so it has no binding tag to clear, and no expression
        // in executeBindings writes to it.
        this.rateClubVisitSubmit = (Button) bindings[5];
        this.rateClubVisitTitle = (TextView) bindings[2];
        this.rateClubVisitTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass, so with no view model the title, reasons and hint are all set to
        // null and the issues text is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending bits with 0x2, which still satisfies the 0x3 mask and
                // causes a full rebind.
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
            // Only id 6 (viewModel) is handled; any other id returns false.
            case 6 :
                setViewModel((com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(FeedbackVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 6 is announced to observers after the dirty bit is set, and then a rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public FeedbackVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDisplayReasons = false;
        java.lang.String viewModelReasons = null;
        java.lang.String viewModelTitleMessage = null;
        java.lang.String viewModelHintMessage = null;
        com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM viewModel = mViewModel;
        int viewModelDisplayReasonsViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: displayReasons false, and the
                // three strings null.
                if (viewModel != null) {
                    // read viewModel.displayReasons
                    viewModelDisplayReasons = viewModel.displayReasons();
                    // read viewModel.reasons
                    viewModelReasons = viewModel.reasons();
                    // read viewModel.titleMessage
                    viewModelTitleMessage = viewModel.titleMessage();
                    // read viewModel.hintMessage
                    viewModelHintMessage = viewModel.hintMessage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDisplayReasons) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.displayReasons ? View.VISIBLE : View.GONE
                viewModelDisplayReasonsViewVISIBLEViewGONE = ((viewModelDisplayReasons) ? (View.VISIBLE) : (View.GONE));
        }
        // Both the view-model bit and the invalidate bit lead to this single block, so all four
        // views are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The hint is set directly on the EditText; the text the user typed is not touched
            // here.
            this.rateClubVisitFeedback.setHint(viewModelHintMessage);
            TextViewBindingAdapter.setText(this.rateClubVisitIssues, viewModelReasons);
            // Example: displayReasons true gives View.VISIBLE (0) and the reasons line shows;
            // false gives View.GONE (8) and it takes no space, even if reasons is non-null.
            this.rateClubVisitIssues.setVisibility(viewModelDisplayReasonsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.rateClubVisitTitle, viewModelTitleMessage);
        }
    }
    private  static final ViewDataBinding.IncludedLayouts sIncludes;
    private  static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the submit button, the only view in this layout located by id alone.
        sViewsWithIds.put(R.id.rate_club_visit_submit, 5);
    }

    public static ViewRateClubVisitFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRateClubVisitFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewRateClubVisitFeedbackBinding)DataBindingUtil.<ViewRateClubVisitFeedbackBinding>inflate(inflater, R.layout.view_rate_club_visit_feedback, root, attachToRoot, bindingComponent);
    }
    public static ViewRateClubVisitFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRateClubVisitFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.view_rate_club_visit_feedback, null, false), bindingComponent);
    }
    public static ViewRateClubVisitFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRateClubVisitFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/view_rate_club_visit_feedback_0"; anything else
        // throws a RuntimeException that shows the actual tag.
        if (!"layout/view_rate_club_visit_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRateClubVisitFeedbackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.displayReasons ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.displayReasons ? View.VISIBLE : View.GONE
    flag mapping end*/
}
