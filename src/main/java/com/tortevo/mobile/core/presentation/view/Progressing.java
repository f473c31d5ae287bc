package com.tortevo.mobile.core.presentation.view;

/**
 * A view that can show a blocking progress indicator.
 */
public interface Progressing {
    void showProgress();

    /**
     * The params fill the placeholders of the string resource.
     */
    void showProgress(int messageResourceId, Object... params);

    void hideProgress();
}
