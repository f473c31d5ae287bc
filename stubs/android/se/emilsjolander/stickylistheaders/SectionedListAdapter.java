/*
 * Stand-in for the sectioned adapter of StickyListHeaders
 * (se.emilsjolander.stickylistheaders.SectionedListAdapter), which no registry serves: a list adapter
 * whose rows are grouped in sections, each with a header view and a footer view, written from the
 * app's calls.
 */
package se.emilsjolander.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface SectionedListAdapter extends ListAdapter {

    /**
     * The header of the section that the row at position belongs to; shown above the first row of
     * the section, and as the sticky header while the section is at the top of the list.
     */
    View getHeaderView(int position, View convertView, ViewGroup parent);

    /**
     * The footer of the section that the row at position belongs to; shown below the last row of
     * the section.
     */
    View getFooterView(int position, View convertView, ViewGroup parent);

    /**
     * The id of the section of the row at position; neighbouring rows with the same id form one
     * section.
     */
    long getSectionId(int position);
}
