/*
 * Draws a horizontal divider band under each visible RecyclerView row and reserves that band's
 * height below every item. The constructors chain down to one that stores the left inset and
 * builds two filled rectangle drawables, a main divider and an offset divider, both as tall as the
 * given height. Each draw pass places the band just below a child's bottom margin. A row whose
 * next child is tagged DO_NOT_DRAW_DIVIDER gets one full-width offset-colored band. Otherwise the
 * main divider starts after the inset and the offset divider fills the strip to its left.
 */
package com.tortevo.mobile.core.ui.widget.recycler;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private ShapeDrawable divider;
    private ShapeDrawable offsetDivider;
    private int leftOffset;

    /**
     * Reads the divider color and height from resources, truncating the dimension to whole pixels.
     */
    public DividerItemDecoration(Resources resources) {
        this(resources.getColor(R.color.recycler_divider), (int) resources.getDimension(R.dimen.divider_height));
    }

    public DividerItemDecoration(int dividerColor, int dividerHeight) {
        this(dividerColor, dividerHeight, 0);
    }

    /**
     * With no separate offset color, the inset strip is painted in the divider color, so the line
     * looks unbroken.
     */
    public DividerItemDecoration(int dividerColor, int dividerHeight, int leftOffset) {
        this(dividerColor, dividerHeight, leftOffset, dividerColor);
    }

    public DividerItemDecoration(int dividerColor, int dividerHeight, int leftOffset, int offsetDividerColor) {
        this.leftOffset = leftOffset;
        initDivider(dividerColor, dividerHeight, offsetDividerColor);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // No dividers are drawn while item animations are running.
        if (parent.getItemAnimator() == null || !parent.getItemAnimator().isRunning()) {
            drawVertical(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // Example: paddingLeft 16, leftOffset 72, width 1080 and paddingRight 0 give left 88 and
        // right 1080, so the divider spans 88 to 1080 and the offset divider spans 0 to 88.
        final int left = parent.getPaddingLeft() + leftOffset;
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            // The last child has no successor, so it always takes the else branch and gets the
            // inset divider.
            if (i + 1 < childCount && "DO_NOT_DRAW_DIVIDER".equals(parent.getChildAt(i + 1).getTag())) {
                offsetDivider.setBounds(left - leftOffset, top, right, bottom);
                offsetDivider.draw(c);
            } else {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);

                offsetDivider.setBounds(0, top, left, bottom);
                offsetDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Only bottom space is reserved, matching the band that drawVertical paints under each
        // child.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    private void initDivider(int dividerColor, int dividerHeight, int offsetDividerColor) {
        divider = new ShapeDrawable(new RectShape());
        divider.getPaint().setColor(dividerColor);
        divider.getPaint().setStyle(Paint.Style.FILL);
        divider.getPaint().setStrokeWidth(dividerHeight);
        divider.setIntrinsicHeight(dividerHeight);
        divider.getPaint().setAntiAlias(true);

        offsetDivider = new ShapeDrawable(new RectShape());
        offsetDivider.getPaint().setColor(offsetDividerColor);
        offsetDivider.getPaint().setStyle(Paint.Style.FILL);
        offsetDivider.getPaint().setStrokeWidth(dividerHeight);
        offsetDivider.setIntrinsicHeight(dividerHeight);
        offsetDivider.getPaint().setAntiAlias(true);
    }
}
