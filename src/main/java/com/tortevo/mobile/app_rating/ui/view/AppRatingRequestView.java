/*
 * Wraps a three-choice modal dialog and maps its buttons to the listener: positive to likeApp,
 * negative to dislikeApp and neutral to postpone. The dialog is built once in the constructor, and
 * show and dismiss both act on that instance.
 */
package com.tortevo.mobile.app_rating.ui.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingRequestActionListener;
import com.tortevo.mobile.core.util.AlertDialogHelper;

public class AppRatingRequestView implements IAppRatingRequestView {
   @NonNull
   private final IAppRatingRequestActionListener actionListener;
   @NonNull
   private final AlertDialog dialog;

   public AppRatingRequestView(@NonNull Activity activity, @NonNull IAppRatingRequestActionListener actionListener) {
      this.actionListener = actionListener;
      View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_app_rating_request, null);

      // Each lambda ignores the dialog and button index it receives and calls one listener method
      // with no arguments.
      dialog = AlertDialogHelper.createWithStyle(activity, R.style.AppRating_Dialog)
            .setCustomView(contentView)
            .setPositiveButton(R.string.app_rating_button_yes_i_like_it,
                     (dialogInterface, i) -> actionListener.likeApp())
            .setNegativeButton(R.string.app_rating_button_not_really,
                     (dialogInterface, i) -> actionListener.dislikeApp())
            .setNeutralButton(R.string.app_rating_button_not_now,
                     (dialogInterface, i) -> actionListener.postpone())
            .setModal();
   }

   @Override
   public void show() {
      dialog.show();
   }

   @Override
   public void dismiss() {
      dialog.dismiss();
   }
}
