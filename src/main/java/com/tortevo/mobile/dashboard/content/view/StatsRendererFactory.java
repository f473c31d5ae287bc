/*
 * Supplies StatsRenderer strategies that turn a feature's raw stats object into a StatsViewModel
 * and pass it to an IStatsView. Animation renderers are cached per feature name in rendererMap, so
 * repeated requests for one feature reuse the same instance and its remembered last value; that
 * lets the counter animate onward from what was shown before, and reset() drops the cache. The
 * default, guest pass and hide providers return a new instance on every call. AnimationRenderer
 * formats each frame through DefaultStatsRenderer's StatsFormatter and implements Lasting so a
 * caller can end a running animation with stop().
 */
package com.tortevo.mobile.dashboard.content.view;

import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;

import java.util.HashMap;
import java.util.Map;

public final class StatsRendererFactory {

    /**
     * Keyed by feature name; a plain HashMap with no synchronization.
     */
    Map<String, StatsRenderer> rendererMap = new HashMap<>();

    /**
     * formatter, additionalText and defaultValue take effect only when the first renderer for
     * featureName is created; later calls with the same name return the cached instance and ignore
     * these arguments until reset() clears the map.
     */
    public StatsRenderer provideAnimationRenderer(@NonNull String featureName, @NonNull StatsFormatter formatter, @Nullable String additionalText, int defaultValue) {
        StatsRenderer statsRenderer = rendererMap.get(featureName);

        if (statsRenderer == null) {
            statsRenderer = new AnimationRenderer(formatter, additionalText, defaultValue);
            rendererMap.put(featureName, statsRenderer);
        }

        return statsRenderer;
    }

    public StatsRenderer provideDefaultRenderer() {
        return new DefaultStatsRenderer(new StatsFormatter.DefaultFormatter(), null);
    }

    public StatsRenderer provideGuestPassRenderer() {
        return new GuestPassStatsRenderer();
    }

    public StatsRenderer provideHideStatsRenderer() {
        return new HideStatsRenderer();
    }

    public void reset() {
        rendererMap.clear();
    }

    /**
     * Renders positive integer stats with an incrementing ValueAnimator.
     * Shows the default value instead, if stats are not visible.
     */
    static final class AnimationRenderer extends DefaultStatsRenderer implements Lasting {
        /**
         * Milliseconds, the unit ValueAnimator.setDuration takes.
         */
        private static final long DEFAULT_DURATION = 1000;

        /**
         * Value from the previous displayStats call, used as the next animation's start; 0 after a
         * call whose stats were not an Integer.
         */
        private int lastValue;
        ValueAnimator animator;
        int defaultValue;

        public AnimationRenderer(@NonNull StatsFormatter formatter, @Nullable String additionalText, int defaultValue) {
            super(formatter, additionalText);
            this.defaultValue = defaultValue;
        }

        @Override
        public void displayStats(@NonNull IStatsView statsView, @Nullable Object stats, boolean areStatsVisible) {
            // Null or non-Integer stats count as 0, which sends them to the default-value branch
            // below.
            Integer value = 0;

            if (stats instanceof Integer) {
                value = (Integer) stats;
            }

            // Example: lastValue 3, stats 7 and visible animates 3 to 7; stats 0, or stats hidden,
            // shows defaultValue formatted, with visibility taken from areStatsVisible.
            if (value > 0 && areStatsVisible) {
                applyIncrementIntegerAnimation(statsView, lastValue, value);
            } else {
                super.displayStats(statsView, defaultValue, areStatsVisible);
            }

            // Recorded even when the default was shown, so hidden value 5 followed by visible 5
            // displays at once with no animation.
            lastValue = value;
        }

        protected void applyIncrementIntegerAnimation(@NonNull IStatsView statsView, int startValue, int endValue) {
            // Equal values show the end value directly without creating an animator, so a repeated
            // value does not replay.
            if (endValue == startValue) {
                super.displayStats(statsView, endValue, true);
            } else {
                // A decrease restarts from 0 instead of counting down: lastValue 10 and new value
                // 4 animates 0 to 4.
                startValue = endValue < startValue ? 0 : startValue;
                animator = ValueAnimator.ofInt(startValue, endValue);

                final int finalStartValue = startValue;
                animator.setDuration(DEFAULT_DURATION).addUpdateListener((animation) -> {
                    // Frame value comes from the animated fraction and is truncated by the int
                    // cast; start 0, end 10, fraction 0.55 gives 5. Every frame is shown as
                    // visible.
                    int value = (int) (animation.getAnimatedFraction() * (endValue - finalStartValue) + finalStartValue);
                    super.displayStats(statsView, value, true);
                });
                animator.start();
            }
        }

