package com.tortevo.mobile.groupx.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A package of class sessions the club sells: its price, the tax rate in percent, and how many
 * sessions it holds (null for a single session).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseBundle {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("type")
    private String type;
    @JsonProperty("price")
    private float price;
    @JsonProperty("taxRate")
    private float taxRate;
    /**
     * Integer rather than int, so a missing quantity stays null instead of becoming 0.
     */
    @JsonProperty("quantity")
    private Integer quantity;

    public PurchaseBundle() {}

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public float getPrice() {
        return price;
    }

    public float getTaxRate() {
        return taxRate;
    }

    public Integer getQuantity() {
        return quantity;
    }
}
