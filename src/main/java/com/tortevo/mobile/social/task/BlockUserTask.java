/*
 * Blocks another user on the server, then removes that user's comments from the local comment
 * store; UpdateSocialTask and LoadBlockedUsersTask are declared as dependants. Two tasks are equal
 * when they name the same user uuid.
 */
package com.tortevo.mobile.social.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.dao.SocialCommentsStorageDAO;

public class BlockUserTask implements DependantTask, Task {

    private String userUuid;
    private boolean success = false;

    public BlockUserTask(String userUuid) {
        this.userUuid = userUuid;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        ExerciserApi client = TortevoApplication.getComponent().exerciser();
        client.blockUser(userUuid);
        // success is set as soon as the server accepts the block, before the local cleanup, so if
        // removing comments throws the finished event still reports success.
        success = true;

        new SocialCommentsStorageDAO(app).removeCommentsByAuthorId(userUuid);
    }

    @Override
    public Class[] getDependantTasksClasses() {
        return new Class[]{UpdateSocialTask.class, LoadBlockedUsersTask.class};
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(success);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0L;
    }

    public static class StartedEvent extends TaskStartedEvent {

    }

    /**
     * Extends the list-data finished event but never sets a loaded-item count; listeners only get
     * success.
     */
    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {

        public final boolean success;

        public FinishedEvent(boolean success) {
            this.success = success;
        }
    }

    public interface Listener extends EventBusListener {
        public void onEventMainThread(BlockUserTask.StartedEvent event);
        public void onEventMainThread(BlockUserTask.FinishedEvent event);
    }

    @Override
    public boolean equals(Object o) {
        // Comparing getClass means a subclass instance never equals a BlockUserTask; only the user
        // uuid decides equality.
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }
        final BlockUserTask thatTask = (BlockUserTask)o;
        return thatTask.userUuid.equals(userUuid);
    }

    @Override
    public int hashCode() {
        return userUuid == null ? 0 : userUuid.hashCode();
    }
}
