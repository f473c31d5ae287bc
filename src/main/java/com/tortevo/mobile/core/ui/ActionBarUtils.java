package com.tortevo.mobile.core.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;

/**
 * Helpers for the support action bar: the up button, the Cancel/Save pair shown in place of the
 * title on edit screens, and tinting of menu and search icons in the action bar text colour.
 * Every method accepts a null action bar (a screen without one) and then does nothing.
 */
public final class ActionBarUtils {

    /**
     * The mask covers all four options, so configureActionBarElements clears any option not asked
     * for and leaves options outside the mask untouched.
     */
    private static final int ALL_ELEMENTS = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
            | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM;

    private ActionBarUtils() {
    }

    public static void displayHomeAsUpButton(@Nullable ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Together with the up arrow, this makes the home button deliver android.R.id.home to
            // onOptionsItemSelected.
            actionBar.setHomeButtonEnabled(true);
        }
    }

    public static void hide(@Nullable ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public static void setTitle(@Nullable ActionBar actionBar, CharSequence title) {
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * Shows the given icon, tinted like the other action bar icons, as the up button.
     */
    public static void setHomeAsUpIndicator(@Nullable ActionBar actionBar, Context context, @DrawableRes int iconResId) {
        if (actionBar != null) {
            // mutate gives this drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource.
            Drawable icon = ContextCompat.getDrawable(context, iconResId).mutate();
            tintMenuIcon(context, icon);
            actionBar.setHomeAsUpIndicator(icon);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Shows or hides the home icon, the up arrow, the title and the custom view.
     */
    public static void configureActionBarElements(@Nullable ActionBar actionBar, boolean showHome,
                                                  boolean showHomeAsUp, boolean showTitle, boolean showCustom) {
        if (actionBar != null) {
            int options = (showHome ? ActionBar.DISPLAY_SHOW_HOME : 0)
                    | (showHomeAsUp ? ActionBar.DISPLAY_HOME_AS_UP : 0)
                    | (showTitle ? ActionBar.DISPLAY_SHOW_TITLE : 0)
                    | (showCustom ? ActionBar.DISPLAY_SHOW_CUSTOM : 0);
            // Example: showCustom alone sets DISPLAY_SHOW_CUSTOM and clears home, up and title,
            // since all four are in the mask.
            actionBar.setDisplayOptions(options, ALL_ELEMENTS);
        }
    }

    /**
     * Replaces the title and up button with a Cancel button on the left and a Save button on the
     * right, labelled with the given strings.
     */
    public static void initCancelSaveButtons(@Nullable ActionBar actionBar, @StringRes int cancelTextResId,
                                             @StringRes int saveTextResId,
                                             View.OnClickListener cancelListener,
                                             View.OnClickListener saveListener) {
        if (actionBar == null) {
            return;
        }
        // The themed context styles the buttons with the action bar's theme rather than the
        // activity's.
        View customView = LayoutInflater.from(actionBar.getThemedContext())
                .inflate(R.layout.actionbar_cancel_save, null);
        TextView cancelButton = (TextView) customView.findViewById(R.id.actionbar_cancel);
        TextView saveButton = (TextView) customView.findViewById(R.id.actionbar_save);
        cancelButton.setText(cancelTextResId);
        cancelButton.setOnClickListener(cancelListener);
        saveButton.setText(saveTextResId);
        saveButton.setOnClickListener(saveListener);

        actionBar.setCustomView(customView, new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Hiding home, up and title leaves the custom view the whole bar.
        configureActionBarElements(actionBar, false, false, false, true);
    }

    /**
     * The Save button put in by initCancelSaveButtons, or null when there is none.
     */
    @Nullable
    public static View findSaveButton(@Nullable ActionBar actionBar) {
        // Any custom view is searched; one without the save id also gives null.
        if (actionBar == null || actionBar.getCustomView() == null) {
            return null;
        }
        return actionBar.getCustomView().findViewById(R.id.actionbar_save);
    }

    /**
     * Takes the Cancel/Save pair away again and shows the title; the up button is left as it is.
     */
    public static void removeCancelSaveButtons(@Nullable ActionBar actionBar) {
        if (actionBar != null) {
            // The custom view stays set but is hidden; the next initCancelSaveButtons replaces it.
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }

    public static void tintMenuIcon(Context context, @Nullable Drawable icon) {
        if (icon != null) {
            // SRC_ATOP keeps the icon's transparency and paints only its visible pixels in the
            // action bar text colour. mutate keeps the colour off other drawables from the same
            // resource.
            icon.mutate().setColorFilter(ContextCompat.getColor(context, R.color.actionbar_text), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static void tintMenuItems(Context context, Menu menu) {
        // tintMenuIcon skips items without an icon.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            tintMenuIcon(context, item.getIcon());
        }
    }

    /**
     * Tints the search, close and voice icons of a support SearchView.
     */
    public static void tintSearchViewIcons(Context context, SearchView searchView) {
        int[] iconIds = {
                android.support.v7.appcompat.R.id.search_button,
                android.support.v7.appcompat.R.id.search_mag_icon,
                android.support.v7.appcompat.R.id.search_close_btn,
                android.support.v7.appcompat.R.id.search_voice_btn
        };
        for (int id : iconIds) {
            View icon = searchView.findViewById(id);
            // An id not found in this SearchView, or a view that is not an ImageView, is skipped.
            if (icon instanceof ImageView) {
                tintMenuIcon(context, ((ImageView) icon).getDrawable());
            }
        }
    }
}
