/*
 * Holds one deal record as a mutable bean that Jackson reads and writes under the JSON keys held
 * in the string constants, which the field and accessor annotations share. Callers start from
 * builder() and chain the setters, each of which returns the same instance, except setCurrency.
 * The nested ValueType enum converts between its constants and wire strings in both directions.
 * Identity for equality and hashing covers twenty of the fields and leaves freeText, currency and
 * both HTML fields out. getExpireIn and getCurrency derive values at call time rather than
 * returning a stored field unchanged.
 */
package com.tortevo.mobile.deals.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.tortevo.mobile.core.model.StoredModel;
import com.tortevo.mobile.core.util.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements StoredModel with a Long key; getId boxes the primitive id field to satisfy it.
 */
public class Deal implements StoredModel<Long> {
    /**
     * Each key appears in both the field and accessor annotations, so renaming a constant changes
     * the wire name for both at once.
     */
    public static final String ID = "id";
    public static final String CREATED_ON = "createdOn";
    public static final String UPDATED_ON = "updatedOn";
    public static final String CANCELLED_AT = "cancelledAt";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String BRAND_ID = "brandId";
    public static final String TITLE = "title";
    public static final String PERCENT = "percent";
    public static final String FREE_TEXT = "freeText";
    public static final String UNLIMITED = "unlimited";
    public static final String ACTIVE = "active";
    public static final String CLAIMED = "claimed";
    public static final String PRICE_WAS = "priceWas";
    public static final String PRICE_NOW = "priceNow";
    public static final String IMAGE = "image";
    public static final String VALUE_TYPE = "valueType";
    public static final String PROMO_CODE = "promoCode";
    public static final String DESCRIPTION = "description";
    public static final String RESTRICTIONS = "restrictions";
    public static final String PARTICIPATING_CLUBS = "participatingClubs";
    public static final String DESCRIPTION_HTML = "descriptionHtml";
    public static final String RESTRICTIONS_HTML = "restrictionsHtml";
    public static final String CURRENCY = "currency";

    @JsonProperty(ID)
    private long id;

    @JsonProperty(CREATED_ON)
    private long createdOn;

    @JsonProperty(UPDATED_ON)
    private long updatedOn;

    @JsonProperty(CANCELLED_AT)
    private long cancelledAt;

    @JsonProperty(START_TIME)
    private long startTime;

    @JsonProperty(END_TIME)
    private long endTime;

    @JsonProperty(BRAND_ID)
    private int brandId;

    @JsonProperty(TITLE)
    private String title;

    @JsonProperty(PERCENT)
    private double percent;

    @JsonProperty(UNLIMITED)
    private boolean unlimited;

    @JsonProperty(ACTIVE)
    private boolean active;

    @JsonProperty(CLAIMED)
    private boolean claimed;

    @JsonProperty(PRICE_WAS)
    private double priceWas;

    @JsonProperty(PRICE_NOW)
    private double priceNow;

    @JsonProperty(IMAGE)
    private String image;

    @JsonProperty(VALUE_TYPE)
    private ValueType valueType;

    @JsonProperty(FREE_TEXT)
    private String freeText;

    @JsonProperty(PROMO_CODE)
    private String promoCode;

    @JsonProperty(DESCRIPTION)
    private String description;

    @JsonProperty(RESTRICTIONS)
    private String restrictions;

    /**
     * Starts as an empty list, so a fresh Deal never holds null here, but setParticipatingClubs
     * can still store null, and toString, equals and hashCode all allow for it.
     */
    @JsonProperty(PARTICIPATING_CLUBS)
    private List<String> participatingClubs = Lists.newArrayList();

    @JsonProperty(CURRENCY)
    private String currency;

    @JsonProperty(DESCRIPTION_HTML)
    private String descriptionHtml;

    @JsonProperty(RESTRICTIONS_HTML)
    private String restrictionsHtml;

    /**
     * Serializes through toString as "Price", "Percent" or "FreeText", and deserializes through
     * fromValue, so the wire strings are the mixed-case values and not the constant names.
     */
    public enum ValueType {
        PRICE("Price"),
        PERCENT("Percent"),
        FREE_TEXT("FreeText");

