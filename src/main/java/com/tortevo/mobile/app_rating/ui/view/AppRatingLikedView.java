/*
 * Wraps a modal two-button dialog whose positive button forwards to rateOnMarket and whose
 * negative button forwards to postpone. The dialog is built once in the constructor, and show and
 * dismiss act on that same instance.
 */
package com.tortevo.mobile.app_rating.ui.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingLikedActionListener;
import com.tortevo.mobile.core.util.AlertDialogHelper;

public class AppRatingLikedView implements IAppRatingLikedView {
   @NonNull
   private final IAppRatingLikedActionListener actionListener;
   @NonNull
   private final AlertDialog dialog;

   public AppRatingLikedView(@NonNull Activity activity, @NonNull IAppRatingLikedActionListener actionListener) {
      this.actionListener = actionListener;
      View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_app_rating_market, null);

      // Unlike the feedback dialog, both handlers go straight to the builder, so the listener runs
      // from the dialog's own button handling and needs no show hook.
      dialog = AlertDialogHelper.createWithStyle(activity, R.style.AppRating_Dialog)
            .setCustomView(contentView)
            .setPositiveButton(R.string.app_rating_button_ok_sure, (dialogInterface, i) -> actionListener.rateOnMarket())
            .setNegativeButton(R.string.app_rating_button_not_now, (dialogInterface, i) -> actionListener.postpone())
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
