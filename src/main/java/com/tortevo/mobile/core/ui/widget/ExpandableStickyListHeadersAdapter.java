package com.tortevo.mobile.core.ui.widget;

import android.view.View;

import java.util.List;

import se.emilsjolander.stickylistheaders.SectionedListAdapter;

/**
 * Sectioned list adapter whose sections can be collapsed and expanded.
 */
public interface ExpandableStickyListHeadersAdapter extends SectionedListAdapter {

    /**
     * The row views of the section to show or hide when it is expanded or collapsed.
     */
    List<View> getItemViewsBySectionId(long sectionId);

    boolean isSectionCollapsed(long sectionId);

    /**
     * Expand and collapse take the same section ids that isSectionCollapsed is asked about.
     */
    void expand(long sectionId);

    void collapse(long sectionId);
}
