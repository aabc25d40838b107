package com.torderix.divyaratna;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen listing the products of one stone type in a grid. DownloadJSON loads the full list, and
 * FilterJSON reloads it limited to the weight and price ranges chosen in the filter dialog.
 */
public class MainActivity extends Activity {

	private static final String TAG_SUCCESS = "success";

	static String PRODUCT_ID = "product_id";
	static String SIZE = "size";
	static String CARET = "Weight";
	static String URL = "url";
	static String PRICE = "MRP";

	// Declare Variables
	JSONObject jsonobject;
	JSONArray jsonarray;
	ListViewAdapter adapter;
	ProgressDialog mProgressDialog;
	ArrayList<HashMap<String, String>> arraylist;

	GridView listview;
	private TextView noListTv;

	String Stone_Name;

	/**
	 * Each entry has the form "low-high" and FilterJSON splits it at '-'. For example,
	 * "5000-10000" gives "5000" and "10000". The first and last entries carry a word ("All",
	 * "above") in one half, and that word is sent unchanged.
	 */
	String[] caret_filter = { "0-All", "1-2", "2-3",
			"3-4", "4-5", "5-7", "7-10", "10-above" };
	String[] price_filter = { "0-All", "0-5000", "5000-10000",
			"10000-15000", "15000-25000", "25000-50000", "50000-100000",
			"100000-200000", "200000-above" };

