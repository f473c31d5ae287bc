/*
 * Feedback topic as it arrives in the backend's JSON and as it is kept in a local table row.
 * Jackson fills the five fields from keys of the same names and ignores unknown keys.
 * toContentValues and fromCursor map the same five fields to columns of the same names, so a topic
 * that is written and then read back comes out with the same values.
 */
package com.tortevo.mobile.support.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.util.CursorUtils;

/**
 * A subject the member can send feedback about, with the text explaining it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackTopic {

    /**
     * The id is what SendFeedbackTask sends with the member's message.
     */
    @JsonProperty("id")
    private long id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("descriptionHtml")
    private String descriptionHtml;

    @JsonProperty("label")
    private String label;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public String getLabel() {
        return label;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        // These keys must match the column names that fromCursor reads.
        values.put("id", id);
        values.put("name", name);
        values.put("description", description);
        values.put("descriptionHtml", descriptionHtml);
        values.put("label", label);
        return values;
    }

    public static FeedbackTopic fromCursor(Cursor cursor) {
        FeedbackTopic topic = new FeedbackTopic();
        topic.id = CursorUtils.getLong(cursor, "id");
        topic.name = CursorUtils.getString(cursor, "name");
        topic.description = CursorUtils.getString(cursor, "description");
        topic.descriptionHtml = CursorUtils.getString(cursor, "descriptionHtml");
        topic.label = CursorUtils.getString(cursor, "label");
        return topic;
    }

    /**
     * The name, as the topic list shows it.
     */
    @Override
    public String toString() {
        // ArrayAdapter shows each topic through toString, so a topic whose JSON had no name shows
        // as the text null.
        return name;
    }
}
