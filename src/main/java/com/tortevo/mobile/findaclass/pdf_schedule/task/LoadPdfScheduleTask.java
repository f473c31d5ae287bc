/*
 * Syncs one club's PDF schedule with the server. It fetches the current path and timestamp, and
 * downloads the PDF to its local file when nothing is stored, the timestamp differs, or the file
 * is missing. It then makes sure the club points at the current path. resourceFile and updated,
 * set by execute, travel in the FinishedEvent so listeners can decide whether to reload. Tasks
 * compare equal by club UUID.
 */
package com.tortevo.mobile.findaclass.pdf_schedule.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.TortevoDownloader;
import com.tortevo.mobile.findaclass.pdf_schedule.client.PdfScheduleApi;
import com.tortevo.mobile.findaclass.pdf_schedule.dao.PdfScheduleDAO;
import com.tortevo.mobile.findaclass.pdf_schedule.model.PdfSchedule;
import com.tortevo.mobile.findaclass.pdf_schedule.tools.PdfScheduleHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LoadPdfScheduleTask implements Task {

    /**
     * Filled in by execute and read afterwards by getTaskFinishedEvent; stays null when the server
     * gave no path or no storage directory exists.
     */
    private File resourceFile;
    private String clubUuid;
    /**
     * True when a new file was downloaded or the club's stored path changed during this run.
     */
    private boolean updated;

    public LoadPdfScheduleTask(String clubUuid) {
        this.clubUuid = clubUuid;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        UserCredentials userCredentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
        PdfScheduleApi client = TortevoApplication.getComponent().pdfSchedule();
        PdfScheduleDAO dao = new PdfScheduleDAO(application);

        PdfSchedule pdfSchedule;
        try {
            pdfSchedule = client.getPdfUrl(clubUuid);
        } catch (TortevoException e) {
            // A 404 drops the club's stored path so the loader no longer finds an old file; the
            // exception is still rethrown so the task ends as failed.
            if (e.getHttpCode() == 404) {
                dao.clearDataForClub(clubUuid);
            }
            throw e;
        }

        String path = pdfSchedule.getPath();
        long timestamp = pdfSchedule.getTimestamp();

        long lastUpdated = dao.getLastUpdated(path);

        // createDestFile returns null when no storage directory is available, and then the
        // download is skipped.
        resourceFile = path != null ? PdfScheduleHelper.createDestFile(application, path) : null;
        if (resourceFile != null) {

            // Example: a stored value of 100 against a server value of 120 downloads, while equal
            // values with the file present reuse the cache.
            if (lastUpdated < 0 || lastUpdated != timestamp || !resourceFile.exists()) {
                TortevoDownloader.from(TortevoUrl.getBase() + path)
                        .with(userCredentials)
                        .to(resourceFile);

                // Reached only if the download call returns, so a download that throws leaves the
                // old timestamp, and the next run tries again.
                dao.save(clubUuid, pdfSchedule);
                updated = true;

                Timber.w( "PDF Schedule downloaded");
            } else {
                Timber.w( "PDF Schedule using cached");
            }
        }

        // check if schedule path has changed;
        if (path != null) {
            // This also covers the cached branch, where save was not called. If the club now
            // points to an already-cached path, its entry is still updated and the run reports
            // updated.
            String schedulePath = dao.getSchedulePathForClub(clubUuid);
            if (!path.equals(schedulePath)) {
                dao.setSchedulePathForClub(clubUuid, path);
                updated = true;
            }
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(resourceFile, updated);
    }

    @Override
    public long getSkipExecutionPeriod() {
        // Five minutes in milliseconds (300000), the skip period this task reports to the task
        // framework.
        return TimeUnit.MINUTES.toMillis(5);
    }


    @Override
    public boolean equals(Object o) {
        // Equal when both are this class with the same club UUID, matching hashCode below.
        return o != null && o.getClass() == getClass() && clubUuid.equals(((LoadPdfScheduleTask) o).clubUuid);
    }

    @Override
    public int hashCode() {
        return clubUuid != null ? clubUuid.hashCode() : 0;
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {

        public final File resourceFile;
        public final boolean updated;

        public FinishedEvent(File resourceFile, boolean updated) {
            this.resourceFile = resourceFile;
            this.updated = updated;
        }
    }

    /**
     * Has no fields; when it arrives, the fragment's listener switches to the error view.
     */
    public static class PdfCorruptEvent{

    }

    /**
     * The fragment implements this interface to receive all three event types of this task.
     */
    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);

        void onEventMainThread(PdfCorruptEvent event);

    }
}
