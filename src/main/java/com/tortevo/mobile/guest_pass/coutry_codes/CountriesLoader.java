/*
 * Background loader that turns each entry of CountryCodes.data into a Country by splitting it on
 * commas, then keeps only countries whose formatted name with number contains the filter, ignoring
 * case.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

import java.util.ArrayList;
import java.util.List;

public class CountriesLoader extends AbstractLoader<List<Country>> {


   /**
    * Fixed for the loader's life; a null or empty filter returns every country.
    */
   private String filter;

   public CountriesLoader(Context context, String filter) {
        super(context);
      this.filter = filter;
    }

    @Override
   public List<Country> loadInBackground() {
      String[] countryCodes = CountryCodes.data;
      List<Country> loadedData = new ArrayList<>();
      for (String countryCode : countryCodes) {
         loadedData.add(new Country(countryCode.split(",")));
      }
      return filterCountries(loadedData, filter);
    }

   private List<Country> filterCountries(List<Country> countries, final String filter) {
      if (!TextUtils.isEmpty(filter)) {
         // removeIf works on a copy, so the list passed in is left unchanged.
         countries = new ArrayList<>(countries);
         Iterables.removeIf(countries, new Predicate<Country>() {
            @Override
            public boolean apply(Country input) {
               // Countries with no formatted name are dropped whenever a filter is set; with
               // filter "UN" both sides are lower-cased, so any name containing "un" is kept.
               return Country.Formatter.getCountryNameWithNumber(input) == null ||
                     !Country.Formatter.getCountryNameWithNumber(input).toLowerCase().contains(filter.toLowerCase());
            }
         });
      }
      return countries;
   }
}
