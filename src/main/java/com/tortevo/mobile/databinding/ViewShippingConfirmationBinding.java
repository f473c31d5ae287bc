/*
 * Shows a read-only summary of a RewardShippingInformation: reward name and description, full
 * name, address lines, a combined city/state/zip line, email and phone. There are no observed
 * child fields. A change comes only from setViewModel or invalidateAll, each setting a dirty bit
 * and requesting a rebind, and executeBindings then rewrites all eight text views in one pass. The
 * second address line is hidden when empty. The form and submit button are captured by id for
 * outside use and are not bound to any data.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;

/**
 * Has one variable, the shipping information object; nothing it exposes is observed for changes.
 */
public class ViewShippingConfirmationBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // register_form1 and submit are captured at slots 9 and 10 by id alone. For that reason,
        // the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_form1, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    public final android.widget.FrameLayout registerFlipper;
    public final android.widget.LinearLayout registerForm1;
    public final android.widget.Button submit;
    private com.tortevo.mobile.rewards_ext.model.RewardShippingInformation mViewModel;

    public ViewShippingConfirmationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super means no observable local fields, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The 11 slots are: index 0 is the root FrameLayout, 1-8 are the bound text views, and
        // 9-10 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.registerFlipper = (android.widget.FrameLayout) bindings[0];
        this.registerFlipper.setTag(null);
        this.registerForm1 = (android.widget.LinearLayout) bindings[9];
        this.submit = (android.widget.Button) bindings[10];
        setRootTag(root);
        // This gives the first full pass, since 0x2 is inside the 0x3 mask used throughout
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment of the full-refresh bit. The 0x3 mask also covers the
                // viewModel bit, so the result is the same as a view model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 6 is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the viewModel variable id
        if (6 == variableId) {
            setViewModel((com.tortevo.mobile.rewards_ext.model.RewardShippingInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.tortevo.mobile.rewards_ext.model.RewardShippingInformation viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is enough to redo every text view, because all work in executeBindings sits
            // under the single 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.tortevo.mobile.rewards_ext.model.RewardShippingInformation getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every pass that runs with either bit set recomputes and resets all eight text views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Pending flags are taken and cleared atomically, so a setViewModel arriving mid-pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRewardName = null;
        java.lang.String viewModelStateShort = null;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelLastName = null;
        int viewModelAddress2VisibilityViewGONEViewVISIBLE = 0;
        com.tortevo.mobile.rewards_ext.model.Reward viewModelReward = null;
        java.lang.String viewModelCityStateZip = null;
        java.lang.String viewModelZipCode = null;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelEmail = null;
        com.tortevo.mobile.rewards_ext.model.RewardShippingInformation viewModel = mViewModel;
        java.lang.String viewModelAddress1 = null;
        java.lang.String viewModelPhone = null;
        boolean viewModelAddress2IsEmptyJavaLangString = false;
        java.lang.String viewModelRewardDescription = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelAddress2 = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // If viewModel is null, every string stays null. The formatted lines below are
                // still built from those nulls.
                if (viewModel != null) {
                    // read viewModel.stateShort
                    viewModelStateShort = viewModel.stateShort();
                    // read viewModel.lastName
                    viewModelLastName = viewModel.lastName();
                    // read viewModel.reward
                    viewModelReward = viewModel.reward();
                    // read viewModel.city
                    viewModelCity = viewModel.city();
                    // read viewModel.email
                    viewModelEmail = viewModel.email();
                    // read viewModel.address1
                    viewModelAddress1 = viewModel.address1();
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone();
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.zipCode();
                    // read viewModel.address2
                    viewModelAddress2 = viewModel.address2();
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.firstName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // With no reward, the name and description views get null text.
                if(viewModelReward != null) {
                    // read viewModel.reward.name
                    viewModelRewardName = viewModelReward.getName();
                    // read viewModel.reward.description
                    viewModelRewardDescription = viewModelReward.getDescription();
                }

                // read String.format("%1$s, %2$s, %3$s", viewModel.city, viewModel.stateShort, viewModel.zipCode)
                viewModelCityStateZip = String.format("%1$s, %2$s, %3$s", viewModelCity, viewModelStateShort, viewModelZipCode);

                // read TextUtils.isEmpty(viewModel.address2)
                viewModelAddress2IsEmptyJavaLangString = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelAddress2);

                // read String.format("%1$s %2$s", viewModel.firstName, viewModel.lastName)
                viewModelFullName = String.format("%1$s %2$s", viewModelFirstName, viewModelLastName);

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelAddress2IsEmptyJavaLangString) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // An empty second address line collapses its view with GONE, so it takes no space,
                // instead of leaving a blank line. Otherwise the view is VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                        // read TextUtils.isEmpty(viewModel.address2) ? View.GONE : View.VISIBLE
                        viewModelAddress2VisibilityViewGONEViewVISIBLE = ((viewModelAddress2IsEmptyJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRewardName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRewardDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddress1);
            // The text is set even when empty. Only the visibility on the next line decides
            // whether the view shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddress2);
            this.mboundView5.setVisibility(viewModelAddress2VisibilityViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCityStateZip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhone);
        }
    }

    /**
     * Inflates the view_shipping_confirmation layout with the default binding component.
     */
    public static ViewShippingConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewShippingConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewShippingConfirmationBinding) DataBindingUtil.inflate(inflater, R.layout.view_shipping_confirmation, root, attachToRoot, bindingComponent);
    }

    public static ViewShippingConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then binds, so the root tag check in bind applies.
     */
    public static ViewShippingConfirmationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_shipping_confirmation, null, false), bindingComponent);
    }

    public static ViewShippingConfirmationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's binding tag, including a view with no tag,
     * by throwing a RuntimeException.
     */
    public static ViewShippingConfirmationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_shipping_confirmation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewShippingConfirmationBinding(bindingComponent, view);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
