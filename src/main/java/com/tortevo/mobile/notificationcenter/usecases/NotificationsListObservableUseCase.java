/*
 * Supplies the notification list through the shared load-data use case, registering a
 * LoadNotificationsTask under a fixed task key and building a NotificationsLoader when the loader
 * manager asks for one. Read and seen marks bypass the task and loader entirely and are delegated
 * to a NotificationsDAO created from the same context in the constructor.
 */
package com.tortevo.mobile.notificationcenter.usecases;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.LoadDataObservableUseCase;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.tasks.LoadNotificationsTask;
import com.tortevo.mobile.notificationcenter.ui.loader.NotificationsLoader;

import java.util.List;

public class NotificationsListObservableUseCase extends LoadDataObservableUseCase<List<Notification>> implements INotificationsListUseCase
{
   private static final String TASK_KEY = "NotificationsTask";
   protected Context context;
   @NonNull
   private NotificationsDAO dao;

   public NotificationsListObservableUseCase(@NonNull Context context, @NonNull LoaderManager loaderManager, TasksObservable tasksObservable)
   {
      // Every instance passes the same TASK_KEY, so any two instances hand the base class an
      // identical key, each with its own new task object.
      super(loaderManager, tasksObservable, TASK_KEY, new LoadNotificationsTask(), null);
      this.context = context;
      dao = new NotificationsDAO(context);
   }

   @Override
   public Loader<List<Notification>> onCreateLoader(int id, Bundle args)
   {
      // The id and args are ignored: every loader request gets a fresh NotificationsLoader bound
      // to the stored context.
      return new NotificationsLoader(context);
   }

   @Override
   public void markAsRead(@NonNull String notificationId, @NonNull String receiverUuid)
   {
      // Delegates directly to the DAO on the calling thread.
      dao.markRead(notificationId, receiverUuid);
   }

   @Override
   public void markAsSeen(@NonNull String notificationId, @NonNull String receiverUuid)
   {
      dao.markSeen(notificationId, receiverUuid);
   }
}