	/**
	 * These are static and written only by the spinner listeners in setFilter. FilterJSON reads
	 * them when the filter dialog's Ok is pressed.
	 */
	private static String spinner_caret;
	private static String spinner_prices;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridview_layout);

		// This extra is sent as the "stone" parameter by both the full load and the filtered load.
		Stone_Name = getIntent().getStringExtra("Title");

		// Execute DownloadJSON AsyncTask
		new DownloadJSON().execute();

		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7EB7D6")));

		// custom action bar layout
		ViewGroup actionBarLayout = (ViewGroup) getLayoutInflater().inflate(
				R.layout.action_bar_icon, null);

		bar.setDisplayShowHomeEnabled(false);
		bar.setDisplayShowTitleEnabled(false);
		bar.setDisplayShowCustomEnabled(true);
		bar.setCustomView(actionBarLayout);

		// Search button
		Button actionBarSearch = (Button) findViewById(R.id.button1);
		actionBarSearch.setText("      Search      ");
		actionBarSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setFilter();
			}
		});
		// cart button
		Button actionbarCart = (Button) findViewById(R.id.button2);
		actionbarCart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(MainActivity.this,
						Cart_Activity.class);
				startActivity(intent);
			}
		});

		Button actButtonback = (Button) findViewById(R.id.button3);
		actButtonback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		Button refresh_button = (Button) findViewById(R.id.refresh);
		refresh_button.setText("   Reset   ");
		refresh_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Empties the shown list before an unfiltered reload replaces it, which drops any
				// active filter.
				arraylist.clear();
				new DownloadJSON().execute();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		
		
	}

	/**
	 * Shows the weight and price spinners. Ok starts FilterJSON with the last values chosen, and
	 * Cancel leaves the grid unchanged.
	 */
	public void setFilter() {

		AlertDialog.Builder Dialog = new AlertDialog.Builder(this);
		Dialog.setTitle("Set Filter");

		LayoutInflater adbInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View dialog_view = adbInflater.inflate(R.layout.dialog_spiner, null);
		Dialog.setView(dialog_view);

		// spinner start
		Spinner spinner_carate = (Spinner) dialog_view
				.findViewById(R.id.spinner1);
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, caret_filter);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Setting the ArrayAdapter data on the Spinner
		spinner_carate.setAdapter(aa);

		spinner_carate
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View v,
							int position, long id) {
						Spinner spin = (Spinner) parent;

						if (spin.getId() == R.id.spinner1) {

							Toast.makeText(MainActivity.this,
									"Your choose :" + caret_filter[position],
									Toast.LENGTH_SHORT).show();
							// The position indexes the same array given to the adapter, so it
							// always falls within caret_filter.
							spinner_caret = caret_filter[position];
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		Spinner spinner_price = (Spinner) dialog_view
				.findViewById(R.id.spinner2);
		ArrayAdapter<String> a_price = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, price_filter);
		a_price.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Setting the ArrayAdapter data on the Spinner
		spinner_price.setAdapter(a_price);

		spinner_price
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View v,
							int position, long id) {
						Spinner spin = (Spinner) parent;

						if (spin.getId() == R.id.spinner2) {

							Toast.makeText(MainActivity.this,
									"Your choose :" + price_filter[position],
									Toast.LENGTH_SHORT).show();
							// The position indexes price_filter, the array backing this spinner's
							// adapter.
							spinner_prices = price_filter[position];
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		// Setting the positive button and its listener
		Dialog.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						new FilterJSON().execute();

					}
				});

		Dialog.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Do nothing.
					}
				});

		// Showing the alert dialog
		Dialog.show();

	}

	// alert function
	public void showAlert() {
		// Called from doInBackground, so the dialog is built on the UI thread. It is not
		// cancelable, and its only button closes this screen.
		runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						MainActivity.this);
				builder.setTitle("Login Error.");
				builder.setMessage("Product not available in the Invetory.")
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										finish();
									}
								});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	// back key closes this screen
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The screen finishes first, and the event is still passed on to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// The list is emptied when the screen is destroyed; it is unset until the first load
		// starts. A load still running afterwards assigns its own new list.
		if (arraylist != null) arraylist.clear();
		super.onDestroy();
	}

	// DownloadJSON AsyncTask
	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a progressdialog
			mProgressDialog = new ProgressDialog(MainActivity.this);
			// Set progressdialog title
			mProgressDialog.setTitle("Loading Gems Stones");
			// Set progressdialog message
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();
		}

		/**
		 * A new list is created on every run, so onPostExecute shows only this request's result.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			// Create an array
			arraylist = new ArrayList<HashMap<String, String>>();
			// Retrieve JSON Objects from the given URL address
			List<NameValuePair> args2 = new ArrayList<NameValuePair>(5);
			NameValuePair p1 = new BasicNameValuePair("stone", Stone_Name);
			args2.add(p1);

			JSONObject json = JSONfunctions
					.makeHttpRequest(
							"http://gemshop.example/serverfiles/SelectStoneTypeAndroidRequest.php",
							"GET", args2);

			// when parsing JSON stuff, we should probably
			// try to catch any exceptions:
			try {

				// Locate the array name in JSON
				if (json.getInt(TAG_SUCCESS) == 1) {

					// The list is filled only when "success" equals 1. Any other value shows the
					// alert and leaves the list empty.
					jsonarray = json.getJSONArray("product");

					for (int i = 0; i < jsonarray.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						jsonobject = jsonarray.getJSONObject(i);
						// Retrive JSON Objects
						map.put("product_id",
								jsonobject.getString("product_id"));
						map.put("size", jsonobject.getString("size"));
						// The JSON field "caret" is stored under "Weight" and "price" under "MRP",
						// matching the CARET and PRICE constant values.
						map.put("Weight", jsonobject.getString("caret"));
						String urls = jsonobject.getString("url");
						// Only spaces are encoded. For example, "ruby 1.jpg" becomes
						// "ruby%201.jpg", and other characters pass unchanged.
						String url = urls.replaceAll(" ", "%20");
						map.put("url", url);
						map.put("MRP", jsonobject.getString("price"));

						// Set the JSON Objects into the array
						arraylist.add(map);
					}
				} else {
					showAlert();

				}

			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				final String error = "" + e;
				// Toasts must be shown on the UI thread
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(MainActivity.this, error, Toast.LENGTH_SHORT)
								.show();
					}
				});
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Runs on the UI thread after doInBackground and dismisses the progress dialog that
		 * onPreExecute created.
		 */
		@Override
		protected void onPostExecute(Void args) {
			// Locate the grid view
			listview = (GridView) findViewById(R.id.gridView1);
			// Pass the results into ListViewAdapter.java
			adapter = new ListViewAdapter(MainActivity.this, arraylist);
			// Set the adapter to the GridView
			listview.setAdapter(adapter);

			/**
			 * Show the empty message instead of the grid when no data was found.
			 */
			noListTv = (TextView) findViewById(R.id.emptyTv);
			// An empty result hides the grid and shows the empty-list message instead.
			if (arraylist != null && arraylist.size() > 0) {
				noListTv.setVisibility(View.GONE);
				listview.setVisibility(View.VISIBLE);

				listview.setAdapter(adapter);
				// Capture GridView item click
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long rowId) {
						Toast.makeText(MainActivity.this,
								"item click" + position, Toast.LENGTH_SHORT)
								.show();

					}
				});
			} else {
				noListTv.setVisibility(View.VISIBLE);
				listview.setVisibility(View.GONE);
			}
			// Close the progressdialog
			mProgressDialog.dismiss();
		}
	}

	// FilterJSON AsyncTask: loads products within the chosen weight and price ranges
	private class FilterJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a progressdialog
			mProgressDialog = new ProgressDialog(MainActivity.this);
			// Set progressdialog title
			mProgressDialog.setTitle("Loading Gems Stones");
			// Set progressdialog message
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			// Each value must contain '-' so that the split yields two parts. For example, "1-2"
			// gives "1" and "2", and "10-above" gives "10" and "above".
			String[] parts_caret = spinner_caret.split("-");
			String caret_one = parts_caret[0];
			String caret_two = parts_caret[1];

			String[] parts_price = spinner_prices.split("-");
			String price_one = parts_price[0];
			String price_two = parts_price[1];

			// Create an array
			arraylist = new ArrayList<HashMap<String, String>>();
			// Retrieve JSON Objects from the given URL address
			List<NameValuePair> args2 = new ArrayList<NameValuePair>(5);
			NameValuePair p1 = new BasicNameValuePair("stone", Stone_Name);
			// Price bounds go in range1 and range2, and weight bounds in range3 and range4. This
			// mapping is the reverse of the order in which they are split above.
			NameValuePair p2 = new BasicNameValuePair("range1", price_one);
			NameValuePair p3 = new BasicNameValuePair("range2", price_two);
			NameValuePair p4 = new BasicNameValuePair("range3", caret_one);
			NameValuePair p5 = new BasicNameValuePair("range4", caret_two);
			args2.add(p1);
			args2.add(p2);
			args2.add(p3);
			args2.add(p4);
			args2.add(p5);

			JSONObject json = JSONfunctions
					.makeHttpRequest(
							"http://gemshop.example/serverfiles/SelectCaretAndPriceFilterAndroidRequest.php",
							"GET", args2);

			// when parsing JSON stuff, we should probably
			// try to catch any exceptions:
			try {

				// Locate the array name in JSON

				jsonarray = json.getJSONArray("product");

				// Unlike DownloadJSON, "success" is not checked here. If "product" is missing, the
				// JSONException is only logged, the list stays empty, and the empty-list message
				// is shown.
				for (int i = 0; i < jsonarray.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					jsonobject = jsonarray.getJSONObject(i);
					// Retrive JSON Objects
					map.put("product_id", jsonobject.getString("product_id"));
					map.put("size", jsonobject.getString("size"));
					map.put("Weight", jsonobject.getString("caret"));
					String urls = jsonobject.getString("url");
					String url = urls.replaceAll(" ", "%20");
					map.put("url", url);
					// The keys match those written by DownloadJSON, so both tasks produce rows of
					// the same shape for ListViewAdapter.
					map.put("MRP", jsonobject.getString("price"));

					// Set the JSON Objects into the array
					arraylist.add(map);
				}

			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {
			// Locate the grid view
			listview = (GridView) findViewById(R.id.gridView1);
			// Pass the results into ListViewAdapter.java
			adapter = new ListViewAdapter(MainActivity.this, arraylist);
			// Set the adapter to the GridView
			listview.setAdapter(adapter);

			/**
			 * Show the empty message instead of the grid when no data was found.
			 */
			noListTv = (TextView) findViewById(R.id.emptyTv);
			if (arraylist != null && arraylist.size() > 0) {
				noListTv.setVisibility(View.GONE);
				listview.setVisibility(View.VISIBLE);

				listview.setAdapter(adapter);
				// Capture GridView item click
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long rowId) {
						Toast.makeText(MainActivity.this,
								"item click" + position, Toast.LENGTH_SHORT)
								.show();

					}
				});
			} else {
				noListTv.setVisibility(View.VISIBLE);
				listview.setVisibility(View.GONE);
			}
			// Close the progressdialog
			mProgressDialog.dismiss();
		}
	}

}
