/*
 * Holds the twelve views of one social feed row so that binding does not look them up again. It is
 * built once per inflated row and is filled by SocialEventEntry.setupViewHolder.
 */
package com.tortevo.mobile.social.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;

/**
 * The views of one social feed row (list_item_social_feed), looked up once per inflated row.
 */
public class ViewHolder {
    public final ImageView activityIcon;
    public final TextView activityTitle;
    public final TextView activityDescription;
    public final ImageView activityPicture;
    /**
     * The bars, the applaud area and the comments button are typed as plain View because code that
     * uses them only needs to set visibility, selection or clicks on them.
     */
    public final View activityTimeApplaudersCommentsBar;
    public final TextView activityTime;
    public final View activityApplaudersBar;
    public final TextView activityApplaudersCount;
    public final TextView activityCommentsCount;
    public final View activityApplaudArea;
    public final View activityCommentsButton;
    public final ImageView activityShare;

    /**
     * The layout must contain every id below. A missing id leaves its field null, and a view of
     * the wrong widget type makes the cast throw ClassCastException here rather than later during
     * binding.
     */
    public ViewHolder(View view) {
        activityIcon = (ImageView) view.findViewById(R.id.iv_social_activity_icon);
        activityTitle = (TextView) view.findViewById(R.id.tv_social_activity_title);
        activityDescription = (TextView) view.findViewById(R.id.tv_social_activity_description);
        activityPicture = (ImageView) view.findViewById(R.id.iv_social_activity_picture);
        activityTimeApplaudersCommentsBar = view.findViewById(R.id.ll_social_activity_bar);
        activityTime = (TextView) view.findViewById(R.id.tv_social_activity_time);
        activityApplaudersBar = view.findViewById(R.id.ll_social_activity_applauders);
        activityApplaudersCount = (TextView) view.findViewById(R.id.tv_social_activity_applauders_count);
        activityCommentsCount = (TextView) view.findViewById(R.id.tv_social_activity_comments_count);
        activityApplaudArea = view.findViewById(R.id.bt_social_activity_applaud);
        activityCommentsButton = view.findViewById(R.id.bt_social_activity_comments);
        activityShare = (ImageView) view.findViewById(R.id.iv_social_activity_share);
    }
}
