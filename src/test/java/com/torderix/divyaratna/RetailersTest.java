/*
 * Follows the stone menu's map button to Retailers_Filter, sets the city and area spinners by
 * position and searches. It then checks the retailer list and the navigation intent that a tapped
 * row starts.
 */
package com.torderix.divyaratna;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import daldatix.Menu_Activity;
import daldatix.Reatailers_address_List;
import daldatix.Retailers_Filter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Find retailers by state, city and area, and navigate to the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class RetailersTest {

	@Rule
	public Shop shop = new Shop();

	/** From the stone menu, picks a city and an area and lists the retailers there. */
	ListView retailers(int city, int area) throws Exception {
		Menu_Activity menu = Shop.next(Shop.logIn("ramesh", "gem123"), Menu_Activity.class);
		menu.findViewById(R.id.map).performClick();
		Retailers_Filter filter = Shop.next(menu, Retailers_Filter.class);
		((Spinner) filter.findViewById(R.id.spinner2)).setSelection(city);
		((Spinner) filter.findViewById(R.id.spinner3)).setSelection(area);
		filter.findViewById(R.id.button1).performClick();
		// Shop.next also waits for the list screen's loads to finish, so the adapter is filled
		// when the list is returned.
		return Shop.next(filter, Reatailers_address_List.class).getListView();
	}

	@Test
	public void listsTheRetailersOfThePlaceAndNavigatesToTheOneTapped() throws Exception {
		ListView list = retailers(0, 0); // Pune, Shivaji Nagar
		assertEquals(2, list.getAdapter().getCount());
		StringBuilder shown = new StringBuilder();
		for (int id : new int[] { R.id.retails_name, R.id.business_name, R.id.mobile_no, R.id.delivery_address,
				R.id.landline_number, R.id.email_address, R.id.longitude, R.id.latitude }) {
			// The second row's eight text views are joined with '|' in the order of the id array.
			shown.append(((TextView) list.getChildAt(1).findViewById(id)).getText()).append('|');
		}
		assertEquals("Sunita Joshi|Joshi Jewellers|9800000002|4 FC Road, Pune|02024400002|"
				+ "sunita@joshijewellers.example|73.8412|18.5236|", shown.toString());
		// The list's context is the list screen itself, whose started intents are read next.
		Reatailers_address_List screen = (Reatailers_address_List) list.getContext();
		list.performItemClick(list.getChildAt(0), 0, 0);
		// The navigation query puts latitude before longitude. The second row shows longitude
		// 73.8412 and latitude 18.5236, and its intent carries q=18.5236,73.8412.
		assertEquals("google.navigation:q=18.5308,73.8474", shadowOf(screen).getNextStartedActivity().getDataString());
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent navigate = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, navigate.getAction());
		assertEquals("google.navigation:q=18.5236,73.8412", navigate.getDataString());
	}

	@Test
	public void placeWithoutRetailersListsNothing() throws Exception {
		// An area with no retailers in that city still opens the list screen, with an empty
		// adapter.
		assertEquals(0, retailers(1, 0).getAdapter().getCount()); // Mumbai, Shivaji Nagar
	}
}
