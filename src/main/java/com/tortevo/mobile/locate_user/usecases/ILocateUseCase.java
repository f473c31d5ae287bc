package com.tortevo.mobile.locate_user.usecases;

/**
 * Both calls return the int from UseCaseUtils.executeTaskIfConnectionAvailable.
 */
public interface ILocateUseCase {

    /**
     * Takes the barcode and last name exactly as the presenter reads them from the form.
     */
    int locateByBarCode(String barcode, String lastName);

    int locateByEmail(String emailAddress);
}
