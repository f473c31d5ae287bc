/*
 * Builds each row of the connected-services list: a logo, a coloured status line and a link or
 * unlink button, all chosen from whether the item's status is LINKED. A row view is inflated only
 * when no recycled view is passed in, and its child views are found once and kept in a ViewHolder
 * stored in the view's tag. A button press records an analytics event that names the service, then
 * hands the item to the listener set through setLinkServiceListener, which decides what linking or
 * unlinking means. The listener is read when the button is clicked, not when the row is bound, so
 * it can be set after rows already exist.
 */
package com.tortevo.mobile.account_linking.ui.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.account_linking.model.ServiceStatus;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.listener.ConnectionAwareClickListener;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.core.util.StyledText;

public class ConnectedServicesAdapter extends SingleTypeAdapter<ConnectedService> {

    /**
     * Kept as an Activity because both the image loader and the click listener are built from it.
     */
    private Activity context;
    private Resources res;
    /**
     * Optional. While it is null, a button press still records the analytics event but nothing
     * else happens.
     */
    private LinkServiceListener linkServiceListener;

    public ConnectedServicesAdapter(Activity context) {
        super(context, R.layout.list_item_service_provider);

        this.context = context;
        this.res = context.getResources();
    }

    public void setLinkServiceListener(LinkServiceListener linkServiceListener) {
        this.linkServiceListener = linkServiceListener;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {

        final ConnectedService service = getItem(index);
        ViewHolder holder;
        // A null convertView means there is no recycled row. The view is inflated with
        // attachToRoot false because the list attaches it itself.
        if (null == convertView) {
            convertView = getInflater().inflate(getLayout(), parent, false);
            holder = new ViewHolder(convertView);
            // Keeping the holder in the tag means a recycled row reuses its looked-up child views
            // and skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any status other than LINKED is treated as not linked for the background, the status
        // text and the button.
        final boolean isLinked = (service.status() == ServiceStatus.LINKED);

        // Rows are recycled, so every view below is set on each call. A view left unset in one
        // branch would keep the previous item's value.
        PicassoUtils.with(context).load(AppUtils.getIconUrl(getContext(), service.pictureUrl()))
                .placeholder(R.drawable.ic_connected_app_placeholder)
                .into(holder.serviceLogo);

        // set background for linked apps
        int bgColor;
        if (isLinked) {
            bgColor = res.getColor(R.color.list_item_service_provider_background_active);
        } else {
            bgColor = res.getColor(R.color.list_item_service_provider_background_inactive);
        }

        // Both branches set a colour, so a reused row never keeps the previous item's background.
        convertView.setBackgroundColor(bgColor);

        // set status text
        String status;
        if (isLinked) {
            status = res.getString(R.string.provider_state_value_active);
        } else {
            status = res.getString(R.string.provider_state_value_inactive);
        }

        // The status line is the label in one colour, a space, then the active or inactive value
        // in a second colour.
        StyledText stateText = new StyledText();
        stateText.foreground(res.getString(R.string.provider_state_text), res.getColor(R.color.provider_status_text))
                .append(" ");
        stateText.foreground(status, res.getColor(R.color.provider_status_value));

        holder.serviceStatus.setText(stateText);

        // set link button text and handler
        String linkButtonText = isLinked ? res.getString(R.string.provider_unlink) : res.getString(R.string.provider_link);
        holder.linkButton.setText(linkButtonText);
        // The click handler captures this and the final service, so a press always reports the
        // state the row showed when it was bound.
        final boolean linkedState = isLinked;
        // Setting a new listener on every bind replaces the previous item's handler on a recycled
        // button.
        holder.linkButton.setOnClickListener(new ConnectionAwareClickListener(context) {
            @Override
            public void connectionAvailableAction(View view) {
                AnalyticsEvent event;
                if (linkedState) {
                    event = AnalyticsEvent.Type.CONNECTED_APPS_UNLINK_PRESSED.newEvent();
                } else {
                    event = AnalyticsEvent.Type.CONNECTED_APPS_LINK_PRESSED.newEvent();
                }
                // The parameter key comes from resources, and its value is the service's
                // serviceName.
                event.addParam(res.getString(R.string.analytics_param_connected_apps_partner_name), service.serviceName());
                TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(event);
                // The event is tracked before this null check, so it is recorded whether or not a
                // listener is set.
                if (linkServiceListener != null) {
                    linkServiceListener.onLinkService(service);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the logo, status and button views that are looked up once for each inflated row.
     */
    private static class ViewHolder {

        public ImageView serviceLogo;
        public TextView serviceStatus;
        public Button linkButton;

        public ViewHolder(View contentView) {
            serviceLogo = (ImageView) contentView.findViewById(R.id.iv_provider_logo);
            serviceStatus = (TextView) contentView.findViewById(R.id.tv_provider_status);
            linkButton = (Button) contentView.findViewById(R.id.bt_provider_link);
        }
    }


    public interface LinkServiceListener {
        void onLinkService(ConnectedService service);
    }
}
