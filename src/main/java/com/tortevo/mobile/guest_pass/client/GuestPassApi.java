package com.tortevo.mobile.guest_pass.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.guest_pass.model.GuestCompany;
import com.tortevo.mobile.guest_pass.model.GuestPassClubConfig;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

/**
 * Guest pass endpoints. Every call throws TortevoException, IOException or JSONException instead
 * of returning an error value, so callers handle failure through exceptions.
 */
public interface GuestPassApi {
   /**
    * Creates a guest pass for a given first visit date
    * @param deviceId mobile device udid
    * @param firstVisitDate first visit date
    * @return guest pass configuration
    */
   GuestPassConfig createGuestPass(String deviceId, String firstVisitDate)
         throws TortevoException, IOException, JSONException;


   /**
    * Retrieves company guest pass configuration
    */
   GuestPassClubConfig getGuestPassClubConfig(String companyId)
         throws TortevoException, JSONException, IOException;


   /**
    * Retrieves guest pass configuration
    */
   GuestPassConfig getGuestPassConfig()
         throws TortevoException, JSONException, ParseException, IOException;


   /**
    * Activates a guest pass
    */
   GuestPassConfig activateGuestPass() throws TortevoException, IOException, JSONException;

   /**
    * Retrieves a list of guest pass companies
    */
   List<GuestCompany> getGuestPassCompanies() throws TortevoException, JSONException, IOException;

}
