/*
 * Screen for requesting a password reset: it inflates the forgot-passcode layout, fills the input,
 * button and description from a ForgotPassViewModel, and forwards user actions to its
 * IForgotPassViewActionListener. Tapping reset sends a form map keyed "clientLoginId" to the
 * listener and hides the keyboard. Validation errors come back through showFormErrors under that
 * same key. The no-such-user dialog can add a need-help button that reports the exception with the
 * current form data. initViewComponents must run before display, showFormErrors or getFormData,
 * because those use the views it looks up.
 */
package com.tortevo.mobile.forgot_pass.view;

import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.presentation.view.IFormView;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.login_failures.LoginFailure;

import java.util.HashMap;
import java.util.Map;

public class ForgotPassView extends BaseComponentView<IForgotPassViewActionListener> implements IFormView, IForgotPassView {

   protected Button btnReset;
   protected AutoCompleteTextView xidOrEmailView;
   protected TextView xidDescription;

   public ForgotPassView() {
      super(R.layout.activity_forgot_passcode);
   }

   @Override
   public void initViewComponents(View rootView) {
      super.initViewComponents(rootView);

      xidOrEmailView = (AutoCompleteTextView) rootView.findViewById(R.id.et_user_xid);

      btnReset = (Button) rootView.findViewById(R.id.bt_reset_passcode);
      btnReset.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The form data is copied into a new map before the keyboard is hidden, so the
            // listener receives a snapshot rather than the view.
            getActionsListener().resetPass(getFormData());
            KeyboardUtils.hideSoftInput(xidOrEmailView);
         }
      });

      xidDescription = (TextView) rootView.findViewById(R.id.tv_xid_description);
   }

   @Override
   public void display(ForgotPassViewModel forgotPassViewModel) {
      // Hint, button text and description arrive as resource ids, while the input type is applied
      // as the model gives it.
      xidOrEmailView.setHint(forgotPassViewModel.getXidOrEmail());

      btnReset.setText(forgotPassViewModel.getResetButtonText());

      // init autocomplete adapter with suggested values
      xidOrEmailView.setAdapter(new ArrayAdapter<String>(getViewContext(),
            R.layout.view_spinner_item,
            android.R.id.text1,
            forgotPassViewModel.getAutocompleteData()));

      xidDescription.setText(forgotPassViewModel.getDescription());

      xidOrEmailView.setInputType(forgotPassViewModel.getInputType());

      // The prefilled text is set after the input type and may be null, in which case it goes
      // straight to setText.
      xidOrEmailView.setText(forgotPassViewModel.getPrefilledText());
   }

   @Override
   public void showNoSuchUserDialog(@StringRes int noUserMessageResId, final TortevoException exception, boolean isSignInEmailFailureEnabled) {
      // The dialog is modal and its OK button only dismisses it.
      final AlertDialogHelper alertDialogHelper = AlertDialogHelper.create(getViewContext(),
            getViewContext().getString(R.string.error_title),
            getViewContext().getString(noUserMessageResId)).
            setModal().setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
         }
      });

      // When the flag is set, a need-help button is added in the negative-button slot and the
      // dialog is shown through what addNeedHelpButton returns. Otherwise the plain dialog is
      // shown.
      if (isSignInEmailFailureEnabled) {
         LoginFailure.addNeedHelpButton(getViewContext(), alertDialogHelper, DialogInterface.BUTTON_NEGATIVE, new LoginFailure.ErrorReporter() {
            @Override
            public void reportError() {
               // The form data is read when need help is tapped, so it reflects the field's text
               // at that moment, not when the dialog opened.
               getActionsListener().reportError(exception, getFormData());
            }
         }).show();
      } else {
         alertDialogHelper.show();
      }
   }

   @Override
   public void showErrorMessage(@StringRes int errorMessage) {
      Toaster.show(errorMessage, Toast.LENGTH_LONG);
   }

   @Override
   public void showPassSuccessfullyUpdated(@StringRes int successMessage) {
      Toaster.show(successMessage, Toast.LENGTH_LONG);
   }

   @Override
   public void showFormErrors(Map<String, ConstraintSatisfactionException> constraintExceptions) {
      // Only the "clientLoginId" entry is read and other keys are ignored. If that key is absent,
      // get returns null and the null is passed on to FailureInfo.
      final String error = FailureInfo.getUserFriendlyMessage(constraintExceptions.get("clientLoginId"), getViewContext());
      xidOrEmailView.setError(error);
      xidOrEmailView.requestFocus();
   }

   @Override
   public Map<String, String> getFormData() {
      // Each call returns a new map with the single key that showFormErrors looks up.
      final Map<String, String> values = new HashMap<>();
      values.put("clientLoginId", xidOrEmailView.getText().toString());
      return values;
   }
}
