/*
 * Sends rating feedback as a task through a shared executor, gated on the network state read at
 * the moment of sending. The injected provider is queried on each call, not once at construction.
 */
package com.tortevo.mobile.app_rating.ui.usecase;

import android.net.NetworkInfo;
import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.task.SendAppRatingFeedbackTask;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;

import javax.inject.Provider;

public class AppRatingFeedbackUseCase implements IAppRatingFeedbackUseCase {
   @NonNull
   private final Provider<NetworkInfo> networkInfoProvider;
   @NonNull
   private final TasksExecutor tasksExecutor;

   public AppRatingFeedbackUseCase(@NonNull Provider<NetworkInfo> networkInfoProvider, @NonNull TasksExecutor tasksExecutor) {
      this.networkInfoProvider = networkInfoProvider;
      this.tasksExecutor = tasksExecutor;
   }

   /**
    * Builds a new task for the given text on every call and returns whatever int the utility
    * reports for it.
    */
   @Override
   public int sendFeedback(@NonNull String feedback) {
      return UseCaseUtils.executeTaskIfConnectionAvailable(networkInfoProvider.get(), tasksExecutor,
              SendAppRatingFeedbackTask.newInstance(feedback), true);
   }
}
