/*
 * Draws a horizontal row of indicatorCount rectangles as a sign-up progress bar. Bars with an
 * index up to indicatorPosition use the active paint, and the rest use the inactive paint. The
 * constructor reads every size, colour, fill flag and the position from XML attributes, sets up
 * both paints, and computes summaryWidth once. onMeasure uses summaryWidth and indicatorHeight to
 * size the view. onDraw centres the bars in the view's full width and height.
 */
package com.tortevo.mobile.register.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.UIUtils;

public class SignUpPageIndicator extends View {

    private static final int DEFAULT_INDICATOR_COUNT = 3;

    private static final int DEFAULT_INDICATOR_WIDTH_DIP = 54;
    private static final int DEFAULT_INDICATOR_HEIGHT_DIP = 8;
    private static final int DEFAULT_INDICATOR_SPACING_DIP = 8;

    private static final int DEFAULT_INDICATOR_ACTIVE_COLOR = 0xFFFFFF00;
    private static final int DEFAULT_INDICATOR_INACTIVE_COLOR = UIUtils.setColorAlpha(0xFFFF0000, 0x88);

    private static final boolean DEFAULT_INDICATOR_ACTIVE_FILL = true;
    private static final boolean DEFAULT_INDICATOR_INACTIVE_FILL = false;

    private static final int DEFAULT_POSITION = 0;

    private final Paint activePaint = new Paint();
    private final Paint inactivePaint = new Paint();

    private int indicatorWidth;
    private int indicatorHeight;
    private int indicatorSpacing;

    private int indicatorActiveColor;
    private int indicatorInactiveColor;

    private int indicatorCount;
    private boolean indicatorActiveFill;
    private boolean indicatorInactiveFill;

    private int indicatorPosition;
    /**
     * Span of all bars plus the gaps between them, with no gap after the last bar. It is fixed at
     * construction, so a count, width or spacing read later would not change it.
     */
    private final int summaryWidth;

    public SignUpPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SignUpPageIndicator);

        // When the array is null, every field keeps its Java default of zero or false and the
        // paints keep their default style and colour, so summaryWidth comes out as 0.
        if(a != null) {

            // Load defaults from resources
            final Resources res = context.getResources();
            final DisplayMetrics metrics = res.getDisplayMetrics();

            // Retrieve styles attributes
            indicatorWidth = a.getDimensionPixelSize(R.styleable.SignUpPageIndicator_indicatorWidth,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_INDICATOR_WIDTH_DIP, metrics));

            // Each dimension falls back to a dp default converted to pixels for the display and
            // truncated by the int cast. For example, the 54 dp width default at density 2.0
            // becomes 108 px.
            indicatorHeight = a.getDimensionPixelSize(R.styleable.SignUpPageIndicator_indicatorHeight,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_INDICATOR_HEIGHT_DIP, metrics));

            indicatorSpacing = a.getDimensionPixelSize(R.styleable.SignUpPageIndicator_indicatorSpacing,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_INDICATOR_SPACING_DIP, metrics));

            indicatorActiveColor = a.getColor(R.styleable.SignUpPageIndicator_indicatorActiveColor, DEFAULT_INDICATOR_ACTIVE_COLOR);
            indicatorInactiveColor = a.getColor(R.styleable.SignUpPageIndicator_indicatorInactiveColor, DEFAULT_INDICATOR_INACTIVE_COLOR);

            indicatorCount = a.getInt(R.styleable.SignUpPageIndicator_indicatorCount, DEFAULT_INDICATOR_COUNT);
            indicatorActiveFill = a.getBoolean(R.styleable.SignUpPageIndicator_indicatorActiveFill, DEFAULT_INDICATOR_ACTIVE_FILL);
            indicatorInactiveFill = a.getBoolean(R.styleable.SignUpPageIndicator_indicatorInactiveFill, DEFAULT_INDICATOR_INACTIVE_FILL);
            // The attribute counts from 1, but the stored value is the zero-based index of the
            // last active bar. A position of 2 becomes 1, so bars 0 and 1 are active. The default
            // 0 becomes -1, so no bar is active.
            indicatorPosition = a.getInt(R.styleable.SignUpPageIndicator_position, DEFAULT_POSITION) - 1;

            // The TypedArray must not be read after recycle, so every attribute is read above this
            // line.
            a.recycle();

            activePaint.setStyle(indicatorActiveFill ? Paint.Style.FILL : Paint.Style.STROKE);
            inactivePaint.setStyle(indicatorInactiveFill ? Paint.Style.FILL : Paint.Style.STROKE);

            activePaint.setColor(indicatorActiveColor);
            inactivePaint.setColor(indicatorInactiveColor);

        }

        // With the defaults of 3 bars, 54 px width and 8 px spacing, this gives (8 + 54) * 3 - 8 =
        // 178 px.
        summaryWidth = ((indicatorSpacing + indicatorWidth) * indicatorCount)  - indicatorSpacing;
    }

    public int getIndicatorPosition() {
        return indicatorPosition;
    }

    /**
     * Only stores the zero-based index; the bars show it the next time onDraw runs.
     */
    public void setIndicatorPosition(int indicatorPosition) {
        this.indicatorPosition = indicatorPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call's measured size is replaced by the setMeasuredDimension call at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // EXACTLY keeps the offered width. AT_MOST caps the content width at the offered width.
        // Any other mode uses the content width. For example, summaryWidth 178 with 10 px padding
        // on each side gives 198, and AT_MOST 150 yields 150.
        if(widthMode != MeasureSpec.EXACTLY) {
            if(widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, paddingLeft + paddingRight +
                        summaryWidth);
            } else {
                width = summaryWidth + paddingLeft + paddingRight;
            }
        }

        // Height follows the same three cases as width, with indicatorHeight as the content.
        if(heightMode != MeasureSpec.EXACTLY) {
            if(heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, paddingTop + paddingBottom +
                        indicatorHeight);
            } else {
                height = indicatorHeight + paddingTop + paddingBottom;
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Padding only affects measurement; drawing centres the bars in the whole view. With width
        // 198 and summaryWidth 178, the first bar starts at 10.
        int left = (width - summaryWidth) / 2;
        int top = (height - indicatorHeight) / 2;

        // When the view is narrower or shorter than the bars, nothing is drawn. For example, width
        // 150 against summaryWidth 178 gives left -14.
        if(left < 0 || top < 0) {
            return;
        }

        for(int i = 0; i < indicatorCount; i++) {
            // The <= comparison fills every bar up to and including the current one, so the row
            // reads as progress rather than a single marked page.
            Paint paint = i <= indicatorPosition ? activePaint : inactivePaint;

            canvas.drawRect(left, top, left + indicatorWidth, top + indicatorHeight, paint);

            // Steps to the next bar's left edge, one bar width plus one gap.
            left += indicatorWidth + indicatorSpacing;
        }
    }

}
