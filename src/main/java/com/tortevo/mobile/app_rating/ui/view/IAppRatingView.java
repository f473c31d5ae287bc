package com.tortevo.mobile.app_rating.ui.view;

/**
 * A rating dialog.
 */
public interface IAppRatingView {
    void show();

    /**
     * Closes the dialog; show may open it again.
     */
    void dismiss();
}
