/*
 * Checks both login outcomes against the local shop server. The right password starts
 * Menu_Activity and keeps the user name; a wrong one shows the Login Error alert.
 */
package com.torderix.divyaratna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import daldatix.Menu_Activity;
import loginuser.LoginUserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Rule
	public Shop shop = new Shop();

	@Test
	public void rightPasswordOpensTheStoneMenu() throws Exception {
		LoginUserActivity login = Shop.logIn("ramesh", "gem123");
		Shop.next(login, Menu_Activity.class);
		assertEquals("ramesh", LoginUserActivity.UserNameJson);
	}

	@Test
	public void wrongPasswordShowsLoginError() throws Exception {
		LoginUserActivity login = Shop.logIn("ramesh", "wrong");
		assertEquals("Login Error.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertNull(shadowOf(login).getNextStartedActivity());
		// Null holds because the Shop rule clears UserNameJson before each test and a refused
		// login never writes it.
		assertNull(LoginUserActivity.UserNameJson);
	}
}
