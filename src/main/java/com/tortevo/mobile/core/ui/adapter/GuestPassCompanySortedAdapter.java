/*
 * Specializes the company list for guest passes. Distance sorting is always on, the comparator
 * chain gets an extra outer guest-pass comparator, and each GuestCompany row is tinted by whether
 * its pass is enabled. setItemsToFilterThem narrows a copy of the list by a search string before
 * the list is sorted and shown.
 */
package com.tortevo.mobile.core.ui.adapter;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.comparator.AbstractCompanyComparator;
import com.tortevo.mobile.core.model.comparator.CompaniesWithGuestPassComparator;
import com.tortevo.mobile.guest_pass.model.GuestCompany;

import java.util.ArrayList;
import java.util.List;

public class GuestPassCompanySortedAdapter extends CompanySortedAdapter {

   private Context context;

   public GuestPassCompanySortedAdapter(Context context, AsyncFavoritesActionsHandler handler) {
      super(context, handler);
      this.context = context;
      setDistanceEnabled();
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      final Company company = getItem(position);
      View v = super.getView(position, convertView, parent);

      // Rows that are not GuestCompany instances get no background call here.
      if (company instanceof GuestCompany) {
         v.setBackgroundColor(context.getResources().getColor(((GuestCompany) company).isGuestPassEnabled() ? R.color.guest_pass_company_active_bg : R.color.guest_pass_company_inactive_bg));
      }
      return v;
   }

   /**
    * Copies the list so the caller's list is left unchanged, then removes companies that do not
    * match. The filtered copy is returned after the inherited setItems has sorted it in place. A
    * null or empty filter keeps every company.
    */
   public List<Company> setItemsToFilterThem(List<Company> items, final String filter) {
      List<Company> filteredItems = new ArrayList<>(items);
      Iterables.removeIf(filteredItems, new Predicate<Company>() {
         @Override
         public boolean apply(Company guestPassCompany) {
            return filter != null && !filter.isEmpty() && !isCompanyContainsFilter(guestPassCompany, filter);
         }
      });

      super.setItems(filteredItems);
      return filteredItems;
   }

   /**
    * Matching ignores case. Address lines, city and postal code match on any substring, but the
    * state must match in full. With filter "Ma", a state of "MA" matches, while a state of "MAINE"
    * does not.
    */
   private boolean isCompanyContainsFilter(Company guestPassCompany, String filter) {
      filter = filter.toLowerCase();
      return (guestPassCompany.getAddress().getAddressLine1() != null && guestPassCompany.getAddress().getAddressLine1().toLowerCase().contains(filter)) ||
            (guestPassCompany.getAddress().getAddressLine2() != null && guestPassCompany.getAddress().getAddressLine2().toLowerCase().contains(filter)) ||
            (guestPassCompany.getAddress().getCity() != null && guestPassCompany.getAddress().getCity().toLowerCase().contains(filter)) ||
            (guestPassCompany.getAddress().getPostalCode() != null && guestPassCompany.getAddress().getPostalCode().toLowerCase().contains(filter)) ||
            (guestPassCompany.getAddress().getState() != null && guestPassCompany.getAddress().getState().toLowerCase().equals(filter));
   }

   @Override
   protected AbstractCompanyComparator getComparator(Location referenceLocation) {
      AbstractCompanyComparator companyComparator = super.getComparator(referenceLocation);
      companyComparator = new CompaniesWithGuestPassComparator(companyComparator);
      return companyComparator;
   }
}
