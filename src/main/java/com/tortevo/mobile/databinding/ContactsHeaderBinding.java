/*
 * Binds the contacts header layout to a ContactsHeaderViewModel, writing its header into the title
 * text and its tag line into the description text. setViewModel and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits and, if either
 * bit is set, reads both strings and applies them. There are no included layouts or observed
 * fields, so change callbacks never mark anything dirty.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.ui.viewmodel.ContactsHeaderViewModel;

public class ContactsHeaderBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView contactsDescriptionText;
    public final LinearLayout contactsHeaderContainer;
    public final TextView contactsTitleText;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; it is read and written while
     * synchronized on this.
     */
    private long mDirtyFlags;
    private ContactsHeaderViewModel mViewModel;

    public ContactsHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: 0 is the root container, 1 the title and 2 the description. All are found
        // by binding tags, since no id map is given.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contactsDescriptionText = (TextView) bindings[2];
        this.contactsDescriptionText.setTag(null);
        this.contactsHeaderContainer = (LinearLayout) bindings[0];
        this.contactsHeaderContainer.setTag(null);
        this.contactsTitleText = (TextView) bindings[1];
        this.contactsTitleText.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 placeholder flags with 0x2 and schedules the first binding pass.
        this.invalidateAll();
    }

    public static ContactsHeaderBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                                final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContactsHeaderBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                                final boolean attachToRoot,
                                                final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactsHeaderBinding>inflate(inflater, R.layout.contacts_header, root, attachToRoot,
                bindingComponent);
    }

    public static ContactsHeaderBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContactsHeaderBinding inflate(final LayoutInflater inflater,
                                                final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.contacts_header, null, false), bindingComponent);
    }

    public static ContactsHeaderBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContactsHeaderBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root, including one with a null tag, by
        // raising a RuntimeException.
        if (!"layout/contacts_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactsHeaderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the invalidation bit set.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 6 selects the view model. A value of the wrong type fails the cast, and any other
            // id returns false.
            case 6:
                setViewModel((ContactsHeaderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is allowed and later clears both texts, since executeBindings then passes null to
     * setText.
     */
    public void setViewModel(final ContactsHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ContactsHeaderViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Always false, because this binding observes no fields, so no field change can require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together, so a change made during this pass lands in fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.CharSequence headerViewModelHeader = null;
        java.lang.CharSequence tagLineViewModelTagLine = null;
        final ContactsHeaderViewModel viewModel = this.mViewModel;

        // The mask 0x3 covers both bits, so either a new view model (0x1) or invalidateAll (0x2)
        // causes header() and tagLine() to be re-read. With flags of 0, both texts are left as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.header()
                headerViewModelHeader = viewModel.header();
                // read viewModel.tagLine()
                tagLineViewModelTagLine = viewModel.tagLine();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contactsDescriptionText, tagLineViewModelTagLine);
            TextViewBindingAdapter.setText(this.contactsTitleText, headerViewModelHeader);
        }
    }

    static {
        // Null tables tell mapBindings that this layout has no includes and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
