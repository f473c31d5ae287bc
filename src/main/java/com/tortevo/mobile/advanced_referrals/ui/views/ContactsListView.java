/*
 * Builds the contacts screen on a data-bound layout. It inflates the views, sends invite,
 * permission, manual-add, search-text and keyboard events to the presenter's actions listener, and
 * gives the presenter methods that switch what is visible. The Context overload of
 * initViewComponents must run first, because it finds the FooterBehavior and creates the binding
 * that the View overload and most later methods read. The search field's text is the shared input:
 * typing reports it as a query, and the manual-add row both shows it in bold and submits it.
 * releaseViewComponents detaches the keyboard listener added during setup.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.advanced_referrals.ui.presenters.FooterBehavior;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadListDataView2;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.DrawableUtils;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.databinding.FragmentContactsListBinding;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import javax.inject.Inject;

/**
 * Displays RecyclerView with friends that are contacts of current user
 */
@FragmentScope
public class ContactsListView extends BaseLoadListDataView2<ContactsListPresenter> implements IContactListView {

    /**
     * Null until the Context overload of initViewComponents inflates the layout, and most methods
     * below dereference it.
     */
    private FragmentContactsListBinding binding;
    /**
     * Taken from the parent's CoordinatorLayout params rather than created here, then given the
     * invite button as its footer view.
     */
    private FooterBehavior footerBehavior;
    private Drawable icAddNumber;

    private final IContactStateManager contactStateManager;

