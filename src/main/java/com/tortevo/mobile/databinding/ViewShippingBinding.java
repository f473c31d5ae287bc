/*
 * Binds a shipping-address form layout to a rewards shipping view model and a reward. The root
 * scroll view holds a header text and nine included text-input field layouts. Changes arrive
 * through setViewModel, setReward, setVariable or the observed child bindings; each sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes and clears
 * those bits in one step, recomputes only the values whose bits are set, and ends by flushing
 * every included child binding. Construction runs invalidateAll once, so the first pass covers
 * everything.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;

/**
 * Each child field binding is handed its own InputFieldViewModel, taken from the shared
 * RewardsShippingViewModel. The header text is built from the reward's name.
 */
public class ViewShippingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the layouts included in the form: which parent view index hosts them, the binding
     * indexes they fill, and the layout resource for each.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 binding slots in all: indexes 0-3 are plain views in this layout and 4-12
        // are the included field bindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view at index 2 (registerForm1) hosts four includes, filling slots 4-7: first name,
        // last name, the autocomplete email field and phone.
        sIncludes.setIncludes(2, 
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_autocomple_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {4, 5, 6, 7},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_autocomple_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        // The view at index 3 (the unnamed inner LinearLayout) hosts five includes, filling slots
        // 8-12: address 1, address 2, city, the button-style state field and zip code.
        sIncludes.setIncludes(3, 
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_button_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_button_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        // Null means no view here is looked up by id alone; every captured view comes from a
        // binding expression or an include.
        sViewsWithIds = null;
    }
    public final com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding address1Container;
    public final com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding address2Container;
    public final com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding cityContainer;
    public final com.tortevo.mobile.databinding.ViewFormAutocompleTextinputFieldDbBinding emailContainer;
    public final com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding firstNameContainer;
    public final com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding lastNameContainer;
    /**
     * Kept only so the constructor can clear its tag; it has no public accessor.
     */
    private final android.widget.LinearLayout mboundView3;
    public final com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding phoneContainer;
    public final android.widget.ScrollView registerFlipper;
    public final android.widget.LinearLayout registerForm1;
    public final android.widget.TextView shippingHeader;
    public final com.tortevo.mobile.databinding.ViewFormButtonTextinputFieldDbBinding stateContainer;
    public final com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding zipCodeContainer;
    /**
     * The last Reward passed to setReward; it is read only inside executeBindings, when the reward
     * bit or the full-refresh bit is set.
     */
    private com.tortevo.mobile.rewards_ext.model.Reward mReward;
    private com.tortevo.mobile.rewards_ext.viewmodel.RewardsShippingViewModel mViewModel;

    /**
     * The 9 passed to super is the number of observable local fields. It matches the localFieldId
     * range 0-8 handled in onFieldChange.
     */
    public ViewShippingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        // mapBindings walks the view tree and returns an array indexed by the slot numbers set up
        // in the static block. That is why the casts below use fixed indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.address1Container = (com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) bindings[8];
        this.address2Container = (com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) bindings[9];
        this.cityContainer = (com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) bindings[10];
        this.emailContainer = (com.tortevo.mobile.databinding.ViewFormAutocompleTextinputFieldDbBinding) bindings[6];
        this.firstNameContainer = (com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) bindings[4];
        this.lastNameContainer = (com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) bindings[5];
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        // Plain views had tags marking them for binding. Those tags are cleared once the views are
        // captured, so that only the root keeps a binding tag.
        this.mboundView3.setTag(null);
        this.phoneContainer = (com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) bindings[7];
        this.registerFlipper = (android.widget.ScrollView) bindings[0];
        this.registerFlipper.setTag(null);
        this.registerForm1 = (android.widget.LinearLayout) bindings[2];
        this.registerForm1.setTag(null);
        this.shippingHeader = (android.widget.TextView) bindings[1];
        this.shippingHeader.setTag(null);
        this.stateContainer = (com.tortevo.mobile.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[11];
        this.zipCodeContainer = (com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) bindings[12];
        // Storing this binding on the root view lets later lookups by view return this same
        // instance.
        setRootTag(root);
        // The first rebind must refresh everything, not just what the field initializer marked.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of all nine child bindings, then schedules a
     * rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. 0x800 is the full-refresh bit, and
                // it falls inside both masks tested in executeBindings (0xa00 and 0xc00), so the
                // next pass recomputes both the field view models and the header.
                mDirtyFlags = 0x800L;
        }
        firstNameContainer.invalidateAll();
        lastNameContainer.invalidateAll();
        emailContainer.invalidateAll();
        phoneContainer.invalidateAll();
        address1Container.invalidateAll();
        address2Container.invalidateAll();
        cityContainer.invalidateAll();
        stateContainer.invalidateAll();
        zipCodeContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true as soon as this binding or any child has unexecuted work. Children are checked
     * only when this binding's own flags are zero.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstNameContainer.hasPendingBindings()) {
            return true;
        }
        if (lastNameContainer.hasPendingBindings()) {
            return true;
        }
        if (emailContainer.hasPendingBindings()) {
            return true;
        }
        if (phoneContainer.hasPendingBindings()) {
            return true;
        }
        if (address1Container.hasPendingBindings()) {
            return true;
        }
        if (address2Container.hasPendingBindings()) {
            return true;
        }
        if (cityContainer.hasPendingBindings()) {
            return true;
        }
        if (stateContainer.hasPendingBindings()) {
            return true;
        }
        if (zipCodeContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an unknown id, so callers can tell the variable was not taken. A value of
     * the wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the reward variable id, 6 the viewModel variable id
        if (3 == variableId) {
            setReward((com.tortevo.mobile.rewards_ext.model.Reward) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.tortevo.mobile.rewards_ext.viewmodel.RewardsShippingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model marks bit 0x200 (viewModel). In the next pass, every child
     * container then gets a new InputFieldViewModel, or null if viewModel is null.
     */
    public void setViewModel(com.tortevo.mobile.rewards_ext.viewmodel.RewardsShippingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's variable 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.tortevo.mobile.rewards_ext.viewmodel.RewardsShippingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Marks bit 0x400 (reward), so only the header text is recomputed. The field view models are
     * not re-read unless bit 0x200 or 0x800 is also set.
     */
    public void setReward(com.tortevo.mobile.rewards_ext.model.Reward reward) {
        this.mReward = reward;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.tortevo.mobile.rewards_ext.model.Reward getReward() {
        return mReward;
    }

    /**
     * Routes a change reported by an observed child binding to the handler for that child. The bit
     * set is 1 shifted left by localFieldId: for example, localFieldId 3 means stateContainer,
     * which gives 1<<3 = 0x8. Ids outside 0-8 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress1Container((com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 1 :
                return onChangeFirstNameContainer((com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 2 :
                return onChangeLastNameContainer((com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 3 :
                return onChangeStateContainer((com.tortevo.mobile.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 4 :
                return onChangeCityContainer((com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 5 :
                return onChangeEmailContainer((com.tortevo.mobile.databinding.ViewFormAutocompleTextinputFieldDbBinding) object, fieldId);
            case 6 :
                return onChangeZipCodeContainer((com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 7 :
                return onChangePhoneContainer((com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 8 :
                return onChangeAddress2Container((com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from this child counts as a change here. Any other id returns false and
     * leaves the flags untouched. The same rule holds for each handler below.
     */
    private boolean onChangeAddress1Container(com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding AddressContainer, int fieldId) {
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
    /**
     * Sets bit 0x2 (localFieldId 1).
     */
    private boolean onChangeFirstNameContainer(com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding firstNameContainer, int fieldId) {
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
    /**
     * Sets bit 0x4 (localFieldId 2).
     */
    private boolean onChangeLastNameContainer(com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding lastNameContainer, int fieldId) {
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
    /**
     * Sets bit 0x8 (localFieldId 3).
     */
    private boolean onChangeStateContainer(com.tortevo.mobile.databinding.ViewFormButtonTextinputFieldDbBinding StateContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x10 (localFieldId 4).
     */
    private boolean onChangeCityContainer(com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding CityContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x20 (localFieldId 5).
     */
    private boolean onChangeEmailContainer(com.tortevo.mobile.databinding.ViewFormAutocompleTextinputFieldDbBinding emailContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x40 (localFieldId 6).
     */
    private boolean onChangeZipCodeContainer(com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding zipCodeContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x80 (localFieldId 7).
     */
    private boolean onChangePhoneContainer(com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding phoneContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x100 (localFieldId 8). None of the child bits 0x1-0x100 gates a branch in
     * executeBindings; they are cleared there along with the rest.
     */
    private boolean onChangeAddress2Container(com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding AddressContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: compute, then assign to views. It always finishes by
     * flushing all children, so child work runs even when this binding had no own changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and gets its own later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelAddress1ViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelZipCodeViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelCityViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelFirstNameViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelLastNameViewModel = null;
        // Fields are copied to locals once, so the whole pass uses one consistent view model and
        // one consistent reward.
        com.tortevo.mobile.rewards_ext.viewmodel.RewardsShippingViewModel viewModel = mViewModel;
        java.lang.String rewardNameShippingStringViewShippingShippingToR = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelAddress2ViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelStateViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelPhoneViewModel = null;
        com.tortevo.mobile.rewards_ext.model.Reward reward = mReward;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelEmailViewModel = null;
        java.lang.String rewardName = null;

        // 0xa00 is viewModel (0x200) or full refresh (0x800). If viewModel is null, all nine
        // locals stay null, and each child is later given null.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address1ViewModel
                    viewModelAddress1ViewModel = viewModel.address1ViewModel();
                    // read viewModel.zipCodeViewModel
                    viewModelZipCodeViewModel = viewModel.zipCodeViewModel();
                    // read viewModel.cityViewModel
                    viewModelCityViewModel = viewModel.cityViewModel();
                    // read viewModel.firstNameViewModel
                    viewModelFirstNameViewModel = viewModel.firstNameViewModel();
                    // read viewModel.lastNameViewModel
                    viewModelLastNameViewModel = viewModel.lastNameViewModel();
                    // read viewModel.address2ViewModel
                    viewModelAddress2ViewModel = viewModel.address2ViewModel();
                    // read viewModel.stateViewModel
                    viewModelStateViewModel = viewModel.stateViewModel();
                    // read viewModel.phoneViewModel
                    viewModelPhoneViewModel = viewModel.phoneViewModel();
                    // read viewModel.emailViewModel
                    viewModelEmailViewModel = viewModel.emailViewModel();
                }
        }
        // 0xc00 is reward (0x400) or full refresh (0x800). The header string is still formatted
        // when reward is null; rewardName is passed as null in that case.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (reward != null) {
                    // read reward.getName()
                    rewardName = reward.getName();
                }

                // read shippingHeader.getResources().getString(R.string.rewards_shipping_to, reward.getName())
                rewardNameShippingStringViewShippingShippingToR = shippingHeader.getResources().getString(R.string.rewards_shipping_to, rewardName);
        }

        // Child view models are assigned only after all reads are done, under the same 0xa00
        // condition as the reads above.
        if ((dirtyFlags & 0xa00L) != 0) {

                address1Container.setViewModel(viewModelAddress1ViewModel);
                address2Container.setViewModel(viewModelAddress2ViewModel);
                cityContainer.setViewModel(viewModelCityViewModel);
                emailContainer.setViewModel(viewModelEmailViewModel);
                firstNameContainer.setViewModel(viewModelFirstNameViewModel);
                lastNameContainer.setViewModel(viewModelLastNameViewModel);
                phoneContainer.setViewModel(viewModelPhoneViewModel);
                stateContainer.setViewModel(viewModelStateViewModel);
                zipCodeContainer.setViewModel(viewModelZipCodeViewModel);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingHeader, rewardNameShippingStringViewShippingShippingToR);
        }
        // Each child is flushed on every pass, after its view model is set, so a new view model is
        // applied to its views within this same pass.
        firstNameContainer.executePendingBindings();
        lastNameContainer.executePendingBindings();
        emailContainer.executePendingBindings();
        phoneContainer.executePendingBindings();
        address1Container.executePendingBindings();
        address2Container.executePendingBindings();
        cityContainer.executePendingBindings();
        stateContainer.executePendingBindings();
        zipCodeContainer.executePendingBindings();
    }

    /**
     * Inflates the view_shipping layout through DataBindingUtil using the default binding
     * component.
     */
    public static ViewShippingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewShippingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil handles attaching to root and returns the binding for the inflated
        // layout; the cast assumes it is this class.
        return (ViewShippingBinding) DataBindingUtil.inflate(inflater, R.layout.view_shipping, root, attachToRoot, bindingComponent);
    }

    public static ViewShippingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, then goes through bind, so the root tag check below
     * applies.
     */
    public static ViewShippingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_shipping, null, false), bindingComponent);
    }

    public static ViewShippingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view must carry this layout's binding tag. A view with a different tag, or with no
     * tag, throws a RuntimeException that names the tag found.
     */
    public static ViewShippingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_shipping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewShippingBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x800
     * before any executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address1Container
        flag 1 (0x2L): firstNameContainer
        flag 2 (0x4L): lastNameContainer
        flag 3 (0x8L): stateContainer
        flag 4 (0x10L): cityContainer
        flag 5 (0x20L): emailContainer
        flag 6 (0x40L): zipCodeContainer
        flag 7 (0x80L): phoneContainer
        flag 8 (0x100L): address2Container
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): reward
        flag 11 (0x800L): null
    flag mapping end*/
}
