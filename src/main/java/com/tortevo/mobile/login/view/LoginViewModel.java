/*
 * Holds the settings a login screen is drawn from: string resource ids for titles and button
 * labels, an optional header text, autocomplete suggestions, and flags that show or hide parts of
 * the form. No setters exist, so the values are fixed once built. Callers fill the nested Builder
 * field by field and call createLoginViewModel, which hands every value to the single constructor.
 * Views then read the values back through the getters.
 */
package com.tortevo.mobile.login.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;

import java.util.ArrayList;
import java.util.List;

public class LoginViewModel {

    /**
     * The false initializers here and the empty list below are always overwritten, because the
     * only constructor assigns every field.
     */
    private boolean showLocateUserLink = false;
    private boolean showLocateUserButton = false;

    /**
     * These ints are string resource ids rather than text; they become text only when a view
     * passes them to a method such as setText.
     */
    @StringRes
    private int passTitle;
    @StringRes
    private int getAccountInfoButtonText;

    private boolean isPassAllCaps;
    private boolean hideForgotPasswordLink;
    private boolean hideSignUpButton;
    private boolean isLookupShowing;
    private boolean isLookupTextShowing;

    /**
     * Kept by reference: the constructor stores the caller's list without copying it, so later
     * changes to that list also show up through getAutocompleteData.
     */
    @NonNull
    private List<String> autocompleteData = new ArrayList<>();
    @StringRes
    private int forgotPassButtonText;
    @StringRes
    private int xidOrEmailTitle;
    @Nullable
    private String headerText;

    /**
     * The parameter order differs from the field order above, and most parameters are booleans or
     * ints, so two swapped arguments still compile without error. createLoginViewModel passes its
     * values in exactly this order and must be kept in step with it.
     */
    public LoginViewModel(boolean isPassAllCaps, int forgotPassButtonText, int xidOrEmailTitle, int passTitle, @NonNull List<String> autocompleteData,
                          @Nullable String headerText, boolean hideSignUpButton, boolean isLookupShowing, boolean isLookupTextShowing,
                          boolean hideForgotPasswordLink, boolean showLocateUserLink, boolean showLocateUserButton,
                          @StringRes int getAccountInfoButtonText) {
        this.isPassAllCaps = isPassAllCaps;
        this.forgotPassButtonText = forgotPassButtonText;
        this.xidOrEmailTitle = xidOrEmailTitle;
        this.passTitle = passTitle;
        this.autocompleteData = autocompleteData;
        this.headerText = headerText;
        this.hideSignUpButton = hideSignUpButton;
        this.isLookupShowing = isLookupShowing;
        this.isLookupTextShowing = isLookupTextShowing;
        this.hideForgotPasswordLink = hideForgotPasswordLink;
        this.showLocateUserLink = showLocateUserLink;
        this.showLocateUserButton = showLocateUserButton;
        this.getAccountInfoButtonText = getAccountInfoButtonText;
    }

    public boolean isPassAllCaps() {
        return isPassAllCaps;
    }

    public int getForgotPassButtonText() {
        return forgotPassButtonText;
    }

    public int getXidOrEmailTitle() {
        return xidOrEmailTitle;
    }

    public int getPassTitle() {
        return passTitle;
    }

    /**
     * Returns a string resource id, which StandardLoginView passes to setText on the
     * locate-account button.
     */
    @StringRes
    public int getGetAccountInfoButtonText() {
        return getAccountInfoButtonText;
    }

    @NonNull
    public List<String> getAutocompleteData() {
        return autocompleteData;
    }

    @Nullable
    public String getHeaderText() {
        return headerText;
    }

    public boolean isHideSignUpButton() {
        return hideSignUpButton;
    }

    public boolean isLookupShowing() {
        return isLookupShowing;
    }

    public boolean isLookupTextShowing() {
        return isLookupTextShowing;
    }

    public boolean isHideForgotPasswordLink() {
        return hideForgotPasswordLink;
    }

    public boolean isShowLocateUserLink() {
        return showLocateUserLink;
    }

    public boolean isShowLocateUserButton() {
        return showLocateUserButton;
    }

    /**
     * Collects values through chained setters that each return this, then createLoginViewModel
     * builds the model. Fields that are never set keep Java defaults: false for flags, 0 for ids,
     * and null for the list and the header text.
     */
    public static class Builder {
        private boolean showLocateUserLink;
        private boolean showLocateUserButton;
        @StringRes
        private int passTitle;
        @StringRes
        private int getAccountInfoButtonText;

        private boolean isPassAllCaps;
        private boolean hideForgotPasswordLink;
        private boolean hideSignUpButton;
        private boolean isLookupShowing;
        private boolean isLookupTextShowing;

        private List<String> autocompleteData;
        private int forgotPassButtonText;
        private int xidOrEmailTitle;
        private String headerText;

        /**
         * Only the account-info button label gets a default here; a later call to
         * setGetAccountInfoButtonText replaces it.
         */
        public Builder() {
            setGetAccountInfoButtonText(R.string.button_get_account_info);
        }

        public Builder setIsPassAllCaps(boolean isPassAllCaps) {
            this.isPassAllCaps = isPassAllCaps;
            return this;
        }

        public Builder setForgotPassButtonText(int forgotPassButtonText) {
            this.forgotPassButtonText = forgotPassButtonText;
            return this;
        }

        public Builder setXidOrEmailTitle(int xidOrEmailTitle) {
            this.xidOrEmailTitle = xidOrEmailTitle;
            return this;
        }

        public Builder setPassTitle(int passTitle) {
            this.passTitle = passTitle;
            return this;
        }

        public Builder setAutocompleteData(List<String> autocompleteData) {
            this.autocompleteData = autocompleteData;
            return this;
        }

        public Builder setHeaderText(String headerText) {
            this.headerText = headerText;
            return this;
        }

        public Builder setHideSignUpButton(boolean hideSignUpButton) {
            this.hideSignUpButton = hideSignUpButton;
            return this;
        }

        public Builder setIsLookupShowing(boolean isLookupShowing) {
            this.isLookupShowing = isLookupShowing;
            return this;
        }

        public Builder setIsLookupTextShowing(boolean isLookupTextShowing) {
            this.isLookupTextShowing = isLookupTextShowing;
            return this;
        }

        public Builder setHideForgotPasswordLink(boolean hideForgotPasswordLink) {
            this.hideForgotPasswordLink = hideForgotPasswordLink;
            return this;
        }

        public Builder setShowLocateUserLink(boolean showLocateUserLink) {
            this.showLocateUserLink = showLocateUserLink;
            return this;
        }

        public Builder setShowLocateUserButton(boolean showLocateUserButton) {
            this.showLocateUserButton = showLocateUserButton;
            return this;
        }

        public Builder setGetAccountInfoButtonText(@StringRes int getAccountInfoButtonText) {
            this.getAccountInfoButtonText = getAccountInfoButtonText;
            return this;
        }

        /**
         * Each call builds a new model from the current fields, so one builder can be reused.
         * Later setter calls do not change models already built, except through the autocomplete
         * list, which is shared by reference.
         */
        public LoginViewModel createLoginViewModel() {
            return new LoginViewModel(isPassAllCaps, forgotPassButtonText, xidOrEmailTitle,
                    passTitle, autocompleteData, headerText, hideSignUpButton, isLookupShowing,
                    isLookupTextShowing, hideForgotPasswordLink, showLocateUserLink,
                    showLocateUserButton, getAccountInfoButtonText);
        }
    }
}
