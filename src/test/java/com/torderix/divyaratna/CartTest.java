/*
 * Drives the cart through the real screens: log in, check the first two rubies in the grid and
 * open the cart. The tests then check its rows, deleting a row, sending the order by a share
 * intent and what follows the send result. Every test starts from the Shop rule's reset state, so
 * the cart and the user name are empty unless a test fills them.
 */
package com.torderix.divyaratna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import daldatix.Menu_Activity;
import loginuser.LoginUserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The cart list, deleting a row, and the purchase order. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

	@Rule
	public Shop shop = new Shop();

	/** Logs in, checks the first two rubies and opens the cart from the grid. */
	Cart_Activity cartWithTwoRubies() throws Exception {
		Menu_Activity menu = Shop.next(Shop.logIn("ramesh", "gem123"), Menu_Activity.class);
		menu.findViewById(R.id.ruby).performClick();
		MainActivity screen = Shop.next(menu, MainActivity.class);
		GridView grid = (GridView) screen.findViewById(R.id.gridView1);
		// Clicking a row's check box adds that product to the shared cartHashList, so the cart
		// opens with two rows, RB101 and RB102.
		grid.getChildAt(0).findViewById(R.id.checkBox1).performClick();
		grid.getChildAt(1).findViewById(R.id.checkBox1).performClick();
		screen.findViewById(R.id.button2).performClick();
		return Shop.next(screen, Cart_Activity.class);
	}

	/**
	 * Joins the four TextViews of one visible row in the order of the id array, each followed by
	 * '|', as in RB101|1.5|6x4 mm|4500|.
	 */
	static String row(ListView list, int position) {
		View row = list.getChildAt(position);
		StringBuilder s = new StringBuilder();
		for (int id : new int[] { R.id.Diamon_Id_Text, R.id.Diamond_caret_text, R.id.Diamond_size_Text, R.id.Diamond_Price_Text }) {
			s.append(((TextView) row.findViewById(id)).getText()).append('|');
		}
		return s.toString();
	}

	@Test
	public void cartListsItsItemsAndDeletesARow() throws Exception {
		Cart_Activity cart = cartWithTwoRubies();
		ListView list = (ListView) cart.findViewById(R.id.listview);
		assertEquals("RB101|1.5|6x4 mm|4500|", row(list, 0));
		assertEquals("RB102|2.5|7x5 mm|12000|", row(list, 1));
		list.getChildAt(0).findViewById(R.id.imageButton1).performClick();
		// Deleting works through the shared list; after settling, one entry remains and the former
		// second row moves to position 0.
		Shop.settle();
		assertEquals(1, ListViewAdapter.cartHashList.size());
		assertEquals("RB102|2.5|7x5 mm|12000|", row(list, 0));
	}

	@Test
	public void emptyCartShowsTheEmptyText() throws Exception {
		// Opened directly with the rule's empty cart, the screen shows emptyTv and hides the list.
		Cart_Activity cart = Robolectric.buildActivity(Cart_Activity.class).setup().get();
		Shop.settle();
		assertEquals(View.VISIBLE, cart.findViewById(R.id.emptyTv).getVisibility());
		assertEquals(View.GONE, cart.findViewById(R.id.listview).getVisibility());
	}

	@Test
	public void sendHandsOnThePurchaseOrderAndEmptiesTheCart() throws Exception {
		Cart_Activity cart = cartWithTwoRubies();
		cart.findViewById(R.id.button1).performClick();
		Shop.settle();
		// The send button starts an ACTION_SEND intent for a result. Its body holds one key=value
		// line per detail, including both product ids, and the shared cart is emptied once the
		// order is sent.
		Intent send = shadowOf(cart).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("New Purchase Order Request From:Ramesh Patil", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String body = send.getStringExtra(Intent.EXTRA_TEXT);
		for (String line : new String[] { "Business Name=Patil Gems", "Mobile Number=9800000001",
				"Delivery Address=12 Laxmi Road, Pune", "product_id=RB101", "product_id=RB102", "MRP=12000" }) {
			assertTrue(line, body.contains(line));
		}
		assertTrue(ListViewAdapter.cartHashList.isEmpty());
	}

	@Test
	public void theMenuOpensOnceAfterSendingAndNotOnRotation() throws Exception {
		ActivityController<Cart_Activity> cart = Robolectric.buildActivity(Cart_Activity.class).setup();
		Shop.settle();
		// recreate acts as a rotation, and no screen may start then. Only a RESULT_OK from the
		// send finishes the cart, and its destruction starts Menu_Activity exactly once, so the
		// second lookup is null.
		cart.recreate();
		Shop.settle();
		assertNull(shadowOf(cart.get()).getNextStartedActivity());
		cart.get().findViewById(R.id.button1).performClick();
		Intent send = shadowOf(cart.get()).getNextStartedActivity();
		shadowOf(cart.get()).receiveResult(send, Activity.RESULT_OK, null);
		assertTrue(cart.get().isFinishing());
		cart.pause().stop().destroy();
		assertEquals(Menu_Activity.class.getName(), shadowOf(cart.get()).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(cart.get()).getNextStartedActivity());
	}

	@Test
	public void unknownUserStillSendsWithoutRetailerBlock() throws Exception {
		LoginUserActivity.UserNameJson = "nobody";
		// Map.of gives an immutable map, so it is copied into a HashMap before it goes into the
		// cart. The user name matches no retailer, yet the body still lists the product, just
		// without a Retailer Name line.
		ListViewAdapter.cartHashList.add(new java.util.HashMap<String, String>(java.util.Map.of("product_id", "RB104")));
		Cart_Activity cart = Robolectric.buildActivity(Cart_Activity.class).setup().get();
		Shop.settle();
		cart.findViewById(R.id.button1).performClick();
		Shop.settle();
		String body = shadowOf(cart).getNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(body.contains("product_id=RB104"));
		assertFalse(body.contains("Retailer Name="));
	}
}
