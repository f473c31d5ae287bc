/*
 * Binds the dashboard toolbar layout to a Dashboard2ToolbarViewModel: an avatar image and
 * abbreviation, a check-in button, an unread notifications counter and a background colour.
 * setViewModel and invalidateAll set bits in a dirty mask under the object's lock and request a
 * rebind. executeBindings takes and clears that mask, reads every view model value in one pass,
 * and turns three booleans into VISIBLE or GONE before writing to the views. The check-in button's
 * tint comes from a colour resource and is reapplied only on a full invalidation. Every inflate
 * and bind factory ends in the constructor.
 */
package com.tortevo.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.tortevo.mobile.R;

public class ViewDashboardActionbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; only the logo is found by id, at slot 6. The other six
        // slots are the views whose tags the constructor clears after mapping.
        sIncludes = null;
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_logo, 6);
    }

    public final android.widget.ImageView avatar;
    public final android.widget.TextView avatarAbbreviation;
    public final android.widget.ImageButton btnOpenCheckin;
    public final android.widget.ImageView dashboardLogo;
    public final android.widget.RelativeLayout dashboardToolbar;
    public final android.widget.FrameLayout flAvatar;
    public final android.widget.TextView unreadNotificationsCounter;
    private com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel mViewModel;
    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full invalidation. The mask starts
     * with all bits set until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewDashboardActionbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves no locally observed fields, which is why onFieldChange only returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[2];
        // Each bound view's tag is cleared once the view is mapped; the logo at slot 6 is not,
        // since it was found by id.
        this.avatar.setTag(null);
        this.avatarAbbreviation = (android.widget.TextView) bindings[3];
        this.avatarAbbreviation.setTag(null);
        this.btnOpenCheckin = (android.widget.ImageButton) bindings[5];
        this.btnOpenCheckin.setTag(null);
        this.dashboardLogo = (android.widget.ImageView) bindings[6];
        this.dashboardToolbar = (android.widget.RelativeLayout) bindings[0];
        this.dashboardToolbar.setTag(null);
        this.flAvatar = (android.widget.FrameLayout) bindings[1];
        this.flAvatar.setTag(null);
        this.unreadNotificationsCounter = (android.widget.TextView) bindings[4];
        this.unreadNotificationsCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2. That bit falls inside the 0x3 mask for the view
                // model values and also selects the tint step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // As in the other bindings here, only variable id 6 is accepted; any other id returns
        // false and changes nothing.
        switch (variableId) {
            case 6 :
                setViewModel((com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets only 0x1, so replacing the view model refreshes every value but skips the tint,
            // which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so the view model's values are re-read only after
        // setViewModel or invalidateAll, never on their own changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so bits set while the views are being updated
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model is null. The texts and avatar URL are
        // then null, the background is 0, and all three visibilities resolve to GONE.
        java.lang.String viewModelAbbreviationAvatar = null;
        boolean viewModelIsNotificationCenterEnabled = false;
        android.graphics.drawable.Drawable viewModelAvatarBackground = null;
        boolean viewModelShouldDisplayCheckIn = false;
        java.lang.String viewModelAvatarUrl = null;
        boolean viewModelShouldDisplayAbbreviation = false;
        int viewModelNotificationsCounterVisibility = 0;
        int viewModelCheckInVisibility = 0;
        int viewModelAvatarAbbreviationVisibility = 0;
        java.lang.String viewModelNotificationsCountText = null;
        int viewModelBackground = 0;
        int androidColorTintBtnOpenCheckinAndroidColorActionbarText = 0;
        com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel viewModel = mViewModel;

        // Either dirty bit re-reads all eight view model values together; there is no per-property
        // tracking, so any change refreshes everything.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.abbreviationAvatar
                viewModelAbbreviationAvatar = viewModel.abbreviationAvatar();
                // read viewModel.isNotificationCenterEnabled
                viewModelIsNotificationCenterEnabled = viewModel.isNotificationCenterEnabled();
                // read viewModel.avatarBackground
                viewModelAvatarBackground = viewModel.avatarBackground();
                // read viewModel.shouldDisplayCheckIn
                viewModelShouldDisplayCheckIn = viewModel.shouldDisplayCheckIn();
                // read viewModel.avatarUrl
                viewModelAvatarUrl = viewModel.avatarUrl();
                // read viewModel.shouldDisplayAbbreviation
                viewModelShouldDisplayAbbreviation = viewModel.shouldDisplayAbbreviation();
                // read viewModel.notificationsCountText
                viewModelNotificationsCountText = viewModel.notificationsCountText();
                // read viewModel.background
                viewModelBackground = viewModel.background();
            }
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsNotificationCenterEnabled) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModelShouldDisplayCheckIn) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModelShouldDisplayAbbreviation) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

            // Example: shouldDisplayCheckIn true gives View.VISIBLE for the check-in button; false
            // gives View.GONE, so the button takes no layout space.
            viewModelNotificationsCounterVisibility = viewModelIsNotificationCenterEnabled ? View.VISIBLE : View.GONE;
            viewModelCheckInVisibility = viewModelShouldDisplayCheckIn ? View.VISIBLE : View.GONE;
            viewModelAvatarAbbreviationVisibility = viewModelShouldDisplayAbbreviation ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Resolves the actionbar_text colour through the button's context. This is done only
            // on full invalidation because the colour does not depend on the view model.
            androidColorTintBtnOpenCheckinAndroidColorActionbarText = android.databinding.DynamicUtil.getColorFromResource(this.btnOpenCheckin, R.color.actionbar_text);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL and the abbreviation text are set together on every refresh. Only the
            // abbreviation's visibility is bound here; the avatar image view's visibility is never
            // set by this binding.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayAvatar(this.avatar, viewModelAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.avatarAbbreviation, viewModelAbbreviationAvatar);
            this.avatarAbbreviation.setVisibility(viewModelAvatarAbbreviationVisibility);
            this.btnOpenCheckin.setVisibility(viewModelCheckInVisibility);
            // The int background value goes to a custom adapter, which decides how to apply it to
            // the toolbar root.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.backgroundColor(this.dashboardToolbar, viewModelBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.flAvatar, viewModelAvatarBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unreadNotificationsCounter, viewModelNotificationsCountText);
            this.unreadNotificationsCounter.setVisibility(viewModelNotificationsCounterVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The tint is applied last, and only when bit 0x2 was set, that is after construction
            // or an explicit invalidateAll.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.tintColor(this.btnOpenCheckin, androidColorTintBtnOpenCheckinAndroidColorActionbarText);
        }
    }
    public static ViewDashboardActionbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardActionbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewDashboardActionbarBinding>inflate(inflater, R.layout.view_dashboard_actionbar, root, attachToRoot, bindingComponent);
    }
    public static ViewDashboardActionbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardActionbarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_dashboard_actionbar, null, false), bindingComponent);
    }
    public static ViewDashboardActionbarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboardActionbarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The same tag guard as the other bindings: a view not inflated from this layout throws
        // before any slot cast runs.
        if (!"layout/view_dashboard_actionbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDashboardActionbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.shouldDisplayCheckIn ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.shouldDisplayCheckIn ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isNotificationCenterEnabled ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isNotificationCenterEnabled ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.shouldDisplayAbbreviation ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.shouldDisplayAbbreviation ? View.VISIBLE : View.GONE
    flag mapping end*/
}
