/*
 * A screen of three spinners and a search button; a click starts Reatailers_address_List with the
 * text of each spinner's selected item as a string extra.
 */
package daldatix;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.torderix.divyaratna.R;

/**
 * Picks the state, city and area whose retailers Reatailers_address_List shows.
 */
public class Retailers_Filter extends Activity {

	Spinner state, city, area;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.retailer_filter);
		ActionBar actionbar = getActionBar();
		actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7EB7D6")));

		state = (Spinner) findViewById(R.id.spinner1);
		city = (Spinner) findViewById(R.id.spinner2);
		area = (Spinner) findViewById(R.id.spinner3);

		Button search = (Button) findViewById(R.id.button1);
		// The spinners are read when the button is pressed, not when they change, so the extras
		// hold whatever is selected at that moment.
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Retailers_Filter.this, Reatailers_address_List.class);
				// Each extra is the toString of the selected adapter item, under the keys
				// state_name, city_name and area_name.
				i.putExtra("state_name", state.getSelectedItem().toString());
				i.putExtra("city_name", city.getSelectedItem().toString());
				i.putExtra("area_name", area.getSelectedItem().toString());
				startActivity(i);
			}
		});
	}
}
