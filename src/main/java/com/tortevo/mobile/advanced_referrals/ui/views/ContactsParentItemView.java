/*
 * Binds one Contact to an expandable list row, showing its display name, a circular photo loaded
 * with Picasso, and a tinted checkmark when the state manager reports that any of the contact's
 * entries was added. A tap goes to the base class first. If the row is then expanded and nothing
 * of this contact has been added yet, the tap selects the contact's first entry, and every tap
 * ends by asking the refresh listener to redraw. displayData must run before any click, because
 * the click handler reads the stored Contact.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.model.ContactChild;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableParentView2;
import com.tortevo.mobile.core.ui.transofrmation.CircleTransform;
import com.squareup.picasso.Picasso;

/**
 * Parent group item view. Displays user name, photo and a checkmark if any of the contact's entries
 * was added.
 */

public class ContactsParentItemView extends BaseDataExpandableParentView2<Contact, ContactsListPresenter> {

    private TextView userName;
    private ImageView userPhoto;
    private Drawable arrowDrawable;
    private View checkmark;
    /**
     * Set in displayData and read by onClick; it is null until the first bind.
     */
    private Contact data;

    private final IContactStateManager contactStateManager;

    public ContactsParentItemView(IContactStateManager contactStateManager) {
        super(R.layout.contacts_list_item);
        this.contactStateManager = contactStateManager;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        userName = (TextView) rootView.findViewById(R.id.user_name);
        userPhoto = (ImageView) rootView.findViewById(R.id.user_photo);
        checkmark = rootView.findViewById(R.id.checkmark);
        arrowDrawable = getViewContext().getResources().getDrawable(R.drawable.ic_checkmark);
        // MULTIPLY keeps the icon's shape and multiplies its colors by the secondary color,
        // tinting it once for each item view.
        arrowDrawable.setColorFilter(new PorterDuffColorFilter(getViewContext().getResources().getColor(R.color.secondary), PorterDuff.Mode.MULTIPLY));
        rootView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // isExpanded is checked after the base class has handled the click, so it reads the state
        // that click left; a contact that already has an added entry gets no new selection.
        if (isExpanded() && !contactStateManager.areAnyContactContactAdded(data)) {
            // Index 0 picks the contact's first entry, which is paired with the contact's first
            // and last name.
            contactStateManager.onContactSelected(ContactChild.create(data.getFirstName(), data.getLastName(), data.getContactById(0)));
        }
        refreshListener.refresh();
    }

    @Override
    public void displayData(Contact data) {
        this.data = data;
        userName.setText(data.getDisplayName());
        // Setting null clears any checkmark left from an earlier bind of this view.
        checkmark.setBackground(contactStateManager.areAnyContactContactAdded(data)? arrowDrawable : null);
        // Picasso shows ic_nophoto while the photo loads and when loading fails, then crops the
        // result to a circle.
        Picasso.with(getViewContext())
                .load(data.getPhoto())
                .error(R.drawable.ic_nophoto)
                .placeholder(R.drawable.ic_nophoto)
                .transform(new CircleTransform())
                .into(userPhoto);
    }
}
