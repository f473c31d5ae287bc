/*
 * An edit-text preference whose text can be switched between metric sets and is stored as a float.
 * saveOriginValue records the current text and the set it belongs to. updateMetricSet restores
 * that snapshot when the origin set comes back, and otherwise converts from it through the unit
 * converter.
 */
package com.tortevo.mobile.core.ui.preference;

import android.content.Context;
import android.preference.EditTextPreference;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.util.StringUtils;

public class ConvertibleEditTextPreference extends EditTextPreference {

    private MetricSet originMetricSet;
    private String originValue;
    private MetricSet.UnitConverterItem unitConverter;

    private boolean isConvertedValue;

    public ConvertibleEditTextPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ConvertibleEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnitConverter(MetricSet.UnitConverterItem unitConverter) {
        this.unitConverter = unitConverter;
    }

    public void saveOriginValue(MetricSet originMetricSet) {
        this.originMetricSet = originMetricSet;
        originValue = getText();
    }

    public void restoreOriginValue() {
        setText(originValue);
    }

    public MetricSet getOriginMetricSet() {
        return originMetricSet;
    }

    private void convertTo(MetricSet toMetricSet) {
        // Empty text is left alone, so no conversion is attempted.
        if (!TextUtils.isEmpty(getText())) {
            setText(getConvertedValue(toMetricSet));
        }
    }

    protected String getConvertedValue(MetricSet toMetricSet) {
        // setUnitConverter must be called before any conversion of non-empty text.
        if (unitConverter == null) {
            throw new IllegalStateException("ConvertibleEditTextPreference requires unitConverter to be set.");
        }
        return unitConverter.convert(getText(), originMetricSet, toMetricSet);
    }

    public void updateMetricSet(MetricSet metricSet) {
        // Compared by identity, so only the same MetricSet instance restores the saved text.
        if (metricSet == originMetricSet) {
            restoreOriginValue();
        } else {
            convertTo(metricSet);
        }
    }

    public boolean isConvertedValue() {
        return isConvertedValue;
    }

    public void setConvertedValue(boolean convertedValue) {
        isConvertedValue = convertedValue;
    }

    @Override
    protected String getPersistedString(String defaultReturnValue) {
        // The default argument is ignored; a missing value reads as 0 and is then formatted.
        return StringUtils.formatDouble(getPersistedFloat(0));
    }

    @Override
    protected boolean persistString(String value) {
        // Null or empty text is stored as 0.
        return persistFloat(StringUtils.parseToFloat(TextUtils.isEmpty(value) ? "0" : value));
    }
}
