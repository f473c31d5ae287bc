/*
 * Two static helpers for agreement numbers. One pulls the digits that follow a fixed sentence out
 * of HTML text. The other splits a full number into a club part and an agreement part for
 * ExternalAgreementData.
 */
package com.tortevo.mobile.guest_mode.util;

import com.tortevo.mobile.guest_mode.model.ExternalAgreementData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AgreementNumberParser {


    public static String parserFromHtml(String html) {
        Pattern p = Pattern.compile("Your new agreement number is ([0-9]+)");
        Matcher m = p.matcher(html);
        String agreementId = "";
        // Every match is visited and the last one wins; with no match the result stays the empty
        // string.
        while (m.find()) {
            agreementId = m.group(1).toString();
        }
        return agreementId;
    }


    public static ExternalAgreementData parseAgreementNumber(String fullAgreementNumber) {
        int length = fullAgreementNumber.length();
        ExternalAgreementData externalAgreementData;
        // The last five characters become the agreement id and the rest the club id. For example,
        // "12345678" gives agreement "45678" and club "123". Exactly five characters gives an
        // empty club id, and fewer than five gives both ids empty.
        if (length >= 5) {
            String externalAgreementId = fullAgreementNumber.substring(length - 5);
            String externalClubId = fullAgreementNumber.substring(0, length - 5);
            externalAgreementData = new ExternalAgreementData(externalAgreementId, externalClubId);
        } else {
            externalAgreementData = new ExternalAgreementData("", "");
        }
        return externalAgreementData;
    }

}
