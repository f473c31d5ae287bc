/*
 * Draws a two-segment goal bar: a full-width background, then a "done" segment from the left edge,
 * then a "left to go" segment right after it, each with its value text centred on it.
 * updateGoalProgress builds the two WorkoutRect segments from the percentages. onMeasure then
 * turns their ratios into pixel positions through updateProgressRects, and onDraw paints them.
 * Nothing is drawn until updateGoalProgress has run. Each segment is widened to fit its label, and
 * any overflow past the measured width is taken back from whichever segment can spare it.
 */
package com.tortevo.mobile.goalcenter.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.StringUtils;

public class GoalProgressBar extends View {

    private static final String TAG = "GoalProgressBar";

    /**
     * Text size in sp, converted to pixels in init; TEXT_PADDING is added as raw pixels on each
     * side of a label when a segment is sized.
     */
    private static final int TEXT_SIZE = 18;
    private static final int TEXT_PADDING = 15;

    private WorkoutRects rects;
    private boolean isTimeFormatted;
    private Paint paint;
    private Paint.FontMetrics fontMetrics;

    private Drawable bgProgressBackground;
    private Drawable bgProgressDefault;
    private Drawable bgProgressLeftToGo;

    private int workoutTextColor;
    private int leftToGoTextColor;

    /**
     * Gives the two segments names; done and leftToGo are the same objects passed to Pair as first
     * and second.
     */
    private static class WorkoutRects extends Pair<WorkoutRect, WorkoutRect> {

        public final WorkoutRect done;
        public final WorkoutRect leftToGo;

        public WorkoutRects(WorkoutRect done, WorkoutRect leftToGo) {
            super(done, leftToGo);
            this.done = done;
            this.leftToGo = leftToGo;
        }
    }

    /**
     * One bar segment. left and right are pixel x positions filled in by updateProgressRects.
     * totalTargetRatio is this segment's share of the total, e.g. 30 of 30 + 70 gives 0.3.
     */
    private static class WorkoutRect {
        public double workout;
        public String formattedWorkoutText;
        public Drawable background;
        public int textColor;
        public int left;
        public int right;
        public double totalTargetRatio;
    }

    //------------------------------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------------------------------

    public GoalProgressBar(Context context) {
        this(context, null);
    }

    public GoalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * Read only when segments are built, so call it before updateGoalProgress for the label format
     * to take effect.
     */
    public void setTimeFormatted(boolean isTimeFormatted) {
        this.isTimeFormatted = isTimeFormatted;
    }

    /**
     * Only builds the segments; their pixel bounds are set on the next measure pass, and this
     * method neither requests layout nor redraws.
     */
    public void updateGoalProgress(double progressPercent, double leftToGoPercent) {
        double totalTarget = progressPercent + leftToGoPercent;

        WorkoutRect doneWorkoutRect = newWorkoutRect(progressPercent, totalTarget, bgProgressDefault, workoutTextColor);
        WorkoutRect leftToGoWorkoutRect = newWorkoutRect(leftToGoPercent, totalTarget, bgProgressLeftToGo, leftToGoTextColor);
        rects = new WorkoutRects(doneWorkoutRect, leftToGoWorkoutRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // rects stays null until updateGoalProgress has run, so positions can only be computed
        // after that.
        if(!workoutsIsEmpty()) {
            updateProgressRects();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only the full-width background gets fixed bounds here; segment bounds are reset on every
        // draw.
        bgProgressBackground.setBounds(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if(!workoutsIsEmpty()) {
            drawProgressRects(canvas);
        }
        canvas.restore();
    }

    private void drawProgressRects(Canvas canvas) {
        int top = 0;
        int bottom = top + getHeight();

        // The background is drawn first so the segments paint over it.
        bgProgressBackground.draw(canvas);

        // Segments whose value is zero (including clamped negatives) are skipped, so a 0 side
        // leaves only the background showing there.
        if(rects.done.workout > 0) {
            drawProgressRect(rects.done, canvas, top, bottom);
        }
        if(rects.leftToGo.workout > 0) {
            drawProgressRect(rects.leftToGo, canvas, top, bottom);
        }
    }

    private void drawProgressRect(WorkoutRect workoutRect, Canvas canvas, int top, int bottom) {
        Drawable progressBackground = workoutRect.background;

        progressBackground.setBounds(workoutRect.left, top, workoutRect.right, bottom);

        Rect bounds = progressBackground.getBounds();

        progressBackground.draw(canvas);

        // ascent is negative and descent positive, so this moves the baseline down to centre the
        // glyphs vertically: with ascent -40 and descent 10 the baseline sits 15 px below the
        // centre. x is centerX because the paint is centre-aligned.
        float textY = bounds.centerY() - (fontMetrics.ascent + fontMetrics.descent) / 2;
        int textColor = workoutRect.textColor;

        paint.setColor(textColor);
        canvas.drawText(workoutRect.formattedWorkoutText, bounds.centerX(), textY, paint);
    }

    //------------------------------------------------------------------------------------
    // Private methods
    //------------------------------------------------------------------------------------

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE, getResources().getDisplayMetrics()));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Metrics are read after the size and typeface are set; changing either later would leave
        // the baseline math in drawProgressRect out of date.
        fontMetrics = paint.getFontMetrics();

        workoutTextColor = getResources().getColor(R.color.goal_center_stats_active_progress_passed_text);
        leftToGoTextColor = getResources().getColor(R.color.goal_center_stats_active_progress_left_text);

        bgProgressBackground = getResources().getDrawable(R.drawable.bg_goal_progress_background);
        bgProgressDefault = getResources().getDrawable(R.drawable.bg_goal_progress_item_default);
        bgProgressLeftToGo = getResources().getDrawable(R.drawable.bg_goal_progress_item_left_to_go);
    }

