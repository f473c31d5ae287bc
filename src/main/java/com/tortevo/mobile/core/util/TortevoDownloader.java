/*
 * Downloads a URL into a file through a fluent chain such as from(url).with(credentials).to(file),
 * using the shared default OkHttp client and a session cookie. The request is built only when to()
 * runs, so with() must come before it to take effect.
 */
package com.tortevo.mobile.core.util;

import android.text.TextUtils;

import com.tortevo.mobile.core.model.UserCredentials;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class TortevoDownloader
{
	private final OkHttpClient client;
	private final Request.Builder requestBuilder;

	protected TortevoDownloader(String url) {
		client = TortevoOkHttpClientFactory.getDefaultClient();
		requestBuilder = new Request.Builder()
				.get()
				.url(url);
	}

	/**
	 * The current session id is preferred; when it is empty, the last used session id is sent
	 * instead.
	 */
	public TortevoDownloader with(UserCredentials credentials) {
		if (!TextUtils.isEmpty(credentials.getSessionId())) {
			requestBuilder.header("Cookie", credentials.getSessionId());
		} else {
			requestBuilder.header("Cookie", credentials.getLastUsedSessionId());
		}
		return this;
	}

	public void to(File file) throws IOException {
		BufferedSource source = null;
		BufferedSink sink = null;
		try {
			InputStream inputStream = executeRequest();
			if (inputStream == null) throw new IOException("Source stream not found");
			// Missing parent directories are created first. The mkdirs result is not checked, so a
			// failure shows up when the sink opens the file.
			file.getParentFile().mkdirs();
			source = Okio.buffer(Okio.source(inputStream));
			sink = Okio.buffer(Okio.sink(file));
			sink.writeAll(source);
		} finally {
			// Closing source also closes the response stream it wraps. closeQuietly keeps a close
			// error from replacing an exception thrown by the copy.
			Util.closeQuietly(source);
			Util.closeQuietly(sink);
		}
	}

	private InputStream executeRequest() {
		InputStream responseStream = null;
		try {
			// Any network IOException becomes a null stream, reported by to() as "Source stream
			// not found". An error HTTP status also becomes a null stream.
			Response response = client.newCall(requestBuilder.build()).execute();
			if (!response.isSuccessful()) {
				response.close();
				return null;
			}
			responseStream = response.body().byteStream();
		} catch (IOException ignore) {}
		return responseStream;
	}

	public static TortevoDownloader from(String url) {
		return new TortevoDownloader(url);
	}
}
