/*
 * Stores deals in the RetroDeals table keyed by the id column, turning each Deal into a row in
 * toContentValues and back into a Deal in fromCursor for the base DAO. The two query methods
 * select deals whose endTime is after the current clock time, ordered so the soonest-ending deal
 * comes first. Participating clubs are kept as a JSON array string and parsed with the base
 * class's mapper.
 */
package com.tortevo.mobile.deals.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.dao.BaseSingleFieldKeyDatabaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.deals.model.Deal;

import java.util.List;

import org.json.JSONArray;

import timber.log.Timber;

public class DealsDAO extends BaseSingleFieldKeyDatabaseDAO<Deal>
{
    public DealsDAO(Context context) {
        super(context, Deal.class, DbTables.RetroDeals);
    }

    @Override
    protected String getSingleFieldKeyColumnName()
    {
        // Names the key column, which toContentValues fills with the deal id.
        return "id";
    }

    public List<Deal> getNonExpiredDeals()
    {
        String where = "endTime > ?";
        String orderBy = "endTime ASC";
        // The cutoff is the current time in milliseconds, so endTime must be stored in the same
        // unit; with a current time of 1000, a deal ending at 1500 is returned and one ending at
        // 900 is not.
        String[] whereArgs = {String.valueOf(System.currentTimeMillis())};
        return getAll(where, whereArgs, orderBy);
    }

    public List<Deal> getClaimedNonExpiredDeals()
    {
        // Uses the same cutoff and order as getNonExpiredDeals, narrowed to rows whose claimed
        // column is 1.
        String where = "endTime > ? AND claimed = 1";
        String orderBy = "endTime ASC";
        String[] whereArgs = {String.valueOf(System.currentTimeMillis())};
        return getAll(where, whereArgs, orderBy);
    }

    @Nullable
    @Override
    protected Deal fromCursor(Cursor cursor)
    {
        // The deal is created before the try, so one is returned even when reading fails; setters
        // that ran before an exception keep their values and the rest stay at their defaults.
        Deal deal = new Deal();
        try
        {
            // Each setter returns the deal, so the chain stops at the first failing column; for
            // example, unparseable participatingClubs JSON leaves descriptionHtml,
            // restrictionsHtml and currency unset.
            deal
                .setId(CursorUtils.getLong(cursor, "id"))
                .setTitle(CursorUtils.getString(cursor, "title"))
                .setImage(CursorUtils.getString(cursor, "image"))
                .setBrandId(CursorUtils.getInt(cursor, "brandId"))
                .setRestrictions(CursorUtils.getString(cursor, "restrictions"))
                .setDescription(CursorUtils.getString(cursor, "description"))
                .setPromoCode(CursorUtils.getString(cursor, "promoCode"))
                .setActive(CursorUtils.getBoolean(cursor, "active"))
                .setCancelledAt(CursorUtils.getLong(cursor, "cancelledAt"))
                .setClaimed(CursorUtils.getBoolean(cursor, "claimed"))
                .setCreatedOn(CursorUtils.getLong(cursor, "createdOn"))
                .setEndTime(CursorUtils.getLong(cursor, "endTime"))
                .setUpdatedOn(CursorUtils.getLong(cursor, "updatedOn"))
                .setUnlimited(CursorUtils.getBoolean(cursor, "unlimited"))
                .setPercent(CursorUtils.getDouble(cursor, "percent"))
                .setFreeText(CursorUtils.getString(cursor, "freeText"))
                .setValueType(Deal.ValueType.fromValue(CursorUtils.getString(cursor, "valueType")))
                .setStartTime(CursorUtils.getLong(cursor, "startTime"))
                .setPriceWas(CursorUtils.getDouble(cursor, "priceWas"))
                .setPriceNow(CursorUtils.getDouble(cursor, "priceNow"))
                .setParticipatingClubs(mapper.readValue(CursorUtils.getString(cursor, "participatingClubs"), new TypeReference<List<String>>()
                {
                }))
                .setDescriptionHtml(CursorUtils.getString(cursor, "descriptionHtml"))
                .setRestrictionsHtml(CursorUtils.getString(cursor, "restrictionsHtml"))
                .setCurrency(CursorUtils.getString(cursor, "currency"));
        }
        catch (Exception e)
        {
            // Any exception, including a JSON parse error, is only logged here and not rethrown.
            Timber.e("[Deal] error restoring deal from cursor %s", e.getMessage());
        }

        return deal;
    }

    @NonNull
    @Override
    protected ContentValues toContentValues(Deal item)
    {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("title", item.getTitle());
        values.put("image", item.getImage());
        values.put("brandId", item.getBrandId());
        values.put("restrictions", item.getRestrictions());
        values.put("description", item.getDescription());
        values.put("restrictionsHtml", item.getRestrictionsHtml());
        values.put("descriptionHtml", item.getDescriptionHtml());
        values.put("promoCode", item.getPromoCode());
        values.put("active", item.getActive());
        values.put("cancelledAt", item.getCancelledAt());
        values.put("claimed", item.getClaimed());
        values.put("createdOn", item.getCreatedOn());
        values.put("endTime", item.getEndTime());
        values.put("updatedOn", item.getUpdatedOn());
        values.put("unlimited", item.getUnlimited());
        values.put("percent", item.getPercent());
        values.put("freeText", item.getFreeText());
        // valueType is stored through toString and read back by Deal.ValueType.fromValue, so those
        // two conversions must stay matched.
        values.put("valueType", item.getValueType().toString());
        values.put("startTime", item.getStartTime());
        values.put("priceNow", item.getPriceNow());
        values.put("priceWas", item.getPriceWas());
        // A null club list is written as an empty JSON array, so after a save and reload the deal
        // holds an empty list rather than null.
        values.put("participatingClubs", item.getParticipatingClubs() == null ? "[]" : new JSONArray(item.getParticipatingClubs()).toString());
        values.put("currency", item.getCurrency());
        return values;
    }
}
