package com.tortevo.mobile.core.usecases;

public final class Subscriptions {

    /**
     * Stateless, so one shared instance serves every none() caller.
     */
    private static final Subscription NONE = new Subscription() {
        @Override
        public void unsubscribe() {
        }

        @Override
        public boolean isActive() {
            return false;
        }
    };

    private Subscriptions() {
    }

    /**
     * A subscription to nothing: never active, and unsubscribing does nothing.
     */
    public static Subscription none() {
        // Returns the shared instance, so callers may compare by identity.
        return NONE;
    }
}
