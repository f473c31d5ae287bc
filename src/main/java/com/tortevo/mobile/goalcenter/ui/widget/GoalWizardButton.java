/*
 * A compound button that inflates its value and title views into itself. It sets itself to full
 * width with a fixed height and a top margin, horizontal orientation and its own background. Each
 * constructor runs init before the setters can be used, since the setters write to the text views
 * that init looks up.
 */
package com.tortevo.mobile.goalcenter.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;

public class GoalWizardButton extends LinearLayout {

    private TextView valueTextView;
    private TextView titleTextView;

    public GoalWizardButton(Context context) {
        super(context);
        init();
    }

    public GoalWizardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setValueText(String text) {
        valueTextView.setText(text);
        // The view is redrawn and remeasured because new text can change the size of the children.
        invalidate();
        requestLayout();
    }

    public void setTitleText(String text) {
        titleTextView.setText(text);
        invalidate();
        requestLayout();
    }

    //------------------------------------------------------------------------------------
    // Private methods
    //------------------------------------------------------------------------------------

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attach true makes this LinearLayout the parent of the inflated views,
        // so tv_value and tv_title can be found on it below.
        inflater.inflate(R.layout.view_goal_wizard_button, this, true);

        int height = getResources().getDimensionPixelSize(R.dimen.goal_wizard_button_height);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.goal_wizard_button_margin_top);
        setLayoutParams(params);

        setOrientation(HORIZONTAL);

        setBackgroundResource(R.drawable.bg_button_goal_wizard);

        valueTextView = (TextView) findViewById(R.id.tv_value);
        titleTextView = (TextView) findViewById(R.id.tv_title);
    }
}
