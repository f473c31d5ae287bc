/*
 * Details screen for one club timeline entry. It adds the class type name to the base details and
 * reloads through the LOAD_CLUB_COM_SCHEDULE task, passing companyUuid as the club UUID parameter.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.findaclass.model.Timeline;
import com.tortevo.mobile.legacy.task.TaskType;

public class ClubComTimelineDetailsFragment extends TimelineDetailsFragment<Timeline> {

    protected TextView classTypeName;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        classTypeName = (TextView) view.findViewById(R.id.tv_class_type);
    }

    @Override
    protected void populateUIWithData() {
        super.populateUIWithData();

        // This relies on onViewCreated having already bound classTypeName.
        classTypeName.setText(item.getClassType());
    }

    @Override
    public Loader<Timeline> onCreateLoader(int id, Bundle args) {
        return new ClubComTimelineDetailsLoader(getActivity(), timeline);
    }

    @Override
    protected TaskType getLoadDataTask() {
        return TaskType.LOAD_CLUB_COM_SCHEDULE;
    }

    @Override
    protected Bundle getLoadDataTaskParams() {
        Bundle bundle = new Bundle();
        // The club is passed under PARAM_CLUB_UUID, the same key ClubComScheduleFragment uses when
        // launching this task.
        bundle.putString("PARAM_CLUB_UUID", companyUuid);
        return bundle;
    }

    /**
     * The loader returns the timeline it was built with instead of reading the content URI, so the
     * details show the entry the fragment already holds.
     */
    private static class ClubComTimelineDetailsLoader extends AbstractLoader<Timeline> {
        private final Timeline timeline;
        public ClubComTimelineDetailsLoader(Context context, Timeline timeline) {
            super(context, StorageContract.GroupExDataMyIClub.CONTENT_URI);
            this.timeline = timeline;
        }

        @Override
        public Timeline loadInBackground() {
            return timeline;
        }
    }
}
