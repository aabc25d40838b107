/*
 * Starts the local shop server and brings the login screen through its create, start and resume
 * steps under Robolectric. It then prints the screen's title, the proxy host and port in use, and
 * the texts and input hints found in its view tree.
 */
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torderix.divyaratna.Shop;

import loginuser.LoginUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the shop server stand-in behind the proxy setting, and the launcher under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Shop shop = new Shop();
		shop.before();
		LoginUserActivity login = Robolectric.buildActivity(LoginUserActivity.class).setup().get();
		System.out.println("Login screen of " + login.getTitle() + " (shop server stand-in at "
				+ System.getProperty("http.proxyHost") + ":" + System.getProperty("http.proxyPort") + "):");
		print(login.getWindow().getDecorView());
		shop.after();
	}

	static void print(View view) {
		// EditText is tested before TextView because it is a subclass of TextView. For an EditText
		// the hint is printed rather than the text, and hidden TextViews are skipped.
		if (view instanceof EditText) {
			System.out.println("  [" + ((EditText) view).getHint() + "]");
		} else if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
