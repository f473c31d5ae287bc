/*
 * Keeps the thank-you view shown after rating a club visit in step with a ThanksVM. The static
 * inflate and bind methods build the binding over the layout, setViewModel stores the model and
 * marks it dirty, and executeBindings later copies the title, the message and the Yelp button's
 * visibility into the views. A long of dirty bits, guarded by synchronizing on the binding,
 * records what must be redrawn. The view model is read only during executeBindings and is never
 * observed for changes, so onFieldChange has nothing to handle.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

public class ViewRateClubVisitThanksBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button buttonYelp;
    private ThanksVM mViewModel;
    /**
     * Bit 1 means a new view model was set and bit 2 means everything was invalidated;
     * executeBindings redraws when either is present (mask 3).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView rateClubVisitThanksMessage;
    public final TextView rateClubVisitThanksTitle;

    static {
        // Nothing is looked up by id and no layouts are included, so every bound view comes from
        // the bindings array built by mapBindings.
        sViewsWithIds = null;
        sIncludes = null;
    }

    public ViewRateClubVisitThanksBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: 0 is the root LinearLayout, 1 the title, 2 the message and 3 the Yelp
        // button, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonYelp = (Button) bindings[3];
        this.buttonYelp.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rateClubVisitThanksMessage = (TextView) bindings[2];
        this.rateClubVisitThanksMessage.setTag(null);
        this.rateClubVisitThanksTitle = (TextView) bindings[1];
        this.rateClubVisitThanksTitle.setTag(null);
        setRootTag(root);
        // Ending the constructor with a full invalidation makes the first pass fill every view
        // even before a view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which loses nothing: a pending bit 1 and bit 2 both fall
            // under the same mask 3 in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 6 is accepted; any other id returns false so the caller knows it was not
     * applied, and a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setViewModel((ThanksVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ThanksVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ThanksVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String message = null;
        boolean showYelpButton = false;
        int visibility = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setViewModel arriving during this pass sets
            // a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ThanksVM viewModel = this.mViewModel;
        int yelpButtonVisibility = 0;
        String title = null;
        if ((3 & dirtyFlags) != 0) {
            // With a null model, message and title stay null and showYelpButton stays false, so
            // the texts are set from null and the button is hidden.
            if (viewModel != null) {
                message = viewModel.message();
                title = viewModel.title();
                showYelpButton = viewModel.shouldShowYelpButton();
            }
            if ((3 & dirtyFlags) != 0) {
                if (showYelpButton) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE; for example shouldShowYelpButton true gives
            // 0 and shows the button, false gives 8 and removes it from layout.
            if (showYelpButton) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            yelpButtonVisibility = visibility;
        }
        // With neither bit set the views are left untouched, so a pass with no pending change
        // costs nothing.
        if ((3 & dirtyFlags) != 0) {
            this.buttonYelp.setVisibility(yelpButtonVisibility);
            TextViewBindingAdapter.setText(this.rateClubVisitThanksMessage, message);
            TextViewBindingAdapter.setText(this.rateClubVisitThanksTitle, title);
        }
    }

    public static ViewRateClubVisitThanksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which inflates the layout into root and returns the binding
     * tied to it.
     */
    public static ViewRateClubVisitThanksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewRateClubVisitThanksBinding) DataBindingUtil.inflate(inflater, R.layout.view_rate_club_visit_thanks, root, attachToRoot, bindingComponent);
    }

    public static ViewRateClubVisitThanksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and never attached, then validates and wraps the result through
     * bind.
     */
    public static ViewRateClubVisitThanksBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_rate_club_visit_thanks, null, false), bindingComponent);
    }

    public static ViewRateClubVisitThanksBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRateClubVisitThanksBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal means a null tag is also rejected; any other layout's view
        // throws rather than being bound with wrong casts.
        if ("layout/view_rate_club_visit_thanks_0".equals(view.getTag())) {
            return new ViewRateClubVisitThanksBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
