/*
 * Immutable holder for a barcode string that may be null; equality and hash depend only on that
 * string, so two instances holding null are equal.
 */
package com.tortevo.mobile.chekin.model;

import android.support.annotation.Nullable;

import com.google.common.base.Objects;

public class ManualBarcode {

    @Nullable
    public final String value;

    public ManualBarcode(@Nullable String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass is never equal to a plain
        // ManualBarcode.
        if (o == null || getClass() != o.getClass()) return false;
        ManualBarcode that = (ManualBarcode) o;

        return Objects.equal(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
