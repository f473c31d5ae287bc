/*
 * Screen that shows the country list fragment with an up button and hands the picked Country back
 * to the activity that started it. This activity is the CountriesItemNavigation given to
 * CountriesListModule; goBackToGuestPassSetupScreen stores the country as the "country" extra with
 * RESULT_OK and finishes. Leaving through the home button finishes without setting a result, so
 * the caller gets RESULT_CANCELED.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.guest_pass.coutry_codes.navigation.CountriesItemNavigation;

public class CountriesListActivity extends BaseActivity implements CountriesItemNavigation {


   @Override
   public String getAnalyticsScreenName() {
      return "Country Phone Code Picker";
   }

   public static Intent createIntent(Context context) {
      return new Intent(context, CountriesListActivity.class);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_single_fragment);

      FragmentManager fm = getSupportFragmentManager();
      // After recreation the fragment manager restores the fragment under this tag, so the check
      // keeps a second copy from being added.
      if (fm.findFragmentByTag(CountriesListFragment.FRAGMENT_TAG) == null) {
         Fragment fragment = createFragment();
         fm.beginTransaction()
               .add(R.id.fl_fragment_container, fragment,
                     CountriesListFragment.FRAGMENT_TAG)
               .commit();
      }

      ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
   }

   /**
    * Protected so a subclass can supply another fragment; whatever it returns is still added under
    * CountriesListFragment.FRAGMENT_TAG.
    */
   protected Fragment createFragment() {
      return CountriesListFragment.createInstance();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         case android.R.id.home:
            finish();
            return true;
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Hides the soft keyboard, found through the content root view, whenever the screen pauses.
      KeyboardUtils.hideSoftInput(findViewById(android.R.id.content));
   }

   @Override
   public void goBackToGuestPassSetupScreen(Country country) {
      Intent data = new Intent();
      data.putExtra("country", country);
      setResult(RESULT_OK, data);
      finish();
   }
}
