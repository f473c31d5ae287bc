/*
 * Fetches a club's PDF schedule descriptor from the server. getPdfUrl sends a GET to the club's
 * schedule path with a JSON accept header and the stored credentials. It takes the body only after
 * verify(), then maps it into a PdfSchedule using the instance's Jackson mapper.
 */
package com.tortevo.mobile.findaclass.pdf_schedule.client;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.findaclass.pdf_schedule.model.PdfSchedule;

import java.io.IOException;

import org.json.JSONException;

public class PdfScheduleClient implements PdfScheduleApi {

    private static final String PATH_GET_CLUB_SCHEDULE_PDF_URL = "/np/schedule/forClub/%s";

    protected UserCredentials credentials;
    protected ObjectMapper mapper;
    
    {
    	// The instance initializer runs before the constructor body, so every client has a
    	// configured mapper whichever constructor is used.
    	mapper = new ObjectMapper();
    	// Unknown JSON properties are skipped rather than failing, so extra fields in the reply
    	// don't break parsing.
    	mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}
    
	public PdfScheduleClient(@Nullable UserCredentials credentials) {
		this.credentials = credentials;
	}

    @Override
    public PdfSchedule getPdfUrl(final String clubUuid) throws IOException, TortevoException, JSONException {
    	Call call = new Call();
    			
		// The club UUID fills the single %s slot of the path template.
		String result = call	
				.acceptJson()
				.credentials(credentials, true)
				.url(TortevoUrl.withPathParameters(PATH_GET_CLUB_SCHEDULE_PDF_URL, clubUuid))
				.executeGet()
				.verify()
				.getBody();
		
		PdfSchedule pdfResponse = mapper.readValue(result, PdfSchedule.class);
		return pdfResponse;	
	}

}
