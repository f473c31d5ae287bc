/*
 * A strip of four arrow tabs for a four-step wizard. Tabs before the current page get the selected
 * background, the current tab the active one, and later tabs the default one. setCurrentPage
 * stores the page, repaints the tabs and then notifies the listener. Clicking a tab only reports
 * its index to the listener and leaves currentPage unchanged until setCurrentPage is called.
 * onMeasure splits the available width evenly among the tabs before the normal RelativeLayout
 * measure.
 */
package com.tortevo.mobile.goalcenter.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;

public class GoalWizardPagerStrip extends RelativeLayout {

    public interface OnPageSelectedListener {
        public void onPageSelected(int index);
    }

    /**
     * Gap in pixels between neighbouring tabs; three gaps fit between the four tabs.
     */
    private int arrowsSpacing;
    private int currentPage;
    private TextView[] goalWizardArrows;

    private OnPageSelectedListener onPageSelectedListener;

    //------------------------------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------------------------------

    public GoalWizardPagerStrip(Context context) {
        this(context, null);
    }

    public GoalWizardPagerStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoalWizardPagerStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    //------------------------------------------------------------------------------------
    // "Interface" methods
    //------------------------------------------------------------------------------------

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.onPageSelectedListener = listener;
    }

    /**
     * The listener fires even when page is already the current page.
     */
    public void setCurrentPage(int page) {
        this.currentPage = page;

        updateArrowsBackgrounds();

        if (onPageSelectedListener != null) {
            onPageSelectedListener.onPageSelected(page);
        }
    }

    public void updatePageTitle(int page, String text) {
        // page must be 0–3, or the array access throws ArrayIndexOutOfBoundsException.
        goalWizardArrows[page].setText(text);
    }

    //------------------------------------------------------------------------------------
    // Private methods
    //------------------------------------------------------------------------------------

    private void init() {
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_goal_wizard_pager_strip, this, true);

        arrowsSpacing = getResources().getDimensionPixelSize(R.dimen.step_pager_tab_spacing);

        // The order of tabs here fixes the page indices used by clicks, updatePageTitle and the
        // background rule.
        goalWizardArrows = new TextView[4];
        goalWizardArrows[0] = (TextView)findViewById(R.id.bt_wizard_goal_type);
        goalWizardArrows[1] = (TextView)findViewById(R.id.bt_wizard_goal_target);
        goalWizardArrows[2] = (TextView)findViewById(R.id.bt_wizard_goal_period);
        goalWizardArrows[3] = (TextView)findViewById(R.id.bt_wizard_goal_name);

        // Each bringToFront moves a view to the end of the drawing order, so after these calls tab
        // 0 draws over 1, 1 over 2 and 2 over 3.
        goalWizardArrows[2].bringToFront();
        goalWizardArrows[1].bringToFront();
        goalWizardArrows[0].bringToFront();

        for (int i = 0; i < goalWizardArrows.length; i++) {
            // Copied into a final local so each click listener reports its own index.
            final int position = i;

            goalWizardArrows[i].setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (onPageSelectedListener != null) {
                        onPageSelectedListener.onPageSelected(position);
                    }
                }
            });
        }

        // currentPage starts at 0, so the first tab starts active and the others default.
        updateArrowsBackgrounds();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Example: a 400 px width with 10 px padding on each side and 8 px spacing leaves 356 px,
        // so each tab is 89 px wide. Integer division drops any remainder.
        measuredWidth = measuredWidth - getPaddingRight() - getPaddingLeft() - arrowsSpacing * 3;
        int arrowWidth = measuredWidth / 4;

        for (TextView tab : goalWizardArrows) {
            RelativeLayout.LayoutParams params = (LayoutParams) tab.getLayoutParams();
            params.width = arrowWidth;
            tab.setLayoutParams(params);
        }

        // Widths are set before super.onMeasure so the RelativeLayout measures the tabs at their
        // new size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateArrowsBackgrounds() {
        for (int i = 0; i < goalWizardArrows.length; i++) {
            if (i < currentPage) {
                goalWizardArrows[i].setBackgroundResource(R.drawable.im_wizard_arrow_selected);
            } else if (i == currentPage) {
                goalWizardArrows[i].setBackgroundResource(R.drawable.im_wizard_arrow_active);
            } else {
                goalWizardArrows[i].setBackgroundResource(R.drawable.im_wizard_arrow_default);
            }
        }
    }
}
