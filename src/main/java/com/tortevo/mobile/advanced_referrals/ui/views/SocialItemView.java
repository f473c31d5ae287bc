/*
 * Shows one Social entry as a row with an icon and a name, both set from resource ids that the
 * Social supplies. Tapping the row calls the actions listener's openSocial with this view and the
 * current data.
 */
package com.tortevo.mobile.advanced_referrals.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.ui.listeners.ISocialActionListener;
import com.tortevo.mobile.advanced_referrals.ui.model.Social;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;

public class SocialItemView extends BaseDataView<Social, ISocialActionListener> {
    private ImageView icon;
    private TextView name;

    public SocialItemView() {
        super(R.layout.social_list_item);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);

        icon = (ImageView) rootView.findViewById(R.id.social_image);
        name = (TextView) rootView.findViewById(R.id.social_name);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anonymous listener reads data at tap time, not when it is attached, so it
                // uses whatever value the field holds then.
                getActionsListener().openSocial(SocialItemView.this, data);
            }
        });
    }

    @Override
    protected void displayDataState(Social social) {
        icon.setImageResource(social.getImageRes());
        name.setText(social.getNameRes());
    }
}
