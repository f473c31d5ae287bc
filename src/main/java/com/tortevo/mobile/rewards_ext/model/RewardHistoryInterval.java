/*
 * Immutable record of a span of rewards history that has been loaded. The two-argument constructor
 * builds an unsaved span with id 0, and the three-argument one builds a stored row. Equality and
 * hashing cover the id and both bounds.
 */
package com.tortevo.mobile.rewards_ext.model;

import com.tortevo.mobile.core.model.StoredModel;

/**
 * A time span, in epoch milliseconds, whose rewards history has already been loaded; id 0 means
 * not stored yet.
 */
public class RewardHistoryInterval implements StoredModel<Integer> {

    private final int id;
    private final long startMillis;
    private final long endMillis;

    public RewardHistoryInterval(long startMillis, long endMillis) {
        this(0, startMillis, endMillis);
    }

    public RewardHistoryInterval(int id, long startMillis, long endMillis) {
        this.id = id;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public long getEndMillis() {
        return endMillis;
    }

    /**
     * The id takes part in equality. An unsaved span (id 0) and a stored span with the same bounds
     * are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewardHistoryInterval that = (RewardHistoryInterval) o;
        return id == that.id && startMillis == that.startMillis && endMillis == that.endMillis;
    }

    /**
     * Each long is folded into an int by XOR of its high and low 32 bits, then mixed with the
     * factor 31. Equal spans get equal hashes, which keeps the result consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (int) (startMillis ^ (startMillis >>> 32));
        result = 31 * result + (int) (endMillis ^ (endMillis >>> 32));
        return result;
    }
}
