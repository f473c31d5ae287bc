/*
 * Builds a list of unique (id, name) entries from the classes cached in the parent GroupXFragment,
 * using the subclass's entryOf to read one entry per class. The list is rebuilt on every resume
 * and on refresh. Picking a row puts the subclass's filtered ClubTimelineFragment into the content
 * view, sets the layer's title and opens the sliding layer. The close button and the back button
 * both close the layer. Subclasses give the layout and view ids.
 */
package com.tortevo.mobile.groupx.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.GroupXClassesCache;
import com.tortevo.mobile.legacy.ui.widget.SlidingLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list of the names (instructors or activities) found in the classes of the parent GroupXFragment;
 * picking one shows the matching classes in a sliding layer.
 */
abstract class GroupXFilterListFragment extends Fragment implements BackCallbacks {

    private static final String ARG_IS_PERSONAL = "arg_is_personal";

    /**
     * Read from the arguments in onCreate; subclasses pass it on to the timelines they create.
     */
    protected boolean isPersonal;

    private SlidingLayout slidingLayer;
    private TextView filterName;
    private TextView emptyView;
    private ArrayAdapter<String> adapter;
    /**
     * Kept parallel to the adapter: row i of the list shows entries.get(i).second, which is how a
     * clicked position finds its id.
     */
    private final List<Pair<String, String>> entries = new ArrayList<>();

    static Bundle createArguments(boolean isPersonal) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_PERSONAL, isPersonal);
        return args;
    }

    @LayoutRes
    protected abstract int getLayout();

    @IdRes
    protected abstract int getSlidingLayerId();

    @IdRes
    protected abstract int getFilterNameId();

    @IdRes
    protected abstract int getCloseButtonId();

    @IdRes
    protected abstract int getContentId();

    /**
     * The id and name this list shows for a class, or null when the class has none.
     */
    @Nullable
    protected abstract Pair<String, String> entryOf(GroupXClass groupXClass);

    /**
     * The classes matching a picked entry.
     */
    protected abstract ClubTimelineFragment createFilteredTimeline(String id);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments built by createArguments; without them getArguments() is null.
        isPersonal = getArguments().getBoolean(ARG_IS_PERSONAL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayout(), container, false);
        ListView listView = (ListView) root.findViewById(android.R.id.list);
        emptyView = (TextView) root.findViewById(R.id.list_emptyView);
        emptyView.setText(isPersonal ? R.string.groupx_no_data_pt : R.string.groupx_empty_data);
        listView.setEmptyView(emptyView);
        // Starts empty; refresh fills it.
        adapter = new ArrayAdapter<>(getActivity(), R.layout.list_item_club_filter, R.id.tv_club_filter_name, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on entries and the adapter holding the same order.
                openFiltered(entries.get(position));
            }
        });

        slidingLayer = (SlidingLayout) root.findViewById(getSlidingLayerId());
        filterName = (TextView) slidingLayer.findViewById(getFilterNameId());
        slidingLayer.findViewById(getCloseButtonId()).setOnClickListener(v -> {
            // Closes only an open layer, so a second tap does nothing.
            if (slidingLayer.isOpened()) {
                slidingLayer.closeLayer(true);
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt from the parent's cache each time the fragment resumes.
        refresh();
    }

    /**
     * Reads the names from the parent's classes again.
     */
    public void refresh() {
        // Before onCreateView the adapter is null, and while detached there is no parent to read
        // from, so both cases return without change.
        if (!isAdded() || adapter == null) {
            return;
        }
        // The LinkedHashMap keeps first-seen order and the first name for each id; classes with
        // ids A, B, A give rows A, B, and A's name comes from the first class. Entries with a null
        // id are dropped.
        Map<String, Pair<String, String>> unique = new LinkedHashMap<>();
        GroupXClassesCache cache = getParentFragment() instanceof GroupXFragment
                ? ((GroupXFragment) getParentFragment()).provideGroupXData()
                : null;
        if (cache != null && cache.getTimeline() != null) {
            for (GroupXClass groupXClass : cache.getTimeline()) {
                Pair<String, String> entry = entryOf(groupXClass);
                if (entry != null && entry.first != null && !unique.containsKey(entry.first)) {
                    unique.put(entry.first, entry);
                }
            }
        }
        // entries and the adapter are rebuilt together so they stay parallel; with no parent cache
        // both end empty and the empty view shows.
        entries.clear();
        entries.addAll(unique.values());
        adapter.clear();
        for (Pair<String, String> entry : entries) {
            adapter.add(entry.second);
        }
        adapter.notifyDataSetChanged();
    }

    private void openFiltered(Pair<String, String> entry) {
        // Uses this fragment's own manager, so the new timeline sits beside this fragment under
        // the same parent; when that parent is GroupXFragment, the timeline's getGroupXFragment
        // check passes. Each pick replaces the earlier timeline.
        getFragmentManager().beginTransaction()
                .replace(getContentId(), createFilteredTimeline(entry.first))
                .commit();
        filterName.setText(entry.second);
        if (!slidingLayer.isOpened()) {
            slidingLayer.openLayer(true);
        }
    }

    @Override
    public boolean backButtonWasPressed() {
        // Consumes the press only when it closed an open layer; otherwise false lets the caller
        // handle back.
        if (slidingLayer != null && slidingLayer.isOpened()) {
            slidingLayer.closeLayer(true);
            return true;
        }
        return false;
    }
}
