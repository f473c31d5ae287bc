/*
 * Stores each payment card as its own row keyed by card id and regroups an exerciser's cards into
 * one PaymentInfo. The table keeps the default as a per-card DEFAULT_CARD flag, while PaymentInfo
 * holds it as a card id. save turns the id into the flag, and getPaymentInfo turns the flag back
 * into the id.
 */
package com.tortevo.mobile.groupx.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.groupx.model.PaymentInfo;

import java.util.Arrays;
import java.util.List;

public class PaymentInfoDAO extends BaseSingleFieldKeyDatabaseDAO<PaymentInfo.Card> {

    public PaymentInfoDAO(Context context) {
        super(context, PaymentInfo.Card.class, DbTables.PaymentInfoData);
    }

    /**
     * Returns a PaymentInfo even when the exerciser has no cards, with an empty array and no
     * default set; when several cards are flagged, the first one in query order becomes the
     * default.
     */
    public PaymentInfo getPaymentInfo(String exerciserUuid) {
        List<PaymentInfo.Card> cards = getAll("exerciser_uuid = ?", new String[]{exerciserUuid}, null);
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setCards(cards.toArray(new PaymentInfo.Card[0]));

        for (PaymentInfo.Card card : cards) {
            if (card.isDefault()) {
                paymentInfo.setDefaultCard(card.getId());
                break;
            }
        }

        return paymentInfo;
    }

    public void save(PaymentInfo paymentInfo) {
        // Arrays.asList wraps the card array without copying, so setting the flag here also
        // changes the cards held by paymentInfo. Only the card whose id matches gets the flag set;
        // the other cards keep whatever flag they already carry.
        List<PaymentInfo.Card> items = Arrays.asList(paymentInfo.getCards());
        if (paymentInfo.getDefaultCard() != null) {
            String defaultCard = paymentInfo.getDefaultCard();
            for (PaymentInfo.Card card : items) {
                if (defaultCard.equals(card.getId())) {
                    card.setIsDefault(true);
                    break;
                }
            }
        }
        super.saveAll(items);
    }

    /**
     * Returns true when at least one row for the exerciser was deleted.
     */
    public boolean cleanupByExerciserUuid(String exerciserUuid) {
        return contentResolver.delete(getStorageContentUri(),
                "exerciser_uuid = ?",
                new String[]{exerciserUuid}) > 0;
    }

    @Nullable
    @Override
    protected PaymentInfo.Card fromCursor(Cursor c) {
        PaymentInfo.Card card = new PaymentInfo.Card();
        card.setId(CursorUtils.getString(c, "id"));
        card.setBrand(CursorUtils.getString(c, "brand"));
        card.setLast4(CursorUtils.getString(c, "last_4"));
        card.setExerciserUuid(CursorUtils.getString(c, "exerciser_uuid"));
        card.setIsDefault(CursorUtils.getBoolean(c, "DEFAULT_CARD"));
        return card;
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(PaymentInfo.Card item) {
        ContentValues cv = new ContentValues();
        cv.put("id", item.getId());
        cv.put("brand", item.getBrand());
        cv.put("last_4", item.getLast4());
        cv.put("exerciser_uuid", item.getExerciserUuid());
        cv.put("DEFAULT_CARD", item.isDefault());

        return cv;
    }

    @Nullable
    @Override
    protected String getSingleFieldKeyColumnName() {
        return "id";
    }
}
