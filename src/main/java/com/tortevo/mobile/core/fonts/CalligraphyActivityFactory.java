/*
 * Declares one hook that receives a parent view, a view, its tag name, a context and attributes,
 * and returns a View.
 */
package com.tortevo.mobile.core.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

interface CalligraphyActivityFactory {
    View onActivityCreateView(View parent, View view, String name, Context context, AttributeSet attrs);
}
