/*
 * Lists the retailers for an area, city and state passed in as intent extras. On each resume an
 * AsyncTask shows a progress dialog, sends those three values to a server as a GET request and
 * turns the "retailer" JSON array into one map per row. Back on the UI thread, a SimpleAdapter
 * binds eight map keys to eight TextViews and the dialog is dismissed. The arraylist field carries
 * the rows from the background step to onPostExecute. Tapping a row starts a navigation intent for
 * that row's latitude and longitude.
 */
package daldatix;

import android.app.ActionBar;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.torderix.divyaratna.JSONfunctions;
import com.torderix.divyaratna.ListViewAdapter;
import com.torderix.divyaratna.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Reatailers_address_List extends ListActivity {
	String area_name, city_name, state_name; 
	/**
	 * These keys must equal the literal strings used in the map.put calls in doInBackground,
	 * because the adapter looks values up by these constants; a mismatch leaves that column blank.
	 */
	static String RETAILER_NAME = "retailer_name";
	static String BUSINESS_NAME = "business_name";
	static String MOBILE_NO = "mobile_number";
	static String DELIVERY_ADRESS = "delivery_address";
	static String LANDLINE_NO = "landline_number";
	static String EMAIL_ADRESS = "email_address";
	static String LONGITUDE = "longitude";
	static String LATITUDE = "latitude";

	JSONObject jsonobject;
	JSONArray jsonarray;
	ListView listview;
	ListViewAdapter adapter;
	ProgressDialog mProgressDialog;
	ArrayList<HashMap<String, String>> arraylist;
	String name;
	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.retailers_address);
		ActionBar actionbar=getActionBar();
		actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7EB7D6")));

		ListView lv = getListView();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long rowId) {

				// SimpleAdapter returns the HashMap stored at this position in arraylist, which is
				// why the cast holds.
				HashMap<?, ?> row = (HashMap<?, ?>) parent.getItemAtPosition(position);
				// Latitude comes before longitude in the query: the values "18.5" and "73.8" give
				// google.navigation:q=18.5,73.8, which goes to whatever app handles this view
				// intent.
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
						Uri.parse("google.navigation:q="+row.get(LATITUDE)+","+row.get(LONGITUDE)));
				startActivity(intent);

			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();

		// RECEIVE DATA
		Bundle bundle = getIntent().getExtras();

		// The extras are read again and a fresh download starts on every resume, so coming back
		// from navigation reloads the list and shows the progress dialog again.
		area_name = bundle.getString("area_name");
		city_name = bundle.getString("city_name");
		state_name = bundle.getString("state_name");

		// Execute JSON Data
		new DownloadJSON().execute();
	}

	// DownloadJSON AsyncTask
	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Create a progressdialog
			mProgressDialog = new ProgressDialog(Reatailers_address_List.this);
			// Set progressdialog title
			mProgressDialog.setTitle("Loading Retailers");
			// Set progressdialog message
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Create an array
			arraylist = new ArrayList<HashMap<String, String>>();

			// The three query pairs are area, city and state, taken from the fields set in
			// onResume before this task started.
			List<NameValuePair> pArea = new ArrayList<NameValuePair>(5);
			pArea.add(new BasicNameValuePair("area", area_name));

			pArea.add(new BasicNameValuePair("city", city_name));

			pArea.add(new BasicNameValuePair("state", state_name));

			// The request runs here on the background thread, since Android forbids network calls
			// on the main thread.
			JSONObject jso = JSONfunctions.makeHttpRequest(
					"http://gemstore.example/serverfiles/"
							+ "SelectAreaTypeAndroidRequest.php", "GET", pArea);

			try {

				// Locate the array name in JSON
				jsonarray = jso.getJSONArray("retailer");

				// A map is added only after all eight getString calls succeed, so if the row at
				// index 2 of 5 lacks a key, the exception ends the loop and only indices 0 and 1
				// are kept.
				for (int i = 0; i < jsonarray.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					jsonobject = jsonarray.getJSONObject(i);
					// Retrive JSON Objects
					map.put("retailer_name",
							jsonobject.getString("retailer_name"));
					map.put("business_name",
							jsonobject.getString("business_name"));
					map.put("mobile_number",
							jsonobject.getString("mobile_number"));
					map.put("delivery_address",
							jsonobject.getString("delivery_address"));
					map.put("landline_number",
							jsonobject.getString("landline_number"));
					map.put("email_address",
							jsonobject.getString("email_address"));

					map.put("longitude", jsonobject.getString("longitude"));
					map.put("latitude", jsonobject.getString("latitude"));
					
					name=jsonobject.getString("retailer_name");
					Log.e("retailer name",name);

					// Set the JSON Objects into the array
					arraylist.add(map);
				}
			} catch (JSONException e) {
				// Errors are only logged; onPostExecute still runs and shows whatever rows were
				// collected, possibly none.
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Runs on the UI thread after doInBackground, so it can read arraylist and set the list
		 * adapter. Each from key binds to the view id at the same index; for example, LONGITUDE
		 * fills R.id.longitude.
		 */
		@Override
		protected void onPostExecute(Void args) {

			// Create an adapter for the listview
			ListAdapter adapter = new SimpleAdapter(
					Reatailers_address_List.this, arraylist,
					R.layout.retailer_items, new String[] { RETAILER_NAME,
							BUSINESS_NAME, MOBILE_NO, DELIVERY_ADRESS,
							LANDLINE_NO, EMAIL_ADRESS, LONGITUDE, LATITUDE },
					new int[] { R.id.retails_name, R.id.business_name,
							R.id.mobile_no, R.id.delivery_address,
							R.id.landline_number, R.id.email_address,
							R.id.longitude, R.id.latitude });
			// Set the adapter to the ListView
			setListAdapter(adapter);
			// Close the progressdialog
			mProgressDialog.dismiss();

		}
	}

}
