/*
 * Fills a list row with the localized name and description of each training request type, reusing
 * row views through a tag-held holder so the two text views are looked up once per inflated row.
 */
package com.tortevo.mobile.training.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.training.model.TrainingRequestType;

public class TrainingTypesAdapter extends SingleTypeAdapter<TrainingRequestType> {

	Context context;

	public TrainingTypesAdapter(Context context) {
		super(context, R.layout.view_training_types);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final TrainingRequestType trainingType = getItem(position);
		ViewHolder holder;
		// A new row is inflated only when there is no recycled view, and its holder is stored as
		// the tag. Recycled rows take the holder back from the tag.
		if (convertView == null) {
			convertView = getInflater().inflate(getLayout(), parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// getName and getDescription return string resource ids, which are resolved against the
		// stored context.
		String name = context.getString(trainingType.getName());
		holder.name.setText(name);
		holder.description.setText(context.getString(trainingType.getDescription()));

		return convertView;
	}

	/**
	 * Caches the two text views of one row so rebinding skips findViewById.
	 */
	public static class ViewHolder {
		public final TextView name;
		public final TextView description;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.training_type_name);
			description = (TextView) view.findViewById(R.id.training_type_description);
		}
	}

}
