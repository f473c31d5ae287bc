/*
 * Renders a date parent row: day number, day of week, and the chosen time interval when one
 * exists. Expanding or collapsing rotates the arrow between 0 and 180 degrees over 300 ms. A
 * toggle with a false flag tells the presenter that this date was expanded.
 */
package com.tortevo.mobile.guest_pass.first_visit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataExpandableParentView;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;
import com.tortevo.mobile.guest_pass.first_visit.presenters.FirstVisitListPresenter;

public class FirstVisitParentItemView extends BaseDataExpandableParentView<FirstVisitParent, FirstVisitListPresenter>
{
    private TextView day;
    private TextView dayOfWeek;
    private TextView selectedDate;
    private ImageView arrow;
    /**
     * Arrow rotation angles in degrees: pointing as drawn when collapsed, turned halfway round
     * when expanded.
     */
    private final static float INITIAL_POSITION = 0F;
    private final static float ROTATED_POSITION = 180F;

    public FirstVisitParentItemView()
    {
        super(R.layout.list_item_first_visit);
    }

    @Override
    protected void displayDataState(final FirstVisitParent data)
    {
        day.setText(data.day);
        dayOfWeek.setText(data.dayOfWeek);
        // Both branches set visibility, so a view rebound to another date never keeps the previous
        // date's interval line; GONE also removes its space.
        if (data.getSelectedTimeInterval() != null)
        {
            selectedDate.setVisibility(View.VISIBLE);
            selectedDate.setText(getViewContext().getString(R.string.club_visit_interval,
                                                            FirstVisitTimeInterval.Formatter.getStringStartTime(data.getSelectedTimeInterval()),
                                                            FirstVisitTimeInterval.Formatter.getStringEndTime(data.getSelectedTimeInterval())));
        }
        else
        {
            selectedDate.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewComponents(final View rootView)
    {
        super.initViewComponents(rootView);
        day = (TextView) rootView.findViewById(R.id.first_visit_day_number);
        dayOfWeek = (TextView) rootView.findViewById(R.id.first_visit_day_of_week);
        arrow = (ImageView) rootView.findViewById(R.id.first_visit_arrow);
        selectedDate = (TextView) rootView.findViewById(R.id.first_visit_selected_date);
    }

    @Override
    public void setExpanded(final boolean expanded)
    {
        super.setExpanded(expanded);

        // rotation() sets an absolute target angle, so repeated calls with the same state leave
        // the arrow where it is rather than turning it further.
        final float value = expanded ? ROTATED_POSITION : INITIAL_POSITION;
        arrow.animate()
                  .rotation(value)
                  .setDuration(300);
    }

    @Override
    public void onExpansionToggled(final boolean expanded)
    {
        // Only a false flag reaches the presenter; data is the parent last bound by the base view.
        if (!expanded)
        {
            getActionsListener().dateItemExpanded(data);
        }
    }
}
