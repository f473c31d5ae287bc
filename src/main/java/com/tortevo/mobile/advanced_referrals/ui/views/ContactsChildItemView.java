/*
 * Child row of the expandable contacts list that shows one email address or phone number and
 * whether it is selected. initViewComponents finds the views and prepares two tinted checkmark
 * drawables. displayData stores the current ContactChild, and the state manager decides which
 * checkmark to show. A click passes that stored child to the state manager and then asks the
 * presenter to refresh the whole list, so the new selection shows on every row.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.model.ContactChild;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableChildView2;

public class ContactsChildItemView extends BaseDataExpandableChildView2<ContactChild, ContactsListPresenter> implements View.OnClickListener {

	private final IContactStateManager contactStateManager;
	private TextView contact;
	private TextView contactType;
	private View checkmark;
	private ContactChild data;
	private Drawable checkmartActive;
	private Drawable checkmarkDisabled;

	public ContactsChildItemView(IContactStateManager contactStateManager) {
		super(R.layout.contacts_list_expand_item);
		this.contactStateManager = contactStateManager;
	}

	@Override
	public void initViewComponents(View v) {
		super.initViewComponents(v);
		v.setOnClickListener(this);
		contact = (TextView) v.findViewById(R.id.contact);
		checkmark = v.findViewById(R.id.checkmark);
		contactType = (TextView) v.findViewById(R.id.contact_type);
		// Both drawables get the same secondary-color MULTIPLY tint once at init, so active and
		// disabled differ only in their drawable artwork.
		checkmartActive = getViewContext().getResources().getDrawable(R.drawable.ic_radibutton_active);
		checkmartActive.setColorFilter(new PorterDuffColorFilter(getViewContext().getResources().getColor(R.color.secondary), PorterDuff.Mode.MULTIPLY));
		checkmarkDisabled = getViewContext().getResources().getDrawable(R.drawable.ic_radibutton_disabled);
		checkmarkDisabled.setColorFilter(new PorterDuffColorFilter(getViewContext().getResources().getColor(R.color.secondary), PorterDuff.Mode.MULTIPLY));
	}

	@Override
	public void onClick(View v) {
		// data holds whatever displayData bound last; a click before any bind would pass null.
		contactStateManager.onContactSelected(data);
		// The whole data set is refreshed, not just this row, so every row's checkmark is redrawn
		// with the manager's updated state.
		getActionsListener().notifyDataSetChanged();
	}

	@Override
	public void displayData(ContactChild data) {
		this.data = data;
		checkmark.setBackground(contactStateManager.isEmailOrPhoneAlreadyAdded(data) ? checkmartActive : checkmarkDisabled);
		contactType.setText(data.emailOrPhone().value().contains("@") ? R.string.invite_friends_advanced_email : R.string.invite_friends_advanced_mobile);
		contact.setText(data.emailOrPhone().value());
	}
}
