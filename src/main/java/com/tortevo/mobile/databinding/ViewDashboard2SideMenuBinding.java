/*
 * Binds the side menu layout to a SideMenuViewModel. The constructor maps the inflated view tree
 * into typed fields, including two nested bindings for the profile header and the notifications
 * section. setViewModel and invalidateAll set bits in a dirty mask under the object's lock and
 * request a rebind. executeBindings then takes and clears that mask, hands the profile and
 * notifications sub-view-models to the nested bindings, and flushes their pending work. Every
 * static inflate and bind factory ends in the constructor.
 */
package com.tortevo.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.tortevo.mobile.R;

public class ViewDashboard2SideMenuBinding extends ViewDataBinding {

    /**
     * Describes the two included layouts, placed at slots 1 and 2 under the root at slot 0, out of
     * 8 binding slots in total; mapBindings uses it to create the nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 3 through 7, so mapBindings can find the views that carry
     * only an id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_profile_header", "view_sidemenu_notifications"},
                        new int[]{1, 2},
                        new int[]{R.layout.view_profile_header, R.layout.view_sidemenu_notifications});
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.list_emptyView, 4);
        sViewsWithIds.put(R.id.sign_out_container, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.text, 7);
    }

    public final com.tortevo.mobile.core.ui.widget.ColorImageView icon;
    public final android.widget.TextView listEmptyView;
    public final com.tortevo.mobile.databinding.ViewSidemenuNotificationsBinding notificationsContainer;
    public final com.tortevo.mobile.databinding.ViewProfileHeaderBinding profileContainer;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout sideMenuRoot;
    public final android.widget.LinearLayout signOutContainer;
    public final android.widget.TextView text;
    private com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuViewModel mViewModel;
    /**
     * Bit mask of what needs rebinding; the flag mapping below gives each bit's meaning. It starts
     * with all bits set, but the constructor replaces it at once through invalidateAll. It is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewDashboard2SideMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves two locally observed fields, which onFieldChange routes by
        // ids 0 and 1 to the notifications and profile bindings.
        super(bindingComponent, root, 2);
        // Returns an array of 8 entries whose indexes match sIncludes and sViewsWithIds. Each cast
        // below relies on the layout having exactly that view type at that slot; a different
        // layout fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.icon = (com.tortevo.mobile.core.ui.widget.ColorImageView) bindings[6];
        this.listEmptyView = (android.widget.TextView) bindings[4];
        this.notificationsContainer = (com.tortevo.mobile.databinding.ViewSidemenuNotificationsBinding) bindings[2];
        this.profileContainer = (com.tortevo.mobile.databinding.ViewProfileHeaderBinding) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.sideMenuRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag below then links this binding to
        // the root.
        this.sideMenuRoot.setTag(null);
        this.signOutContainer = (android.widget.LinearLayout) bindings[5];
        this.text = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current view model into
        // both nested bindings. At this point that view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 or 0x2 child bits are dropped.
                // Together with 0x4, bit 0x8 forms the 0xc mask that executeBindings tests, and
                // the nested invalidateAll calls below cover the children.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings keep their own dirty state, so they must be invalidated separately
        // for a full rebind.
        profileContainer.invalidateAll();
        notificationsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in either nested binding even when this binding's own mask is
        // clean, because executeBindings flushes both of them.
        if (profileContainer.hasPendingBindings()) {
            return true;
        }
        if (notificationsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is handled, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        switch (variableId) {
            case 6 :
                setViewModel((com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 alone is enough for executeBindings to re-read the sub-view-models, because
            // 0x4 & 0xc is nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the nested notifications and profile bindings; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((com.tortevo.mobile.databinding.ViewSidemenuNotificationsBinding) object, fieldId);
            case 1 :
                return onChangeProfileConta((com.tortevo.mobile.databinding.ViewProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(com.tortevo.mobile.databinding.ViewSidemenuNotificationsBinding notification, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the nested binding sets bit 0x1. That bit lies outside the 0xc
            // mask, so the next pass only flushes the nested bindings and does not re-read the
            // view model.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfileConta(com.tortevo.mobile.databinding.ViewProfileHeaderBinding profileConta, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Same as the notifications handler, but for the profile binding, using bit
                    // 0x2.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. A change that arrives during this
            // pass sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuNotificationsViewModel viewModelNotificationsViewModel = null;
        com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuProfileViewModel viewModelProfileViewModel = null;
        com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuViewModel viewModel = mViewModel;

        // Example: after only setViewModel the mask is 0x4, and 0x4 & 0xc = 0x4, so both
        // sub-view-models are read. After only a nested field change the mask is 0x1, and this
        // block is skipped. A null view model leaves both locals null, so the nested bindings
        // receive null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.profileViewModel
                viewModelProfileViewModel = viewModel.profileViewModel();
                // read viewModel.notificationsViewModel
                viewModelNotificationsViewModel = viewModel.notificationsViewModel();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.notificationsContainer.setViewModel(viewModelNotificationsViewModel);
            this.profileContainer.setViewModel(viewModelProfileViewModel);
        }
        // Runs on every pass whatever bits were set, so the nested bindings apply the view models
        // just handed to them within this same pass.
        this.profileContainer.executePendingBindings();
        this.notificationsContainer.executePendingBindings();
    }
    public static ViewDashboard2SideMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboard2SideMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewDashboard2SideMenuBinding>inflate(inflater, R.layout.view_dashboard2_side_menu, root, attachToRoot, bindingComponent);
    }
    public static ViewDashboard2SideMenuBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboard2SideMenuBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind for the tag check, unlike the
        // overload above, which lets DataBindingUtil handle the parent and attachment.
        return bind(inflater.inflate(R.layout.view_dashboard2_side_menu, null, false), bindingComponent);
    }
    public static ViewDashboard2SideMenuBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDashboard2SideMenuBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag. Any other view, including one with a
        // null tag, is rejected before construction, so the slot casts never run on a different
        // layout.
        if (!"layout/view_dashboard2_side_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDashboard2SideMenuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notificationsContainer
        flag 1 (0x2L): profileContainer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
