/*
 * Binds the guest-pass-expired screen to a view model and an actions listener. The welcome text is
 * filled from the view model's user full name, and the join-now and sign-up buttons are routed to
 * the listener. Each setter records a dirty bit and requests a rebind. executeBindings then reads
 * those bits to decide which views to update, and attaches the two click callbacks only on a full
 * refresh. The callbacks are built once in the constructor with source ids 1 and 2, and
 * _internalCallbackOnClick uses that id to pick the listener method.
 */
package com.tortevo.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.R;

public class FragmentGuestPassExpiredBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // The join and sign-up texts have ids but nothing bound; they get slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.guest_pass_expired_join_text, 4);
        sViewsWithIds.put(com.tortevo.mobile.R.id.guest_pass_expired_sign_up_text, 5);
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
    public final android.widget.Button guestPassJoinNow;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel mViewModel;
    @Nullable
    private com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener mListener;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGuestPassExpiredBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The array has 6 slots: 0 root layout, 1 welcome text, 2 join-now button, 3 sign-up
        // button, 4 and 5 the id-only texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.guestPassExpiredJoinText = (android.widget.TextView) bindings[4];
        this.guestPassExpiredSignUpBtn = (android.widget.Button) bindings[3];
        // Views that carry bound attributes have their layout tags cleared once mapped.
        this.guestPassExpiredSignUpBtn.setTag(null);
        this.guestPassExpiredSignUpText = (android.widget.TextView) bindings[5];
        this.guestPassExpiredWelcome = (android.widget.TextView) bindings[1];
        this.guestPassExpiredWelcome.setTag(null);
        this.guestPassJoinNow = (android.widget.Button) bindings[2];
        this.guestPassJoinNow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is the only bit that reattaches click listeners,
                // and it also satisfies the 0x5 text mask, so the first pass sets everything.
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
        // Null is accepted. Bit 0x1 makes the next pass recompute the welcome text, and property 6
        // is announced to observers of this binding.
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
        // Bit 0x2 is in neither mask in executeBindings, so a new listener changes no view. Clicks
        // read mListener at click time, so the new listener applies from the next click.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.guest_pass.expired.viewmodel.GuestPassExpiredDomainModel viewModel = mViewModel;
        java.lang.String guestPassExpiredWelcomeAndroidStringGuestPassExpiredWelcomeViewModelUserFullName = null;
        com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener listener = mListener;

        // The 0x5 mask means the view-model bit or the full-refresh bit. For example, after only
        // setViewModel the flags are 0x1: 0x1 & 0x5 is nonzero, so the text is recomputed, while
        // 0x1 & 0x4 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the name stays null, and String.format below still runs
                // with that null argument.
                if (viewModel != null) {
                    // read viewModel.userFullName()
                    guestPassExpiredWelcomeAndroidStringGuestPassExpiredWelcomeViewModelUserFullName = viewModel.userFullName();
                }


                // read String.format(@string/guest_pass_expired_welcome, viewModel.userFullName())
                guestPassExpiredWelcomeAndroidStringGuestPassExpiredWelcomeViewModelUserFullName = java.lang.String.format(guestPassExpiredWelcome.getResources().getString(R.string.guest_pass_expired_welcome), guestPassExpiredWelcomeAndroidStringGuestPassExpiredWelcomeViewModelUserFullName);
        }
        // The callbacks are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.guestPassExpiredSignUpBtn.setOnClickListener(mCallback2);
            this.guestPassJoinNow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 mask as the computation above, so the value set here is always the
            // one just formatted.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestPassExpiredWelcome, guestPassExpiredWelcomeAndroidStringGuestPassExpiredWelcomeViewModelUserFullName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time, and a null listener makes the click a no-op. Source
        // ids other than 1 and 2 fall to default and do nothing.
        switch(sourceId) {
            case 1: {
                com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener listener = mListener;
                // listener != null
                if (listener != null) {
                    listener.joinNow();
                }
                break;
            }
            case 2: {
                com.tortevo.mobile.guest_pass.expired.view.listeners.IGuestPassExpiredActionsListener listener = mListener;
                // listener != null
                if (listener != null) {
                    listener.createAccount();
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static FragmentGuestPassExpiredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestPassExpiredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentGuestPassExpiredBinding>inflate(inflater, com.tortevo.mobile.R.layout.fragment_guest_pass_expired, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGuestPassExpiredBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestPassExpiredBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind().
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.fragment_guest_pass_expired, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGuestPassExpiredBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestPassExpiredBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including null, throws.
        if (!"layout/fragment_guest_pass_expired_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGuestPassExpiredBinding(bindingComponent, view);
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): listener
//   flag 2 (0x4L): null
// end
