/*
 * Sends an edited comment text to the server and then reloads that activity's comments by running
 * a LoadSocialCommentsTask directly inside the same execute call, so the reload happens on the
 * same thread right after the edit returns. Its started and finished events carry no data, and
 * LoadSocialCommentsTask is declared as a related task.
 */
package com.tortevo.mobile.social.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.RelatedTask;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.client.SocialApi;

public class EditSocialCommentTask implements RelatedTask, Task {
    private final String activityUuid;
    private final int commentId;
    private final String commentText;

    public EditSocialCommentTask(String activityUuid, int commentId, String commentText) {
        this.activityUuid = activityUuid;
        this.commentId = commentId;
        this.commentText = commentText;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        SocialApi client = TortevoApplication.getComponent().social();
        client.editComment(activityUuid, commentId, commentText);
        // Running the load inline means a failing reload makes this whole task fail even though
        // the edit already reached the server.
        new LoadSocialCommentsTask(activityUuid).execute(app);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0L;
    }

    public static class StartedEvent extends TaskStartedEvent {

    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }


    public interface Listener extends EventBusListener {
        public void onEventMainThread(EditSocialCommentTask.StartedEvent event);
        public void onEventMainThread(EditSocialCommentTask.FinishedEvent event);
    }

    @Override
    public Class[] getRelatedTasksClasses() {
        return new Class[]{LoadSocialCommentsTask.class};
    }

    @Override
    public int hashCode() {
        // Combines comment id and text, e.g. id 3 gives 93 plus the text's hash; activityUuid is
        // left out, matching equals.
        int result = commentId;
        result = 31 * result + commentText.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }

        EditSocialCommentTask that = (EditSocialCommentTask) o;

        // Two edits of the same comment with the same text are equal whatever activityUuid they
        // carry.
        return commentId == that.commentId && commentText.equals(that.commentText);
    }
}
