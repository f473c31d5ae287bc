/*
 * Sets up a task-backed observable use case that maps a String input to a GuestPassClubConfig.
 * Each call gets a new GetGuestPassConfigTask built from that input, and GetGuestPassConfigTask's
 * simple class name is handed to the base class as a key.
 */
package com.tortevo.mobile.guest_pass.setup.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.guest_pass.model.GuestPassClubConfig;
import com.tortevo.mobile.guest_pass.task.GetGuestPassConfigTask;

public class GetGuestPassConfigUseCase extends TaskDataObservableUseCase<String, GuestPassClubConfig> {

    public GetGuestPassConfigUseCase(@NonNull TasksObservable tasksExecutor, @Nullable CacheStrategy cacheStrategy){
        // The cache strategy may be null, as the annotation allows, and is passed through
        // unchanged.
        super(tasksExecutor, GetGuestPassConfigTask.class.getSimpleName(), cacheStrategy, data -> new GetGuestPassConfigTask(data));
    }
}
