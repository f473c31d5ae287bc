/*
 * Feeds an array of workout machine types into a spinner, for the closed view and the drop-down
 * rows alike. The base ArrayAdapter inflates and recycles the row from the shared item layout, and
 * bindTitle then sets text1 from the type's title string resource in place of the toString text
 * the base class put there.
 */
package com.tortevo.mobile.workouts.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.WorkoutMachineType;

/**
 * Spinner adapter over the workout machine types, showing each type's localized title.
 */
public class WorkoutMachineTypeAdapter extends ArrayAdapter<WorkoutMachineType> {

    public WorkoutMachineTypeAdapter(Context context, WorkoutMachineType[] machineTypes) {
        super(context, R.layout.view_dropdown_item, android.R.id.text1, machineTypes);
        setDropDownViewResource(R.layout.view_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return bindTitle(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return bindTitle(position, super.getDropDownView(position, convertView, parent));
    }

    private View bindTitle(int position, View view) {
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        // setText with an int treats it as a string resource id, so getTitleResId must return a
        // valid resource or the lookup throws.
        textView.setText(getItem(position).getTitleResId());
        return view;
    }
}
