/*
 * Background task that downloads a company's topics, flattens them into sections and replaces that
 * company's stored sections. The steps run in a fixed order: fetch, stamp the company UUID and
 * topic info onto the sections, delete the old rows, then save the new list.
 */
package com.tortevo.mobile.gymInfo.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.gymInfo.client.CompanyTopicsApi;
import com.tortevo.mobile.gymInfo.dao.CompanySectionDAO;
import com.tortevo.mobile.gymInfo.model.GymTopics;

public class LoadTopicsAndSectionsTask implements Task {
    private final String companyUuid;

    public LoadTopicsAndSectionsTask(String companyUuid) {
        this.companyUuid = companyUuid;
    }

    @Override
    public void execute(TortevoApplication context) throws Exception {
        CompanyTopicsApi client = TortevoApplication.getComponent().companyTopics();
        GymTopics topicList = client.loadTopicList(companyUuid);
        // The UUID must be set before copyTopicInfoToSection, which copies it onto every section
        // and placeholder.
        topicList.setCompanyUuid(companyUuid);
        topicList.copyTopicInfoToSection();
        CompanySectionDAO dao = new CompanySectionDAO(context);
        // Deleting before saving makes sections dropped on the server disappear locally. If the
        // fetch throws, this line is never reached and the stored rows stay as they were.
        dao.cleanupByCompanyUuid(companyUuid);
        dao.saveAll(topicList.getAllSection());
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
        // In milliseconds, 300000 is five minutes.
        return 300000L;
    }

    /**
     * Tasks are equal when they target the same company UUID, so two loads for one company count
     * as the same task.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoadTopicsAndSectionsTask that = (LoadTopicsAndSectionsTask) o;

        return companyUuid.equals(that.companyUuid);
    }


    @Override
    public int hashCode() {
        // Matches equals on the UUID. A null UUID falls back to the class name's hash.
        return companyUuid != null ? companyUuid.hashCode() : LoadTopicsAndSectionsTask.class.getName().hashCode();
    }

    /**
     * Interface for subscribers that want both the started and finished events of this task.
     */
    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    }
}
