/*
 * A text view that shows a deal's discount as styled text built by the deals utilities; the text
 * is set only when initWithDeal is called.
 */
package com.tortevo.mobile.deals.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.utils.DealsUtils;

public class DealPriceView extends TextView {

    public DealPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public void initWithDeal(Deal deal){
        setText(DealsUtils.getDiscountTextSpanned(getContext(),deal));
        
    }
}
