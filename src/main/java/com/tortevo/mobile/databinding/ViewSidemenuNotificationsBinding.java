/*
 * Binds a SideMenuNotificationsViewModel to a layout holding a LinearLayout root and a TextView.
 * The TextView shows either a no-notifications string or a count-based plural string, and the
 * root's visibility comes from the model. Setting the model raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock, reads the model
 * once, and pushes text and visibility to both views. Every static inflate and bind method ends in
 * the constructor, which picks the two views out of the inflated tree and schedules the first full
 * pass.
 */
package com.tortevo.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuNotificationsViewModel;

public class ViewSidemenuNotificationsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView dashboardSideMenuNotifications;
    @NonNull
    public final android.widget.LinearLayout notificationsRoot;
    // variables
    @Nullable
    private SideMenuNotificationsViewModel mViewModel;

    public ViewSidemenuNotificationsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns an array of 2 views indexed by their binding tags: index 0 is the
        // root LinearLayout and index 1 the TextView, and the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dashboardSideMenuNotifications = (android.widget.TextView) bindings[1];
        // Once a view is held in a field its binding tag is no longer needed, so it is cleared.
        this.dashboardSideMenuNotifications.setTag(null);
        this.notificationsRoot = (android.widget.LinearLayout) bindings[0];
        this.notificationsRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so right after construction the views show the model's state,
        // or the null-model defaults if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidate bit, which passes the 0x3
                // test in executeBindings even when no model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes the flags; the field starts at all ones,
            // so a fresh instance reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 6 :
            setViewModel((com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuNotificationsViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SideMenuNotificationsViewModel ViewModel) {
        // Only the dirty bits are guarded by the lock; the model field itself is written outside
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the model variable changed, then schedules a rebind
        // instead of running executeBindings at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public SideMenuNotificationsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model never trigger a rebind;
        // only setViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means any change made while this pass runs
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotificationStringResourceGetterVal3 = null;
        int viewModelNotificationsCount = 0;
        java.lang.String androidPluralsPluralNotification = null;
        boolean viewModelNotificationsCountEq0 = false;
        int viewModelVisibility = 0;
        com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuNotificationsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the count stays 0 and visibility stays 0 (View.VISIBLE), so
                // the no-notifications text is shown and the root stays visible.
                if (viewModel != null) {
                    // read viewModel.notificationsCount()
                    viewModelNotificationsCount = viewModel.notificationsCount();
                    // read viewModel.visibility()
                    viewModelVisibility = viewModel.visibility();
                }


                // read viewModel.notificationsCount() == 0
                viewModelNotificationsCountEq0 = (viewModelNotificationsCount) == (0);
            // Adds a local-only bit that picks which resource to load, 0x8 for a count of 0 and
            // 0x4 otherwise, so the plural string is formatted only when it will be shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelNotificationsCountEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                // read @plurals/plural_notification
                androidPluralsPluralNotification = dashboardSideMenuNotifications.getResources().getQuantityString(R.plurals.plural_notification, viewModelNotificationsCount, viewModelNotificationsCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.notificationsCount() == 0 ? @string/dashboard_sidemenu_no_notifications : @plurals/plural_notification
                viewModelNotificationStringResourceGetterVal3 = ((viewModelNotificationsCountEq0) ? (dashboardSideMenuNotifications.getResources().getString(R.string.dashboard_sidemenu_no_notifications)) : (androidPluralsPluralNotification));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardSideMenuNotifications, viewModelNotificationStringResourceGetterVal3);
            // The value from visibility() goes straight to setVisibility, so the model must return
            // one of the View visibility constants.
            this.notificationsRoot.setVisibility(viewModelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.notificationsCount() == 0 is false
        flag 3 (0x8L): viewModel.notificationsCount() == 0 is true
    flag mapping end*/
    @NonNull
    public static ViewSidemenuNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {

        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSidemenuNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding instance for it.
        return android.databinding.DataBindingUtil.<ViewSidemenuNotificationsBinding>inflate(inflater, com.tortevo.mobile.R.layout.view_sidemenu_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSidemenuNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSidemenuNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root's tag.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.view_sidemenu_notifications, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSidemenuNotificationsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSidemenuNotificationsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root must carry this tag; a view inflated from any other layout is rejected
        // with a RuntimeException naming the tag it found.
        if (!"layout/view_sidemenu_notifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSidemenuNotificationsBinding(bindingComponent, view);
    }
}
