/*
 * Holds one session balance read from JSON by Jackson, which binds properties through the getter
 * and setter names and skips fields it does not know. The string id is the key that StoredModel
 * asks for.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Sessions of one kind the member bought at a club, and how many are used and left.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BalanceItem implements StoredModel<String> {

    private String id;
    private String clubUuid;
    private String className;
    private String name;
    /**
     * The counts are kept as given; nothing here derives available from purchased and used or
     * keeps the three consistent.
     */
    private int purchased;
    private int used;
    private int available;

    /**
     * The single key under which the balance is kept locally.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClubUuid() {
        return clubUuid;
    }

    public void setClubUuid(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPurchased() {
        return purchased;
    }

    public void setPurchased(int purchased) {
        this.purchased = purchased;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }
}
