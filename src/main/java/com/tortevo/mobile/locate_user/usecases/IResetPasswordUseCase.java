/*
 * Declares two password-reset requests, one by four account details and one by email, each
 * returning an int.
 */
package com.tortevo.mobile.locate_user.usecases;

import android.support.annotation.NonNull;

public interface IResetPasswordUseCase {

    int resetPassword(@NonNull String login, @NonNull String dob, @NonNull String cardNumber, @NonNull String cardSecurityCode);

    int resetPassword(@NonNull String email);
}
