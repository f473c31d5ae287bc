/*
 * List view with sticky section headers whose sections can be expanded and collapsed with
 * animations. When setAdapter receives an ExpandableStickyListHeadersAdapter, that adapter is also
 * kept in a field. expand and collapse first update its section state, then animate each item view
 * of the section through the pluggable IAnimationExecutor. The last animation started carries a
 * listener that turns on layout transitions while it runs and notifies the adapter of a data
 * change when it ends. Without an expandable adapter, expand and collapse do nothing and
 * isSectionCollapsed reports false.
 */
package com.tortevo.mobile.core.ui.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.BaseAdapter;

import com.tortevo.mobile.core.util.AnimationUtils;

import java.util.List;

import se.emilsjolander.stickylistheaders.SectionedListAdapter;
import se.emilsjolander.stickylistheaders.SectionedListView;

public class StickyHeadersAndSectionFootersListView extends SectionedListView {

    public static final int ANIMATION_EXPAND = 0;
    public static final int ANIMATION_COLLAPSE = 1;

    /**
     * The default executor maps the two animation constants to the AnimationUtils expand and
     * collapse helpers and ignores other types. setAnimExecutor replaces it, and passing null
     * turns animation off.
     */
    IAnimationExecutor mDefaultAnimExecutor = new IAnimationExecutor() {
        @Override
        public void executeAnim(View target, int animType, Animation.AnimationListener al) {
            if (animType == ANIMATION_EXPAND) {
                AnimationUtils.expand(target, al);
            } else if (animType == ANIMATION_COLLAPSE) {
                AnimationUtils.collapse(target, al);
            }
        }
    };

    /**
     * Set by setAdapter when the adapter is expandable. While set, getAdapter returns it instead
     * of the parent's adapter.
     */
    ExpandableStickyListHeadersAdapter mExpandableStickyListHeadersAdapter;

    public StickyHeadersAndSectionFootersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadersAndSectionFootersListView(Context context, AttributeSet attrs,
                                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    public StickyHeadersAndSectionFootersListView(Context context) {
        super(context);
    }

    /**
     * Returns the used adapter. ExpandableStickyListHeadersAdapter is used by default. If
     * ExpandableStickyListHeadersAdapter isn't set, the parent behaviour is here.
     */
    @Override
    public SectionedListAdapter getAdapter() {
        if (mExpandableStickyListHeadersAdapter != null) {
            return mExpandableStickyListHeadersAdapter;
        } else {
            return super.getAdapter();
        }
    }

    /**
     * ExpandableStickyListHeadersAdapter is used by default. If ExpandableStickyListHeadersAdapter
     * isn't set, the parent behaviour is here.
     */
    @Override
    public void setAdapter(SectionedListAdapter adapter) {
        if (adapter instanceof ExpandableStickyListHeadersAdapter) {
            mExpandableStickyListHeadersAdapter = (ExpandableStickyListHeadersAdapter) adapter;
        }
        super.setAdapter(adapter);
    }

    public void expand(long sectionId) {
        // Acts only on a collapsed section, so repeated calls don't start the animations again.
        // The adapter's state is switched before the item views are fetched and animated.
        if (mExpandableStickyListHeadersAdapter != null && mExpandableStickyListHeadersAdapter.isSectionCollapsed(sectionId)) {
            mExpandableStickyListHeadersAdapter.expand(sectionId);
            List<View> itemViews = mExpandableStickyListHeadersAdapter.getItemViewsBySectionId(sectionId);
            if (itemViews != null) {
                for (int i = 0; i < itemViews.size(); i++) {
                    View item = itemViews.get(i);
                    // Only the last item gets the refresh listener, so the adapter is notified
                    // once per expand, after that item's animation ends.
                    if (i == itemViews.size() - 1) {
                        animateView(item, ANIMATION_EXPAND, getRefreshAfterAnimationListener());
                    } else {
                        animateView(item, ANIMATION_EXPAND, null);
                    }
                }
            }
        }
    }

    protected AnimationListener getRefreshAfterAnimationListener() {
        return new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Layout transitions are on only while this animation runs and are removed when it
                // ends.
                setLayoutTransition(new LayoutTransition());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The refresh cast requires the expandable adapter to also be a BaseAdapter, or it
                // throws ClassCastException.
                setLayoutTransition(null);
                ((BaseAdapter) mExpandableStickyListHeadersAdapter).notifyDataSetChanged();
            }
        };
    }

    public void collapse(long sectionId) {
        if (mExpandableStickyListHeadersAdapter != null && !mExpandableStickyListHeadersAdapter.isSectionCollapsed(sectionId)) {
            mExpandableStickyListHeadersAdapter.collapse(sectionId);
            List<View> itemViews = mExpandableStickyListHeadersAdapter.getItemViewsBySectionId(sectionId);
            if (itemViews != null) {
                // Items are animated in reverse order, so the first item starts last and carries
                // the refresh listener.
                for (int i = itemViews.size() - 1; i >= 0; i--) {
                    View item = itemViews.get(i);
                    if (i == 0) {
                        animateView(item, ANIMATION_COLLAPSE, getRefreshAfterAnimationListener());
                    } else {
                        animateView(item, ANIMATION_COLLAPSE, null);
                    }
                }
            }
        }
    }

    public boolean isSectionCollapsed(long sectionId) {
        return mExpandableStickyListHeadersAdapter == null ? false : mExpandableStickyListHeadersAdapter.isSectionCollapsed(sectionId);
    }

    public void setAnimExecutor(IAnimationExecutor executor) {
        mDefaultAnimExecutor = executor;
    }

    private void animateView(View target, int type, AnimationListener al) {

        // An already visible view is not expanded, and a view that isn't visible is not collapsed.
        // The view's current visibility, not the section state, decides whether it animates.
        if (type == ANIMATION_EXPAND && target.getVisibility() == VISIBLE) {
            return;
        }
        if (ANIMATION_COLLAPSE == type && target.getVisibility() != VISIBLE) {
            return;
        }

        if (mDefaultAnimExecutor != null)
            mDefaultAnimExecutor.executeAnim(target, type, al);
    }

    /**
     * Runs the expand or collapse animation for an item view of a section.
     */
    public interface IAnimationExecutor {
        void executeAnim(View target, int type, AnimationListener al);
    }
}
