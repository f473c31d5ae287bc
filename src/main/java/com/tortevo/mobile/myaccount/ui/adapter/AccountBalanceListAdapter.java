/*
 * Shows balance rows in a list. Each row gets the item's name, then either a pluralised count of
 * available sessions or an "included" label, then a divider that is hidden on the last row. Row
 * views are recycled through a view holder kept in the view's tag, so the child views are looked
 * up once per inflated row rather than on every bind.
 */
package com.tortevo.mobile.myaccount.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.BalanceItem;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;

public class AccountBalanceListAdapter extends SingleTypeAdapter<BalanceItem> {

	public AccountBalanceListAdapter(Activity context) {
		super(context, R.layout.balance_list_item);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = getInflater().inflate(getLayout(), parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		BalanceItem item = getItem(position);
		holder.name.setText(item.getName());
        // A count of zero or less falls to the included label. For example, 3 picks the plural
        // form for 3 and formats it with 3.
        holder.count.setText(item.getAvailable() > 0 ?
                getContext().getResources().getQuantityString(R.plurals.groupx_sessions_count, item.getAvailable(), item.getAvailable()) :
                getContext().getString(R.string.groupx_sessions_count_included));
        // dataCount comes from the base adapter. With 4 rows, only position 3 hides its divider.
        // INVISIBLE keeps the divider's space, so the last row is as tall as the others.
        holder.divider.setVisibility(position != (dataCount - 1) ? View.VISIBLE : View.INVISIBLE);

		return convertView;
	}

	private static class ViewHolder {

		public final TextView name;
		public final TextView count;
		public final View divider;

		ViewHolder(View convertView) {
			this.name = (TextView) convertView.findViewById(R.id.account_balance_name);
			this.count = (TextView) convertView.findViewById(R.id.account_balance_count);
			this.divider = convertView.findViewById(R.id.account_balance_divider);
		}
	}
}
