/*
 * Covers the stone menu and MainActivity's product grid against the local server: which stone a
 * button loads, logging out, filtering by weight and price and resetting, the cart check boxes and
 * their state, and the detail screen with its picture. The helpers log in fresh for each test,
 * open one stone's grid and read the weight text of each visible cell.
 */
package com.torderix.divyaratna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import daldatix.Menu_Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import zaldalia.GalleryUrlActivity;

/** Stone menu, product grid, filter and reset, cart check boxes, product detail. */
@RunWith(RobolectricTestRunner.class)
public class StoneShopTest {

	@Rule
	public Shop shop = new Shop();

	Menu_Activity menu() throws Exception {
		return Shop.next(Shop.logIn("ramesh", "gem123"), Menu_Activity.class);
	}

	MainActivity grid(int stoneButton) throws Exception {
		Menu_Activity menu = menu();
		menu.findViewById(stoneButton).performClick();
		return Shop.next(menu, MainActivity.class);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The weight of each product the grid shows. */
	static String weights(MainActivity screen) {
		GridView grid = (GridView) screen.findViewById(R.id.gridView1);
		StringBuilder weights = new StringBuilder();
		// The visibility test ends the loop at once when the grid is hidden, so an empty grid
		// gives an empty string.
		for (int i = 0; grid.getVisibility() == View.VISIBLE && i < grid.getChildCount(); i++) {
			weights.append(text(grid.getChildAt(i), R.id.weight)).append(';');
		}
		return weights.toString();
	}

	@Test
	public void stoneButtonOpensTheGridForThatStone() throws Exception {
		Menu_Activity menu = menu();
		menu.findViewById(R.id.bluesapphire).performClick();
		// peekNextStartedActivity leaves the intent in place, so Shop.next can still take it; the
		// Title extra names the stone.
		assertEquals("BLUE SAPPHIRE", shadowOf(menu).peekNextStartedActivity().getStringExtra("Title"));
		MainActivity screen = Shop.next(menu, MainActivity.class);
		assertEquals("Weight=  3.2;Weight=  6.5;", weights(screen));
	}

	@Test
	public void logoutAsksBeforeClosingTheMenu() throws Exception {
		Menu_Activity menu = menu();
		menu.findViewById(R.id.button1).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do You Really Want To Logout.", shadowOf(dialog).getMessage());
		// The negative button only closes the dialog. Back is reported as handled and shows the
		// dialog again, and only the positive button finishes the menu.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Shop.settle();
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Shop.settle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void gridShowsTheProductsWithWeightAndPrice() throws Exception {
		MainActivity screen = grid(R.id.ruby);
		GridView grid = (GridView) screen.findViewById(R.id.gridView1);
		assertEquals(4, grid.getAdapter().getCount());
		assertEquals("Weight=  1.5;Weight=  2.5;Weight=  4.2;Weight=  11;", weights(screen));
		// The fourth cell, at index 3, holds the heaviest and dearest ruby; with products shown,
		// emptyTv is gone.
		assertEquals("MRP=  250000", text(grid.getChildAt(3), R.id.price));
		assertEquals(View.GONE, screen.findViewById(R.id.emptyTv).getVisibility());
	}

	@Test
	public void stoneWithoutProductsShowsTheAlertAndTheEmptyText() throws Exception {
		// Coral has no products, so both the alert and the empty text appear.
		MainActivity screen = grid(R.id.coral);
		assertEquals("Product not available in the Invetory.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyTv).getVisibility());
	}

	/**
	 * Opens the filter dialog from button1 and picks spinner positions. Settling after the
	 * selections lets anything they post run before the positive button applies the filter.
	 */
	void filter(MainActivity screen, int weight, int price) throws Exception {
		screen.findViewById(R.id.button1).performClick();
		Shop.settle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((Spinner) dialog.findViewById(R.id.spinner1)).setSelection(weight);
		((Spinner) dialog.findViewById(R.id.spinner2)).setSelection(price);
		Shop.settle();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Shop.settle();
	}

	@Test
	public void filterByWeightAndPriceThenReset() throws Exception {
		MainActivity screen = grid(R.id.ruby);
		filter(screen, 2, 3); // 2-3 carat, 10000-15000
		assertEquals("Weight=  2.5;", weights(screen));
		filter(screen, 7, 0); // 10-above carat, 0-All
		assertEquals("Weight=  11;", weights(screen));
		// With no match the grid is hidden and the empty text shows; refresh then brings all four
		// rubies back.
		filter(screen, 1, 5); // 1-2 carat, 25000-50000: none
		assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyTv).getVisibility());
		screen.findViewById(R.id.refresh).performClick();
		Shop.settle();
		assertEquals("Weight=  1.5;Weight=  2.5;Weight=  4.2;Weight=  11;", weights(screen));
	}

	@Test
	public void checkBoxAddsToAndRemovesFromTheCart() throws Exception {
		GridView grid = (GridView) grid(R.id.ruby).findViewById(R.id.gridView1);
		// The second cell is RB102; one click puts it into the shared cart and a second click
		// takes it out again.
		View box = grid.getChildAt(1).findViewById(R.id.checkBox1);
		box.performClick();
		assertEquals(1, ListViewAdapter.cartHashList.size());
		assertEquals("RB102", ListViewAdapter.cartHashList.get(0).get("product_id"));
		box.performClick();
		assertEquals(0, ListViewAdapter.cartHashList.size());
	}

	@Test
	public void checkBoxesFollowTheCartWhenItIsEmptiedOrTheGridReloaded() throws Exception {
		MainActivity screen = grid(R.id.ruby);
		GridView grid = (GridView) screen.findViewById(R.id.gridView1);
		grid.getChildAt(1).findViewById(R.id.checkBox1).performClick();
		ListViewAdapter.cartHashList.clear(); // as sending the order does
		// A row built anew by getView reads its check state from the cart list, so it is unchecked
		// once the list is cleared.
		assertFalse(((CheckBox) grid.getAdapter().getView(1, null, grid).findViewById(R.id.checkBox1)).isChecked());
		grid.getChildAt(0).findViewById(R.id.checkBox1).performClick();
		screen.findViewById(R.id.refresh).performClick(); // a new adapter
		Shop.settle();
		// Checked state comes from the shared list, not the adapter, so it survives the new
		// adapter that refresh builds.
		assertTrue(((CheckBox) grid.getChildAt(0).findViewById(R.id.checkBox1)).isChecked());
	}

	@Test
	public void tappingAProductShowsItsDetailAndPicture() throws Exception {
		MainActivity screen = grid(R.id.ruby);
		((GridView) screen.findViewById(R.id.gridView1)).getChildAt(0).performClick();
		assertEquals("http://gemshop.example/serverfiles/images/ruby%201.png",
				shadowOf(screen).peekNextStartedActivity().getStringExtra("flag"));
		GalleryUrlActivity detail = Shop.next(screen, GalleryUrlActivity.class);
		View root = detail.getWindow().getDecorView();
		// The detail texts keep their tab and space prefixes exactly.
		assertEquals("	ITEM CODE=	 RB101", text(root, R.id.item_code));
		assertEquals("	WEIGHT=   1.5", text(root, R.id.caret));
		assertEquals("	PRICE=	 4500", text(root, R.id.price));
		assertEquals("	SIZE=	6x4 mm", text(root, R.id.size));
		GalleryViewPager pager = (GalleryViewPager) detail.findViewById(R.id.viewer);
		assertEquals(1, pager.getAdapter().getCount());
		// A BitmapDrawable shows that the pager's single picture was fetched and decoded by the
		// time Shop.next returned.
		assertTrue(((ImageView) pager.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
	}
}