        @Override
        public void stop() {
            // Listeners are removed before end(), because end() jumps to the final value and would
            // otherwise push that frame to the view; the view keeps the last frame it received.
            if (animator != null && animator.isStarted()) {
                animator.removeAllUpdateListeners();
                animator.end();
            }
        }
    }

    /**
     * Shows guest pass status text and a remaining-days or remaining-visits label; the
     * areStatsVisible argument is not consulted.
     */
    private static final class GuestPassStatsRenderer implements StatsRenderer {

        @Override
        public void displayStats(@NonNull IStatsView view, @Nullable Object stats, boolean areStatsVisible) {
            // Null or non-GuestPassConfig stats leave the view untouched.
            if (stats != null && stats instanceof GuestPassConfig) {
                GuestPassConfig config = (GuestPassConfig) stats;

                // Stays empty for any status other than EXPIRED and ACTIVE.
                String passTypeLabel = "";
                if (config.getStatus() == GuestPassConfig.PassStatus.EXPIRED) {
                    passTypeLabel = TortevoApplication.getInstance().getString(R.string.guest_pass_dashboard_expired_text);
                } else if (config.getStatus() == GuestPassConfig.PassStatus.ACTIVE) {
                    if (config.getPassType() == GuestPassConfig.PassType.DAYS) {
                        // The plural form is picked by the remaining count, with an empty format
                        // argument; the result is trimmed and its first letter capitalized.
                        passTypeLabel = TortevoApplication.getInstance().getResources().getQuantityString(R.plurals.guest_pass_days_count, config.getRemain(), "");
                    } else {
                        passTypeLabel = TortevoApplication.getInstance().getResources().getQuantityString(R.plurals.guest_pass_visits_count, config.getRemain(), "");
                    }
                    passTypeLabel = StringUtils.capitalizeFirstLetter(passTypeLabel.trim());
                }

                // Status NONE hides both the status text and the label; any other status shows
                // both.
                StatsViewModel statsViewModel =
                        StatsViewModel.builder().
                                statsText(config.getDasshboardStatus()).
                                areStatsVisible(config.getStatus() != GuestPassConfig.PassStatus.NONE).
                                additionalText(passTypeLabel).
                                isAdditionalTextVisible(config.getStatus() != GuestPassConfig.PassStatus.NONE).
                                build();
                view.displayStats(statsViewModel);
            }
        }
    }

    /**
     * Formats stats with the given formatter and shows a fixed additional text beside them.
     */
    private static class DefaultStatsRenderer implements StatsRenderer {

        @NonNull
        StatsFormatter formatter;
        @Nullable
        String additionalText;

        public DefaultStatsRenderer(@NonNull StatsFormatter formatter, @Nullable String additionalText) {
            this.formatter = formatter;
            this.additionalText = additionalText;
        }

        @Override
        public void displayStats(@NonNull IStatsView statsView, @Nullable Object stats, boolean areStatsVisible) {
            // Null stats give null text and force the stats hidden whatever areStatsVisible says.
            String statsText = null;
            if (stats != null) {
                statsText = formatter.format(stats);
            }

            // The additional text is shown only when TextUtils.isEmpty reports it non-empty.
            statsView.displayStats(StatsViewModel.builder()
                    .statsText(statsText)
                    .areStatsVisible(stats != null && areStatsVisible)
                    .additionalText(additionalText)
                    .isAdditionalTextVisible(!TextUtils.isEmpty(additionalText))
                    .build());
        }
    }

    /**
     * Shows nothing: stats hidden, and additional text left unset, so the builder defaults keep it
     * hidden.
     */
    private static class HideStatsRenderer implements StatsRenderer {
        @Override
        public void displayStats(@NonNull IStatsView statsView, @Nullable Object stats, boolean areStatsVisible) {
            statsView.displayStats(StatsViewModel.builder()
                    .statsText(null)
                    .areStatsVisible(false)
                    .build());
        }
    }

    /**
     * Implemented by renderers that may hold a running animation that callers need to end.
     */
    public interface Lasting {
        void stop();
    }
}
