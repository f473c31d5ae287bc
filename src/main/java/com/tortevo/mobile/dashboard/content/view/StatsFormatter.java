/*
 * Ways to turn a raw stats value into display text, each starting from the value's toString().
 */
package com.tortevo.mobile.dashboard.content.view;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;

public interface StatsFormatter {

    String format(@NonNull Object input);

    class DefaultFormatter implements StatsFormatter {

        @Override
        public String format(@NonNull Object input) {
            return String.format("%s", input.toString());
        }
    }

    class PercentageFormatter implements StatsFormatter {

        @Override
        public String format(@NonNull Object input) {
            // The doubled percent sign prints one literal percent, so 42 becomes 42%.
            return String.format("%s%%", input.toString());
        }
    }

    class OrdinalsFormatter implements StatsFormatter {

        Context context;

        public OrdinalsFormatter(Context context){
            this.context = context;
        }

        @Override
        public String format(@NonNull Object input) {

            // The value's text must parse as an int to pick the plural form (3 selects quantity
            // 3), or NumberFormatException is thrown; the value is also the format argument.
            return context.getResources().getQuantityString(R.plurals.plural_ending, Integer.valueOf(input.toString()), input);
        }
    }
}
