/*
 * Reads the user name and password on the UI thread and sends them as parameters u and p through
 * JSONfunctions on a LoginUser task while a progress dialog shows. The task then either starts
 * Menu_Activity or shows the login error alert. Two text links open the English and Marathi tour
 * menus, and the options menu opens AboutUs, all without a login.
 */
package loginuser;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import belmero.TakeToure_Menu_Activity;
import calnorel.MTakeToure_Menu_Activity;

import com.torderix.divyaratna.JSONfunctions;
import com.torderix.divyaratna.R;

import daldatix.AboutUs;
import daldatix.Menu_Activity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login screen and launcher. The shop server checks the user name and password; on success the
 * user name is kept in UserNameJson, which Cart_Activity reads, and the stone menu opens above
 * this screen.
 */
public class LoginUserActivity extends Activity {

	private static final String TAG_SUCCESS = "success";

	/**
	 * Shared across screens as a static and written only after a successful reply, so a refused
	 * login leaves any earlier value in place.
	 */
	public static String UserNameJson;

	EditText userName, password;
	ProgressDialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_user_xml);
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7EB7D6")));

		userName = (EditText) findViewById(R.id.username);
		password = (EditText) findViewById(R.id.password);

		Button login = (Button) findViewById(R.id.Button01);
		login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The texts are read here on the UI thread and passed as args[0] and args[1],
				// because doInBackground runs on a worker thread.
				new LoginUser().execute(userName.getText().toString(),
						password.getText().toString());
			}
		});

		TextView tour = (TextView) findViewById(R.id.tv1);
		tour.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginUserActivity.this, TakeToure_Menu_Activity.class));
			}
		});

		TextView marathiTour = (TextView) findViewById(R.id.tv2);
		marathiTour.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginUserActivity.this, MTakeToure_Menu_Activity.class));
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated menu, with its about_us item, be shown.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.about_us) {
			startActivity(new Intent(this, AboutUs.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	// alert shown when the server refuses the user name and password
	public void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Login Error.");
		builder.setMessage("User name or password is wrong.")
				.setCancelable(false)
				.setPositiveButton("OK", null);
		builder.create().show();
	}

	// LoginUser AsyncTask: sends the user name and password to the shop server
	private class LoginUser extends AsyncTask<String, Void, Boolean> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is kept in a field so that onPostExecute can dismiss it on the UI thread.
			mProgressDialog = new ProgressDialog(LoginUserActivity.this);
			mProgressDialog.setTitle("Login");
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.show();
		}

		@Override
		protected Boolean doInBackground(String... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>(2);
			params.add(new BasicNameValuePair("u", args[0]));
			params.add(new BasicNameValuePair("p", args[1]));

			JSONObject json = JSONfunctions.makeHttpRequest(
					"http://shop.example/serverfiles/LoginUserAndroidRequest.php", "GET", params);
			try {
				// An answer with success 1 and a username logs in. A failed request gives an empty
				// JSONObject, so getInt throws JSONException and the result is false. A success of
				// 1 without a username also throws, at getString, and gives false.
				if (json.getInt(TAG_SUCCESS) == 1) {
					UserNameJson = json.getString("username");
					return true;
				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean success) {
			// The dialog is dismissed before either branch runs, so it never stays over the next
			// screen or the alert.
			mProgressDialog.dismiss();
			if (success) {
				// The login screen is not finished, so it stays under the menu in the back stack.
				startActivity(new Intent(LoginUserActivity.this, Menu_Activity.class));
			} else {
				showAlert();
			}
		}
	}
}
