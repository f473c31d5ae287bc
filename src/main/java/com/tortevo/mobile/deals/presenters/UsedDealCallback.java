/*
 * Single-method interface that hands a used Deal to its implementer.
 */
package com.tortevo.mobile.deals.presenters;

import com.tortevo.mobile.deals.model.Deal;

public interface UsedDealCallback {

    void onDealUsed(Deal deal);

}
