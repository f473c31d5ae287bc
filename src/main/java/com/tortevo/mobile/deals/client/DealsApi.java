/*
 * Declares the deal operations the app needs from the server: fetching the deal list or a single
 * deal, and posting review, save and use counts for a user and a deal.
 */
package com.tortevo.mobile.deals.client;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.deals.model.Deal;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public interface DealsApi {

    @NonNull
    List<Deal> getDeals() throws IOException, JSONException, TortevoException;
    @Nullable
    Deal getDeal(long dealId) throws IOException, JSONException, TortevoException;
    /**
     * Each boolean method reports whether the server call succeeded, and each method may throw on
     * network, JSON or server errors.
     */
    boolean sendReviewDealStats(final String userHash, final long dealId, final int viewsCount) throws IOException, TortevoException, JSONException;
    boolean saveDeal(final String userHash, final long dealId) throws IOException, TortevoException, JSONException;
    boolean useDeal(final String userHash, final long dealId) throws IOException, TortevoException, JSONException;
}
