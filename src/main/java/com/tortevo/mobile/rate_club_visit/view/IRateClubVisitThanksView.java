/*
 * View contract for the thanks screen: it shows a ThanksVM and a copied-to-clipboard message.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.support.annotation.NonNull;

import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

public interface IRateClubVisitThanksView {
    void display(@NonNull ThanksVM vm);
    void showCopiedToClipboardMessage();
}
