/*
 * Use case behind the forgot-password screen: it starts a password reset and composes the
 * need-help support email from the resource ids held in Params. resetPass builds a
 * ResetPasswordTask from the entered id and the injected type, passes it to
 * UseCaseUtils.executeTaskIfConnectionAvailable and returns that call's int result unchanged.
 * sendNeedHelpEmail resolves every resource through the stored Activity and starts the resulting
 * email intent from that same Activity. isSignInEmailFailureEnabled tells callers whether the
 * need-help option should be offered.
 */
package com.tortevo.mobile.forgot_pass.usecase;

import android.app.Activity;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask;
import com.tortevo.mobile.login_failures.SupportEmail;

public class ForgotPassUseCase implements IForgotPassUseCase {

   /**
    * This value is passed unchanged into every ResetPasswordTask the use case builds.
    */
   private final int type;
   private final TasksExecutor tasksExecutor;
   /**
    * The same Activity resolves every string through getString and also starts the email intent in
    * sendNeedHelpEmail.
    */
   private final Activity context;
   private final BrandConfig brandConfig;
   private final Params params;

   public ForgotPassUseCase(int type, TasksExecutor tasksExecutor, Activity context,
                            BrandConfig brandConfig, Params params) {
      this.type = type;
      this.tasksExecutor = tasksExecutor;
      this.context = context;
      this.brandConfig = brandConfig;
      this.params = params;
   }

   @Override
   public int resetPass(String xidOrEmail) {
      // The final true argument is passed through as-is, and the int that comes back is the return
      // value of this method.
      return UseCaseUtils.executeTaskIfConnectionAvailable(context, tasksExecutor,
            new ResetPasswordTask.Builder(xidOrEmail, type).build(), true);
   }

   /**
    * beError must be non-null because getTortevoError() is called on it unconditionally; the
    * backend message is added only when that error is present.
    */
   @Override
   public void sendNeedHelpEmail(TortevoException beError, String viewText) {
      // viewText is recorded under the label resolved from getNeedHelpLoginType. That same string
      // is also the value of the entry labelled need_help_user_data_login_type.
      final SupportEmail.Builder emailBuilder = new SupportEmail.Builder(context)
            .setSubjectTag(getString(params.getNeedHelpSubjectTag()))
            .setSubject(getString(R.string.app_name))
            .setUserMessage(getString(params.getNeedHelpUserMessage()))
            .addUserData(getString(R.string.need_help_user_data_login_type), getString(params.getNeedHelpLoginType()))
            .addUserData(getString(params.getNeedHelpLoginType()), viewText)
            .addUserData(getString(R.string.sign_in_failure_email_field_error_description),
                  getString(params.getNeedHelpErrorDescription()));

      if (beError.getTortevoError() != null) {
         emailBuilder.setBeErrorMessage(beError.getTortevoError().getMessage());
      }

      // build() produces the email and send() produces the intent that the Activity starts here,
      // so the Activity must be able to start activities when this runs.
      context.startActivity(emailBuilder.build().send());
   }

   @Override
   public boolean isSignInEmailFailureEnabled() {
      return brandConfig.isSignInEmailFailureEnabled();
   }

   /**
    * The method is protected so a subclass can change how resource ids become text. Every lookup
    * in this class goes through it.
    */
   protected String getString(@StringRes int stringRes) {
      return context.getString(stringRes);
   }

   /**
    * Params holds resource ids rather than strings, so the text is looked up from the Activity
    * only when an email is sent.
    */
   public static abstract class Params {
      abstract @StringRes int getNeedHelpSubjectTag();

      abstract @StringRes int getNeedHelpUserMessage();

      abstract @StringRes int getNeedHelpLoginType();

      abstract @StringRes int getNeedHelpErrorDescription();

      public static Builder builder() {
         return new AutoValue_ForgotPassUseCase_Params.Builder();
      }

      public interface Builder {
         Builder setNeedHelpSubjectTag(@StringRes int needHelpSubjectTag);

         Builder setNeedHelpUserMessage(@StringRes int needHelpUserMessage);

         Builder setNeedHelpLoginType(@StringRes int needHelpLoginType);

         Builder setNeedHelpErrorDescription(@StringRes int needHelpErrorDescription);

         Params build();
      }
   }
}