    // A shrinking root layout is treated as the soft keyboard appearing
    private final View.OnLayoutChangeListener layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        // Only a change of the bottom edge counts, so relayouts that move only the width or top
        // are ignored; for example oldBottom 1100 and bottom 1800 means the layout grew, which
        // reports the keyboard gone.
        if (bottom != oldBottom) {
            if (oldBottom > bottom) {
                getActionsListener().onKeyboardAppears();
            } else {
                getActionsListener().onKeyboardDisappears();
            }
        }
    };

    @Inject
    public ContactsListView(@NonNull RecyclerView.Adapter adapter, @NonNull IContactStateManager contactStateManager, RecyclerView.LayoutManager layoutManager) {
        super(R.layout.fragment_contacts_list, adapter, layoutManager);
        this.contactStateManager = contactStateManager;
    }

    @Override
    protected boolean usePullToRefresh() {
        return false;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // The parent must carry CoordinatorLayout params whose behavior is a FooterBehavior, or
        // these casts throw ClassCastException; footerBehavior has to be set here because the View
        // overload uses it.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        footerBehavior = (FooterBehavior) lp.getBehavior();

        LayoutInflater inflater = LayoutInflater.from(context);
        // The binding is assigned before the View overload is called because that overload reads
        // its child views.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, attachToRoot);
        initViewComponents(binding.getRoot());
    }

    @Override
    public void initViewComponents(View v) {
        super.initViewComponents(v);

        icAddNumber = ContextCompat.getDrawable(getViewContext(), R.drawable.ic_addnumber);
        DrawableUtils.tintDrawable(icAddNumber, ContextCompat.getColor(getViewContext(), R.color.main));

        binding.addManualContact.setCompoundDrawablesWithIntrinsicBounds(null, null, icAddNumber, null);
        // The selection is read and passed to inviteFriends before it is cleared; swapping the two
        // calls would send the cleared state.
        binding.inviteContactsButton.setOnClickListener((view) -> {
            getActionsListener().inviteFriends(contactStateManager.getSelectedContacts());
            contactStateManager.clearSelections();
        });
        binding.noPermissionsStub.btnGrantPermission.setOnClickListener(view -> getActionsListener().onAskContactsPermission());
        binding.permissionsDeniedStub.btnGoToSettings.setOnClickListener(view -> getActionsListener().onGoToSettings());
        // Submits whatever is in the search field at tap time, the same text that
        // showAddManualContactView puts in bold.
        binding.addManualContact.setOnClickListener(view -> {
            getActionsListener().addManualContact(binding.searchHeader.searchView.getText().toString());
        });

        // Anchors the invite button as the footer, offset by the tab-layout height minus the
        // default padding.
        footerBehavior.setFooterView(binding.inviteContactsButton, getFooterBehaviorOffset());
        binding.searchHeader.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearSearch's setText(""), which reports an empty
                // query.
                getActionsListener().onQueryTextChange(s.toString());
            }
        });

        binding.contactsRoot.addOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void notifyItemChanged(int pos) {
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showConnectionError() {
        showConnectionError(binding.inviteContactsButton, null);
    }

    @Override
    public void showNoContactsSelectedDialog() {
        AlertDialogHelper.create(getViewContext(), R.string.advanced_referrals_no_contacts_selected).setPositiveOkDismissButton().show();
    }

    @Override
    public void showFriendsInvitedMessage() {
        Toaster.show(R.string.advanced_referrals_thanks_for_invite);
    }

    @Override
    public void showNoPermissionsMessage() {
        // The permission prompt and the empty-list view swap places: showing the prompt hides the
        // empty view, and hideNoPermissionsMessage brings it back.
        binding.listEmptyView.setVisibility(View.GONE);
        binding.noPermissionsStub.noPermissionsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoPermissionsMessage() {
        binding.noPermissionsStub.noPermissionsContainer.setVisibility(View.GONE);
        binding.listEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDeniedPermissionsMessage() {
        // Only hides the denied panel and does not restore the empty-list view, unlike
        // hideNoPermissionsMessage.
        binding.permissionsDeniedStub.deniedPermissionsContainer.setVisibility(View.GONE);
    }

    @Override
    public void showPermissionPermanentDenied() {
        // The permanent-denial panel replaces both the permission prompt and the empty-list view,
        // so it is the only one of the three shown.
        binding.noPermissionsStub.noPermissionsContainer.setVisibility(View.GONE);
        binding.listEmptyView.setVisibility(View.GONE);
        binding.permissionsDeniedStub.deniedPermissionsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * getDimension returns pixels as a float, and each value is truncated to int before the
     * subtraction; for example 168.0 px and 48.0 px give an offset of 120.
     */
    private int getFooterBehaviorOffset() {
        int layoutSize = (int) getViewContext().getResources().getDimension(R.dimen.rewards_tab_layout_height);
        int padding = (int) getViewContext().getResources().getDimension(R.dimen.content_padding_default);
        return layoutSize - padding;
    }

    @Override
    public void hideInviteButton() {
        // The hide is posted to the button's message queue instead of being applied now, while
        // showInviteButton applies at once; a show issued before the posted hide runs is therefore
        // undone by it.
        binding.inviteContactsButton.post(() -> binding.inviteContactsButton.setVisibility(View.GONE));
    }

    @Override
    public void showInviteButton() {
        binding.inviteContactsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(getRootView());
    }

    @Override
    public void releaseViewComponents() {
        super.releaseViewComponents();
        // Detaches the listener added at setup so later layout passes stop reporting keyboard
        // changes to the actions listener.
        binding.contactsRoot.removeOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void showSearchView() {
        binding.searchHeader.searchRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddManualContactView() {
        // Each of the three view-switch methods leaves exactly one of the manual-add row, the list
        // and the no-match panel visible; here it is the manual-add row.
        binding.addManualContact.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noContactsFoundContainer.setVisibility(View.GONE);

        // The current query is formatted into the string resource and then made bold at its first
        // occurrence in the result, for its length; for example the query Ann found at index 4
        // gives a bold span from 4 to 7.
        String filterText = binding.searchHeader.searchView.getText().toString();
        String message = getViewContext().getString(R.string.advanced_referrals_add_manual_contact, filterText);
        SpannableStringBuilder spannableMessage = new SpannableStringBuilder(message);
        spannableMessage.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                message.indexOf(filterText),
                message.indexOf(filterText) + filterText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.addManualContact.setText(spannableMessage);
    }

    @Override
    public void showManualContactValidationError() {
        // Shows the no-match panel and hides both the manual-add row and the list.
        binding.addManualContact.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noContactsFoundContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddManualContactView() {
        binding.addManualContact.setVisibility(View.GONE);
        binding.noContactsFoundContainer.setVisibility(View.GONE);
        // Returns to the plain list, with the manual-add row and the no-match panel hidden.
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearSearch() {
        // Goes through the search TextWatcher, so the presenter also receives an empty query.
        binding.searchHeader.searchView.setText("");
    }
}
