package com.tortevo.mobile.core.util.constraint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.tortevo.mobile.core.util.Constraint;

/**
 * Satisfied by a code that can be drawn as a barcode of the given format, which checks its
 * characters, length and check digit.
 */
public class BarcodeConstraint implements Constraint {

    /**
     * The barcode size only satisfies the writer. The drawn image is discarded, and the check
     * rests on whether encoding succeeds.
     */
    private static final int SIZE = 100;

    private final BarcodeFormat barcodeFormat;

    public BarcodeConstraint(BarcodeFormat barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    @Override
    public boolean satisfied(Object val) {
        if (val == null || val.toString().length() == 0) {
            return false;
        }
        // With no format, any non-empty text passes.
        if (barcodeFormat == null) {
            return true;
        }
        try {
            // For this format, the writer throws on characters, lengths or check digits it
            // rejects. An unsupported format throws too, and both cases fail the check.
            new MultiFormatWriter().encode(val.toString(), barcodeFormat, SIZE, SIZE);
            return true;
        } catch (WriterException | IllegalArgumentException e) {
            return false;
        }
    }
}
