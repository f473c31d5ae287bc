/*
 * Binds club news items to list rows, each showing a title and a trimmed short description.
 * Recycled rows are reused through a view holder stored in the row's tag.
 */
package com.tortevo.mobile.club_news.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.util.StringUtils;

public class ClubNewsAdapter extends SingleTypeAdapter<ClubNewsItem> {

	public ClubNewsAdapter(Context context) {
		super(context, R.layout.list_item_club_news);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A fresh row is inflated and its holder is cached in the tag, so later reuse of this row
		// skips the findViewById lookups.
		if (convertView == null) {
			convertView = getInflater().inflate(R.layout.list_item_club_news, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final ClubNewsItem clubNewsItem = getItem(position);

		viewHolder.title.setText(clubNewsItem.getTitle());

		CharSequence shortDescription = StringUtils.getTextToDisplay(clubNewsItem.getDescription(), clubNewsItem.getDescriptionHtml());
		// When StringUtils returns null, the text is set to an empty string rather than skipped,
		// so a recycled row never keeps the previous item's description.
		if (shortDescription != null) {
			shortDescription = StringUtils.trimSpannable(new SpannableStringBuilder(shortDescription));
		} else {
			shortDescription = "";
		}
		viewHolder.description.setText(shortDescription);
		return convertView;
	}

	private class ViewHolder {

		private TextView title;
		private TextView description;

		private ViewHolder(View v) {
			title = (TextView) v.findViewById(R.id.club_news_title);
			description = (TextView) v.findViewById(R.id.club_news_description);
		}
	}
}
