/*
 * Lets the user pick, with a seek bar, how many periods to extend a goal by. It shows a warning
 * and disables OK when the current total plus the extension would pass MAX_PERIOD. The caller sets
 * the current total and a listener before showing the dialog, and OK reports the chosen extension,
 * not the new total. The dialog dismisses itself on pause and drops the listener on detach.
 */
package com.tortevo.mobile.core.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AlertDialogHelper;

public class ExtendGoalDialog extends DialogFragment {

   public static final String DIALOG_FRAGMENT_TAG = "dialog_fragment_extend_goal";
   protected static final int MAX_PERIOD = 8;
   private OnExtendGoalValueSelectedListener onExtendGoalValueSelectedListener;
   private SeekBar extendGoalSeekBar;
   private TextView extendGoalValueText;
   private TextView extendGoalLimitWarn;
   /**
    * Stays at zero unless setCurrentTotal is called before the user moves the bar.
    */
   private int currentPeriod;

   public static ExtendGoalDialog newInstance() {
      final ExtendGoalDialog extendGoalDialog = new ExtendGoalDialog();

      return extendGoalDialog;
   }

   public void setOnExtendGoalValueSelectedListener(OnExtendGoalValueSelectedListener listener) {
      this.onExtendGoalValueSelectedListener = listener;
   }

   @Override
   public void onDetach() {
      super.onDetach();
      onExtendGoalValueSelectedListener = null;
   }

   @Override
   public void onPause() {
      super.onPause();
      dismiss();
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_extend_goal, null);
      extendGoalSeekBar = (SeekBar)rootView.findViewById(R.id.sb_extend_goal);
      extendGoalValueText = (TextView)rootView.findViewById(R.id.tv_extend_goal_value);
      extendGoalLimitWarn = (TextView)rootView.findViewById(R.id.tv_extended_goal_limit_warning);

      final AlertDialogHelper dialog = AlertDialogHelper.create(getActivity());

      extendGoalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // A progress of zero is pushed back to one, which calls this listener again with
            // progress 1, so the smallest extension is one.
            if (progress == 0){
               extendGoalSeekBar.setProgress(1);
            } else {
               String extendValueText = (progress == 1) ? getString(R.string.goal_extend_hint_single, progress) : getString(R.string.goal_extend_hint, progress);
               int newPeriod = extendPeriod(progress);
               // With a current total of 5, progress 3 gives 8 and is allowed; progress 4 gives 9,
               // which clears the text, shows the warning and disables OK.
               boolean enabledPeriod = newPeriod <= MAX_PERIOD;
               if (progress == 0 && ((newPeriod + 1) > MAX_PERIOD)){
                  enabledPeriod = false;
               }
               if (enabledPeriod) {
                  extendGoalValueText.setText(extendValueText);
               } else {
                  extendGoalValueText.setText("");
               }
               enableSaveButton(enabledPeriod, dialog);
            }
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {

         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {

         }
      });

      dialog.setTitle(R.string.dialog_extend_goal_title);
      dialog.setView(rootView);
      dialog.setNegativeCancelDismissButton();
      dialog.setPositiveOkButton(new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            // The value sent is the bar's progress at click time, which the change listener keeps
            // at one or more.
            dialog.dismiss();
            if (onExtendGoalValueSelectedListener != null) {
               onExtendGoalValueSelectedListener.onExtendGoalValueSelected(extendGoalSeekBar.getProgress());
            }
         }
      });

      // Posted rather than set directly, so the first update, which sets the hint and enables OK,
      // runs after onCreateDialog returns; enableSaveButton tolerates a missing button.
      extendGoalSeekBar.post(new Runnable() {
         @Override
         public void run() {
            extendGoalSeekBar.setProgress(1);
         }
      });

      return dialog;
   }

   /**
    * The warning uses INVISIBLE rather than GONE, so it keeps its space and the layout does not
    * shift when it appears.
    */
   protected void enableSaveButton(boolean enabledPeriod, AlertDialogHelper dialog) {
      Button saveButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
      if (saveButton != null) {
         saveButton.setEnabled(enabledPeriod);
      }
      extendGoalLimitWarn.setVisibility(enabledPeriod ? View.INVISIBLE : View.VISIBLE);
   }

   /**
    * Subclasses can override how progress maps to a period total; MAX_PERIOD is compared against
    * the result.
    */
   protected int extendPeriod(final int progress) {
      return currentPeriod + progress;
   }

   public void setCurrentTotal(int currentTotal) {
      this.currentPeriod = currentTotal;
   }


   public interface OnExtendGoalValueSelectedListener {
      void onExtendGoalValueSelected(final int goalValue);
   }
}
