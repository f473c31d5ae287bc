/*
 * Card layout that shows a title and a value in two inflated text views. The constructor applies
 * an optional title and optional pixel text sizes from the StatCardView attributes. The setters
 * later replace either text and request a redraw and a new layout.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;

public class StatCardView extends LinearLayout {

    private String statTitle;
    private TextView statTitleText;
    private TextView statValueText;

    public StatCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StatCardView, 0, 0);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_stat_card, this, true);

        statTitleText = (TextView) findViewById(R.id.tv_goal_stat_title);
        statValueText = (TextView) findViewById(R.id.tv_goal_stat_value);

        try {
            statTitle = styledAttributes.getString(0);

            // -1 marks a missing attribute, so the layout's own text size is kept unless one is
            // given. The size is applied in pixels because getDimensionPixelSize has already
            // converted it.
            int statTitleTextSize = styledAttributes.getDimensionPixelSize(1, -1);
            if (statTitleTextSize != -1) {
                statTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, statTitleTextSize);
            }

            int statValueTextSize = styledAttributes.getDimensionPixelSize(2, -1);
            if (statValueTextSize != -1) {
                statValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, statValueTextSize);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            styledAttributes.recycle();
        }

        // A null title keeps whatever text the layout defines.
        if (statTitle != null) {
            statTitleText.setText(statTitle);
        }
    }

    public void setStatValue(String goalStatValue) {
        statValueText.setText(goalStatValue);

        invalidate();
        requestLayout();
    }

    public void setStatTitle(String goalStatTitle) {
        statTitleText.setText(goalStatTitle);

        invalidate();
        requestLayout();
    }
}
