package com.tortevo.mobile.club_news.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.StoredModel;

/**
 * One club news item as exchanged in JSON and held in the ClubNews table, keyed by its long id.
 * The JSON property names are the table's column names, since the DAO maps the item through JSON.
 * Dates are epoch milliseconds; an endDate of 0 means the item does not end.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubNewsItem implements StoredModel<Long> {
    /**
     * These are both JSON names and ClubNews column names; renaming one breaks reading stored
     * rows.
     */
    public static final String ID = "id";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String DESCRIPTION_HTML = "descriptionHtml";
    public static final String CUSTOM_URL = "customUrl";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";

    /**
     * Boxed, so an item without an id keeps null rather than 0.
     */
    @JsonProperty(ID)
    private Long id;

    @JsonProperty(TITLE)
    private String title;

    @JsonProperty(DESCRIPTION)
    private String description;

    @JsonProperty(DESCRIPTION_HTML)
    private String descriptionHtml;

    @JsonProperty(CUSTOM_URL)
    private String customUrl;

    /**
     * Primitive, so a missing date reads as 0; for endDate, 0 means no end.
     */
    @JsonProperty(START_DATE)
    private long startDate;

    @JsonProperty(END_DATE)
    private long endDate;

    @Override
    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    /**
     * The page the item opens.
     */
    @JsonIgnore
    public String getUrl() {
        // @JsonIgnore on this getter keeps a separate "url" property out of the JSON; customUrl is
        // still written through its field.
        return customUrl;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    @Override
    public String toString() {
        // Descriptions are left out.
        return "ClubNewsItem{"
                + "id=" + id
                + ", title='" + title + '\''
                + ", customUrl='" + customUrl + '\''
                + ", startDate=" + startDate
                + ", endDate=" + endDate
                + '}';
    }
}
