/*
 * Base view that looks up a toolbar in the inflated layout and offers title and up-navigation
 * setup for it.
 */
package com.tortevo.mobile.core.presentation.view;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.navigation.UpNavigationActionListener;

public abstract class BaseToolbarView<L extends UpNavigationActionListener> extends BaseView<L> {

    protected Toolbar toolbar;

    //region BaseView

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        // Must run before setTitle or setDisplayHomeAsUpEnabled, because both use the toolbar
        // found here.
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
    }

    //endregion

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled() {
        Drawable upArrow = getViewContext().getResources().getDrawable(R.drawable.up_arrow);
        // Tints the up arrow with the action bar text colour, and taps on the arrow are forwarded
        // to the listener's navigateUp.
        upArrow.setColorFilter(getViewContext().getResources().getColor(R.color.actionbar_text), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(upArrow);
        toolbar.setNavigationOnClickListener(v -> getActionsListener().navigateUp());
    }

}
