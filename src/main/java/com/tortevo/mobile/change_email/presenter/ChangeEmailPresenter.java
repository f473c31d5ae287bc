package com.tortevo.mobile.change_email.presenter;

import com.tortevo.mobile.change_email.IChangeEmailActionsListener;
import com.tortevo.mobile.change_email.navigation.IChangeEmailNavigation;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.locate_user.presenter.BaseLocatePresenter;
import com.tortevo.mobile.locate_user.view.IEmailInputView;

import java.util.Map;

/**
 * Checks the entered email and hands a valid one back to the caller, which retries the login with
 * it.
 */
public class ChangeEmailPresenter extends BaseLocatePresenter<IEmailInputView> implements IChangeEmailActionsListener {

    private final ValuesFormValidator valuesFormValidator;
    private final IChangeEmailNavigation navigation;

    public ChangeEmailPresenter(ValuesFormValidator valuesFormValidator, IChangeEmailNavigation navigation) {
        this.valuesFormValidator = valuesFormValidator;
        this.navigation = navigation;
    }

    @Override
    public void onSubmitEmail() {
        // Holds one error per failing field key; an empty map means every field passed.
        Map<String, ConstraintSatisfactionException> validationErrors = valuesFormValidator.getValidationErrors(getView().getFormData(), getView());
        if (!validationErrors.isEmpty()) {
            getView().showFormErrors(validationErrors);
        } else {
            // Clears the error of an earlier failed submit before leaving.
            getView().showFormErrors(null);
            // The key "email" must match the view's field key for the address, or null is handed
            // back.
            navigation.goBackWithEmail(getView().getFormData().get("email"));
        }
    }
}
