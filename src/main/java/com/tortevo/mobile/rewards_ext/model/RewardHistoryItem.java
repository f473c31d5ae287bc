package com.tortevo.mobile.rewards_ext.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.StoredModel;
import com.tortevo.mobile.core.ui.widget.recycler.expandable.ParentListItem;
import com.tortevo.mobile.core.util.iso.ISODateFormatter;

import java.text.ParseException;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * One entry of the rewards history: points earned or spent at a given time, with its title,
 * description, type and status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardHistoryItem implements StoredModel<Integer>, ParentListItem<RewardHistoryItem> {

    /**
     * Local row id; items read from the server have none until stored.
     */
    private int id;

    /**
     * Time of the entry in epoch milliseconds; the JSON carries it as an ISO date-time string.
     */
    private long timeInMillis;

    @JsonProperty("title")
    private String title;

    @JsonProperty("description")
    private String description;

    @JsonProperty("points")
    private int points;

    @JsonProperty("type")
    private String type;

    @JsonProperty("status")
    private String status;

    public RewardHistoryItem() {
    }

    @Override
    public Integer getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    /**
     * Jackson sets the time only through this string. Null gives 0; a string that fails to parse
     * is logged and leaves the time unchanged, which is 0 on a freshly parsed item.
     */
    @JsonProperty("dateTime")
    void setDateTime(String dateTime) {
        try {
            timeInMillis = dateTime == null ? 0 : ISODateFormatter.getInstance().toCalendar(dateTime).getTimeInMillis();
        } catch (ParseException e) {
            Timber.e(e, "[RewardHistoryItem] wrong dateTime " + dateTime);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Earned points carry a plus sign, spent points their minus sign: 25 gives "+25", -100 gives
     * "-100".
     */
    public String getPointsDisplayText() {
        // Zero gets no sign and shows as "0".
        return points > 0 ? "+" + points : String.valueOf(points);
    }

    @Override
    public List<RewardHistoryItem> getChildItemList() {
        // The entry is its own single child, so an expanded row shows its description and status.
        return Collections.singletonList(this);
    }
}
