package com.tortevo.mobile.gymInfo.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.StoredModel;
import com.tortevo.mobile.core.util.CursorUtils;

/**
 * One section of a gym info topic, as read from the topics JSON and kept in the CompanySections
 * table. The topic id and title and the company UUID are not in the section JSON; they are copied
 * in from the topic (GymTopics.copyTopicInfoToSection) before the section is stored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Section implements StoredModel<Integer> {

    /**
     * How a section opens: WEB_VIEW shows its url, PAGE_VIEW its own page of text and image,
     * SIMPLE_VIEW nothing; EMPTY_TOPIC is the placeholder row of a topic without sections.
     */
    public enum SectionType {
        WEB_VIEW,
        PAGE_VIEW,
        SIMPLE_VIEW,
        EMPTY_TOPIC
    }

    @JsonProperty("id")
    private Integer id;

    @JsonProperty("title")
    private String title;

    @JsonProperty("sectionType")
    private SectionType sectionType = SectionType.SIMPLE_VIEW;

    @JsonProperty("url")
    private String url;

    @JsonProperty("text")
    private String text;

    @JsonProperty("image")
    private String imageUrl;

    private int topicId;
    private String topicTitle;
    private String companyUuid;

    /**
     * No-argument constructor, used by Jackson and by fromCursor.
     */
    public Section() {
    }

    public static Section fromCursor(Cursor cursor) {
        Section section = new Section();
        section.id = CursorUtils.getIntOrNull(cursor, "id");
        section.companyUuid = CursorUtils.getString(cursor, "company_uuid");
        section.topicId = CursorUtils.getInt(cursor, "topic_id");
        section.topicTitle = CursorUtils.getString(cursor, "topic_title");
        section.title = CursorUtils.getString(cursor, "title");
        String type = CursorUtils.getString(cursor, "sectionType");
        // valueOf throws for a stored name not in SectionType, so stored names must stay in step
        // with the enum constants.
        section.sectionType = type != null ? SectionType.valueOf(type) : SectionType.SIMPLE_VIEW;
        section.url = CursorUtils.getString(cursor, "url");
        section.text = CursorUtils.getString(cursor, "text");
        section.imageUrl = CursorUtils.getString(cursor, "image");
        return section;
    }

    /**
     * Column names must match those read in fromCursor.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        // A placeholder section has no id; the table then assigns one.
        if (id != null) {
            values.put("id", id);
        }
        values.put("company_uuid", companyUuid);
        values.put("topic_id", topicId);
        values.put("topic_title", topicTitle);
        values.put("title", title);
        // Stored by name, so renaming a constant breaks reading rows that are already stored.
        values.put("sectionType", sectionType.name());
        values.put("url", url);
        values.put("text", text);
        values.put("image", imageUrl);
        return values;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public SectionType getSectionType() {
        return sectionType;
    }

    public void setSectionType(SectionType sectionType) {
        this.sectionType = sectionType;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getCompanyUuid() {
        return companyUuid;
    }

    public void setCompanyUuid(String companyUuid) {
        this.companyUuid = companyUuid;
    }
}
