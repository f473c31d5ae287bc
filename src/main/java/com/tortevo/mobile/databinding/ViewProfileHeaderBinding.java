/*
 * Binds a side-menu profile header layout to a SideMenuProfileViewModel. The constructor maps five
 * views and schedules a first rebind. Setting the view model marks a dirty bit and requests a
 * rebind, after which executeBindings reads the model's avatar abbreviation, icon URL,
 * abbreviation visibility and first name and writes them into the views. Dirty bits in mDirtyFlags
 * are shared between the setters and executeBindings under the object's lock: 0x1 stands for the
 * view model and 0x2 for a full invalidation. The static inflate and bind methods are the entry
 * points, and bind checks the root's layout tag before constructing.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuProfileViewModel;

public class ViewProfileHeaderBinding extends ViewDataBinding {

    public final TextView avatarAbbreviation;
    public final ImageView profileImage;
    public final FrameLayout profileRoot;

    // views
    private final TextView greetingText;
    public final FrameLayout sideMenuAvatar;
    // variables
    private SideMenuProfileViewModel mViewModel;
    /**
     * Starts as -1 so every bit is set until invalidateAll replaces it with 0x2; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ViewProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a five-slot array: the four tagged views land in slots 0 to 3, and
        // side_menu_avatar lands in slot 4 through its id entry in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarAbbreviation = (TextView) bindings[2];
        this.avatarAbbreviation.setTag(null);
        this.greetingText = (TextView) bindings[3];
        this.greetingText.setTag(null);
        this.profileImage = (ImageView) bindings[1];
        this.profileImage.setTag(null);
        this.profileRoot = (FrameLayout) bindings[0];
        this.profileRoot.setTag(null);
        // This view is found by its id, not by a binding tag, so there is no tag to clear here.
        this.sideMenuAvatar = (FrameLayout) bindings[4];
        setRootTag(root);
        // Invalidating here makes the first executeBindings pass write every view even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; both fall
                // inside the 0x3 mask that executeBindings tests, so the result is the same full
                // rebind.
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
            // Id 6 is viewModel; any other id returns false, telling the caller that this binding
            // does not hold that variable.
            case 6 :
                setViewModel((com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuProfileViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SideMenuProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set under the lock before observers are told that property 6 changed
        // and a rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public SideMenuProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAbbreviationAvatar = null;
        com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuProfileViewModel viewModel = mViewModel;
        int viewModelAbbreviationVisibility = 0;
        java.lang.String stringFormatDashboardMenuHelloFir = null;
        java.lang.String viewModelIconUrl = null;
        java.lang.String viewModelFirstName = null;

        // The 0x3 mask covers both the viewModel bit and the invalidate bit, so either one
        // refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the locals stay null and 0, so the greeting is still
                // formatted, with a null first name as its argument.
                if (viewModel != null) {
                    // read viewModel.abbreviationAvatar
                    viewModelAbbreviationAvatar = viewModel.abbreviationAvatar();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.iconUrl();
                    // read viewModel.abbreviationVisibility
                    viewModelAbbreviationVisibility = viewModel.abbreviationVisibility();
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.firstName();
                }


                // read greetingText.getResources().getString(R.string.dashboard_menu_hello, viewModel.firstName)
                stringFormatDashboardMenuHelloFir = greetingText.getResources().getString(R.string.dashboard_menu_hello, viewModelFirstName);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.avatarAbbreviation, viewModelAbbreviationAvatar);
            // The int is passed straight to setVisibility; the default 0 equals View.VISIBLE.
            this.avatarAbbreviation.setVisibility(viewModelAbbreviationVisibility);
            TextViewBindingAdapter.setText(this.greetingText, stringFormatDashboardMenuHelloFir);
            // Image loading for the icon URL, which may be null, is left to
            // CustomBindingsAdapter.displayAvatar.
            CustomBindingsAdapter.displayAvatar(this.profileImage, viewModelIconUrl);
        }
    }
    private  static final ViewDataBinding.IncludedLayouts sIncludes;
    private  static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only side_menu_avatar is located by id, at slot 4; the other four views are located by
        // binding tags.
        sViewsWithIds.put(R.id.side_menu_avatar, 4);
    }

    public static ViewProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewProfileHeaderBinding)DataBindingUtil.<ViewProfileHeaderBinding>inflate(inflater, R.layout.view_profile_header, root, attachToRoot, bindingComponent);
    }
    public static ViewProfileHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewProfileHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.view_profile_header, null, false), bindingComponent);
    }
    public static ViewProfileHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewProfileHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/view_profile_header_0"; a view from any other layout
        // throws a RuntimeException that shows the tag it actually has.
        if (!"layout/view_profile_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewProfileHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
