/*
 * Sizes each grid cell from its feature's span, reading items from the adapter; only the last item
 * may be widened.
 */
package com.tortevo.mobile.dashboard2.content.view;

import android.support.v7.widget.GridLayoutManager;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;

public class Dashboard2SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final MVPAdapter2<FeatureWithStats, Dashboard2ItemView> adapter;
    private final int spanCount;

    public Dashboard2SpanSizeLookup(
            MVPAdapter2<FeatureWithStats, Dashboard2ItemView> adapter,
            int spanCount) {

        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        FeatureWithStats featureWithStats = adapter.getItem(position);
        int spanSize = featureWithStats.feature().span();
        boolean isLastItem = position == adapter.getItemCount() - 1;
        // a single-span last item stretches to fill the rest of its row
        if(isLastItem && spanSize == 1 && position > 0) {
            // The position > 0 check keeps this from reading index -1. The left item is not last,
            // so it returns its plain span. With spanCount 3 and spans 1,1 the sum is 0+1 = 1, so
            // the last item gets 2; with spanCount 2 and spans 1,1,1 the sum is 1+1 = 2, so the
            // last item takes the whole new row.
            int leftItemSpanSize = getSpanSize(position - 1);
            int leftItemSpanIndex = getSpanIndex(position - 1, spanCount);
            int spanSizeIndexSum = leftItemSpanSize + leftItemSpanIndex;
            if(spanSizeIndexSum == spanCount) {
                spanSize = spanCount;
            } else {
                spanSize = spanCount - spanSizeIndexSum;
            }
        }
        return spanSize;
    }
}
