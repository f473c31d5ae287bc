/*
 * Array adapter that can put a hint row at position 0 and shift every real item down by one.
 * getCount, getItem and both view methods apply that offset whenever a hint is set. isHintSelected
 * lets a caller tell the hint row apart from real items.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class HintedArrayAdapter<T> extends ArrayAdapter<T> {

    private T hintItem;

    public HintedArrayAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    public void setHint(T item) {
        hintItem = item;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // Example: three items plus a hint give a count of four.
        return hintItem != null ? ++count : count;
    }

    @Override
    public T getItem(int position) {
        return hintItem != null ?
                (position == 0 ? hintItem : super.getItem(position - 1)) :
                super.getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        if (position == 0 && hintItem != null) {
            // A fresh view is inflated instead of reusing convertView. The parent fills text1 from
            // getItem(0), which is the hint object, so that text is cleared and the same string is
            // set as the hint.
            v = super.getView(position, null, parent);
            TextView textView = (TextView) v.findViewById(android.R.id.text1);
            textView.setText(null);
            textView.setHint(hintItem.toString());
        } else {
            v = super.getView(position, convertView, parent);
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v;
        if (position == 0 && hintItem != null) {
            v = super.getDropDownView(position, null, parent);
            TextView textView = (TextView) v.findViewById(android.R.id.text1);
            textView.setText(null);
            textView.setHint(hintItem.toString());
        } else {
            v = super.getDropDownView(position, convertView, parent);
        }
        return v;
    }

    public boolean isHintSelected(int position) {
        return position == 0 && hintItem != null;
    }

}
