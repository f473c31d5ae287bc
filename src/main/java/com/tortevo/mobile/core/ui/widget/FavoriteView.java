/*
 * Shows a favorite icon that can be swapped for a progress bar. The constructor reads a tint from
 * the ColorImageView styleable, inflates the layout into this frame and starts in favorite mode.
 * After that, callers change the icon with setFavoriteStatus and switch between icon and progress
 * bar with setVisibleMode.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tortevo.mobile.R;

public class FavoriteView extends FrameLayout {
    public ColorImageView favoriteImg;
    public ProgressBar progress;

    public static final int MODE_FAVORITE = 0;
    public static final int MODE_PROGRESS = 1;

    public FavoriteView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ColorImageView);
        // Index 0 is the first attribute of the ColorImageView styleable. It is read before
        // recycle because the TypedArray can't be used after it is recycled.
        ColorStateList colorStateList = styledAttributes.getColorStateList(0);
        styledAttributes.recycle();

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.favorite_layout, this, true);
        favoriteImg = (ColorImageView) view.findViewById(R.id.ci_company_favorite);
        progress = (ProgressBar) view.findViewById(R.id.pb_favorite_in_progress);
        favoriteImg.setTint(colorStateList);
        setVisibleMode(MODE_FAVORITE);
    }

    public void setFavoriteStatus(boolean isFavorite) {
        if (isFavorite) {
            favoriteImg.setImageResource(R.drawable.ic_favorites_added);
        } else {
            favoriteImg.setImageResource(R.drawable.ic_add_to_favorites);
        }
    }

    /**
     * Each mode shows exactly one of the two children. Any other value matches no case and leaves
     * both visibilities unchanged.
     */
    public void setVisibleMode(int mode) {
        switch (mode) {
            case MODE_FAVORITE:
                favoriteImg.setVisibility(VISIBLE);
                progress.setVisibility(GONE);
                break;
            case MODE_PROGRESS:
                favoriteImg.setVisibility(GONE);
                progress.setVisibility(VISIBLE);
                break;
        }
    }
}
