/*
 * Fetches the club news list over HTTP and turns the JSON body into ClubNewsItem objects using the
 * app-wide Jackson ObjectMapper.
 */
package com.tortevo.mobile.club_news.client;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public class ClubNewsClient implements ClubNewsApi {

   private static final String PATH_CLUB_NEWS = "/np/exerciser/club-news";

   protected UserCredentials credentials;
   private ObjectMapper mapper;

   /**
    * Credentials may be null and are passed to each request unchanged.
    */
   public ClubNewsClient(@Nullable UserCredentials credentials) {
      this.credentials = credentials;
      mapper = TortevoApplication.getComponent().objectMapper();
   }

   @Override
   public List<ClubNewsItem> getItemsList() throws IOException, TortevoException, JSONException {
      // A GET to the club-news path that accepts JSON; verify() is called on the response before
      // its body is read.
      String respBody = new Call().acceptJson().credentials(credentials).url(TortevoUrl.withPath(PATH_CLUB_NEWS)).executeGet().verify().getBody();
      // The anonymous TypeReference subclass keeps the List<ClubNewsItem> type, so Jackson builds
      // item objects rather than generic maps.
      return mapper.readValue(respBody, new TypeReference<List<ClubNewsItem>>() {});
   }

}
