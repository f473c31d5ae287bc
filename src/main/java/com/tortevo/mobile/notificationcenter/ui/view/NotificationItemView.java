/*
 * Binds one notification to a list row. displayDataState converts the notification into a
 * NotificationViewModel through the ConverterFactory and fills the icon, title, message, timestamp
 * and background from it. A "read more" or "read less" label is shown only when the message is
 * ellipsized. That can be measured only once the message TextView has a layout, so the label step
 * retries on a delay until it does. The expand answer for each id is kept in an injected cache.
 * Row clicks and label clicks are forwarded through getActionsListener with the bound
 * notification.
 */
package com.tortevo.mobile.notificationcenter.ui.view;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ConverterFactory;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.core.util.UIUtils;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.presenter.NotificationCenterPresenter;
import com.tortevo.mobile.notificationcenter.ui.viewmodel.NotificationViewModel;
import com.tortevo.mobile.social.ui.widget.TextViewFixTouchConsume;

public class NotificationItemView extends BaseDataView<Notification, NotificationCenterPresenter> {
    /**
     * Milliseconds between checks for the message layout; each check that still finds no layout
     * schedules another.
     */
    private static final int MAGIC_LAYOUTING_DELAY = 150;

    private ConverterFactory converterFactory;

    /**
     * Must be set through setExpandInfoCache before any data is displayed, because canBeExpanded
     * dereferences it without a null check.
     */
    private INotificationExpandInfoCache expandInfoCache;
    /**
     * Last converted model; setExpanded and the delayed retry read it, so both rely on
     * displayDataState having run first.
     */
    private NotificationViewModel viewModel;

    private View root;
    private ImageView icon;
    private TextView title;
    private TextView message;
    private TextView expandText;
    private TextView timestamp;

    public NotificationItemView(@NonNull ConverterFactory converterFactory) {
        super(R.layout.list_item_notification);
        this.converterFactory = converterFactory;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        root = rootView.findViewById(R.id.notification_container);
        icon = (ImageView) rootView.findViewById(R.id.notification_icon);
        title = (TextView) rootView.findViewById(R.id.notification_title);
        message = (TextView) rootView.findViewById(R.id.notification_message);
        expandText = (TextView) rootView.findViewById(R.id.notification_expand_text);
        timestamp = (TextView) rootView.findViewById(R.id.notification_timestamp);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the data field at click time, so a recycled row reports the notification
                // it currently shows.
                getActionsListener().onNotificationClicked(data);
            }
        });

        expandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActionsListener().onExpandClicked(data);
            }
        });
    }

    /**
     * Changes only the message's line limit, then refreshes the label so its text matches
     * isExpanded.
     */
    public void setExpanded(boolean shouldExpand) {
        if(shouldExpand)
            UIUtils.expandTextView(message);
        else
            UIUtils.collapseTextView(message);

        displayExpandText(viewModel);
    }

    public void setExpandInfoCache(@NonNull INotificationExpandInfoCache expandInfoCache) {
        this.expandInfoCache = expandInfoCache;
    }

    @Override
    protected void displayDataState(Notification data) {
        // The converter is chosen by target class, and the result is kept in viewModel for later
        // label refreshes.
        viewModel = converterFactory.convert(data, NotificationViewModel.class);
        displayViewModel(viewModel);
    }

    protected void displayViewModel(@NonNull NotificationViewModel viewModel) {
        PicassoUtils.with(getViewContext()).load(viewModel.getIcon())
                .placeholder(R.drawable.ic_nc_default)
                .error(R.drawable.ic_nc_default)
                .into(icon);
        title.setText(viewModel.getTitle());
        title.setTextColor(ContextCompat.getColor(getViewContext(), viewModel.getTitleColor()));
        message.setText(viewModel.getMessage());
        message.setTextColor(ContextCompat.getColor(getViewContext(), viewModel.getMessageColor()));
        message.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
        displayExpandText(viewModel);
        timestamp.setText(viewModel.getDateText());
        timestamp.setTextColor(ContextCompat.getColor(getViewContext(), viewModel.getDateColor()));
        root.setBackgroundResource(viewModel.getBackgroundDrawable());
    }

    private void displayExpandText(@NonNull final NotificationViewModel vm) {
        // message may not display text in time of call so we should call this method only when message displays text
        if(tryDisplayExpandTextDelayed(vm)) {
            // On this path the message is laid out; the label text follows the current line limit,
            // as decided by isExpanded.
            if (canBeExpanded(vm)) {
                expandText.setText(isExpanded() ? vm.getExpandedText() : vm.getCollapsedText());
                expandText.setTextColor(getViewContext().getResources().getColor(vm.getExpandTextColor()));
                expandText.setVisibility(View.VISIBLE);
            } else {
                expandText.setVisibility(View.GONE);
            }
        }
    }

    private boolean tryDisplayExpandTextDelayed(@NonNull final NotificationViewModel vm) {
        // getLayout is null until the TextView has been laid out, and ellipsis cannot be checked
        // before that.
        if(message.getLayout() == null) {
            message.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If this retry finds a layout, displayExpandText runs the same check again,
                    // which now passes, and sets the label. If not, another retry has been
                    // scheduled and this one ends.
                    if (tryDisplayExpandTextDelayed(viewModel))
                        displayExpandText(vm);
                }
            }, MAGIC_LAYOUTING_DELAY);
            return false;
        }
        return true;
    }

    private boolean canBeExpanded(@NonNull NotificationViewModel vm) {
        // A stored answer wins over measuring, so the first measurement for an id is reused even
        // after the line limit changes.
        Boolean canBeExpanded = expandInfoCache.canBeExpanded(vm.getId());
        if(canBeExpanded != null)
            return canBeExpanded;
        // Measured on the message as it is currently laid out, with its current line limit.
        canBeExpanded = UIUtils.isEllipsized(message);
        expandInfoCache.put(data.getId(), canBeExpanded);
        return canBeExpanded;
    }

    private boolean isExpanded() {
        // Expanded means a line limit above one; for example, a limit of 1 counts as collapsed and
        // selects the collapsed label.
        return message.getMaxLines() > 1;
    }
}
