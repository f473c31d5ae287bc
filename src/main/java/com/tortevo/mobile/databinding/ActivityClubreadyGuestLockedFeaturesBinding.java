/*
 * Binds the guest locked-features layout to a LockedFeaturesViewModel: it copies the view model's
 * join-now text into one TextView and exposes the login button and its container as fields. The
 * constructor finds the views once through mapBindings. A long of dirty bits records what has
 * changed, and setViewModel or invalidateAll request a rebind that later runs executeBindings. The
 * view model itself is not observed, so the text changes only when one of those two is called
 * again.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel;

public class ActivityClubreadyGuestLockedFeaturesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_buttons_container2, 2);
        sViewsWithIds.put(R.id.btn_log_in, 3);
    }

    @NonNull
    public final Button btnLogIn;
    @NonNull
    public final LinearLayout startButtonsContainer2;
    @NonNull
    public final TextView tvJoinText;
    @NonNull
    private final LinearLayout mboundView0;
    private LockedFeaturesViewModel mViewModel;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full rebind. Starting at -1 sets every
     * bit, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityClubreadyGuestLockedFeaturesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 declares no observed local fields, which matches onFieldChange having
        // nothing to handle.
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 join text, 2 container, 3 login button. The two tag-found views
        // have their tags cleared right after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnLogIn = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startButtonsContainer2 = (LinearLayout) bindings[2];
        this.tvJoinText = (TextView) bindings[1];
        this.tvJoinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityClubreadyGuestLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClubreadyGuestLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityClubreadyGuestLockedFeaturesBinding>inflate(inflater, R.layout.activity_clubready_guest_locked_features, root, attachToRoot, bindingComponent);
    }

    public static ActivityClubreadyGuestLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClubreadyGuestLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_clubready_guest_locked_features, null, false), bindingComponent);
    }

    public static ActivityClubreadyGuestLockedFeaturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClubreadyGuestLockedFeaturesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view not inflated from this exact layout, so the casts in the constructor
        // never run on the wrong hierarchy.
        if (!"layout/activity_clubready_guest_locked_features_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClubreadyGuestLockedFeaturesBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit; that is harmless because 0x2
            // alone passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 6 is accepted, and its value must be a LockedFeaturesViewModel or
            // the cast throws. Any other id returns false and leaves the binding untouched.
            case 6:
                setViewModel((LockedFeaturesViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next executeBindings then passes null text to tvJoinText.
     */
    public void setViewModel(@Nullable LockedFeaturesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public LockedFeaturesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a setViewModel that lands mid-bind
            // re-marks itself dirty instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockedFeaturesViewModel viewModel = mViewModel;
        java.lang.String viewModelJoinNowText = null;

        // Example: construction leaves 0x2, and one setViewModel makes it 0x3; 0x3 & 0x3 is
        // non-zero, so the text is read and applied. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.joinNowText
                viewModelJoinNowText = viewModel.joinNowText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinText, viewModelJoinNowText);
        }
    }
}
