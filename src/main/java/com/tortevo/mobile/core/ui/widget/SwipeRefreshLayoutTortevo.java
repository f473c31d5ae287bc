package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pull-to-refresh layout that also refuses the pull while any of its extra pullable views can
 * still scroll up. Put around a scrolling view with {@code on(view).create()}.
 */
public class SwipeRefreshLayoutTortevo extends SwipeRefreshLayout {

    /**
     * Never null: setPullableViews swaps a null array for an empty one, so canChildScrollUp can
     * loop without a check.
     */
    private View[] pullableViews = new View[0];

    public SwipeRefreshLayoutTortevo(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutTortevo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Builder on(@NonNull View target) {
        return new Builder(target);
    }

    void setPullableViews(View[] pullableViews) {
        this.pullableViews = pullableViews != null ? pullableViews : new View[0];
    }

    @Override
    public boolean canChildScrollUp() {
        // Any visible extra view that can still scroll up blocks the pull. Null and hidden entries
        // are skipped, and the layout's own child check decides last.
        for (View view : pullableViews) {
            if (view != null && view.getVisibility() == VISIBLE && ViewCompat.canScrollVertically(view, -1)) {
                return true;
            }
        }
        return super.canChildScrollUp();
    }

    /**
     * Wraps the target view, in its place in the layout, in a pull-to-refresh layout. A target
     * that already sits in one (set in the layout XML) keeps it.
     */
    public static class Builder {

        private final View target;
        private View[] pullableViews;

        Builder(View target) {
            this.target = target;
        }

        public Builder addPullableViews(View... pullableViews) {
            this.pullableViews = pullableViews;
            return this;
        }

        public SwipeRefreshLayout create() {
            ViewGroup parent = (ViewGroup) target.getParent();
            // A target already inside a SwipeRefreshLayout keeps it; only this subclass can take
            // the pullable views, a plain one ignores them.
            if (parent instanceof SwipeRefreshLayout) {
                if (parent instanceof SwipeRefreshLayoutTortevo) {
                    ((SwipeRefreshLayoutTortevo) parent).setPullableViews(pullableViews);
                }
                return (SwipeRefreshLayout) parent;
            }

            SwipeRefreshLayoutTortevo layout = new SwipeRefreshLayoutTortevo(target.getContext());
            layout.setPullableViews(pullableViews);
            if (parent != null) {
                // Index and layout params are read before removal so the new layout takes the
                // target's exact slot and size in the parent.
                int index = parent.indexOfChild(target);
                ViewGroup.LayoutParams params = target.getLayoutParams();
                parent.removeViewAt(index);
                // Inside the refresh layout the target fills it; its old params went to the
                // wrapper instead.
                layout.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                parent.addView(layout, index, params);
            } else {
                layout.addView(target);
            }
            return layout;
        }
    }
}
