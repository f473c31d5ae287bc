package com.tortevo.mobile.social.ui.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView whose links can be tapped inside a clickable list row: a touch is consumed only when
 * it hits a link, so a tap anywhere else reaches the row.
 */
public class TextViewFixTouchConsume extends TextView {

    /**
     * Set by LocalLinkMovementMethod while a touch is on a link.
     */
    boolean linkHit;

    public TextViewFixTouchConsume(Context context) {
        super(context);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reset before each event. LocalLinkMovementMethod sets it during super.onTouchEvent, so
        // an earlier touch on a link does not count for this one.
        linkHit = false;
        boolean handled = super.onTouchEvent(event);
        // Only a touch on a link counts as handled here.
        return linkHit || (handled && getMovementMethod() == null);
    }

    /**
     * A link movement method that opens the link under a tap and otherwise leaves the touch
     * unhandled, so the view's parent gets it.
     */
    public static class LocalLinkMovementMethod extends LinkMovementMethod {

        /**
         * One shared instance; it keeps no state per view.
         */
        private static LocalLinkMovementMethod instance;

        public static LocalLinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new LocalLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // Turns view coordinates into layout coordinates: subtract the padding, add the
                // scroll. With x 50, left padding 10 and scrollX 0, the layout x is 40.
                int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();

                Layout layout = widget.getLayout();
                // Before the first layout pass there is no layout, so the touch goes to the
                // parent.
                if (layout == null) {
                    return false;
                }
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);

                // Spans that cover the character under the touch.
                ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);

                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // Only the first of several overlapping links is used. A down only
                        // highlights the link, and the up opens it.
                        links[0].onClick(widget);
                    } else {
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                    }
                    if (widget instanceof TextViewFixTouchConsume) {
                        ((TextViewFixTouchConsume) widget).linkHit = true;
                    }
                    return true;
                } else {
                    // A touch off any link clears the highlight and stays unhandled, so the row
                    // receives it.
                    Selection.removeSelection(buffer);
                    return false;
                }
            }
            // Moves and other actions are left unhandled.
            return false;
        }
    }
}
