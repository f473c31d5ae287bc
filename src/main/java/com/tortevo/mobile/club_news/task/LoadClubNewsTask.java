/*
 * Background task that downloads club news, replaces the stored items with the result, and records
 * success or failure in analytics. It provides started and finished event objects for listeners,
 * which receive them through main-thread callbacks. Any two instances count as equal, so the
 * executor can treat them as the same task.
 */
package com.tortevo.mobile.club_news.task;

import com.tortevo.mobile.club_news.client.ClubNewsApi;
import com.tortevo.mobile.club_news.dao.ClubNewsDAO;
import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.util.List;

public class LoadClubNewsTask implements Task {

   @Override
   public void execute(TortevoApplication application) throws Exception {
      AnalyticsTracker analytics = TortevoApplication.getInstance().getAnalyticsTracker();
      try {
         ClubNewsApi apiClient = TortevoApplication.getComponent().clubNews();
         List<ClubNewsItem> list = apiClient.getItemsList();
         ClubNewsDAO clubNewsDAO = new ClubNewsDAO(application);
         // Both database calls come after getItemsList, so a failed download leaves the stored
         // items untouched. cleanup runs before saveAll so that old items are not kept alongside
         // the new list.
         clubNewsDAO.cleanup();
         clubNewsDAO.saveAll(list);

         analytics.trackEvent(AnalyticsEvent.Type.CLUB_NEWS_ITEMS_LOADED_SUCCESSFULLY.newEvent());
      } catch (Exception e) {
         // The failure is logged with error parameters and then rethrown, so the executor still
         // sees the exception.
         analytics.trackEvent(AnalyticsEvent.Type.CLUB_NEWS_ITEMS_LOADED_UNSUCCESSFULLY.newEvent().addErrorParams(application, e));
         throw e;
      }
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
      // 5 × 60 × 1000 = 300000 milliseconds, which is five minutes.
      return 5 * 60 * 1000;
   }


   @Override
   public boolean equals(Object o) {
      // Equality depends only on the exact class, and hashCode uses the class's simple name to
      // stay consistent with it.
      return o != null && o.getClass() == getClass();
   }

   @Override
   public int hashCode() {
      return getClass().getSimpleName().hashCode();
   }

   public static class StartedEvent extends TaskStartedEvent {
   }

   public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
   }

   public interface Listener extends EventBusListener {
      void onEventMainThread(FinishedEvent event);

      void onEventMainThread(StartedEvent event);
   }
}
