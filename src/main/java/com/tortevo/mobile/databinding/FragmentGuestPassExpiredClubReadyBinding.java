/*
 * Binds the club-ready variant of the guest-pass-expired screen to a view model and an actions
 * listener. Two texts are formatted from the view model: a welcome using the user full name, and a
 * join promo using the club chain name. The single sign-up button's click goes to the listener's
 * onUpdateAccountClicked. Setters record a dirty bit and request a rebind, and executeBindings
 * uses those bits to choose between recomputing texts and attaching the click callback.
 */
package com.tortevo.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.R;

public class FragmentGuestPassExpiredClubReadyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the sign-up text is id-only; it gets slot 4.
        sViewsWithIds.put(com.tortevo.mobile.R.id.guest_pass_expired_sign_up_text, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView guestPassExpiredJoinText;
    @NonNull
    public final android.widget.Button guestPassExpiredSignUpBtn;
    @NonNull
    public final android.widget.TextView guestPassExpiredSignUpText;
    @NonNull
    public final android.widget.TextView guestPassExpiredWelcome;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel mViewModel;
    @Nullable
    private com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener mListener;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGuestPassExpiredClubReadyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The array has 5 slots: 0 root layout, 1 welcome text, 2 join text, 3 sign-up button, 4
        // sign-up text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.guestPassExpiredJoinText = (android.widget.TextView) bindings[2];
        // Views with bound attributes have their layout tags cleared once mapped.
        this.guestPassExpiredJoinText.setTag(null);
        this.guestPassExpiredSignUpBtn = (android.widget.Button) bindings[3];
        this.guestPassExpiredSignUpBtn.setTag(null);
        this.guestPassExpiredSignUpText = (android.widget.TextView) bindings[4];
        this.guestPassExpiredWelcome = (android.widget.TextView) bindings[1];
        this.guestPassExpiredWelcome.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It satisfies both the 0x5 text mask and the 0x4
                // listener mask, so the first pass sets everything.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 6 sets the view model and id 2 sets the listener; any other id returns false. A value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 6 :
                setViewModel((com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel) variable);
                break;
            case 2 :
                setListener((com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel ViewModel) {
        // Null is accepted. Bit 0x1 marks both texts for recomputation, and property 6 is
        // announced to observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel getViewModel() {
        return mViewModel;
    }

    public void setListener(@Nullable com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener Listener) {
        // Bit 0x2 matches neither mask in executeBindings, so no view changes. The click handler
        // reads mListener when clicked, so the new listener is used from the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel viewModel = mViewModel;
        java.lang.String guestPassExpiredWelcomeAndroidStringGuestPassExpiredWelcomeViewModelUserFullName = null;
        java.lang.String guestPassExpiredJoinTextAndroidStringGuestPassJoinClubReadyPromoTextViewModelClubChainName = null;
        // Both names stay null if the view model is null, and each String.format then receives a
        // null argument.
        java.lang.String viewModelUserFullName = null;
        java.lang.String viewModelClubChainName = null;
        com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener listener = mListener;

        // The 0x5 mask means the view-model bit or the full-refresh bit. For example, flags 0x1
        // after setViewModel give 0x1 & 0x5 = 0x1, so both strings are rebuilt, and 0x1 & 0x4 = 0,
        // so the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userFullName()
                    viewModelUserFullName = viewModel.userFullName();
                    // read viewModel.clubChainName()
                    viewModelClubChainName = viewModel.clubChainName();
                }


                // read java.lang.String.format(@string/guest_pass_expired_welcome, viewModel.userFullName())
                guestPassExpiredWelcomeAndroidStringGuestPassExpiredWelcomeViewModelUserFullName = java.lang.String.format(guestPassExpiredWelcome.getResources().getString(R.string.guest_pass_expired_welcome), viewModelUserFullName);
                // read String.format(@string/guest_pass_join_club_ready_promo_text, viewModel.clubChainName())
                guestPassExpiredJoinTextAndroidStringGuestPassJoinClubReadyPromoTextViewModelClubChainName = java.lang.String.format(guestPassExpiredJoinText.getResources().getString(R.string.guest_pass_join_club_ready_promo_text), viewModelClubChainName);
        }
        // Same mask as the computation block, so both texts receive the strings just built.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestPassExpiredJoinText, guestPassExpiredJoinTextAndroidStringGuestPassJoinClubReadyPromoTextViewModelClubChainName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestPassExpiredWelcome, guestPassExpiredWelcomeAndroidStringGuestPassExpiredWelcomeViewModelUserFullName);
        }
        // The callback object is final, so attaching it once on a full refresh is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.guestPassExpiredSignUpBtn.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener listener = mListener;
        // listener != null
        if (listener != null) {
            listener.onUpdateAccountClicked();
        }
    }

    @NonNull
    public static FragmentGuestPassExpiredClubReadyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestPassExpiredClubReadyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentGuestPassExpiredClubReadyBinding>inflate(inflater, com.tortevo.mobile.R.layout.fragment_guest_pass_expired_club_ready, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGuestPassExpiredClubReadyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestPassExpiredClubReadyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind().
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.fragment_guest_pass_expired_club_ready, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGuestPassExpiredClubReadyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestPassExpiredClubReadyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including null, throws
        // RuntimeException.
        if (!"layout/fragment_guest_pass_expired_club_ready_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGuestPassExpiredClubReadyBinding(bindingComponent, view);
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): listener
//   flag 2 (0x4L): null
// end
