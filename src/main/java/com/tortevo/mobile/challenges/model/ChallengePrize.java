/*
 * A challenge prize read from JSON through its annotated fields and stored as a model keyed by its
 * string id. The challengeId and logoUrl fields carry @JsonIgnore, so JSON neither fills nor
 * writes them, and they must be set after parsing.
 */
package com.tortevo.mobile.challenges.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.StoredModel;

import java.io.Serializable;

/**
 * The prize of a challenge. The challenge id and the logo URL do not come with the prize's JSON;
 * the client and the storage DAO set them.
 */
public class ChallengePrize implements StoredModel<String>, Serializable {

    /**
     * Each constant is the JSON key of the matching field below.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String SHORT_DESCRIPTION = "shortDescription";
    public static final String LONG_DESCRIPTION = "longDescription";
    public static final String SHORT_DESCRIPTION_HTML_STRIPPED = "shortDescriptionHtmlStripped";
    public static final String LONG_DESCRIPTION_HTML_STRIPPED = "longDescriptionHtmlStripped";

    @JsonProperty(ID)
    private String id;

    @JsonProperty(NAME)
    private String name;

    @JsonProperty(SHORT_DESCRIPTION)
    private String shortDescription;

    @JsonProperty(LONG_DESCRIPTION)
    private String longDescription;

    @JsonProperty(SHORT_DESCRIPTION_HTML_STRIPPED)
    private String shortDescriptionHtmlStripped;

    @JsonProperty(LONG_DESCRIPTION_HTML_STRIPPED)
    private String longDescriptionHtmlStripped;

    /**
     * Stays 0, the long default, until setChallengeId is called, because parsing never fills it.
     */
    @JsonIgnore
    private long challengeId;

    @JsonIgnore
    private String logoUrl;

    /**
     * No-argument constructor, which Jackson uses to create the object before it sets the
     * annotated fields.
     */
    public ChallengePrize() {
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getShortDescriptionHtmlStripped() {
        return shortDescriptionHtmlStripped;
    }

    public String getLongDescriptionHtmlStripped() {
        return longDescriptionHtmlStripped;
    }

    @JsonIgnore
    public long getChallengeId() {
        return challengeId;
    }

    @JsonIgnore
    public void setChallengeId(long challengeId) {
        this.challengeId = challengeId;
    }

    @JsonIgnore
    public String getLogoUrl() {
        return logoUrl;
    }

    @JsonIgnore
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public String toString() {
        // Only id, name and challengeId are printed, e.g. ChallengePrize{id=p1, name=Cup,
        // challengeId=0} for a prize not yet linked to a challenge.
        return "ChallengePrize{id=" + id + ", name=" + name + ", challengeId=" + challengeId + "}";
    }
}