        private final String value;
        /**
         * Filled in the static block, which runs after every constant is built, so the map holds
         * exactly one entry per value and is read-only afterwards.
         */
        private static Map<String, ValueType> constants = new HashMap<>();
        static {
            for (ValueType c: values()) {
                constants.put(c.value, c);
            }
        }

        private ValueType(String value) {
            this.value = value;
        }

        @Override
        @JsonValue
        public String toString() { return this.value; }

        /**
         * Used by Jackson as the factory for incoming strings; the lookup is exact and
         * case-sensitive, so "price" or an unknown value makes the parse fail.
         */
        @JsonCreator
        public static ValueType fromValue(String value) {
            // HashMap accepts a null key in get, so a null value also reaches the throw below,
            // with the message "null".
            ValueType constant = constants.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }

    /**
     * Returns a plain new instance with every primitive at zero or false and every reference null,
     * except participatingClubs; the setters then fill it by chaining.
     */
    public static Deal builder() {
        return new Deal();
    }

    @Override
    @JsonProperty(ID)
    public Long getId() {
        return id;
    }

    @JsonProperty(ID)
    public Deal setId(long id) {
        this.id = id;
        return this;
    }

    @JsonProperty(CREATED_ON)
    public long getCreatedOn() {
        return createdOn;
    }

    @JsonProperty(CREATED_ON)
    public Deal setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    @JsonProperty(UPDATED_ON)
    public long getUpdatedOn() {
        return updatedOn;
    }

    @JsonProperty(UPDATED_ON)
    public Deal setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
        return this;
    }

    @JsonProperty(CANCELLED_AT)
    public long getCancelledAt() {
        return cancelledAt;
    }

    @JsonProperty(CANCELLED_AT)
    public Deal setCancelledAt(long cancelledAt) {
        this.cancelledAt = cancelledAt;
        return this;
    }

    @JsonProperty(START_TIME)
    public long getStartTime() {
        return startTime;
    }

    @JsonProperty(START_TIME)
    public Deal setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Kept out of JSON and recomputed on every call against the system clock in milliseconds, so
     * the result is only meaningful if endTime is epoch milliseconds; with endTime equal to now
     * plus 60000 it returns 60000, and it goes negative once endTime has passed.
     */
    @JsonIgnore
    public long getExpireIn() {
        return getEndTime() - System.currentTimeMillis();
    }

    @JsonProperty(END_TIME)
    public long getEndTime() {
        return endTime;
    }

    @JsonProperty(END_TIME)
    public Deal setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    @JsonProperty(BRAND_ID)
    public int getBrandId() {
        return brandId;
    }

    @JsonProperty(BRAND_ID)
    public Deal setBrandId(int brandId) {
        this.brandId = brandId;
        return this;
    }

    @JsonProperty(TITLE)
    public String getTitle() {
        return title;
    }

    @JsonProperty(TITLE)
    public Deal setTitle(String title) {
        this.title = title;
        return this;
    }

    @JsonProperty(VALUE_TYPE)
    public ValueType getValueType() {
        return valueType;
    }

    @JsonProperty(VALUE_TYPE)
    public Deal setValueType(ValueType valueType) {
        this.valueType = valueType;
        return this;
    }

    @JsonProperty(PERCENT)
    public double getPercent() {
        return percent;
    }

    @JsonProperty(PERCENT)
    public Deal setPercent(double percent) {
        this.percent = percent;
        return this;
    }

    @JsonProperty(FREE_TEXT)
    public String getFreeText() {
        return freeText;
    }

    @JsonProperty(FREE_TEXT)
    public Deal setFreeText(String freeText) {
        this.freeText = freeText;
        return this;
    }

    @JsonProperty(UNLIMITED)
    public boolean getUnlimited() {
        return unlimited;
    }

