package com.tortevo.mobile.rewards_ext.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list wrapper of the rewards service; the items of the page are under "items".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PagingResponse<T> {

    /**
     * Starts as an empty list, so a response without an "items" key gives an empty page rather
     * than null.
     */
    @JsonProperty("items")
    private List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }
}
