/*
 * before and after bracket each test with a fresh server and reset statics. logIn and next both
 * end in settle, so callers get screens whose loads are done.
 */
package com.torderix.divyaratna;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import loginuser.LoginUserActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import shopserver.ShopServer;

/**
 * Test helper: as a rule, the shop server stand-in behind the proxy setting with nobody logged in
 * and an empty cart; log-in, following the app from screen to screen, and waiting for AsyncTasks.
 */
public final class Shop extends ExternalResource {

	HttpServer server;

	/** Starts the stand-in on a free port and points every http:// request at it. */
	@Override
	public void before() throws Exception {
		// Port 0 lets the system pick a free port.
		server = ShopServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		// These statics outlive any one screen, so each test starts logged out with an empty cart.
		LoginUserActivity.UserNameJson = null;
		ListViewAdapter.cartHashList.clear();
	}

	@Override
	public void after() {
		server.stop(0);
	}

	/** Runs the main looper until the AsyncTasks, and those their results start, are done. */
	public static void settle() throws Exception {
		// Four rounds let results start further work: a task's onPostExecute can start a screen or
		// another task that needs a round of its own.
		for (int i = 0; i < 4; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			FutureTask<Void> done = new FutureTask<Void>(() -> null);
			// SERIAL_EXECUTOR runs one task at a time in order, so this empty marker finishes only
			// after the tasks queued before it. get waits at most 20 seconds and then throws
			// TimeoutException.
			AsyncTask.SERIAL_EXECUTOR.execute(done);
			done.get(20, TimeUnit.SECONDS);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Opens the launcher and logs in; returns the login screen. */
	public static LoginUserActivity logIn(String user, String password) throws Exception {
		LoginUserActivity login = Robolectric.buildActivity(LoginUserActivity.class).setup().get();
		((EditText) login.findViewById(R.id.username)).setText(user);
		((EditText) login.findViewById(R.id.password)).setText(password);
		login.findViewById(R.id.Button01).performClick();
		settle();
		return login;
	}

	/** Opens the screen that the given one started, as the app would, and lets its loads finish. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
		// getNextStartedActivity removes the intent it returns, and a wrong class fails the
		// assertion. Building the screen with that intent passes its extras on.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		T screen = (T) Robolectric.buildActivity(expected, intent).setup().get();
		settle();
		return screen;
	}
}
