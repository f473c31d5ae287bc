/*
 * Standalone pair of calls marking the start and end of loading more.
 */
package com.tortevo.mobile.core.presentation.view;

public interface LoadingMore {
    void setLoadingMore();
    void setLoadMoreComplete();
}
