/*
 * Binds a cursor of class types to list rows: newView inflates the shared club-filter row layout,
 * and bindView writes the club_class_type_name value of the cursor's current row into that row's
 * single name view. CursorAdapter needs an _id column in the cursor it is given.
 */
package com.tortevo.mobile.findaclass.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.CursorUtils;

/**
 * Rows of the class types of a club, one name each, from the club_class_type_name column.
 */
public class ClassTypeListAdapter extends CursorAdapter {

    public ClassTypeListAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_item_club_filter, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.tv_club_filter_name)).setText(CursorUtils.getString(cursor, "club_class_type_name"));
    }
}
