/*
 * Walks every field of the generated R.layout class and keeps only the layouts whose root view
 * carries the binding tag. Each one is inflated through DataBindingUtil. The test then checks the
 * binding's class name and that its public view and nested-binding fields are filled. Finally it
 * binds a plainly inflated copy from its tag. Faults go into a list instead of failing at once, so
 * one run reports every broken layout, and a minimum count keeps the test from passing on an empty
 * match.
 */
package com.tortevo.mobile.databinding;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The data-bound layouts (those whose root carries the binding tag "layout/NAME_0"): each one, as
 * the screens inflate it through DataBindingUtil, comes back as its binding class with every view
 * and included binding that the class names, and a root inflated without the binding is bound to
 * the same class from its tag.
 */
public class BindingLayoutsTest extends AppTestCase {

    /**
     * This is the namespace URI of android: attributes, so rootTag reads android:tag rather than
     * an unprefixed tag attribute.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void everyBoundLayoutGivesItsBindingWithTheViewsItNames() throws Exception {
        // Inflating under the app theme lets layouts resolve attributes that refer to theme
        // values.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> faults = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            // R.layout fields are static ints, so getInt(null) reads each resource id without an
            // instance.
            int layoutId = field.getInt(null);
            String name = field.getName();
            // The tag must be exact: for a field main_screen it must read layout/main_screen_0.
            // Any other layout is skipped and not counted.
            if (!("layout/" + name + "_0").equals(rootTag(context, layoutId))) {
                continue;
            }
            bound++;
            String expected = "com.tortevo.mobile.databinding." + camelCase(name) + "Binding";
            try {
                // With attachToParent false, the FrameLayout only supplies layout params, so the
                // binding's root is the inflated view itself.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
                if (binding == null || !expected.equals(binding.getClass().getName())) {
                    faults.add(name + ": inflated as " + (binding == null ? null : binding.getClass().getName()));
                    continue;
                }
                for (Field member : binding.getClass().getFields()) {
                    // Only public instance fields typed as a View or a nested binding count as
                    // named. Static fields and any other types are left out.
                    boolean named = !Modifier.isStatic(member.getModifiers())
                            && (View.class.isAssignableFrom(member.getType())
                            || ViewDataBinding.class.isAssignableFrom(member.getType()));
                    if (named && member.get(binding) == null) {
                        faults.add(name + ": no view for " + member.getName());
                    }
                }

                // The plain inflater gives a tree with no binding attached, so bind has to find
                // the binding class from the root's tag.
                View plain = inflater.inflate(layoutId, new FrameLayout(context), false);
                ViewDataBinding fromTag = DataBindingUtil.bind(plain);
                if (fromTag == null || fromTag.getClass() != binding.getClass()) {
                    faults.add(name + ": its tag binds " + (fromTag == null ? null : fromTag.getClass().getName()));
                }
            } catch (RuntimeException e) {
                // An exception in one layout is recorded under its name, and the loop goes on to
                // the next layout.
                faults.add(name + ": " + e);
            }
        }
        // Fewer than 60 matches means the tag filter found too few layouts, and the fault check
        // would then prove little.
        assertTrue("bound layouts found: " + bound, bound >= 60);
        assertEquals(faults.toString(), 0, faults.size());
    }

    /**
     * Returns the android:tag of the first element, which is the layout's root, or null if the
     * document has none. The finally block closes the parser on every path.
     */
    private static String rootTag(Context context, int layoutId) throws Exception {
        XmlResourceParser parser = context.getResources().getLayout(layoutId);
        try {
            int event;
            while ((event = parser.next()) != XmlPullParser.START_TAG) {
                if (event == XmlPullParser.END_DOCUMENT) {
                    return null;
                }
            }
            return parser.getAttributeValue(ANDROID, "tag");
        } finally {
            parser.close();
        }
    }

    /**
     * Upper-cases the first letter of each underscore-separated part and joins the parts: a_b__c
     * gives ABC. Empty parts from doubled or edge underscores are skipped, so charAt(0) never sees
     * an empty string.
     */
    private static String camelCase(String layoutName) {
        StringBuilder out = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return out.toString();
    }
}
