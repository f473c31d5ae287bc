/*
 * Drop-down field with two parallel lists: entries are the labels shown, entryValues the values
 * stored and returned. bindView maps the stored value to a position through entryValues, and
 * getValue maps the selected position back. With entries "Yes","No", entryValues "Y","N" and value
 * "N", position 1 is selected and getValue returns "N".
 */
package com.tortevo.mobile.core.ui.field;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.tortevo.mobile.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SpinnerField extends AbstractField {

    private Spinner entryView;

    private List<String> entries;
    private List<String> entryValues;
    private ArrayAdapter<String> adapter;

    public SpinnerField(Context context, String key) {
        super(context, key);
    }

    public SpinnerField(Context context, @StringRes int key) {
        super(context, key);
    }

    /**
     * Before onCreateView only the list is stored; afterwards the adapter is refilled in place.
     */
    public SpinnerField setEntries(List<String> entries) {
        this.entries = entries;
        if (adapter != null) {
            adapter.clear();
            for (String e : entries) {
                adapter.add(e);
            }
        }
        return this;
    }

    public SpinnerField setEntryValues(List<String> entryValues) {
        this.entryValues = entryValues;
        return this;
    }

    public List<String> getEntries() {
        return entries;
    }

    /**
     * Negative or out-of-range positions, and calls before onCreateView, are ignored; the range is
     * checked against entries.
     */
    public void setSelected(int toSelect) {
        if (entryView != null) {
            if (entries != null && toSelect >= 0 && toSelect < entries.size()) {
                entryView.setSelection(toSelect);
            }
        }
    }

    @Override
    public View onCreateView(ViewGroup formGroup) {
        view = LayoutInflater.from(context).inflate(getLayoutId(), formGroup, false);

        String title = getTitle();
        if (title != null) {
            TextView labelView = (TextView) view.findViewById(R.id.label);
            labelView.setText(title);
        }

        entryView = (Spinner) view.findViewById(R.id.entry_spinner);
        // The adapter starts empty and is filled item by item from entries.
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        entryView.setAdapter(adapter);

        if (entries != null) {
            for (String e : entries) {
                adapter.add(e);
            }
        }

        bindView(view);
        return view;
    }

    @Override
    public void bindView(View view) {
        // A value not found in entryValues leaves the selection as it is.
        if (value != null && entryValues != null) {
            int selected = entryValues.indexOf(value);
            if (selected != -1) {
                if (entryView != null) {
                    entryView.setSelection(selected);
                }
            }
        }
    }

    @Override
    public String getValue() {
        String result;
        if (entryView != null) {
            int pos = entryView.getSelectedItemPosition();
            // A null or empty entryValues list makes the value null even when an item is shown.
            result = entryValues != null && entryValues.size() > 0 ? entryValues.get(pos) : null;
        } else {
            result = super.getValue();
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_form_spinner_field;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the spinner is toggled, not the whole field view; the shown item is toggled too.
        entryView.setEnabled(enabled);
        // getSelectedView is null before layout or when nothing is selected; it is skipped then.
        View selectedView = entryView.getSelectedView();
        if (selectedView != null) {
            selectedView.setEnabled(enabled);
        }
    }
}
