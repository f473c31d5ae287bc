package com.tortevo.mobile.core.ui.adapter;

import android.support.annotation.DrawableRes;

/**
 * Interface for {@link android.support.v4.view.PagerAdapter} providing an icon for each page.
 */
public interface IPagerAdapterWithIcon {

   /**
    * Returns a drawable resource id for the page at the given position.
    */
   @DrawableRes
   int getPageIcon(int position);
}
