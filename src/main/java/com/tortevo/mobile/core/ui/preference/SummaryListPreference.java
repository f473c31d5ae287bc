package com.tortevo.mobile.core.ui.preference;

import android.content.Context;
import android.support.annotation.ArrayRes;
import android.util.AttributeSet;
import android.preference.ListPreference;

/**
 * List preference whose summary describes the chosen entry: the summaries array holds one text
 * per entry, in the order of the entries.
 */
public class SummaryListPreference extends ListPreference {

    /**
     * Null until setSummariesResource is called.
     */
    private CharSequence[] summaries;

    public SummaryListPreference(Context context) {
        super(context);
    }

    public SummaryListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSummariesResource(@ArrayRes int summariesResId) {
        summaries = getContext().getResources().getTextArray(summariesResId);
        notifyChanged();
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        // Refreshes the shown row so its summary follows the new value.
        notifyChanged();
    }

    /**
     * The summary of the chosen entry; the plain summary while nothing is chosen or no summaries
     * are set.
     */
    @Override
    public CharSequence getSummary() {
        int index = findIndexOfValue(getValue());
        // The index is -1 for a null or unknown value. The length check covers a summaries array
        // shorter than the entries.
        if (summaries != null && index >= 0 && index < summaries.length) {
            return summaries[index];
        }
        return super.getSummary();
    }
}
