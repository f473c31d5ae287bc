/*
 * Binds leaderboard participants to list rows and highlights the signed-in user. The rank text
 * size shrinks as the rank gains digits. Names are colored by whether the user may view that
 * profile. The value column shows an icon for the challenge unit and is hidden for workout-count
 * challenges. The user id and home-club id are read once from the last used credentials in the
 * constructor and used for every row.
 */
package com.tortevo.mobile.challenges.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.PicassoUtils;

public class ParticipantsListAdapter extends SingleTypeAdapter<Participant> {

	private Challenge.ChallengeUnit unit;
	private String currentUserId;
	private String userHomeClubId;

	public ParticipantsListAdapter(Context context, int layoutResourceId, Challenge.ChallengeUnit unit){
		super(context, layoutResourceId);
		this.unit = unit;
		currentUserId = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
		userHomeClubId = TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		Participant item = getItem(position);

		ViewHolder holder;
		if (convertView == null){
			convertView = getInflater().inflate(getLayout(), parent, false);
			holder = new ViewHolder();
			holder.rank = (TextView) convertView.findViewById(R.id.tv_participant_rank);
			holder.avatar = ((ImageView) convertView.findViewById(R.id.iv_participant_avatar));
			holder.name = (TextView) convertView.findViewById(R.id.tv_participant_name);
			holder.workouts = (TextView) convertView.findViewById(R.id.tv_participant_workouts);
			holder.value = (TextView) convertView.findViewById(R.id.tv_participant_value);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		int rank = item.getGroupedRank();
		holder.rank.setText(Integer.toString(rank));
		// The current user gets highlighted rank colors, a rank background and a replacement name
		// instead of their own.
		boolean isCurrentUser = currentUserId.equals(item.getId());
		int rankTextColor = isCurrentUser ? R.color.participant_rank_text_current_user
				: R.color.participant_rank_text;
		holder.rank.setTextColor(getContext().getResources().getColor(rankTextColor));
		holder.rank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getRankTextSizePx(rank));
		// Zero clears any background left from an earlier bind of a recycled row.
		int rankTextBackground = isCurrentUser ? R.drawable.participant_rank_bg_current_user
				: 0;
		holder.rank.setBackgroundResource(rankTextBackground);

		String name = isCurrentUser ?
				getContext().getString(R.string.leaderboard_current_user_name_replacement) : item.getName();
		holder.name.setText(name);

		boolean canViewProfile = item.canViewProfile(currentUserId, userHomeClubId);
		// The current-user color takes precedence, then the profile-viewable color, otherwise
		// black.
		int userNameColor = canViewProfile ? R.color.participant_name_text : android.R.color.black;

		if (isCurrentUser){
			userNameColor = R.color.participant_name_text_current_user;
		}

		holder.name.setTextColor(getContext().getResources().getColor(userNameColor));

		// The number is grouped per the app locale, for example 12345 shown as "12,345" in
		// English.
		holder.workouts.setText(String.format(LocalisationManager.getInstance().getLocale(),
				"%,d", item.getWorkouts()));
		holder.value.setText(item.getFormattedValue(unit));

		if (unit == Challenge.ChallengeUnit.SECONDS){
			holder.value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.time, 0, 0, 0);
		} else if (unit == Challenge.ChallengeUnit.CALORIES){
			holder.value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.calories, 0, 0, 0);
		} else if (unit == Challenge.ChallengeUnit.MILES || unit == Challenge.ChallengeUnit.KILOMETERS){
			holder.value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.distance, 0, 0, 0);
		}
		// The workout count already has its own column, so the value is hidden for the WORKOUTS
		// unit.
		int valueVisibility = unit == Challenge.ChallengeUnit.WORKOUTS ? View.GONE : View.VISIBLE;
		holder.value.setVisibility(valueVisibility);

		// Cancelling stops a pending load from an earlier bind from landing in this recycled view;
		// the placeholder stays when there is no avatar URL.
		PicassoUtils.with(getContext()).cancelRequest(holder.avatar);
		holder.avatar.setImageResource(R.drawable.ic_contact_picture);
		String avatardUrl = Participant.getAvatarUrl(item.getProfilePicture());
		if (!TextUtils.isEmpty(avatardUrl)){
			PicassoUtils.with(getContext()).load(avatardUrl).into(holder.avatar);
		}

		return convertView;
	}

	private int getRankTextSizePx(int rank){
		int resId;
		// The digit count is floor(log10(rank)) + 1: 999 gives 3 (medium), 1000 gives 4 (small),
		// 10000 gives 5 (extra small). Rank 0 gives log10 of minus infinity, which casts to
		// Integer.MIN_VALUE and falls to the default.
		switch ((int) Math.log10(rank) + 1) {
			case 1:
			case 2:
			case 3:
				resId = R.dimen.text_size_medium;
				break;

			case 4:
				resId = R.dimen.text_size_small;
				break;

			default:
				resId = R.dimen.text_size_xsmall;
				break;
		}

		return getContext().getResources().getDimensionPixelSize(resId);
	}

	private static class ViewHolder {
		public TextView rank;
		public ImageView avatar;
		public TextView name;
		public TextView workouts;
		public TextView value;
	}
}
