package com.tortevo.mobile.core.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A brand that ships fonts (assets/fonts) has the texts of its screens' layouts drawn in them:
 * BaseActivity then wraps each screen's context in CalligraphyContextWrapper. (FontsUseCase finds
 * the brand's fonts by the "fonts" folder at the top of the assets; the host lists asset files by
 * their whole paths instead, so here the test wraps the screen's base context as BaseActivity does, under the app's theme.)
 */
public class BrandFontsTest extends AppTestCase {

    @Test
    public void theWelcomeScreensTextsUseTheBrandsFonts() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        // Collects the typeface of every family and style pair, with null meaning the default. A
        // text passes if its typeface is any of these.
        Set<Typeface> brandFonts = new HashSet<>();
        for (String family : new String[]{null, "sans-serif-light", "sans-serif-medium", "sans-serif-condensed"}) {
            for (String style : new String[]{null, "bold", "italic"}) {
                brandFonts.add(TypefaceUtils.getTypeFace(activity, TypefaceUtils.resolveTypefacePath(family, style)));
            }
        }
        List<TextView> texts = new ArrayList<>();
        // Wraps the base context as BaseActivity does, with the app theme on top so the layout's
        // styles resolve.
        Context screen = new ContextThemeWrapper(CalligraphyContextWrapper.wrap(activity.getBaseContext()), R.style.AppTheme);
        // The content view serves only as the parent for layout params. attachToRoot is false, so
        // the screen itself is left unchanged.
        View layout = LayoutInflater.from(screen)
                .inflate(R.layout.activity_start, (ViewGroup) activity.findViewById(android.R.id.content), false);
        collectTexts(layout, texts);
        // Stops the test from passing on a layout that has no texts.
        assertFalse(texts.isEmpty());
        for (TextView text : texts) {
            assertTrue(text.getText() + " is not in a brand font", brandFonts.contains(text.getTypeface()));
        }
    }

    /**
     * Collects depth-first. Subclasses such as buttons and input fields count as TextViews, and
     * their children are not searched.
     */
    private static void collectTexts(View view, List<TextView> into) {
        if (view instanceof TextView) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
