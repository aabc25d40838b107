/*
 * Shows a fixed about page: it sets the aboutus layout, gives the action bar a fixed color and
 * loads a bundled HTML file into the WebView.
 */
package daldatix;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderix.divyaratna.R;

import java.io.InputStream;

public class AboutUs extends Activity {
	private InputStream inputStream;
	LinearLayout layout;
	TextView tv;
	private int stone_type;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
		ActionBar actionbar=getActionBar();
		actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7EB7D6")));
		WebView webview=(WebView)findViewById(R.id.webaboutus);
		webview.loadUrl("file:///android_asset/aboutus.html");
		
	}

}
