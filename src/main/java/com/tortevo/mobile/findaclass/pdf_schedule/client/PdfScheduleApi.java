/*
 * Declares one lookup of a club's PDF schedule by club UUID; network, backend and JSON parsing
 * failures surface as checked exceptions.
 */
package com.tortevo.mobile.findaclass.pdf_schedule.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.findaclass.pdf_schedule.model.PdfSchedule;

import org.json.JSONException;

import java.io.IOException;

/**
 * Finds a club's PDF class schedule.
 */
public interface PdfScheduleApi {

    PdfSchedule getPdfUrl(String clubUuid) throws IOException, TortevoException, JSONException;
}
