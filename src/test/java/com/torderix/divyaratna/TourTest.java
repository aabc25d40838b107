/*
 * Walks the tours from the login screen without logging in. A tour link opens the English or
 * Marathi menu, a stone button opens the stone screen with a number, and the screen's text and
 * colour are checked. About us is reached from the options menu.
 */
package com.torderix.divyaratna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.TextView;

import belmero.Blue_Sapphire;
import belmero.TakeToure_Menu_Activity;
import calnorel.MBlue_Sapphire;
import calnorel.MTakeToure_Menu_Activity;
import daldatix.AboutUs;
import loginuser.LoginUserActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The stone tours in English and Marathi, and About us. */
@RunWith(RobolectricTestRunner.class)
public class TourTest {

	/** From the login screen's tour link, opens one stone and returns its text view. */
	static TextView stone(int link, Class<? extends Activity> tour, int button, Class<? extends Activity> screen,
			int number) throws Exception {
		LoginUserActivity login = Robolectric.buildActivity(LoginUserActivity.class).setup().get();
		login.findViewById(link).performClick();
		Activity menu = Shop.next(login, tour);
		menu.findViewById(button).performClick();
		// The Integer extra numbers the stone, reading 0 if absent: emerald is 4 and pearl is 6.
		assertEquals(number, shadowOf(menu).peekNextStartedActivity().getIntExtra("Integer", 0));
		// On these screens the view under the id webView1 is a TextView.
		return (TextView) Shop.next(menu, screen).findViewById(R.id.webView1);
	}

	@Test
	public void englishTourShowsTheStoneText() throws Exception {
		// The emerald button starts Blue_Sapphire, and that screen's text begins with Emerald, in
		// white.
		TextView text = stone(R.id.tv1, TakeToure_Menu_Activity.class, R.id.emerald, Blue_Sapphire.class, 4);
		assertTrue(text.getText().toString().startsWith("Emerald"));
		assertEquals(Color.WHITE, text.getCurrentTextColor());
	}

	@Test
	public void marathiTourShowsTheStoneTextReadable() throws Exception {
		TextView text = stone(R.id.tv2, MTakeToure_Menu_Activity.class, R.id.pearl, MBlue_Sapphire.class, 6);
		// The Marathi screen begins with the pearl's Marathi name and uses black text.
		assertTrue(text.getText().toString().startsWith("मोती"));
		assertEquals(Color.BLACK, text.getCurrentTextColor());
	}

	@Test
	public void aboutUsShowsTheBundledPage() throws Exception {
		LoginUserActivity login = Robolectric.buildActivity(LoginUserActivity.class).setup().get();
		// clickMenuItem goes through onOptionsItemSelected, which starts AboutUs for about_us.
		shadowOf(login).clickMenuItem(R.id.about_us);
		AboutUs about = Shop.next(login, AboutUs.class);
		WebView page = (WebView) about.findViewById(R.id.webaboutus);
		assertEquals("file:///android_asset/aboutus.html", shadowOf(page).getLastLoadedUrl());
		// The asset is read directly to check the bundled page itself, since the WebView check
		// covers only the URL that was loaded.
		try (InputStream asset = about.getAssets().open("aboutus.html")) {
			assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("About Us"));
		}
	}
}
