package com.tortevo.mobile.groupx.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.StoredModel;

/**
 * The payment cards an exerciser has on file, and which one is the default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInfo {

    @JsonProperty("defaultCard")
    private String defaultCard;
    @JsonProperty("cards")
    private Card[] cards;

    public PaymentInfo() {}

    public String getDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(String defaultCard) {
        this.defaultCard = defaultCard;
    }

    public Card[] getCards() {
        return cards;
    }

    public void setCards(Card[] cards) {
        this.cards = cards;
    }

    /**
     * @return the card with this id, or null when the id is null or no card has it
     */
    public Card findCardById(String cardId) {
        // A null id or a null card array both give null. Null entries in the array are skipped,
        // and if ids repeat the first matching card wins.
        if (cardId != null && cards != null) {
            for (Card card : cards) {
                if (card != null && cardId.equals(card.getId())) {
                    return card;
                }
            }
        }
        return null;
    }

    /**
     * One card on file; only its brand and last four digits are known. The exerciser and the
     * default flag are set by the app, not read from the server's JSON.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Card implements StoredModel<String> {

        @JsonProperty("id")
        private String id;
        @JsonProperty("brand")
        private String brand;
        @JsonProperty("last4")
        private String last4;
        /**
         * Ignored by Jackson in both directions, so these two fields are never read from or
         * written to JSON. They hold only what the app sets.
         */
        @JsonIgnore
        private String exerciserUuid;
        /**
         * A primitive, so a card never marked by the app reads as not default.
         */
        @JsonIgnore
        private boolean isDefault;

        public Card() {}

        @Override
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getLast4() {
            return last4;
        }

        public void setLast4(String last4) {
            this.last4 = last4;
        }

        @JsonIgnore
        public String getExerciserUuid() {
            return exerciserUuid;
        }

        @JsonIgnore
        public void setExerciserUuid(String exerciserUuid) {
            this.exerciserUuid = exerciserUuid;
        }

        /**
         * Named isDefault but set through setIsDefault; both are ignored by Jackson, so the
         * mismatch does not affect JSON.
         */
        @JsonIgnore
        public boolean isDefault() {
            return isDefault;
        }

        @JsonIgnore
        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
