package com.tortevo.mobile.dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.backend.Store;
import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the dashboard part's tests: the app from the manifest against the local backend, with
 * the steps its screens share (the brand loaded at start, layout passes, views found on screen).
 */
public abstract class DashboardTestCase extends AppTestCase {

    /**
     * What the launcher screen loads before anyone signs in: the brand's settings (features,
     * support email, ...), from the backend.
     */
    protected static void loadBrand() throws Exception {
        // Posted synchronously, so the brand's settings are in place when this returns.
        TortevoApplication.getInstance().postTaskSync(new BrandDynamicFeatureTask());
    }

    /** The data of the test class's backend, to set up a case and to check what a job stored. */
    protected static Store store() {
        // Shared by the tests of the class: writes hold its lock and are undone after the case.
        return backend.store();
    }

    /**
    /** The dashboard's tile that shows the title. */
    protected static View tile(Dashboard1Activity activity, String title) {
        RecyclerView tiles = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Only the list's current children are searched, so a tile scrolled out of sight is not
        // found.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (visibleTexts(tiles.getChildAt(i)).contains(title)) {
                return tiles.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + title + " in " + visibleTexts(tiles));
    }

    /**
     * The texts of a drawer's content in layout order: a closed drawer is INVISIBLE as a whole
     * (Robolectric draws nothing, so it never slides open), its rows keep their own visibility.
     */
    protected static List<String> drawerTexts(View drawer) {
        List<String> texts = new ArrayList<>();
        // Starting at the children skips the drawer's own INVISIBLE state. A view that is not a
        // group gives an empty list.
        if (drawer instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) drawer).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) drawer).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first shown text view below the given view that shows the text, or null. */
    protected static TextView withText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so the search stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must be equal, not merely contain the given text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
