/*
 * Backs the share-link screen: it inflates a data-binding layout, wires the Messenger, Facebook,
 * Twitter and copy-link buttons to the presenter's action listener, and shows toasts or a modal
 * error dialog when the presenter asks. The Context overload of initViewComponents must run first,
 * because it assigns the binding field that every other method reads.
 */
package com.tortevo.mobile.advanced_referrals.share_link.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.share_link.presenters.ShareLinkPresenter;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.databinding.FragmentShareLinkBinding;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import javax.inject.Inject;

@FragmentScope
public class ShareLinkView extends BaseView<ShareLinkPresenter> implements IShareLinkView {

    private FragmentShareLinkBinding binding;

    @Inject
    public ShareLinkView(@Layout @LayoutRes int layout) {
        super(layout);
    }

    @Override
    public void initViewComponents(Context context, ViewGroup container, boolean attachToRoot) {

        // The attachToRoot argument is ignored and false is passed. The binding is stored before
        // the View overload runs, because that overload reads it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), container, false);

        // Routing through the View overload lets the base class set up the root view before the
        // click listeners are attached.
        initViewComponents(binding.getRoot());
    }

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);

        // The action listener is looked up when the button is tapped, not when it is wired, so it
        // may be set after this method runs.
        binding.shareViaMessenger.setOnClickListener(v -> getActionsListener().onShareViaMessenger());
        binding.shareViaFacebook.setOnClickListener(v -> getActionsListener().onShareViaFacebook());
        binding.shareViaTwitter.setOnClickListener(v -> getActionsListener().onShareViaTwitter());
        binding.copyLink.setOnClickListener(v -> getActionsListener().onCopyLink());
    }

    @Override
    public void hideMessengerButton() {
        // GONE also frees the button's space in the layout, unlike INVISIBLE.
        binding.shareViaMessenger.setVisibility(View.GONE);
    }

    @Override
    public void showFacebookShareCanceledMessage() {
        Toaster.show(R.string.sharing_canceled);
    }

    @Override
    public void showShareSuccessMessage() {
        Toaster.show(R.string.advanced_referrals_thanks_for_invite);
    }

    @Override
    public void showFailedShareMessage() {
        showDialog(R.string.dialog_error_title, R.string.advanced_referrals_social_share_error_body, R.string.ok);
    }

    @Override
    public void showLinkCopiedMessage() {
        Toaster.show(R.string.link_copied);
    }

    /**
     * The dialog has a single button, passed as the negative button with no click listener.
     */
    private void showDialog(int titleResId, int descriptionResId, int negativeButtonTextResId) {
        AlertDialogHelper
                .create(getViewContext(), titleResId, descriptionResId)
                .setModal()
                .setNegativeButton(negativeButtonTextResId, null)
                .show();
    }
}
