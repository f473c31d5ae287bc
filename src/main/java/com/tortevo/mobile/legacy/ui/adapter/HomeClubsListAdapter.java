/*
 * Displays Company items in a list, one detailed name per row. Lists passed to setItems are sorted
 * before the base adapter stores them, and rows reuse recycled views through a holder.
 */
package com.tortevo.mobile.legacy.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;

import java.util.Collections;
import java.util.List;

public class HomeClubsListAdapter extends SingleTypeAdapter<Company> {

    public HomeClubsListAdapter(final Context context) {
        super(context, R.layout.list_item_home_club);
    }

    @Override
    public void setItems(List<Company> items) {
        // Sorts the caller's list in place by detailed name; a null list is passed to the base
        // class unsorted.
        if (items != null) {
            Collections.sort(items, Company.BY_DETAILED_NAME);
        }
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Company company = getItem(position);
        final ViewHolder holder;
        // A fresh row is inflated and given a holder only when there is no recycled view; a
        // recycled view already carries its holder as its tag.
        if (convertView == null) {
            convertView = getInflater().inflate(getLayout(), parent, false);

            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_company_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(company.getDetailedName());

        return convertView;
    }

    private static class ViewHolder {
        public TextView name;
    }

}
