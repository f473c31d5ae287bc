package com.tortevo.mobile.core.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import timber.log.Timber;

/**
 * Layout inflater that gives every inflated TextView (and subclass) the brand font matching the
 * android:fontFamily and android:textStyle it declares. Views are still created by the factories
 * set on it (AppCompat's among them) or by the platform; the font is applied afterwards.
 */
class CalligraphyLayoutInflater extends LayoutInflater implements CalligraphyActivityFactory {

    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";
    private static final String[] CLASS_PREFIXES = {"android.widget.", "android.webkit.", "android.app."};
    private static final int TEXT_STYLE_BOLD = 0x1;
    private static final int TEXT_STYLE_ITALIC = 0x2;

    /**
     * @param cloned whether this inflater is a copy of another one of this kind for a new
     *               context; factories the original already had are kept as they are either way,
     *               only factories set from now on are wrapped.
     */
    CalligraphyLayoutInflater(LayoutInflater original, Context newContext, boolean cloned) {
        super(original, newContext);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        // Inflaters obtained for other contexts are of this class too, so fonts reach them as
        // well.
        return new CalligraphyLayoutInflater(this, newContext, true);
    }

    @Override
    public void setFactory(Factory factory) {
        // Already wrapped factories are set as they are, so a factory is never wrapped twice.
        if (factory instanceof WrapperFactory) {
            super.setFactory(factory);
        } else {
            super.setFactory(new WrapperFactory(factory));
        }
    }

    @Override
    public void setFactory2(Factory2 factory2) {
        // Same rule for Factory2.
        if (factory2 instanceof WrapperFactory2) {
            super.setFactory2(factory2);
        } else {
            super.setFactory2(new WrapperFactory2(factory2));
        }
    }

    @Override
    protected View onCreateView(View parent, String name, AttributeSet attrs) throws ClassNotFoundException {
        return applyFont(super.onCreateView(parent, name, attrs), attrs);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        // Framework views are written without a package in layouts; try the usual packages before
        // the default one (android.view.).
        for (String prefix : CLASS_PREFIXES) {
            try {
                View view = createView(name, prefix, attrs);
                if (view != null) {
                    return applyFont(view, attrs);
                }
            } catch (ClassNotFoundException e) {
                // not in this package, try the next one
            }
        }
        // The last try is android.view., for names such as View or SurfaceView; its
        // ClassNotFoundException reaches the caller.
        return applyFont(super.onCreateView(name, attrs), attrs);
    }

    @Override
    public View onActivityCreateView(View parent, View view, String name, Context context, AttributeSet attrs) {
        // A custom view (a name with a package) that no factory created is created here, so it
        // gets its font as well.
        if (view == null && name.indexOf('.') > -1) {
            try {
                // A null prefix takes the name as the full class name.
                view = createView(name, null, attrs);
            } catch (ClassNotFoundException e) {
                // Only logged: the view stays null and null is returned.
                Timber.e("View class %s not found", name);
            }
        }
        return applyFont(view, attrs);
    }

    private View applyFont(View view, AttributeSet attrs) {
        if (view instanceof TextView && attrs != null) {
            // Null when the layout sets no fontFamily; it is passed on as is.
            String fontFamily = attrs.getAttributeValue(ANDROID_NAMESPACE, "fontFamily");
            int textStyle = attrs.getAttributeIntValue(ANDROID_NAMESPACE, "textStyle", 0);
            // textStyle is a flag set; bold wins when both bits are on, e.g. 3 (bold|italic) gives
            // "bold", 0 gives null.
            String style = (textStyle & TEXT_STYLE_BOLD) != 0 ? "bold"
                    : (textStyle & TEXT_STYLE_ITALIC) != 0 ? "italic"
                    : null;
            // Any failure is logged and the view kept, so a font problem never stops inflation.
            try {
                TypefaceUtils.setTextViewFont((TextView) view, fontFamily, style);
            } catch (Exception e) {
                Timber.e("Font for %s could not be set: %s", fontFamily, e.getMessage());
            }
        }
        return view;
    }

    /**
     * Hands what the wrapped factory made, null included, to onActivityCreateView; a Factory has
     * no parent, so null goes in its place.
     */
    private class WrapperFactory implements Factory {

        private final Factory factory;

        WrapperFactory(Factory factory) {
            this.factory = factory;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onActivityCreateView(null, factory.onCreateView(name, context, attrs), name, context, attrs);
        }
    }

    /**
     * Both overloads are wrapped, since the platform may call either.
     */
    private class WrapperFactory2 implements Factory2 {

        private final Factory2 factory2;

        WrapperFactory2(Factory2 factory2) {
            this.factory2 = factory2;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            return onActivityCreateView(parent, factory2.onCreateView(parent, name, context, attrs), name, context, attrs);
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onActivityCreateView(null, factory2.onCreateView(name, context, attrs), name, context, attrs);
        }
    }
}
