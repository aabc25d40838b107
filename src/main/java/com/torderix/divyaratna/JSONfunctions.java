/*
 * Appends the parameters to the URL as a query string and opens an HttpURLConnection with the
 * given method. It then copies the body in 4 KB chunks into memory and parses it as one JSON
 * object.
 */
package com.torderix.divyaratna;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Sends a request to one of the shop server's scripts and parses its JSON answer. A failed
 * request or an unreadable answer gives an empty JSONObject, so the callers' JSONException paths
 * run.
 */
public class JSONfunctions {

	public static JSONObject makeHttpRequest(String url, String method,
			List<NameValuePair> params) {
		try {
			// The parameters go URL-encoded into the query; GET is the only method the callers use.
			StringBuilder query = new StringBuilder();
			// The first pair gets '?' and each later pair '&'; pairs u = "a b" and p = "x" give
			// ?u=a+b&p=x. A null value is sent as the text null, and an empty list leaves the URL
			// unchanged.
			for (NameValuePair pair : params) {
				query.append(query.length() == 0 ? "?" : "&")
						.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(pair.getValue()), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
			connection.setRequestMethod(method);
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			connection.disconnect();
			return new JSONObject(body.toString("UTF-8"));
		} catch (Exception e) {
			Log.e("JSONfunctions", "Request to " + url + " failed: " + e);
			return new JSONObject();
		}
	}
}
