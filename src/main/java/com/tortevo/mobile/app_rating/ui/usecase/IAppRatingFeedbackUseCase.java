/*
 * Contract for sending feedback text and getting an int result back.
 */
package com.tortevo.mobile.app_rating.ui.usecase;

import android.support.annotation.NonNull;

public interface IAppRatingFeedbackUseCase {
   int sendFeedback(@NonNull String feedback);
}
