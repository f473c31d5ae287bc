/*
 * Binds the contacts-list fragment layout by pulling its views out of the inflated tree and
 * exposing them as final fields. Three of those fields are nested bindings, for the search header
 * and two permission panels. No variables are bound, so the only state is a dirty-flag word: bits
 * 0x1 to 0x4 mark a changed nested binding, and 0x8 marks a full refresh. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the three nested bindings, so refreshing
 * this object also refreshes theirs. The static inflate and bind overloads build instances, and
 * bind rejects any view whose tag does not name this layout.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

public class FragmentContactsListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root (slot 0) includes three layouts. The three arrays line up by position: include
        // name, binding slot (1, 2, 3) and layout resource. The constructor's casts of
        // bindings[1..3] depend on this order.
        sIncludes.setIncludes(0,
            new String[] {"contacts_search_header", "view_no_contacts_permissions", "view_denied_contacts_permissions"},
            new int[] {1, 2, 3},
            new int[] {com.tortevo.mobile.R.layout.contacts_search_header, com.tortevo.mobile.R.layout.view_no_contacts_permissions, com.tortevo.mobile.R.layout.view_denied_contacts_permissions});
        // Views that have an id but nothing bound are mapped to slots 4 to 11 so mapBindings can
        // place them in the array. Each slot must match the index the constructor reads for that
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.list_emptyView, 4);
        sViewsWithIds.put(com.tortevo.mobile.R.id.recyclerView, 5);
        sViewsWithIds.put(com.tortevo.mobile.R.id.add_manual_contact, 6);
        sViewsWithIds.put(com.tortevo.mobile.R.id.no_contacts_found_container, 7);
        sViewsWithIds.put(com.tortevo.mobile.R.id.no_contacts_image, 8);
        sViewsWithIds.put(com.tortevo.mobile.R.id.no_contacts_title, 9);
        sViewsWithIds.put(com.tortevo.mobile.R.id.no_contacts_description, 10);
        sViewsWithIds.put(com.tortevo.mobile.R.id.invite_contacts_button, 11);
    }
    // views
    public final android.widget.TextView addManualContact;
    public final android.widget.LinearLayout contactsRoot;
    public final android.widget.TextView inviteContactsButton;
    public final android.widget.TextView listEmptyView;
    public final android.widget.TextView noContactsDescription;
    public final android.widget.LinearLayout noContactsFoundContainer;
    public final android.widget.ImageView noContactsImage;
    public final android.widget.TextView noContactsTitle;
    public final com.tortevo.mobile.databinding.ViewNoContactsPermissionsBinding noPermissionsStub;
    public final com.tortevo.mobile.databinding.ViewDeniedContactsPermissionsBinding permissionsDeniedStub;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final ContactsSearchHeaderBinding searchHeader;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContactsListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // The array has 12 slots: index 0 is the root layout, 1 to 3 are the included bindings,
        // and 4 to 11 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addManualContact = (android.widget.TextView) bindings[6];
        this.contactsRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked; setRootTag below then attaches this binding
        // to the root view.
        this.contactsRoot.setTag(null);
        this.inviteContactsButton = (android.widget.TextView) bindings[11];
        this.listEmptyView = (android.widget.TextView) bindings[4];
        this.noContactsDescription = (android.widget.TextView) bindings[10];
        this.noContactsFoundContainer = (android.widget.LinearLayout) bindings[7];
        this.noContactsImage = (android.widget.ImageView) bindings[8];
        this.noContactsTitle = (android.widget.TextView) bindings[9];
        this.noPermissionsStub = (com.tortevo.mobile.databinding.ViewNoContactsPermissionsBinding) bindings[2];
        this.permissionsDeniedStub = (com.tortevo.mobile.databinding.ViewDeniedContactsPermissionsBinding) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.searchHeader = (ContactsSearchHeaderBinding) bindings[1];
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier per-child bits are replaced by the single
                // full-refresh bit 0x8. The children are invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        searchHeader.invalidateAll();
        noPermissionsStub.invalidateAll();
        permissionsDeniedStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the nested bindings are asked outside it, and
            // the first pending one short-circuits to true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        if (noPermissionsStub.hasPendingBindings()) {
            return true;
        }
        if (permissionsDeniedStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observed slot 0 to the no-permission panel, 1 to the search header and 2 to the
        // denied panel. A true result tells the caller a rebind is needed. For example, the header
        // reporting fieldId 0 sets 0x2 and returns true; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoPermission((com.tortevo.mobile.databinding.ViewNoContactsPermissionsBinding) object, fieldId);
            case 1 :
                return onChangeSearchHeader((ContactsSearchHeaderBinding) object, fieldId);
            case 2 :
                return onChangePermissionsD((com.tortevo.mobile.databinding.ViewDeniedContactsPermissionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoPermission(com.tortevo.mobile.databinding.ViewNoContactsPermissionsBinding NoPermission, int fieldId) {
        // Only fieldId 0 sets bit 0x1; changes to any other property id of the panel are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchHeader(ContactsSearchHeaderBinding SearchHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x2; other property ids of the header return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePermissionsD(com.tortevo.mobile.databinding.ViewDeniedContactsPermissionsBinding PermissionsD, int fieldId) {
        // Only fieldId 0 sets bit 0x4; other property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding sets no view values itself; each pass flushes the three nested bindings in
        // this fixed order.
        searchHeader.executePendingBindings();
        noPermissionsStub.executePendingBindings();
        permissionsDeniedStub.executePendingBindings();
    }
    public static FragmentContactsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentContactsListBinding>inflate(inflater, com.tortevo.mobile.R.layout.fragment_contacts_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentContactsListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactsListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind(), so the tag
        // check applies here too.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.fragment_contacts_list, null, false), bindingComponent);
    }
    public static FragmentContactsListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactsListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag. A view from another layout, or with a null
        // tag, fails equals and throws.
        if (!"layout/fragment_contacts_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactsListBinding(bindingComponent, view);
    }
}
// flag mapping
//   flag 0 (0x1L): noPermission
//   flag 1 (0x2L): searchHeader
//   flag 2 (0x4L): permissionsD
//   flag 3 (0x8L): null
// end
