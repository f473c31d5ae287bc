/*
 * Builds and drives a modal feedback dialog with a text field, a Send button and a Not now button,
 * forwarding each user action to an action listener. Every text edit is reported as it happens,
 * and the Send handler is attached only once the dialog is shown. The listener can read the text,
 * toggle Send and ask for an error message through this view.
 */
package com.tortevo.mobile.app_rating.ui.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingFeedbackActionListener;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.core.util.SnackbarHelper;

public class AppRatingFeedbackView implements IAppRatingFeedbackView {
   @NonNull
   private final IAppRatingFeedbackActionListener actionListener;
   @NonNull
   private final AlertDialog dialog;
   @NonNull
   private final Activity activity;

   @IdRes
   private static final int FEEDBACK_EDIT_TEXT_VIEW = R.id.app_rating_feedback;

   public AppRatingFeedbackView(@NonNull Activity activity, @NonNull IAppRatingFeedbackActionListener actionListener) {
      this.actionListener = actionListener;
      this.activity = activity;

      final View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_app_rating_feedback, null);

      dialog = AlertDialogHelper.createWithStyle(activity, R.style.AppRating_Dialog)
            .setCustomView(contentView)
            .setPositiveButton(R.string.app_rating_button_send, null)
            .setNegativeButton(R.string.app_rating_button_not_now, (dialogInterface, i) -> actionListener.postpone())
            .setModal();

      // The positive button does not exist until the dialog is shown, so the Send handler is
      // attached from the show listener. Setting the button's own click listener replaces the
      // dialog's default handling, so a tap on Send does not close the dialog by itself.
      dialog.setOnShowListener(di -> initSendButton(contentView));
      initFeedbackEditText(contentView);
   }

   private void initSendButton(@NonNull View view) {
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
         // Hides the keyboard first, via the content view, and then hands control to the listener.
         KeyboardUtils.hideSoftInput(view);
         actionListener.send();
      });
   }

   private void initFeedbackEditText(@NonNull View view) {
      EditText feedbackEditText = (EditText) view.findViewById(FEEDBACK_EDIT_TEXT_VIEW);
      if (feedbackEditText != null) {
         feedbackEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Reports the full current text after each edit, including a deletion that leaves it
            // empty.
            @Override public void afterTextChanged(Editable s) {
               actionListener.feedbackChanged(s.toString());
            }
         });
      }
   }

   @NonNull
   @Override
   public String getFeedbackText() {
      // Looked up through the dialog, so before the dialog has installed its content this finds
      // nothing and an empty string is returned.
      EditText feedbackField = (EditText) dialog.findViewById(FEEDBACK_EDIT_TEXT_VIEW);
      return feedbackField != null ? feedbackField.getText().toString() : "";
   }

   @Override
   public void setSendButtonEnabled(boolean enabled) {
      Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      // The button is null until the dialog is shown, so an earlier call is ignored.
      if (button != null) {
         button.setEnabled(enabled);
      }
   }

   @Override
   public void displayInternetError() {
      // Prefers the dialog's own root panel for the message, and falls back to the activity when
      // that panel is not found.
      View dialogRootView = dialog.findViewById(R.id.parentPanel);
      if (dialogRootView != null) {
         SnackbarHelper.showErrorSnackbar(dialogRootView, R.string.alert_no_connection);
      } else {
         SnackbarHelper.showErrorSnackbar(activity, R.string.alert_no_connection);
      }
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