    @JsonProperty(UNLIMITED)
    public Deal setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
        return this;
    }

    @JsonProperty(ACTIVE)
    public boolean getActive() {
        return active;
    }

    @JsonProperty(ACTIVE)
    public Deal setActive(boolean active) {
        this.active = active;
        return this;
    }

    @JsonProperty(CLAIMED)
    public boolean getClaimed() {
        return claimed;
    }

    @JsonProperty(CLAIMED)
    public Deal setClaimed(boolean claimed) {
        this.claimed = claimed;
        return this;
    }

    @JsonProperty(PRICE_WAS)
    public double getPriceWas() {
        return priceWas;
    }

    @JsonProperty(PRICE_WAS)
    public Deal setPriceWas(double priceWas) {
        this.priceWas = priceWas;
        return this;
    }

    @JsonProperty(PRICE_NOW)
    public double getPriceNow() {
        return priceNow;
    }

    @JsonProperty(PRICE_NOW)
    public Deal setPriceNow(double priceNow) {
        this.priceNow = priceNow;
        return this;
    }

    @JsonProperty(IMAGE)
    public String getImage() {
        return image;
    }

    @JsonProperty(IMAGE)
    public Deal setImage(String image) {
        this.image = image;
        return this;
    }

    @JsonProperty(PROMO_CODE)
    public String getPromoCode() {
        return promoCode;
    }

    @JsonProperty(PROMO_CODE)
    public Deal setPromoCode(String promoCode) {
        this.promoCode = promoCode;
        return this;
    }

    @JsonProperty(DESCRIPTION)
    public String getDescription() {
        return description;
    }

    @JsonProperty(DESCRIPTION)
    public Deal setDescription(String description) {
        this.description = description;
        return this;
    }

    @JsonProperty(RESTRICTIONS)
    public String getRestrictions() {
        return restrictions;
    }

    @JsonProperty(RESTRICTIONS)
    public Deal setRestrictions(String restrictions) {
        this.restrictions = restrictions;
        return this;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this deal and its equals
     * and hashCode.
     */
    @JsonProperty(PARTICIPATING_CLUBS)
    public List<String> getParticipatingClubs() {
        return participatingClubs;
    }

    @JsonProperty(PARTICIPATING_CLUBS)
    public Deal setParticipatingClubs(List<String> participatingClubs) {
        this.participatingClubs = participatingClubs;
        return this;
    }

    @JsonProperty(DESCRIPTION_HTML)
    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    @JsonProperty(DESCRIPTION_HTML)
    public Deal setDescriptionHtml(String descriptionHtml) {
        this.descriptionHtml = descriptionHtml;
        return this;
    }

    @JsonProperty(RESTRICTIONS_HTML)
    public String getRestrictionsHtml() {
        return restrictionsHtml;
    }

    @JsonProperty(RESTRICTIONS_HTML)
    public Deal setRestrictionsHtml(String restrictionsHtml) {
        this.restrictionsHtml = restrictionsHtml;
        return this;
    }

    /**
     * Any value that TextUtils.isEmpty rejects reads back as "USD"; since serialization goes
     * through this annotated getter, such a deal is written out with "USD" rather than its stored
     * value.
     */
    @JsonProperty(CURRENCY)
    public String getCurrency() {
        return TextUtils.isEmpty(currency) ? "USD" : currency;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in the middle of a builder chain.
     */
    @JsonProperty(CURRENCY)
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        // Prints most fields but leaves out freeText, currency and the two HTML fields; the club
        // list is joined with ", " and its null entries dropped, so a list of "A", null, "B"
        // prints as "A, B".
        return "Deal{" +
                "id=" + id +
                ", createdOn=" + createdOn +
                ", updatedOn=" + updatedOn +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", brandId=" + brandId +
                ", title='" + title + '\'' +
                ", percent=" + percent +
                ", unlimited=" + unlimited +
                ", active=" + active +
                ", claimed=" + claimed +
                ", priceWas=" + priceWas +
                ", priceNow=" + priceNow +
                ", image='" + image + '\'' +
                ", cancelledAt=" + cancelledAt +
                ", valueType=" + valueType +
                ", promoCode='" + promoCode + '\'' +
                ", description='" + description + '\'' +
                ", restrictions='" + restrictions + '\'' +
                ", participatingClubs=" + (participatingClubs != null ? Joiner.on(", ").skipNulls().join(participatingClubs) : null) +
                '}';
    }

    /**
     * Compares the same twenty fields that hashCode mixes, so adding a field to one method must
     * add it to the other, or equal deals could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Accepts subclasses through instanceof, and a null argument fails this test and returns
        // false.
        if (!(o instanceof Deal)) {
            return false;
        }

        Deal deal = (Deal) o;

        if (active != deal.active) {
            return false;
        }
        if (brandId != deal.brandId) {
            return false;
        }
        if (cancelledAt != deal.cancelledAt) {
            return false;
        }
        if (claimed != deal.claimed) {
            return false;
        }
        if (createdOn != deal.createdOn) {
            return false;
        }
        if (endTime != deal.endTime) {
            return false;
        }
        if (id != deal.id) {
            return false;
        }
        // Double.compare is used instead of == so that two NaN values count as equal and 0.0 and
        // -0.0 do not, which matches the doubleToLongBits hashing below.
        if (Double.compare(deal.percent, percent) != 0) {
            return false;
        }
        if (Double.compare(deal.priceNow, priceNow) != 0) {
            return false;
        }
        if (Double.compare(deal.priceWas, priceWas) != 0) {
            return false;
        }
        if (startTime != deal.startTime) {
            return false;
        }
        if (unlimited != deal.unlimited) {
            return false;
        }
        if (updatedOn != deal.updatedOn) {
            return false;
        }
        // Each reference field compares null-safely: two nulls are equal, while null against a
        // value is not.
        if (restrictions != null ? !restrictions.equals(deal.restrictions) : deal.restrictions != null) {
            return false;
        }
        if (description != null ? !description.equals(deal.description) : deal.description != null) {
            return false;
        }
        if (image != null ? !image.equals(deal.image) : deal.image != null) {
            return false;
        }
        // List equality follows the List contract and is order-sensitive, so the same clubs in a
        // different order make the deals unequal.
        if (participatingClubs != null ? !participatingClubs.equals(deal.participatingClubs) : deal.participatingClubs != null) {
            return false;
        }
        if (promoCode != null ? !promoCode.equals(deal.promoCode) : deal.promoCode != null) {
            return false;
        }
        if (title != null ? !title.equals(deal.title) : deal.title != null) {
            return false;
        }

        // Enum constants are singletons, so reference comparison is enough here and also treats
        // two null types as equal.
        return valueType == deal.valueType;
    }

    /**
     * Builds the usual 31-multiplier hash over the equals fields; the order of terms differs from
     * the order of checks in equals, which does not matter for consistency.
     */
    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high half into its low half; for id 2^32 +
        // 5 the shift gives 1, the XOR gives 2^32 + 4, and the cast keeps 4.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (createdOn ^ (createdOn >>> 32));
        result = 31 * result + (int) (updatedOn ^ (updatedOn >>> 32));
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        result = 31 * result + brandId;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        long temp;
        // The bit pattern from doubleToLongBits is folded like a long, so equal doubles under
        // Double.compare, including NaN, hash alike.
        temp = Double.doubleToLongBits(percent);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (unlimited ? 1 : 0);
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (claimed ? 1 : 0);
        temp = Double.doubleToLongBits(priceWas);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(priceNow);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (int) (cancelledAt ^ (cancelledAt >>> 32));
        // Enum hashCode is the identity hash, so this value can change from one JVM run to the
        // next and should not be stored.
        result = 31 * result + (valueType != null ? valueType.hashCode() : 0);
        result = 31 * result + (promoCode != null ? promoCode.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (restrictions != null ? restrictions.hashCode() : 0);
        // Delegates to the list's own hash, which depends on element order in the same way as
        // equals.
        result = 31 * result + (participatingClubs != null ? participatingClubs.hashCode() : 0);
        return result;
    }
}
