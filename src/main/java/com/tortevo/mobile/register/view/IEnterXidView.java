/*
 * Contract for the xid-only page, adding a duplicate-xid error display.
 */
package com.tortevo.mobile.register.view;

public interface IEnterXidView<FD, FE> extends IRegistrationPageView<FD, FE> {
    void showDuplicatedXidError(String needHelpEmail, boolean emailTechnicalFailuresEnabled);
}
