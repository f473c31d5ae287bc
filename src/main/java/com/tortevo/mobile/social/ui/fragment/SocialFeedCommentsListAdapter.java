/*
 * List adapter that renders comments, each row showing a clickable author name, the text, a
 * relative age and an avatar. Rows follow the view-holder pattern: the first inflation finds the
 * child views once and stores a ViewHolder as the row's tag, and recycled rows reuse it.
 */
package com.tortevo.mobile.social.ui.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.util.DateDifFormatter;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.social.model.Comment;
import com.tortevo.mobile.social.ui.adapter.entries.SocialEventEntry;
import com.tortevo.mobile.social.ui.widget.TextViewFixTouchConsume;

class SocialFeedCommentsListAdapter extends SingleTypeAdapter<Comment>
{
	/**
	 * Built once in the constructor and shared by all rows, so getView does not allocate a
	 * formatter per row.
	 */
	private final DateDifFormatter dateFormatter;

	public SocialFeedCommentsListAdapter(final Activity context, final int layout)
	{
		super(context, layout);

		this.dateFormatter = new DateDifFormatter(context);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		final Comment item = getItem(position);
		final View valueView;

		final ViewHolder viewHolder;

		if (view == null)
		{
			valueView = this.getInflater().inflate(this.getLayout(), parent, false);
			viewHolder = new ViewHolder(valueView);
			valueView.setTag(viewHolder);
		}
		else
		{
			valueView = view;
			// Assumes every recycled view came from this adapter and carries a ViewHolder tag.
			viewHolder = (ViewHolder) valueView.getTag();
		}

		viewHolder.commentatorNameTV.setText(item.getAuthor().getName(position));
		SocialEventEntry.clickifyUserName(getContext(), viewHolder.commentatorNameTV, item.getAuthor());

		// The movement method makes the link spans from clickifyUserName respond to taps; the next
		// two lines keep the TextView from taking focus or long presses away from the row.
		viewHolder.commentatorNameTV.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());

		viewHolder.commentatorNameTV.setFocusable(false);
		viewHolder.commentatorNameTV.setLongClickable(false);
		viewHolder.commentContentTV.setText(item.getContent());

		final long timestamp = item.getCreatedAt();
		final String date = this.dateFormatter.format(getContext(), timestamp);

		viewHolder.commentAgeTV.setText(date);

		final String photo = item.getAuthor().profilePicture;

		if (!TextUtils.isEmpty(photo)) {
			PicassoUtils.with(getContext()).load(Participant.getAvatarUrl(String.valueOf(photo)))
					.placeholder(R.drawable.ic_contact_picture).into(viewHolder.photo);
		} else {
			// A recycled row may still have a pending image load from an earlier comment;
			// cancelling it stops that image from replacing the placeholder.
			PicassoUtils.with(getContext()).cancelRequest(viewHolder.photo);
			viewHolder.photo.setImageResource(R.drawable.ic_contact_picture);
		}

		return valueView;
	}

	private static class ViewHolder
	{
		private final TextView commentatorNameTV;
		private final TextView commentContentTV;
		private final TextView commentAgeTV;
		private final ImageView photo;

		public ViewHolder(final View valueView)
		{
			this.commentatorNameTV = (TextView) valueView.findViewById(R.id.tv_commentator_name);
			this.commentContentTV = (TextView) valueView.findViewById(R.id.tv_comment_content);
			this.commentAgeTV = (TextView) valueView.findViewById(R.id.tv_comment_age);
			this.photo = (ImageView) valueView.findViewById(R.id.photo);
		}
	}
}
