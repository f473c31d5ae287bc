/*
 * Lists the operations a guest pass setup screen must offer. They cover filling the screen from a
 * club configuration and from prefilled values, showing or hiding the first-visit field, and
 * showing outcome messages and error dialogs.
 */
package com.tortevo.mobile.guest_pass.setup.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassClubConfigViewModel;

public interface ISetupGuestPassView {

    /**
     * The configuration is marked non-null, so implementations may read it without checking for
     * null.
     */
    void updateUIWithGuestPassConfig(@NonNull SetupGuestPassClubConfigViewModel config);

    void setCompanyAddress(@Nullable String address);

    void setCountry(@Nullable Country country);

    void setPhoneNumber(String phone);

    void setFirstVisit(@Nullable String firstVisit);

    void showInvalidClubConfigMessage();

    void showDuplicateEmailError(@Nullable String email);

    void showAddToCalendarDialog();

    void setFirstVisitVisibility(boolean visible);

    void showActiveMembershipError(String message);

    void showGuestPassAlreadyCreated(@Nullable String companyName);

    void showClubReadyAccountCreated();

    void showClubReadyUserAlreadyCreatedMessage();

    void showGuestPassErrorDialog(@StringRes int titleId,
                                  @StringRes int txtResourceMessageId,
                                  boolean isValidationError,
                                  String companyEmail);

    void showLoginErrorDialog();

    void showFailedPasswordResetMessage();

    void showGeneralError(String error);
}
