package com.tortevo.mobile.findaclass.pdf_schedule.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where a club's PDF class schedule can be downloaded, and when it last changed.
 */
public class PdfSchedule {

    @JsonProperty("resourcePath")
    private String path;

    /**
     * A primitive, so a response without a timestamp reads as 0.
     */
    @JsonProperty("timestamp")
    private long timestamp;

    /**
     * Jackson needs the no-argument constructor.
     */
    public PdfSchedule() {
    }

    /**
     * The schedule's path on the server, relative to the API base.
     */
    public String getPath() {
        return path;
    }

    /**
     * When the schedule last changed, in milliseconds; a new value means the file must be fetched
     * again.
     */
    public long getTimestamp() {
        return timestamp;
    }
}
