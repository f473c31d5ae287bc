/*
 * Sends requests to the web service and turns the HTTP results into the package's exception types.
 * makeRequestRawResponse builds the full URL from the environment's base URL. It adds
 * authorization, accept, user-agent, optional device-token and caller-supplied headers, puts a
 * JSON body on POST or query parameters on GET, then hands the request to submitRequest.
 * submitRequest returns the response only for status 200. makeRequestJsonResponse also reads that
 * body as a UTF-8 JSON object.
 */
package com.lf.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.lf.api.constants.C;
import com.lf.api.exceptions.CannotParseResponse;
import com.lf.api.exceptions.NoInternetException;
import com.lf.api.exceptions.ServerDownException;
import com.lf.api.exceptions.UnAuthorizedException;
import com.lf.api.exceptions.WebserviceException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TimeZone;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

class RequestHelper {

	public static SecureRandom randomizer = new SecureRandom();

	public static HashSet<Long> usedNonce = new HashSet<Long>();

	/**
	 * A failure to read or parse the body, including a body that is not a JSON object, becomes
	 * CannotParseResponse. Exceptions from the request itself propagate unchanged.
	 */
	public static JSONObject makeRequestJsonResponse(Context context, boolean isPost, String url, JSONObject payload, String authorizeHeader, boolean useRunscope, ENVIRONMENT environemnt, HashMap<String, String> additionalHeader) throws NoInternetException, UnAuthorizedException, WebserviceException, ServerDownException, CannotParseResponse {
		HttpResponse response = makeRequestRawResponse(context, isPost, url, payload, authorizeHeader, useRunscope, environemnt, additionalHeader);

		try {
			String bodyString = EntityUtils.toString(response.getEntity(), "UTF-8");
			JSONObject parsedJson = new JSONObject(bodyString);
			return parsedJson;

		} catch (Exception e) {
			throw new CannotParseResponse();
		}
	}

	public static HttpResponse makeRequestRawResponse(Context context, boolean isPost, String url, JSONObject payload, String authorizeHeader, boolean useRunscope, ENVIRONMENT environment, HashMap<String, String> additionalHeader) throws NoInternetException, WebserviceException, UnAuthorizedException, ServerDownException {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String finalUrl;


		// License validation paths go under /web/api_developer/; all other paths go under
		// /web/api/.
		boolean isLicenseCheck = url.contains("developer_service/validate_license");

		if(useRunscope){
			// In this mode the dots in the base URL become dashes and a proxy host suffix is
			// appended, so the whole base becomes a single hostname under that proxy.
			String toEdit = C.getBASERURL(environment).replaceAll("\\.", "-");
			toEdit += "-RUNSCOPE_BUCKET_KEY.runscope.net";
			toEdit += isLicenseCheck? "/web/api_developer/":"/web/api/";
			finalUrl = toEdit + url;
		}else{
			finalUrl =C.getBASERURL(environment) + (isLicenseCheck? "/web/api_developer/":"/web/api/") + url;
		}

		Header pushHeader = null;

		// The header is added only once a push id is stored under gcmid. offset is the device
		// zone's current UTC offset in minutes with the sign flipped; for example, UTC+2 gives
		// -120.
		if (prefs.contains("gcmid")) {
			TimeZone tz = TimeZone.getDefault();
			int min = tz.getOffset(new Date().getTime()) / 1000 / 60 * -1;
			String pushHeaderString = "mobile_token="+prefs.getString("gcmid","")+",mobile_type=A,offset="+min+"";
			pushHeader = new BasicHeader("MOBILE_DEVICE_TOKEN", pushHeaderString);
		}



		Header headerAuthorize = new BasicHeader("Authorization", authorizeHeader);
		Header headerUserAgent = new BasicHeader("User-Agent", C.getCompleteUserAgent(context));
		Header headerAccept = new BasicHeader("ACCEPT", "application/json");
		Header headerAcceptEncoding = new BasicHeader("Accept-Encoding", "gzip");

		HttpParams httpParameters = new BasicHttpParams();

		int timeoutConnection = 8000;
		HttpConnectionParams.setConnectionTimeout(httpParameters,
				timeoutConnection);
		// Set the default socket timeout (SO_TIMEOUT)
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 8000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

		HttpClient client = new DefaultHttpClient();

		HttpRequestBase request = null;
		if(isPost){
			HttpPost post = new HttpPost(finalUrl);

			StringEntity entity = null;
			try {
				// POST needs a non-null payload. Its JSON text is sent as UTF-8 with content type
				// application/json.
				entity = new StringEntity(payload.toString(), "UTF-8");
				entity.setContentType("application/json");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			post.setEntity(entity);
			request = post;
		}else{
			// Each payload key becomes a query parameter. A builder with only a query renders as
			// "?k=v&...", so the string is appended straight to the path; {"a":"1"} gives url?a=1.
			// A key whose value cannot be read as a string is printed and left out.
			if(payload!=null) {
				Uri.Builder uriBuilder = new Uri.Builder();
				Iterator<String> it = payload.keys();
				while (it.hasNext()){
					String thisKey = it.next();
					try {
						uriBuilder.appendQueryParameter(thisKey,payload.getString(thisKey));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				String paramsURl = uriBuilder.build().toString();
				finalUrl = finalUrl+paramsURl;
			}
			request = new HttpGet(finalUrl);
		}

		// The 8000 ms connection and socket timeouts travel with the request's own params.
		request.setParams(httpParameters);
		if(pushHeader != null) request.addHeader(pushHeader);

		request.addHeader(headerAuthorize);
		request.addHeader(headerAccept);
		request.addHeader(headerUserAgent);

		// Caller headers are added after the standard ones. addHeader does not replace, so a name
		// that repeats a standard header is sent twice.
		if(additionalHeader!=null){
			int counter = additionalHeader.keySet().size();
			for(String key: additionalHeader.keySet()){
				Header header = new BasicHeader(key, additionalHeader.get(key));
				request.addHeader(header);
			}
		}


		return submitRequest(request, context);
	}

	/**
	 * Executes the request on a new client. For any status other than 200 it reads the body and
	 * maps the status: 401 gives UnAuthorizedException carrying the body, and 500 gives
	 * ServerDownException when the body contains "jetty", otherwise WebserviceException. 404 and
	 * every other status give WebserviceException. Any IOException, including timeouts or a
	 * failure while reading an error body, becomes NoInternetException.
	 */
	public static HttpResponse submitRequest(HttpRequestBase requestBase, Context context) throws ServerDownException, WebserviceException, UnAuthorizedException, NoInternetException {
		long startTime = new Date().getTime();
		try {
			HttpClient defaultClient = new DefaultHttpClient();
			HttpResponse response = defaultClient.execute(requestBase);
			long elapsedTime = new Date().getTime() - startTime;

			int statusCode = response.getStatusLine().getStatusCode();

			if (statusCode == 200) {
				return response;
			} else {
				String responseString = EntityUtils.toString(response.getEntity(), "UTF-8");

				if (statusCode == 401) {
					throw new UnAuthorizedException(responseString);
				} else if (statusCode == 500) {
					if (responseString == null) {
						throw new WebserviceException();
					}else if (responseString.contains("jetty")) {
						throw new ServerDownException();
					} else{
						throw new WebserviceException(responseString);
					}
				} else if(statusCode==404){
					throw new WebserviceException("URL not found");
				}else{
					throw new WebserviceException("Unexpected Error:"+statusCode);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			long elapsedTime = new Date().getTime() - startTime;
			throw new NoInternetException();
		}

	}
}
