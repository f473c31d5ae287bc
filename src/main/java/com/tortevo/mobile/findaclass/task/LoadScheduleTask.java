/*
 * Downloads a club's schedule from the API, updates related local data depending on where the
 * schedule comes from, then saves the schedule. If the server answers 404, the stored schedule for
 * the club is deleted and the error is rethrown. For DATATRACK and CLUBCOM schedules, the external
 * mapping id is written onto the stored company row. For NATIVE schedules,
 * `LoadGroupXAllowedOptions` runs synchronously before the schedule is saved. The finished event
 * hands out the fetched schedule, tasks for the same club are equal, and the skip period is five
 * minutes.
 */
package com.tortevo.mobile.findaclass.task;

import android.content.ContentValues;
import android.text.TextUtils;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.findaclass.client.ScheduleApi;
import com.tortevo.mobile.findaclass.dao.ScheduleDAO;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.groupx.task.LoadGroupXAllowedOptions;

import java.util.concurrent.TimeUnit;

public class LoadScheduleTask implements Task {
    private String clubUuid;
    /**
     * Assigned by `execute` and read by `getTaskFinishedEvent`. It stays null if the API call
     * threw.
     */
    private Schedule schedule;

    public LoadScheduleTask(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        ScheduleApi client = TortevoApplication.getComponent().schedule();

        ScheduleDAO dao = new ScheduleDAO(app);
        try {
            schedule = client.getSchedule(clubUuid);
        } catch (TortevoException exc) {
            // if schedule was not found for the club clean up stored schedule
            if (exc.getHttpCode() == 404)
                dao.removeScheduleForClub(clubUuid);
            // Rethrown after the optional cleanup so the failure still reaches the caller. Codes
            // other than 404 leave the stored schedule in place.
            throw exc;
        }

        // Sources other than these three update neither the company nor the GroupX options.
        if (schedule.getSource() == Schedule.Source.DATATRACK || schedule.getSource() == Schedule.Source.CLUBCOM) {
            ContentValues serviceId = new ContentValues();
            serviceId.put("id", clubUuid);
            serviceId.put("external_mapping_id", schedule.getExternalMappingId());

            new CompanyStorageDAO(app).updateCompany(serviceId);
        } else if (schedule.getSource() == Schedule.Source.NATIVE) {
            // `launchSync` runs the options task in this thread, so it finishes before the
            // schedule is saved below.
            TaskLauncher.initTask(app, new LoadGroupXAllowedOptions(clubUuid), true).launchSync();
        }

        // Fills in the requested UUID when the response's club UUID is null or empty, so the saved
        // schedule is tied to the club that was asked for.
        if (TextUtils.isEmpty(schedule.getClubUuid())) {
            schedule.setClubUuid(clubUuid);
        }

        dao.save(schedule);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(schedule);
    }

    @Override
    public long getSkipExecutionPeriod() {
        // Five minutes, which is 300000 ms.
        return TimeUnit.MINUTES.toMillis(5);
    }

    @Override
    public boolean equals(Object o) {
        // Uses a `getClass` comparison, so a subclass instance is never equal to a plain
        // `LoadScheduleTask`.
        if (o == null || o.getClass() != this.getClass())
            return false;
        LoadScheduleTask other = (LoadScheduleTask) o;
        // Guava's `Objects.equal` is null-safe, so two tasks with null UUIDs are equal.
        return Objects.equal(this.clubUuid, other.clubUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(clubUuid);
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
        private Schedule schedule;

        /**
         * The schedule may be null when `execute` failed before assigning it.
         */
        public FinishedEvent(Schedule schedule) {
            this.schedule = schedule;
        }

        public Schedule getSchedule() {
            return schedule;
        }
    }
}
