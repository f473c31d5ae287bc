package com.tortevo.mobile.findaclass.model;

import android.content.ContentValues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One class service as MYiCLUB reports it for the member: the class occurrence it belongs to,
 * whether the member may still cancel it, and its price.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Club {

    /**
     * ignoreUnknown lets the server add fields without breaking the parse.
     */
    @JsonProperty("eventItemId")
    private String eventItemId;
    @JsonProperty("canCancel")
    private boolean canCancel;
    /**
     * Integer rather than int, so an absent price stays null instead of 0.
     */
    @JsonProperty("price")
    private Integer price;
    @JsonProperty("isFree")
    private boolean free;

    /**
     * Jackson needs the no-argument constructor.
     */
    public Club() {}

    /**
     * Member schedule columns: the member is enrolled in this class occurrence.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("timeline_id", eventItemId);
        // Always true: a reported service is one the member is enrolled in.
        values.put("is_enrolled", true);
        values.put("is_cancelable", canCancel);
        return values;
    }

    /**
     * Price columns of the class occurrence; a missing price is stored as NULL (unknown).
     */
    public ContentValues priceToContentValues() {
        ContentValues values = new ContentValues();
        values.put("price", price);
        values.put("is_free", free);
        return values;
    }
}
