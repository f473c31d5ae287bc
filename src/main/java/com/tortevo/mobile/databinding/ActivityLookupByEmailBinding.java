/*
 * Binds the lookup-by-email screen layout to Java fields and forwards an InputFieldViewModel to
 * the included email field. The constructor maps the inflated view tree into a six-slot array,
 * keeps typed references and marks everything dirty. setViewModel, invalidateAll and change
 * callbacks from the two included bindings set bits in mDirtyFlags and request a rebind.
 * executeBindings later drains those bits, passes the view model to signUpEmail when it or a full
 * invalidation is pending, and then flushes both included bindings.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

public class ActivityLookupByEmailBinding extends ViewDataBinding {

    /**
     * Slot 1 (the container) holds two included layouts, whose bindings land in slots 2 and 3 in
     * the order their names are listed.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views located by id rather than by tag: the identity provider message goes to slot 4 and the
     * app name to slot 5.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView lookupByEmailAppName;

    public final LinearLayout lookupByEmailContainer;

    public final LinearLayout lookupByEmailIdentityProviderMessage;

    private final ScrollView rootView;

    public final ViewFormAutocompleFieldDbBinding signUpEmail;

    public final ViewFormTermsOfUseFieldBinding signUpTerms;
    private InputFieldViewModel mViewModel;

    /**
     * Pending-work bits: 0x1 terms binding changed, 0x2 email binding changed, 0x4 view model
     * replaced, 0x8 full invalidation; -1 sets every bit until the constructor's invalidateAll
     * replaces it with 8.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"view_form_autocomple_field_db", "view_form_terms_of_use_field"},
                new int[]{2, 3},
                new int[]{R.layout.view_form_autocomple_field_db, R.layout.view_form_terms_of_use_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lookup_by_email_identity_provider_message, 4);
        sViewsWithIds.put(R.id.lookup_by_email_app_name, 5);
    }
    public ActivityLookupByEmailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 matches the two local field ids handled by onFieldChange, 0 for signUpTerms
        // and 1 for signUpEmail.
        super(bindingComponent, root, 2);
        // Slot 0 is the root ScrollView, slot 1 the container, 2 and 3 the included bindings, 4
        // and 5 the id-mapped views, so the size 6 covers every index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lookupByEmailAppName = (TextView) bindings[5];
        this.lookupByEmailContainer = (LinearLayout) bindings[1];
        // The tag only served to locate this view during mapping, so it is cleared once the
        // reference is held.
        this.lookupByEmailContainer.setTag(null);
        this.lookupByEmailIdentityProviderMessage = (LinearLayout) bindings[4];
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
        this.signUpEmail = (ViewFormAutocompleFieldDbBinding) bindings[2];
        this.signUpTerms = (ViewFormTermsOfUseFieldBinding) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first pass forwards whatever view model is set by then.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping bits 0x1 to 0x4; 8 alone still passes the 0xc
                // test in executeBindings.
                mDirtyFlags = 8;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        signUpEmail.invalidateAll();
        signUpTerms.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signUpEmail.hasPendingBindings()) {
            return true;
        }
        if (signUpTerms.hasPendingBindings()) {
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
                    setViewModel((InputFieldViewModel) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(InputFieldViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings forward the new model to signUpEmail; null is
            // stored and forwarded the same way.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public InputFieldViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is signUpTerms and 1 is signUpEmail; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpTerms((ViewFormTermsOfUseFieldBinding) object, fieldId);
            case 1 :
                return onChangeSignUpEmail((ViewFormAutocompleFieldDbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpTerms(ViewFormTermsOfUseFieldBinding SignUpTerms, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the terms binding sets bit 0x1; other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSignUpEmail(ViewFormAutocompleFieldDbBinding SignUpEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
                synchronized(this) {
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
            // Copying and clearing under the lock means bits set by other threads after this point
            // start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputFieldViewModel viewModel = mViewModel;
        // 0xc is 0x4 | 0x8. Example: after setViewModel alone the flags are 0x4, 0x4 & 0xc = 4, so
        // the model is forwarded; flags of 0x1 alone give 0 and skip it.
        if ((dirtyFlags & 0xcL) != 0) {
            signUpEmail.setViewModel(viewModel);
        }
        // Both included bindings are flushed on every pass, even when none of this binding's bits
        // were set.
        signUpEmail.executePendingBindings();
        signUpTerms.executePendingBindings();
    }
    public static ActivityLookupByEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLookupByEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLookupByEmailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_lookup_by_email, root, attachToRoot, bindingComponent);
    }
    public static ActivityLookupByEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLookupByEmailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the result is not attached to any container.
        return bind(inflater.inflate(R.layout.activity_lookup_by_email, null, false), bindingComponent);
    }
    public static ActivityLookupByEmailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLookupByEmailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, including one whose tag is null.
        if (!"layout/activity_lookup_by_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLookupByEmailBinding(bindingComponent, view);
    }
}
