/*
 * Contract for the club-member step: find a home club, scan a barcode, and verify membership. Two
 * callback types receive a selected company or a barcode.
 */
package com.tortevo.mobile.register.usecases;

import com.tortevo.mobile.core.model.Company;

public interface IClubMemberUseCase {

    int findHomeClub(boolean shouldShowClubSearch);

    int scanBarcode();

    int verifyClubMember(String clubId, String barcode, String firstName, String lastName);

    interface HomeClubCallback {
        void onHomeClubSelected(Company company);
    }

    interface BarcodeCallback {
        void onBarcodeProvided(String barcode);
    }
}
