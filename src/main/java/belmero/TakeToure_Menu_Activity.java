/*
 * Menu screen that opens the stone text page or the retailer filter. onCreate shows the normal
 * view, tints the action bar and replaces its home icon and title with an inflated layout that
 * holds a back button. Each stone handler writes a number from 1 to 9 into the shared bundle under
 * "Integer", adds the bundle to an intent for Blue_Sapphire, starts it and shows a short toast
 * with the stone's name.
 */
package belmero;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.torderix.divyaratna.R;

import daldatix.Retailers_Filter;

public class TakeToure_Menu_Activity extends Activity {
	/**
	 * Reused by every stone handler; each call overwrites the single "Integer" entry before adding
	 * it to a new intent.
	 */
	Bundle intBundle;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_activity_taketour);
		
		View normal = findViewById(R.id.normal);
		
		intBundle=new Bundle();
		
		normal.setVisibility(View.VISIBLE);
		
	   ActionBar actionBar = getActionBar();

		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7EB7D6")));
		
		// Inflated with a null parent, so the view belongs to nothing until setCustomView attaches
		// it to the action bar.
		ViewGroup actionBarLayout =(ViewGroup) getLayoutInflater().
			    inflate(R.layout.back_button,
			            null);

			// Home and title are hidden so the custom view is the only content in the bar.
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowCustomEnabled(true);

			actionBar.setCustomView(actionBarLayout);
			
					// Back button in the custom action bar closes this screen
					Button back=(Button) findViewById(R.id.button1);
					
					

					// button1 can only be found after setCustomView has attached the inflated
					// layout, so this lookup and listener must stay after that call; finish
					// returns to the screen that started this one.
					back.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							
							finish();
						}
					});
						
		
		
	}
	
	/**
	 * Public with one View parameter, the shape a layout's onClick attribute calls; the value 1
	 * selects case 1 in Blue_Sapphire.readTxt.
	 */
	public void catseye(View view)
	{
		Intent i=new Intent(TakeToure_Menu_Activity.this,Blue_Sapphire.class);
		intBundle.putInt("Integer", 1);
		i.putExtras(intBundle);
		startActivity(i);
		// The toast is shown after startActivity, so it appears over the page as it opens.
		Toast.makeText(this, "catseye", Toast.LENGTH_SHORT).show();
	}
public void coral(View view)
{
	Intent i=new Intent(TakeToure_Menu_Activity.this,Blue_Sapphire.class);
	intBundle.putInt("Integer", 2);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "coral", Toast.LENGTH_SHORT).show();
}
/**
 * 3 makes Blue_Sapphire open the diamond text with black text on diamondbg.
 */
public void dimond(View view)
{
	Intent i=new Intent(TakeToure_Menu_Activity.this,Blue_Sapphire.class);
	intBundle.putInt("Integer", 3);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "dimond", Toast.LENGTH_SHORT).show();
}
public void emerald(View view)
{
	Intent i=new Intent(TakeToure_Menu_Activity.this,Blue_Sapphire.class);
	intBundle.putInt("Integer", 4);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "emerald", Toast.LENGTH_SHORT).show();
}
/**
 * 5 maps in readTxt to the hessonite resource on the gomedbg background.
 */
public void hissonite(View view)
{
	Intent i=new Intent(TakeToure_Menu_Activity.this,Blue_Sapphire.class);
	intBundle.putInt("Integer", 5);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "hissonite", Toast.LENGTH_SHORT).show();
}
public void pearl(View view)
{
	Intent i=new Intent(TakeToure_Menu_Activity.this,Blue_Sapphire.class);
	intBundle.putInt("Integer", 6);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "pearl", Toast.LENGTH_SHORT).show();
}
public void ruby(View view)
{
	Intent i=new Intent(TakeToure_Menu_Activity.this,Blue_Sapphire.class);
	intBundle.putInt("Integer", 7);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "ruby", Toast.LENGTH_SHORT).show();
}
public void bluesapphire(View view)
{
	Intent i=new Intent(TakeToure_Menu_Activity.this,Blue_Sapphire.class);
	intBundle.putInt("Integer", 8);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "bluesapphire", Toast.LENGTH_SHORT).show();
}
/**
 * 9 is the highest number readTxt handles.
 */
public void yellowsapphire(View view)
{
	Intent i=new Intent(TakeToure_Menu_Activity.this,Blue_Sapphire.class);
	intBundle.putInt("Integer", 9);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "yellowsapphire", Toast.LENGTH_SHORT).show();
}
/**
 * Starts Retailers_Filter without extras, so no stone number is passed on.
 */
public void retailersFilter(View view)
{
	Intent i=new Intent(TakeToure_Menu_Activity.this,Retailers_Filter.class);
	startActivity(i);
}
}
