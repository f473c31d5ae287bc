/*
 * Shows a progress dialog on the hosting activity while feedback is sent, and a snackbar once it
 * arrived. At most one dialog is held at a time, because showProgress first dismisses any earlier
 * one through hideProgress.
 */
package com.tortevo.mobile.app_rating.ui.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.SnackbarHelper;

/**
 * Shows the feedback upload on the hosting activity: a progress dialog while it runs and a
 * message once it succeeded.
 */
public class AppRatingScreenView implements IAppRatingScreenView {
   @NonNull
   private final Activity activity;
   @Nullable
   private ProgressDialog progressDialog;

   public AppRatingScreenView(@NonNull Activity activity) {
      this.activity = activity;
   }

   @Override
   public void showProgress() {
      // Dismisses a dialog still held, so repeated calls never stack two dialogs.
      hideProgress();
      // No dialog is shown on a finishing activity, so the field stays null, which hideProgress
      // tolerates.
      if (!activity.isFinishing()) {
         progressDialog = AlertDialogHelper.createProgress(activity, R.string.app_rating_feedback_sending);
         progressDialog.show();
      }
   }

   @Override
   public void hideProgress() {
      if (progressDialog != null) {
         if (progressDialog.isShowing()) {
            progressDialog.dismiss();
         }
         // Cleared even when not showing, so the next show starts fresh.
         progressDialog = null;
      }
   }

   @Override
   public void showFeedbackUploadedMessage() {
      SnackbarHelper.showNotificationSnackbar(activity, R.string.app_rating_feedback_sent);
   }
}
