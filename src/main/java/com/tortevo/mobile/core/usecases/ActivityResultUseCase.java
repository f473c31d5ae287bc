/*
 * Runs a launch-and-collect round trip through ShadowActivityResult under one fixed key.
 * startForResult has the subclass turn the input into an Intent and starts the shadow activity.
 * retrieveResult later reads the result stored under that same key and has the subclass convert
 * it.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.Consumer;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;

@SuppressWarnings("unused")
public abstract class ActivityResultUseCase<Result, Input> {

    @NonNull
    private final String useCaseKey;
    @NonNull
    private final ShadowActivityResult shadowActivityResult;

    public ActivityResultUseCase(@NonNull String useCaseKey, @NonNull ShadowActivityResult shadowActivityResult) {
        this.useCaseKey = useCaseKey;
        this.shadowActivityResult = shadowActivityResult;
    }

    public void startForResult(Input input) {
        Intent intent = convertModelToIntent(input);
        shadowActivityResult.startShadowActivity(useCaseKey, intent);
    }

    public void retrieveResult(@NonNull Consumer<Result> consumer) {
        ShadowActivityResult.ActivityResult activityResult = shadowActivityResult.getActivityResult(useCaseKey);
        // When no result is stored under the key, the consumer is not called at all.
        if (activityResult != null) {
            Result result = convertResult(activityResult);
            consumer.accept(result);
        }
    }

    protected abstract Result convertResult(@NonNull ShadowActivityResult.ActivityResult activityResult);

    protected abstract Intent convertModelToIntent(@Nullable Input input);
}
