/*
 * Holds fixed settings for three repeating SDK alarms, one AlarmConfig per AlarmType, whose intent
 * action and preference key names are built from its extra string.
 */
package com.exacttarget.etpushsdk;

/**
 * The SDK's repeating alarms and their back-off settings.
 */
public final class Alarms {

    private Alarms() {
    }

    /**
     * Settings of one alarm type. Intervals are in milliseconds; each unanswered alarm grows the
     * next interval by multiplier, up to maxInterval.
     */
    public static final class AlarmConfig {
        public final String name;
        public final String action;
        public final String extra;
        public final Integer requestCode;
        public final long interval;
        public final String intervalKey;
        public final String activeKey;
        public final double multiplier;
        public final long maxInterval;

        /**
         * Names are derived from extra: for "wama" the action is
         * com.exacttarget.etpushsdk.ALARM_wama and the keys are et_alarm_interval_wama and
         * et_alarm_active_wama, so each type needs its own extra or their stored state would
         * collide.
         */
        AlarmConfig(String name, String extra, int requestCode, long interval, double multiplier, long maxInterval) {
            this.name = name;
            this.action = "com.exacttarget.etpushsdk.ALARM_" + extra;
            this.extra = extra;
            this.requestCode = requestCode;
            this.interval = interval;
            this.intervalKey = "et_alarm_interval_" + extra;
            this.activeKey = "et_alarm_active_" + extra;
            this.multiplier = multiplier;
            this.maxInterval = maxInterval;
        }
    }

    public enum AlarmType {
        /**
         * All three types start at 60000 ms with multiplier 2.0 and cap 86400000 ms; by the
         * back-off rule the waits run 60 s, 120 s, 240 s, and the eleventh doubling (122880000 ms)
         * is held at the one-day cap. Request codes 9990 to 9992 differ per type.
         */
        GCM_REGISTRATION(new AlarmConfig("GCM Registration", "gcm_registration", 9990, 60000L, 2.0, 86400000L)),
        WAMA(new AlarmConfig("WAMA", "wama", 9991, 60000L, 2.0, 86400000L)),
        ET_ANALYTICS(new AlarmConfig("ET Analytics", "et_analytics", 9992, 60000L, 2.0, 86400000L));

        private final AlarmConfig config;

        AlarmType(AlarmConfig config) {
            this.config = config;
        }

        public AlarmConfig getConfig() {
            return config;
        }
    }
}
