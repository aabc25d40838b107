package com.torderix.divyaratna;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import daldatix.Menu_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loginuser.LoginUserActivity;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the items checked in the product list, fetches the logged-in user's retailer details, and
 * sends both as a plain-text purchase order through a send intent.
 */
public class Cart_Activity extends Activity {

	// Declare Variables
	static StringBuilder body = null;

	ListView list;
	ListViewAdapterForCart adapter;
	ProgressDialog mProgressDialog;
	ArrayList<HashMap<String, String>> arraylist;
	JSONObject jsonobject;
	JSONArray jsonarray;
	String Stone_Name, Retailer, Business_Name, Delivery_Address, Contact_NO;
	ArrayList<HashMap<String, String>> ArraylistRetailers;
	private TextView noListTv;
	String userName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_main);

		// userName must be set before DownloadJSON starts, because doInBackground sends it as the
		// "u" request parameter.
		userName = LoginUserActivity.UserNameJson;
		ActionBar bar = getActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7EB7D6")));
		// Execute DownloadJSON AsyncTask
		new DownloadJSON().execute();

		// Items selected for the cart in the product list
		arraylist = ListViewAdapter.cartHashList;
		ViewGroup actionBarLayout = (ViewGroup) getLayoutInflater().inflate(
				R.layout.action_bar_cart, null);

		// Set options to display a custom view on the ActionBar.
		bar.setDisplayShowHomeEnabled(false);
		bar.setDisplayShowTitleEnabled(false);
		bar.setDisplayShowCustomEnabled(true);
		bar.setCustomView(actionBarLayout);
		// override OnClickListener for the Button
		Button actionBarSend = (Button) findViewById(R.id.button1);
		actionBarSend.setText("Send");
		actionBarSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The retailer details were fetched in onCreate; a fetch started here would reset
				// them while the order is being written.
				// calling the function to send email
				sendEmail();
			}
		});

		Button actButtonback = (Button) findViewById(R.id.button2);
		actButtonback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	/**
	 * Body layout: greeting, then one block per retailer map, then one block per cart item, then
	 * the sign-off. Each entry is written as a "key=value" line, with a blank line between blocks.
	 * HashMap iteration order is unspecified, so key order inside a block can vary.
	 */
	protected void sendEmail() {

		body = new StringBuilder();
		body.append("Hi,");
		// Retailer holds the retailer_name from the last element DownloadJSON parsed. It is null
		// if no fetch has filled it yet.
		body.append("\n\nThis is a Purchase Order from,"+Retailer);
		body.append("\n\n");
		for (HashMap<String, String> map : ArraylistRetailers) {
			for (Map.Entry<String, String> mapEntry : map.entrySet()) {
				String key = mapEntry.getKey();
				String value = mapEntry.getValue();
				body.append(key);
				body.append("=" + value);
				body.append("\n");
			}
			body.append("\n\n");
		}
		for (HashMap<String, String> map : arraylist) {
			for (Map.Entry<String, String> mapEntry : map.entrySet()) {
				String key = mapEntry.getKey();
				String value = mapEntry.getValue();
				body.append(key);
				body.append("=" + value);

				body.append("\n");
			}
			body.append("\n\n");
		}
		body.append("\n\n       Thankyou & Regards");
		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "orders@store.example" });
			i.putExtra(Intent.EXTRA_SUBJECT, "New Purchase Order Request From:"+Retailer);
			i.putExtra(Intent.EXTRA_TEXT, body.toString());
			// Request code 1 lets onActivityResult recognise the return from the send screen.
			startActivityForResult(i, 1);
			// Clearing arraylist empties ListViewAdapter.cartHashList itself, so the cart is empty
			// after an order is handed off, and kept when it could not be.
			arraylist.clear();
			 
		} catch (Exception e) {
			Log.e("SendMail", e.getMessage(), e);
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
 	       // Any result code, whether sent or cancelled, leads back to the menu, which onDestroy opens.
 	       if (requestCode==1){
 	           finish();
 	       }
 	        super.onActivityResult(requestCode, resultCode, data);
 	}

	private void redirect_menuactivity() {
		Intent intent=new Intent(this,Menu_Activity.class);

		// If Menu_Activity is already in the task, CLEAR_TOP finishes the activities above it
		// instead of stacking a second copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}


	@Override
	protected void onResume() {
		list = (ListView) findViewById(R.id.listview);
		
		// The adapter is rebuilt on every resume so the list reflects the current cart contents. A
		// null or empty cart shows emptyTv instead.
		adapter = new ListViewAdapterForCart(this, arraylist);
		noListTv = (TextView) findViewById(R.id.emptyTv);
		if (arraylist != null && arraylist.size() > 0) {
			noListTv.setVisibility(View.GONE);
			list.setVisibility(View.VISIBLE);
			list.setAdapter(adapter);
			// Capture ListView item click
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long rowId) {
					Toast.makeText(Cart_Activity.this, "item click" + position,
							Toast.LENGTH_SHORT).show();
				}
			});
		} else {
			noListTv.setVisibility(View.VISIBLE);
			list.setVisibility(View.GONE);
		}
		super.onResume();
	}

	// For Handling the Hardware back button
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// finish() runs and the key is still passed to super, so normal back handling also
			// happens.
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Leaving the cart (Back, finish()) always opens the menu; a rotation does not.
		if (isFinishing()) redirect_menuactivity();
		super.onDestroy();
	}

	// Async class that retrieves the retailer details as JSON
	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			// Create a progressdialog
			mProgressDialog = new ProgressDialog(Cart_Activity.this);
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
			// Each run starts with a fresh list, so running the task twice does not append
			// duplicate retailer blocks.
			ArraylistRetailers = new ArrayList<HashMap<String, String>>();
			List<NameValuePair> params1 = new ArrayList<NameValuePair>(5);
			params1.add(new BasicNameValuePair("u", userName));

			// getting JSON string from URL
			JSONObject json = JSONfunctions.makeHttpRequest(
					"http://shop.example/serverfiles/SelectRetailerAndroidRequest.php", "GET", params1);

			try {
				// Without a "retailer" key the list stays empty, and the order has no retailer
				// block.
				if (json.has("retailer")) {
					jsonarray = json.getJSONArray("retailer");
					for (int i = 0; i < jsonarray.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						jsonobject = jsonarray.getJSONObject(i);
						map.put("Mobile Number",
								jsonobject.getString("mobile_number"));
						map.put("Retailer Name",
								jsonobject.getString("retailer_name"));
						map.put("Business Name",
								jsonobject.getString("business_name"));
						// Overwritten on each pass, so only the last retailer's name reaches the
						// subject and greeting.
						Retailer = jsonobject.getString("retailer_name");
						map.put("Delivery Address",
								jsonobject.getString("delivery_address"));

						ArraylistRetailers.add(map);

					}

				} else {
					return null;

				}

			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {

			// Close the progressdialog
			mProgressDialog.dismiss();
		}

	}
}
