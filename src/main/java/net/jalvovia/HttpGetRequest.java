/*
 * Performs one HTTPS GET. buildQuery appends the params map to the URL, and execute opens the
 * connection with 10-second connect and read timeouts, sends any entries added to the headers map,
 * and reads the body as UTF-8 into an HttpResponse with the status code. The stream and connection
 * are closed in a finally block whether the request succeeds or throws.
 */
package net.jalvovia;

import android.util.Log;

import strings.QueryUrls;
import strings.UrlJoiner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.ads.HttpResponse;

public class HttpGetRequest {

	public final String url;
	public final Map<String, String> params;
	public final Map<String, String> headers;

	public HttpGetRequest(String url, Map<String, String> params) {
		this.url = url;
		this.params = params;
		this.headers = new HashMap<>();
	}

	public final String buildQuery(String url, Map<String, String> params) {
		StringBuilder builder = new StringBuilder();

		// the first entry is appended on its own so only later entries get a leading '&'
		Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
		if (!iterator.hasNext()) {
			return url;
		}
		Map.Entry<String, String> first = iterator.next();

		// Null values become empty, and keys and values are appended as given; for example {a=1,
		// b=null} yields "a=1&b=" in the map's iteration order.
		String partial = first.getKey() + "=" + (first.getValue() != null ? first.getValue() : "");
		builder.append(partial);

		while (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();

			partial = "&" + entry.getKey() + "=" + (entry.getValue() != null ? entry.getValue() : "");
			builder.append(partial);
		}

		String params2 = builder.toString();

		if (params2.isEmpty()) {
			return url;
		}

		// When the URL already carries a query, params2 goes after it, with an "&" joined in first
		// unless the URL already ends with one.
		if (url.contains("?")) {
			if (url.endsWith("&")) {
				return QueryUrls.join(url, params2);
			}

			return QueryUrls.join(url, QueryUrls.join("&", params2));
		}

		return UrlJoiner.join(url, "?", params2);
	}

	public HttpResponse execute() throws IOException {
		HttpsURLConnection connection = null;
		InputStream inputStream = null;

		try {
			final String requestUrl = buildQuery(url, params);

			if (Log.isLoggable("FirebaseCrashlytics", 2)) {
				Log.v("FirebaseCrashlytics", "GET Request URL: " + requestUrl, null);
			}

			URL url = new URL(requestUrl);
			// The cast requires an https URL; any other scheme returns a connection of another
			// class and throws ClassCastException.
			connection = (HttpsURLConnection) url.openConnection();

			connection.setReadTimeout(1000 * 10);
			connection.setConnectTimeout(1000 * 10);
			connection.setRequestMethod("GET");

			for (Map.Entry<String, String> header : headers.entrySet()) {
				connection.addRequestProperty(header.getKey(), header.getValue());
			}

			connection.connect();

			int responseCode = connection.getResponseCode();
			String responseBody = null;
			// For an error status getInputStream throws IOException, so such responses reach the
			// caller as an exception rather than an HttpResponse.
			inputStream = connection.getInputStream();

			if (inputStream != null) {
				final char[] buffer = new char[1024 * 8];

				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
				StringBuilder builder = new StringBuilder();

				int read;
				while ((read = reader.read(buffer)) != -1) {
					builder.append(buffer, 0, read);
				}

				responseBody = builder.toString();
			}

			return new HttpResponse(responseCode, responseBody);
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}

			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
