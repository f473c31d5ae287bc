/*
 * View contract for an XID registration page, adding reset-password errors, a list of club labels
 * and a weight label resource to the shared page contract.
 */
package com.tortevo.mobile.register.view;

import android.support.annotation.StringRes;

import java.util.List;

public interface IRegisterXidView<FD, FE>
        extends IRegistrationPageView<FD, FE> {

    void showResetPassError(String email, String serverMessage, boolean needReportSignInEmailFailure);

    void displayClubs(List<String> labels);

    void displayWeightLabel(@StringRes int resId);
}
