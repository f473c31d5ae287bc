/*
 * Drives a row of five star images as a rating control. bindView looks up the star views and
 * installs a touch listener on their container. Touches map to a rating through star hit
 * rectangles that are measured once and cached. displayRate fills stars up to that rating and
 * records it in selectedRate, which the listener reports to the callback. bindView must run before
 * any display call, because the star array is filled only there.
 */
package com.tortevo.mobile.rate_club_visit.view.plugins;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.annimon.stream.Stream;
import com.tortevo.mobile.R;

public class StarsViewPlugin implements IStarsViewPlugin {

    /**
     * Lookup ids in left-to-right order. Index i stands for rating i + 1, and the array's length
     * sets the size of both arrays below.
     */
    @NonNull
    private static final int[] starIds = new int[] {
            R.id.rate_club_visit_star1,
            R.id.rate_club_visit_star2,
            R.id.rate_club_visit_star3,
            R.id.rate_club_visit_star4,
            R.id.rate_club_visit_star5,
    };
    @NonNull
    private ImageView[] starViews = new ImageView[starIds.length];
    /**
     * Slots start null. fetchOrCountStarHitBound fills each one on the first touch and reuses it
     * for later events.
     */
    @NonNull
    private Rect[] starBounds = new Rect[starViews.length];

    /**
     * The last rating passed to displayRate; it stays 0 until one is shown.
     */
    private int selectedRate;

    @Override
    public void bindView(@NonNull View rootView, @Nullable Callback callback) {
        for (int i = 0; i < starIds.length; i++) {
            starViews[i] = (ImageView)rootView.findViewById(starIds[i]);
        }
        initRatingSelection(rootView, callback);
    }

    /**
     * Selects the rating by touch position anywhere over the stars container.
     */
    private void initRatingSelection(@NonNull View rootView, @Nullable Callback callback) {
        final View container = rootView.findViewById(R.id.rate_club_visit_stars_container);
        container.setOnTouchListener((container1, event) -> {

            for (int i = 0; i < starIds.length; i++) {
                final Rect hitBounds = fetchOrCountStarHitBound(i);
                // Rect.contains is half-open, so a point on a star's right or bottom edge falls
                // outside that star. If two stars' rectangles overlapped, the later star would
                // win. Example: a touch inside the third star gives i = 2, so rate is 3.
                if (hitBounds.contains((int)event.getX(), (int)event.getY())) {
                    final int rate = i + 1;
                    displayRate(rate);
                }

                if (event.getAction() == MotionEvent.ACTION_UP && callback != null) {
                    callback.onRateSelected(selectedRate);
                    break;
                }
            }
            // Returning true consumes the event, which keeps the later MOVE and UP events of the
            // same gesture coming to this listener.
            return true;
        });
    }

    /**
     * Fetch measured earlier bounds for star or measure them and store for further usage.
     */
    @NonNull
    private Rect fetchOrCountStarHitBound(int pos) {
        Rect hitBounds = starBounds[pos];
        if (hitBounds == null) {
            hitBounds = new Rect();
            // getHitRect fills the rectangle in the star's parent coordinates. It is read only
            // once, so it reflects the layout at the first touch.
            starViews[pos].getHitRect(hitBounds);
            starBounds[pos] = hitBounds;
        }
        return hitBounds;
    }

    @Override
    public void displayRate(int rate) {
        selectedRate = rate;
        for (int i = 0; i < starIds.length; i++) {
            // Stars whose index is below rate are filled. Rate 3 fills indices 0 to 2 and empties
            // 3 and 4; rate 0 empties them all.
            setStarActive(starViews[i],  i < rate);
        }
    }

    @Override
    public void displayEmptyState() {
        // Empties every star without changing selectedRate.
        Stream.of(starViews).forEach(v -> setStarActive(v, false));
    }

    private void setStarActive(@NonNull ImageView v, boolean active) {
        v.setImageResource(active ? R.drawable.rate_club_visit_star_filled : R.drawable.rate_club_visit_star_unfilled);
    }
}
