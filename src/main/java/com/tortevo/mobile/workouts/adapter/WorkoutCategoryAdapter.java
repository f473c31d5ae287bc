/*
 * Feeds workout categories into a spinner, both for the selected view and for the drop-down rows,
 * which use the same item layout. The base ArrayAdapter inflates and recycles each row and fills
 * text1 from the item's toString; bindTitle then overwrites that text with the category's title
 * resolved against the adapter's context, so the shown label never comes from toString.
 */
package com.tortevo.mobile.workouts.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.workouts.model.Category;

import java.util.List;

/**
 * Spinner adapter over the workout categories, showing each category's localized title. It works
 * on the given list itself, so changes to that list show after notifyDataSetChanged.
 */
public class WorkoutCategoryAdapter extends ArrayAdapter<Category> {

    public WorkoutCategoryAdapter(Context context, List<Category> categories) {
        // The text view id given here is the one bindTitle looks up, so the item layout must hold
        // a TextView with id text1.
        super(context, R.layout.view_dropdown_item, android.R.id.text1, categories);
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
        textView.setText(getItem(position).getTitle(getContext()));
        return view;
    }
}
