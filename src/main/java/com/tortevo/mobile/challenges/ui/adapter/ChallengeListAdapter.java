/*
 * Binds challenges to list rows, reusing row views through a ViewHolder kept in the view's tag.
 * Each bind fills in the name and the start and end times, each followed by the user's home-club
 * time zone id. It also sets a description trimmed to three lines after layout, a status line with
 * an icon, and a logo fetched with Picasso. A progress bar shows over the logo until the load
 * succeeds or fails.
 */
package com.tortevo.mobile.challenges.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.core.util.StyledText;
import com.tortevo.mobile.social.ui.widget.TextViewFixTouchConsume;
import com.squareup.picasso.Callback;

import java.util.TimeZone;

public class ChallengeListAdapter extends SingleTypeAdapter<Challenge> {

	/**
	 * This format template's %s is filled with the challenge id in getView.
	 */
	public static final String URL_CHALLENGE_LOGO_SMALL = TortevoUrl.getBase() +
			"/img/challenges/logos/%s_sm.png";

	/**
	 * Descriptions longer than this many lines are cut down and ended with an ellipsis.
	 */
	private static final int MAX_LINES_COUNT = 3;

	public ChallengeListAdapter(Context context, int layoutResourceId){
		super(context, layoutResourceId);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent){
		final Challenge challenge = getItem(position);

		final ViewHolder holder;
		// Views are looked up once per inflated row; recycled rows reuse the holder stored in the
		// tag.
		if (convertView == null){
			convertView = getInflater().inflate(getLayout(), parent, false);

			holder = new ViewHolder();
			holder.challengeProgress = (ProgressBar) convertView.findViewById(R.id.pb_challenge_logo);
			holder.challengeLogo = (ImageView) convertView.findViewById(R.id.iv_challenge_logo);
			holder.challengeName = (TextView) convertView.findViewById(R.id.tv_challenge_name);
			holder.challengeDescription = (TextView) convertView.findViewById(R.id.tv_challenge_description);
			// The link movement method and the disabled focus and long click are set only once,
			// when the row is first created.
			holder.challengeDescription.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
			holder.challengeDescription.setFocusable(false);
			holder.challengeDescription.setLongClickable(false);
			holder.challengeStart = (TextView) convertView.findViewById(R.id.tv_challenge_start_value);
			holder.challengeEnd = (TextView) convertView.findViewById(R.id.tv_challenge_end_value);
			holder.challengeJoinedStatus = (TextView) convertView.findViewById(R.id.tv_challenge_join_status);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		TimeZone homeClubTimeZone = TortevoApplication.getInstance().getUserHomeclubTimezone();

		StyledText challengeStartText = new StyledText();
		challengeStartText.bold(challenge.getFormattedStartDateWithTime());
		// Both times get the same bold suffix, for example " (UTC)" for a home club in UTC.
		challengeStartText.bold(String.format(" (%s)", homeClubTimeZone.getID()));

		StyledText challengeEndText = new StyledText();
		challengeEndText.bold(challenge.getFormattedEndDateWithTime());
		challengeEndText.bold(String.format(" (%s)", homeClubTimeZone.getID()));

		holder.challengeName.setText(challenge.getName());
		holder.challengeStart.setText(challengeStartText);
		holder.challengeEnd.setText(challengeEndText);

		// process in additional pass when layout is fully inflated
		holder.challengeDescription.setText(challenge.getShortDescriptionHtmlStripped());
		final ViewHolder finalHolder = holder;
		// The line count is only known after layout, so truncation waits for the next global
		// layout pass.
		holder.challengeDescription.getViewTreeObserver()
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout(){
						// The listener unregisters itself first, so it runs once per bind and the
						// setText below does not trigger it again.
						finalHolder.challengeDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						// Get value as late as possible to get up to date value
						int linesCount = finalHolder.challengeDescription.getLineCount();
						// limit TextView lines count to 3 by default,
						// but if there is less than 3 lines - do not change anything
						if (linesCount > MAX_LINES_COUNT){
							// work around a fact that I can not properly re-create SpannedString with modified text:
							// * Use substring method to cut original string accordingly to the ellipsized version
							// * then cut to 3 characters to leave room size for ellipsis character
							// * set text to the new text view
							int end = finalHolder.challengeDescription.getLayout()
									.getLineEnd(MAX_LINES_COUNT - 1);
							// Example: if the third line ends at offset 150, the text becomes the
							// first 147 characters plus "…". Joining into a String drops any spans
							// the text carried.
							String description = finalHolder.challengeDescription.getText()
									.subSequence(0, end - 3)
									+ "\u2026";
							finalHolder.challengeDescription.setText(description);
						}
					}
				});

		defineChallengeStatus(challenge, holder);

		String challengeLogoUrl = String.format(URL_CHALLENGE_LOGO_SMALL, challenge.getId());
		// The progress bar is shown on every bind, because an earlier load may have hidden it on a
		// recycled row.
		holder.challengeProgress.setVisibility(View.VISIBLE);
		PicassoUtils.with(getContext()).load(challengeLogoUrl).error(R.drawable.im_challenge_stub)
				.into(holder.challengeLogo, new Callback() {
					@Override
					public void onSuccess(){
						finalHolder.challengeProgress.setVisibility(View.GONE);
					}

					@Override
					public void onError(){
						finalHolder.challengeProgress.setVisibility(View.GONE);
					}
				});

		return convertView;
	}

	/**
	 * Picks the status text and icon. Finished for all clubs and joined gives the ordinal of the
	 * user's grouped rank, with the winner icon only for rank 1. Finished and not joined gives the
	 * ended text with the completed icon. Open and joined gives the joined icon. Anything else
	 * gets the open-not-joined text and no icon.
	 */
	private void defineChallengeStatus(Challenge challenge, ViewHolder holder){
		boolean isChallengeFinishedForAll = challenge.isChallengeCompletelyFinishedForAllClubs();
		boolean isChallengeJoined = challenge.isJoined();
		// Zero means no drawable. The icon is set on every bind, so a recycled row loses any icon
		// it had before.
		int iconResourceId = 0;

		String statusText = getContext().getString(R.string.status_open_not_joined);
		if (isChallengeFinishedForAll){
			if (isChallengeJoined){
				int rank = challenge.getUserStats().getGroupedRank();
				if (rank == 1){
					iconResourceId = R.drawable.ic_challenge_won;
				}

				statusText = getContext().getString(R.string.status_completed_place, StringUtils.ordinal(rank));
			} else {
				iconResourceId = R.drawable.ic_challenge_completed;
				statusText = getContext().getString(R.string.status_ended);
			}
		} else if (isChallengeJoined){ // and not completed for all clubs
			iconResourceId = R.drawable.ic_challenge_joined;
			statusText = getContext().getString(R.string.status_open_joined);
		}

		holder.challengeJoinedStatus.setText(statusText);
		holder.challengeJoinedStatus.setCompoundDrawablesWithIntrinsicBounds(iconResourceId, 0, 0, 0);
	}

	private static class ViewHolder {
		public TextView challengeName;
		public TextView challengeDescription;
		public ImageView challengeLogo;
		public TextView challengeStart;
		public TextView challengeEnd;
		public TextView challengeJoinedStatus;
		public ProgressBar challengeProgress;
	}
}
