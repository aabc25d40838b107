/*
 * Menu screen that launches MBlue_Sapphire for a chosen stone or opens the retailer filter.
 * onCreate loads its layout, shows the normal view and tints the action bar, with no custom back
 * button. Each stone handler puts a number from 1 to 9 under "Integer" in one shared bundle, adds
 * it to a new intent, starts the page and shows a toast.
 */
package calnorel;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.torderix.divyaratna.R;

import daldatix.Retailers_Filter;

public class MTakeToure_Menu_Activity extends Activity {
	/**
	 * Shared by all stone handlers; each one overwrites the "Integer" value before the bundle is
	 * copied into its intent.
	 */
	Bundle intBundle;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.marathi_menu_taketour);
		
		View normal = findViewById(R.id.normal);

		
		intBundle=new Bundle();
		
		// The normal view is made visible here in code, whatever visibility the layout sets.
		normal.setVisibility(View.VISIBLE);
		
	   ActionBar actionBar = getActionBar();

		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7EB7D6")));
		
		
		
	}
	
	/**
	 * Public void with one View argument so a layout onClick attribute can call it; 1 picks case 1
	 * in MBlue_Sapphire.readTxt.
	 */
	public void catseye(View view)
	{
		Intent i=new Intent(MTakeToure_Menu_Activity.this,MBlue_Sapphire.class);
		intBundle.putInt("Integer", 1);
		i.putExtras(intBundle);
		startActivity(i);
		// The toast runs after startActivity and shows over the opening page.
		Toast.makeText(this, "catseye", Toast.LENGTH_SHORT).show();
	}
public void coral(View view)
{
	Intent i=new Intent(MTakeToure_Menu_Activity.this,MBlue_Sapphire.class);
	intBundle.putInt("Integer", 2);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "coral", Toast.LENGTH_SHORT).show();
}
public void dimond(View view)
{
	Intent i=new Intent(MTakeToure_Menu_Activity.this,MBlue_Sapphire.class);
	intBundle.putInt("Integer", 3);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "dimond", Toast.LENGTH_SHORT).show();
}
public void emerald(View view)
{
	Intent i=new Intent(MTakeToure_Menu_Activity.this,MBlue_Sapphire.class);
	intBundle.putInt("Integer", 4);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "emerald", Toast.LENGTH_SHORT).show();
}
/**
 * 5 maps to mhessonite on the gomedbg background, with white text.
 */
public void hissonite(View view)
{
	Intent i=new Intent(MTakeToure_Menu_Activity.this,MBlue_Sapphire.class);
	intBundle.putInt("Integer", 5);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "hissonite", Toast.LENGTH_SHORT).show();
}
public void pearl(View view)
{
	Intent i=new Intent(MTakeToure_Menu_Activity.this,MBlue_Sapphire.class);
	intBundle.putInt("Integer", 6);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "pearl", Toast.LENGTH_SHORT).show();
}
public void ruby(View view)
{
	Intent i=new Intent(MTakeToure_Menu_Activity.this,MBlue_Sapphire.class);
	intBundle.putInt("Integer", 7);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "ruby", Toast.LENGTH_SHORT).show();
}
public void bluesapphire(View view)
{
	Intent i=new Intent(MTakeToure_Menu_Activity.this,MBlue_Sapphire.class);
	intBundle.putInt("Integer", 8);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "bluesapphire", Toast.LENGTH_SHORT).show();
}
/**
 * 9 is the last case readTxt handles: myellowsaphier on yellowbg with black text.
 */
public void yellowsapphire(View view)
{
	Intent i=new Intent(MTakeToure_Menu_Activity.this,MBlue_Sapphire.class);
	intBundle.putInt("Integer", 9);
	i.putExtras(intBundle);
	startActivity(i);
	Toast.makeText(this, "yellowsapphire", Toast.LENGTH_SHORT).show();
}
/**
 * Opens the same Retailers_Filter screen as the other menu, without any extras.
 */
public void retailersFilter(View view)
{
	Intent i=new Intent(MTakeToure_Menu_Activity.this,Retailers_Filter.class);
	startActivity(i);
}
}
