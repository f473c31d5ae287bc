/*
 * Shows one deal in full on a pullable detail screen and relays the save and redeem taps, plus the
 * redeem dialog's use choice, to the presenter's actions listener. initViewComponents must run
 * first to find the widgets and attach the handlers. displayData then fills in text, image and
 * section visibility from the view model and sets the save button's state. On API 21 and up it
 * also resumes the hosting Activity's postponed enter transition, which requires the view context
 * to be an Activity.
 */
package com.tortevo.mobile.deals.view;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadItemDataView2;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.deals.presenters.DealDetailsPresenter;
import com.tortevo.mobile.deals.ui.widgets.DealPriceView;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

public class DealDetailsView extends BaseLoadItemDataView2<DealViewModel, DealDetailsPresenter> implements IDealDetailsView {

    private ImageView image;
    private DealPriceView priceOrDiscount;
    private TextView title;
    private TextView offerTime;
    private TextView availabilities;
    private TextView descriptionTitle;
    private TextView description;
    private TextView rulesTitle;
    private TextView rules;
    private TextView imageTimestamp;
    private Button saveButton;
    private Button redeemButton;

    public DealDetailsView(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void initViewComponents(View v) {
        super.initViewComponents(v);
        image = (ImageView)v.findViewById(R.id.deal_image);
        imageTimestamp = (TextView)v.findViewById(R.id.deal_image_timestamp);
        priceOrDiscount = (DealPriceView) v.findViewById(R.id.deal_details_price_or_discount);
        title = (TextView)v.findViewById(R.id.deal_details_title);
        offerTime = (TextView)v.findViewById(R.id.deal_details_offer_time);
        availabilities = (TextView)v.findViewById(R.id.deal_details_availabilities);
        descriptionTitle = (TextView)v.findViewById(R.id.deal_details_description_title);
        description = (TextView)v.findViewById(R.id.deal_details_description);
        rulesTitle = (TextView)v.findViewById(R.id.deal_details_rules_title);
        rules = (TextView)v.findViewById(R.id.deal_details_rules);
        saveButton = (Button)v.findViewById(R.id.deal_details_save_button);
        redeemButton = (Button)v.findViewById(R.id.deal_details_redeem_button);

        saveButton.setOnClickListener(view -> getActionsListener().saveDeal());

        redeemButton.setOnClickListener(view -> getActionsListener().redeemDeal());
    }

    @Override
    protected int getPullableRootViewId() {
        return R.id.deal_details_root;
    }

    private void initBottomButtons(DealViewModel data) {

        // A claimed deal shows the saved label on a disabled button, so saving is possible only
        // for an unclaimed deal. An unclaimed deal gets the save label and an enabled button.
        saveButton.setText(data.isClaimed() ? R.string.deal_details_saved_button : R.string.deal_details_save_button);
        saveButton.setEnabled(!data.isClaimed());

        // Activity.startPostponedEnterTransition exists from API 21 on. The cast throws
        // ClassCastException if the view context is not an Activity.
        if (Build.VERSION.SDK_INT >= 21) {
            ((Activity)getViewContext()).startPostponedEnterTransition();
        }
    }

    @Override
    public void showRedeemSuccessfulAlert() {
        Toaster.show(R.string.deal_details_redeem_finished_message);
    }


    @Override
    public void showRedeemDialog() {

        RedeemDealItemView redeemDealItemView = new RedeemDealItemView();
        redeemDealItemView.initViewComponents(getViewContext(), null);
        // The dialog is filled from the inherited viewModel field, not from a parameter, so it
        // shows whatever deal that field holds when the dialog opens.
        redeemDealItemView.displayData(viewModel);

        AlertDialogHelper.create(getViewContext())
                .setCustomView(redeemDealItemView.getRootView())
                .setPositiveButton(R.string.deal_redeem_dialog_button_use, (dialog, which) -> {
                    getActionsListener().onDealUsed();
                })
                .setNegativeButton(R.string.deal_redeem_dialog_button_later, null)
                .show();

    }

    @Override
    public void displayData(DealViewModel data) {
        super.displayData(data);

        PicassoUtils.with(getViewContext()).load(data.getImageUrl()).into(image);
        imageTimestamp.setText(data.getTimeLeft());

        priceOrDiscount.setText(data.getPriceText());

        title.setText(data.getTitle());

        // TextUtils.isEmpty treats null and zero-length text alike. For such a description, both
        // the heading and the body are GONE; any non-empty text makes both VISIBLE. The text is
        // set either way.
        CharSequence descriptionText = data.getDescription();
        boolean empty = TextUtils.isEmpty(descriptionText);
        descriptionTitle.setVisibility(empty ? View.GONE : View.VISIBLE);
        description.setVisibility(empty ? View.GONE : View.VISIBLE);
        description.setText(descriptionText);

        // Rules are checked the same way but independently, so a deal can show a description with
        // no rules section, or the reverse.
        CharSequence rulesAndRestrictions = data.getRulesAndRestrictions();
        boolean rulesEmpty = TextUtils.isEmpty(rulesAndRestrictions);
        rulesTitle.setVisibility(rulesEmpty ? View.GONE : View.VISIBLE);
        rules.setVisibility(rulesEmpty ? View.GONE : View.VISIBLE);
        rules.setText(rulesAndRestrictions);

        offerTime.setText(data.getValidTime());
        availabilities.setText(data.getAvailability());

        // initBottomButtons runs after all the text is set. On API 21 and up it makes its own
        // transition call, before the one below.
        initBottomButtons(data);

        if (Build.VERSION.SDK_INT >= 21) {
            ((Activity)getViewContext()).startPostponedEnterTransition();
        }
    }
}