    private void updateProgressRects() {
        WorkoutRect doneWorkoutRect = rects.done;
        WorkoutRect leftToGoWorkoutRect = rects.leftToGo;

        double[] doneRectWidth = calculateRectWidth(doneWorkoutRect);
        double[] leftToGoRectWidth = calculateRectWidth(leftToGoWorkoutRect);

        // Index 0 of each array is the width to draw and index 1 the minimum width the label
        // needs.
        doneWorkoutRect.left = 0;
        doneWorkoutRect.right = (int) (doneWorkoutRect.left + doneRectWidth[0]);

        leftToGoWorkoutRect.left = doneWorkoutRect.right;
        leftToGoWorkoutRect.right = (int) (leftToGoWorkoutRect.left + leftToGoRectWidth[0]);

        // A positive diff is how far the two segments together run past the view after label
        // widening. Example: on 300 px, a done ratio of 0.9 gives 270 px (label needs 60), and a
        // leftToGo ratio of 0.1 gives 30 but needs 80, so it becomes 80 and ends at 350, giving a
        // diff of 50. leftToGo cannot shrink (80 - 50 < 80), so done does: done spans 0–220 and
        // leftToGo 220–300.
        int diff = leftToGoWorkoutRect.right - getMeasuredWidth();

        // we compare diff with leftover, and if leftover is bigger than diff, then diff
        // subtract from leftToGoWorkoutRect
        if (leftToGoRectWidth[0] - diff >= leftToGoRectWidth[1]) {
            leftToGoWorkoutRect.right -= diff;

        } else if (doneRectWidth[0] - diff >= doneRectWidth[1]) {
            // the same with doneRect and if leftover is bigger than diff, then diff
            // subtract from doneWorkoutRect and position leftToGoWorkoutRect to the end of doneWorkoutRect
            doneWorkoutRect.right -= diff;
            leftToGoWorkoutRect.left -= diff;
            leftToGoWorkoutRect.right -= diff;

        } else {
            // if both leftovers are less than diff, then we divide diff by 2:
            // subtract the whole diff from leftToGoWorkoutRect right position and
            // subtract diff/2 from doneWorkoutRect right and leftToGoWorkoutRect left position
            doneWorkoutRect.right -= diff / 2;
            leftToGoWorkoutRect.left -= diff / 2;
            leftToGoWorkoutRect.right -= diff;
        }
    }


    private double[] calculateRectWidth(WorkoutRect workoutRect) {
        double[] rectWidth;
        // A zero value gives zero widths, so the segment neither takes space nor needs any.
        if (workoutRect.workout == 0) {
            rectWidth = new double[] {0d, 0d};

        } else {
            int measuredWidth = this.getMeasuredWidth();
            // text width plus padding on both sides
            float requireWidth = paint.measureText(workoutRect.formattedWorkoutText) + TEXT_PADDING * 2;
            // The width is proportional to the measured width and is raised to the label's
            // required width when it is smaller.
            double doneRectWidth = workoutRect.totalTargetRatio * measuredWidth;
            if (doneRectWidth < requireWidth) {
                doneRectWidth = requireWidth;
            }
            rectWidth = new double[] {doneRectWidth, requireWidth};
        }
        return rectWidth;
    }

    private WorkoutRect newWorkoutRect(double workout, double totalTarget, Drawable background, int textColor) {
        WorkoutRect workoutRect = new WorkoutRect();
        // Negative values are clamped to 0 for the label and the draw check, but the ratio below
        // still uses the unclamped value.
        workoutRect.workout = workout < 0 ? 0 : workout;
        // For time formatting, the long cast truncates the value to whole units before formatting.
        workoutRect.formattedWorkoutText = isTimeFormatted ? DateTimeUtils.formatPeriod((long) workoutRect.workout) : StringUtils.formatDouble(workoutRect.workout);
        workoutRect.totalTargetRatio = workout / totalTarget;
        workoutRect.background = background;
        workoutRect.textColor = textColor;
        return workoutRect;
    }

    private boolean workoutsIsEmpty() {
        // newWorkoutRect never returns null, so once updateGoalProgress has run both segments are
        // set and only a null rects counts as empty.
        return rects == null || (rects.done == null && rects.leftToGo == null);
    }
}
