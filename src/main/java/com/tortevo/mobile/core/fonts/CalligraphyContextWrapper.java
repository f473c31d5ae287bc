/*
 * Wraps a Context so that requests for the layout inflater service return a
 * CalligraphyLayoutInflater built over the base context's inflater. Every other service name goes
 * to the wrapped context.
 */
package com.tortevo.mobile.core.fonts;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public class CalligraphyContextWrapper extends ContextWrapper {

    public static ContextWrapper wrap(final Context base) {
        return new CalligraphyContextWrapper(base);
    }

    private CalligraphyLayoutInflater inflater;

    CalligraphyContextWrapper(final Context base) {
        super(base);
    }

    @Override
    public Object getSystemService(final String name) {
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            // The inflater is created on the first request and then reused, so each wrapper hands
            // out a single inflater instance.
            if (inflater == null) {
                inflater = new CalligraphyLayoutInflater(LayoutInflater.from(getBaseContext()), this, false);
            }
            return inflater;
        }
        return super.getSystemService(name);
    }
}
