/*
 * Contract for copying a piece of text to the clipboard.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

public interface ICopyMessageToClipboardUseCase {

    void copyTextToClipboard(String text);
}
