/*
 * Draws a rounded rectangle in a colour that depends on the view's state and cuts the text out of
 * it, so the text shows whatever lies behind the view. Colour, text and text size come from
 * TextIconView attributes, with resource defaults. Drawable state changes trigger a redraw so the
 * colour follows the current state.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.tortevo.mobile.R;

public class TextIconView extends ImageView {

    private ColorStateList colorList;
    private Paint rectPaint = new Paint();
    private Paint textPaint = new Paint();
    private float rectRadius;
    private String text;
    private int textSize;

    public TextIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Draws into a software layer so that CLEAR in the text paint erases pixels of this view's
        // own layer only.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TextIconView);

        colorList = styledAttributes.getColorStateList(0);
        text = styledAttributes.getString(1);
        int defaultTextSize = (int) getResources().getDimension(R.dimen.text_icon_text_size_default);
        // Uses the resource default when attribute 2 is missing; both values are in pixels.
        textSize = styledAttributes.getDimensionPixelSize(2, defaultTextSize);

        rectRadius = getResources().getDimension(R.dimen.text_icon_rect_radius);

        initRectPaint(rectPaint);
        initTextPaint(textPaint);

        styledAttributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        rectPaint.setColor(getBkColor());
        // The colour is read again on every draw, so state changes reported through
        // drawableStateChanged take effect.
        canvas.drawRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), rectRadius, rectRadius, rectPaint);

        if (text != null) {
            int xPos = canvas.getWidth() / 2;
            // Centres the text vertically. Ascent is negative, so subtracting half of descent plus
            // ascent moves the baseline down. Example: height 40, ascent -12 and descent 4 give 20
            // - (-4) = 24.
            int yPos = (int) (canvas.getHeight() / 2 - ((textPaint.descent() + textPaint.ascent()) / 2));
            canvas.drawText(text, xPos, yPos, textPaint);
        }
    }

    private void initRectPaint(Paint p) {
        p.setStyle(Paint.Style.FILL);
        p.setColor(getBkColor());
        p.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    private void initTextPaint(Paint p) {
        // Only the glyph shape matters here, because CLEAR makes the covered pixels transparent
        // whatever the source colour.
        p.setARGB(255, 0, 255, 0);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(textSize);
        p.setFlags(Paint.ANTI_ALIAS_FLAG);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private int getBkColor() {
        // Without a colour list the rectangle is white. Otherwise it uses the colour for the
        // current drawable state, falling back to the list's default.
        return (colorList == null) ? Color.WHITE : colorList.getColorForState(getDrawableState(), colorList.getDefaultColor());
    }


    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a default width of 48 px under an AT_MOST limit of 30 px measures 30, and under
        // UNSPECIFIED it stays 48.
        int desiredWidth = (int) getResources().getDimension(R.dimen.text_icon_width_default);
        int desiredHeight = (int) getResources().getDimension(R.dimen.text_icon_height_default);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

//Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
//Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
//Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
//Be whatever you want
            width = desiredWidth;
        }

//Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
//Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
//Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
//Be whatever you want
            height = desiredHeight;
        }

//MUST CALL THIS
        setMeasuredDimension(width, height);
    }


}
