/*
 * Turns a Deal domain object into the DealViewModel that the deal views display, using the
 * injected Context to format dates, discount text, availability, and the redemption header and
 * promo line. A null deal yields a model with every property null and claimed false, through the
 * builder's default. Otherwise each field is derived through DealsUtils, StringUtils and string
 * resources, and the result is built in a single builder chain.
 */
package com.tortevo.mobile.deals.viewmodel;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.utils.DealsUtils;

import java.util.TimeZone;

public class DealToDealViewModelConverter implements ViewModelConverter<Deal, DealViewModel> {

    Context context;

    public DealToDealViewModelConverter(Context context) {
        this.context = context;
    }

    @Override
    public DealViewModel convert(Deal deal) {

        DealViewModel viewModel;

        if(deal == null) {
            viewModel = DealViewModel.builder().build();
        } else {
            // Valid dates are formatted in the time zone returned by the application singleton's
            // getUserHomeclubTimezone rather than the device zone.
            TimeZone defaultTimeZone = TortevoApplication.getInstance().getUserHomeclubTimezone();

            Spannable priceText = DealsUtils.getDiscountTextSpanned(context, deal);
            CharSequence validDate = DealsUtils.getDealValidTime(defaultTimeZone, deal);
            CharSequence daysLeft = DealsUtils.getDaysLeft(context, deal);
            CharSequence description = StringUtils.getTextToDisplay(deal.getDescription(), deal.getDescriptionHtml());
            CharSequence rules = StringUtils.getTextToDisplay(deal.getRestrictions(), deal.getRestrictionsHtml());

            CharSequence availability = context.getString(deal.getUnlimited() ? R.string.deal_details_availabilities_unlimited : R.string.deal_details_availabilities_limited_one);

            CharSequence header = Html.fromHtml(context.getString(R.string.deal_redeem_dialog_header));
            // A null or empty promo code stays null, so RedeemDealItemView hides the promo field;
            // otherwise the code is inserted into the deal_redeem_dialog_promo format string.
            String promoCode = (TextUtils.isEmpty(deal.getPromoCode())) ? null : context.getString(R.string.deal_redeem_dialog_promo, deal.getPromoCode());
            viewModel = DealViewModel.builder()
                    .setClaimed(deal.getClaimed())
                    .setTitle(deal.getTitle())
                    .setImageUrl(TortevoUrl.getBase() + deal.getImage())
                    .setDescription(description)
                    .setRulesAndRestrictions(rules)
                    .setTimeLeft(daysLeft)
                    .setValidTime(validDate)
                    .setPriceText(priceText)
                    .setAvailability(availability)
                    .setHeader(header)
                    .setPromoCode(promoCode)
                    .build();
        }

        return viewModel;
    }
}
