/*
 * Binds the tabbed refer-friends screen layout to Java fields and forwards a
 * ContactsHeaderViewModel to the included contacts header. The constructor maps the view tree into
 * a six-slot array, keeps typed references and calls invalidateAll. setViewModel, invalidateAll
 * and change callbacks from the included header set bits in mDirtyFlags and request a rebind.
 * executeBindings drains those bits, pushes the view model into contactsHeader when it changed or
 * everything was invalidated, then flushes the header's own pending work.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.ui.viewmodel.ContactsHeaderViewModel;

public class ActivityReferFriendsAdvancedTabsPagerBinding extends ViewDataBinding {

    /**
     * Slot 1, the app bar, holds one included layout whose binding lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views located by id: content goes to slot 3, the tab strip to slot 4 and the pager to slot
     * 5.
     */
    private static final SparseIntArray sViewsWithIds;

    public final AppBarLayout appBarLayout;

    public final ContactsHeaderBinding contactsHeader;

    public final CoordinatorLayout content;

    private final FrameLayout rootView;

    public final ViewPager pager;

    public final TabLayout viewTabsStrip;
    private ContactsHeaderViewModel mViewModel;

    /**
     * Pending-work bits: 0x1 header binding changed, 0x2 view model replaced, 0x4 full
     * invalidation; -1 sets every bit until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"contacts_header"},
                new int[]{2},
                new int[]{R.layout.contacts_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.view_tabs_strip, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    public ActivityReferFriendsAdvancedTabsPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 1 matches the single local field id, 0 for contactsHeader, handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Slot 0 is the root FrameLayout, so together with slots 1 to 5 the array size 6 covers
        // every index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        // Only the app bar and the root have their tags cleared here; the id-mapped views are left
        // as they are.
        this.appBarLayout.setTag(null);
        this.contactsHeader = (ContactsHeaderBinding) bindings[2];
        this.content = (CoordinatorLayout) bindings[3];
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.pager = (ViewPager) bindings[5];
        this.viewTabsStrip = (TabLayout) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first pass pushes whatever view model is set by then into
        // the header.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping bits 0x1 and 0x2; 4 alone still passes the 0x6
                // test in executeBindings.
                mDirtyFlags = 4;
        }
        // The included header keeps its own dirty state, so it is invalidated separately.
        contactsHeader.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or the included header has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 6 is accepted and routed to setViewModel; any other id returns false; a
            // value of the wrong type throws ClassCastException.
            switch(variableId) {
                case 6 :
                    setViewModel((ContactsHeaderViewModel) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(ContactsHeaderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings push the new model, null included, into
            // contactsHeader.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public ContactsHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactsHead((ContactsHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactsHead(ContactsHeaderBinding ContactsHead, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the header sets bit 0x1; other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means bits set by other threads after this point
            // start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactsHeaderViewModel viewModel = mViewModel;
        // 0x6 is 0x2 | 0x4. Example: after invalidateAll the flags are 4, 4 & 6 = 4, so the model
        // is pushed; a header-only change leaves 0x1, 1 & 6 = 0, and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            contactsHeader.setViewModel(viewModel);
        }
        // The header is flushed on every pass, even when none of this binding's bits were set.
        contactsHeader.executePendingBindings();
    }
    public static ActivityReferFriendsAdvancedTabsPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReferFriendsAdvancedTabsPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityReferFriendsAdvancedTabsPagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_refer_friends_advanced_tabs_pager, root, attachToRoot, bindingComponent);
    }
    public static ActivityReferFriendsAdvancedTabsPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReferFriendsAdvancedTabsPagerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the result is not attached to any container.
        return bind(inflater.inflate(R.layout.activity_refer_friends_advanced_tabs_pager, null, false), bindingComponent);
    }
    public static ActivityReferFriendsAdvancedTabsPagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReferFriendsAdvancedTabsPagerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, including one whose tag is null.
        if (!"layout/activity_refer_friends_advanced_tabs_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReferFriendsAdvancedTabsPagerBinding(bindingComponent, view);
    }
}
