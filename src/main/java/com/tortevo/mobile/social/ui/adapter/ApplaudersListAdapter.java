/*
 * Shows one row per applauder with the applauder's photo and name. The list of users comes from
 * SingleTypeAdapter, and getView reuses recycled rows through a view holder.
 */
package com.tortevo.mobile.social.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.social.model.SocialUser;

/**
 * Rows of the applauders list: each applauder's photo and name.
 */
public class ApplaudersListAdapter extends SingleTypeAdapter<SocialUser> {

    /**
     * layoutResourceId is the row layout inflated for each new row. It must contain
     * iv_applauder_photo and tv_applauder_name, or the holder fields stay null and getView throws.
     */
    public ApplaudersListAdapter(Context context, @LayoutRes int layoutResourceId) {
        super(context, layoutResourceId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SocialUser user = getItem(position);
        final ApplauderViewHolder holder;
        // A new row is inflated and its views are looked up once. A recycled row brings its holder
        // in its tag, so the cast below requires every row to come from this adapter.
        if (convertView == null) {
            convertView = getInflater().inflate(getLayout(), parent, false);
            holder = new ApplauderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ApplauderViewHolder) convertView.getTag();
        }

        // A hidden name shows a placeholder picked by the row position.
        holder.name.setText(user.getName(position));

        String avatarUrl = Participant.getAvatarUrl(user.profilePicture);
        // Cancelling the pending load matters for a recycled row: an earlier request for another
        // user's photo would otherwise finish later and replace the default picture.
        if (TextUtils.isEmpty(avatarUrl)) {
            PicassoUtils.with(getContext()).cancelRequest(holder.photo);
            holder.photo.setImageResource(R.drawable.ic_contact_picture);
        } else {
            // The default picture stays visible until the photo loads, and it also covers any
            // leftover image from the row's previous user.
            PicassoUtils.with(getContext()).load(avatarUrl).placeholder(R.drawable.ic_contact_picture).into(holder.photo);
        }

        return convertView;
    }

    private static class ApplauderViewHolder {
        final ImageView photo;
        final TextView name;

        ApplauderViewHolder(View view) {
            photo = (ImageView) view.findViewById(R.id.iv_applauder_photo);
            name = (TextView) view.findViewById(R.id.tv_applauder_name);
        }
    }
}
