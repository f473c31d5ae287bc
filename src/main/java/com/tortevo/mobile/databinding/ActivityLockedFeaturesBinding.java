/*
 * Binds the full locked-features layout to a LockedFeaturesViewModel. It fills two TextViews from
 * the view model, one with the join-now text and one with the join-as-member text, and exposes the
 * join, login and create-account buttons and their container. The constructor resolves the views
 * once into a seven-slot array. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then copies and clears those bits and applies both texts in one pass.
 * The view model is read only during that pass, so changes inside it appear only after another
 * setViewModel or invalidateAll.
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

public class ActivityLockedFeaturesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_join_now, 3);
        sViewsWithIds.put(R.id.start_buttons_container2, 4);
        sViewsWithIds.put(R.id.btn_log_in, 5);
        sViewsWithIds.put(R.id.btn_create_acc, 6);
    }

    @NonNull
    public final Button btnCreateAcc;
    @NonNull
    public final Button btnJoinNow;
    @NonNull
    public final Button btnLogIn;
    @NonNull
    public final TextView lockedJoinAsMemberTextview;
    @NonNull
    public final LinearLayout startButtonsContainer2;
    @NonNull
    public final TextView tvJoinText;
    @NonNull
    private final LinearLayout mboundView0;
    private LockedFeaturesViewModel mViewModel;
    /**
     * Bit 0x1 is a replaced view model and bit 0x2 is a full rebind; -1 sets all bits until the
     * constructor's invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityLockedFeaturesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 root, 1 join text, 2 join-as-member text, 3 join button, 4 container, 5
        // login, 6 create account.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCreateAcc = (Button) bindings[6];
        this.btnJoinNow = (Button) bindings[3];
        this.btnLogIn = (Button) bindings[5];
        this.lockedJoinAsMemberTextview = (TextView) bindings[2];
        // Only views found by tag have their tags cleared; the id-mapped buttons never carried a
        // binding tag.
        this.lockedJoinAsMemberTextview.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startButtonsContainer2 = (LinearLayout) bindings[4];
        this.tvJoinText = (TextView) bindings[1];
        this.tvJoinText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so both texts are applied even if no view
        // model is ever set, in which case they receive null.
        invalidateAll();
    }

    public static ActivityLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLockedFeaturesBinding>inflate(inflater, R.layout.activity_locked_features, root, attachToRoot, bindingComponent);
    }

    public static ActivityLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLockedFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_locked_features, null, false), bindingComponent);
    }

    public static ActivityLockedFeaturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLockedFeaturesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the constructor's casts: only a root inflated from this layout carries the
        // expected tag.
        if (!"layout/activity_locked_features_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLockedFeaturesBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 drops any pending 0x1, which is safe to lose because
            // 0x2 alone satisfies the 0x3 test.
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
            // Variable id 6 routes to setViewModel; a value of another type fails the cast, and
            // any other id is reported as not set.
            case 6:
                setViewModel((LockedFeaturesViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted, and both TextViews then receive null text on the next bind.
     */
    public void setViewModel(@Nullable LockedFeaturesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 6 are notified before the rebind is requested, so they see the
        // new view model already stored.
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
            // Copying and zeroing under the lock means a change made during this bind sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockedFeaturesViewModel viewModel = mViewModel;
        java.lang.String viewModelJoinNowText = null;
        java.lang.String viewModelJoinAsMembe = null;

        // Example: flags 0x2 after construction give 0x2 & 0x3 = 2, so both strings are read when
        // a view model exists and stay null otherwise.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.joinNowText
                viewModelJoinNowText = viewModel.joinNowText();
                // read viewModel.joinAsMemberText
                viewModelJoinAsMembe = viewModel.joinAsMemberText();
            }
        }
        // Both TextViews are set under the same condition, so they are always updated together
        // from one snapshot of the view model.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lockedJoinAsMemberTextview, viewModelJoinAsMembe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinText, viewModelJoinNowText);
        }
    }
}
