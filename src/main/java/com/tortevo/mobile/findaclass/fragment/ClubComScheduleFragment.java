/*
 * Club-schedule screen whose sync runs the LOAD_CLUB_COM_SCHEDULE task for the current club UUID,
 * and whose loader reads the results through ClubComDataLoader.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.tortevo.mobile.findaclass.loader.ClubComDataLoader;
import com.tortevo.mobile.findaclass.model.ClubComDataRuntimeCache;
import com.tortevo.mobile.findaclass.model.GroupExClassesCache;
import com.tortevo.mobile.legacy.task.TaskLauncher;
import com.tortevo.mobile.legacy.task.TaskType;

import java.util.ArrayList;

public class ClubComScheduleFragment extends ClubTimelineInstructorClassFragment {

	@Override
	public void syncData(boolean forceUpdate) {
		TaskLauncher launcher = TaskLauncher.initTask(getActivity(), TaskType.LOAD_CLUB_COM_SCHEDULE)
				.addExtra("force", forceUpdate)
				.addExtra("PARAM_CLUB_UUID", clubUuid)
				.launch();
		// A started task signals loading only when the sync is forced, and a task that did not
		// start marks loading finished at once.
		if (launcher.isTaskStarted()) {
			if (forceUpdate) {
				loadStarted();
			}
		} else {
			loadFinished();
		}
	}

    @Override
    public GroupExClassesCache provideGroupExData() {
        // The cache is created lazily with an empty timeline, so callers get a non-null cache
        // before any load returns.
        if (groupExData == null) {
			groupExData = new ClubComDataRuntimeCache.Builder()
						.setTimeline(new ArrayList<>())
						.build();
		}
        return groupExData;
    }

	@Override
	protected TaskType getLoadTask() {
		return TaskType.LOAD_CLUB_COM_SCHEDULE;
	}

    @Override
    public Loader<GroupExClassesCache> onCreateLoader(int id, Bundle args) {
        return new ClubComDataLoader(getActivity(), clubUuid);
    }

	@Override
	public String getClubUuid() {
		return clubUuid;
	}

}
