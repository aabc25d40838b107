/*
 * Acts as the main menu. Each stone button opens MainActivity with its own label in the "Title"
 * extra and shows that label in a toast, and one more button opens the retailer filter screen. The
 * action bar gets a fixed color and a custom view inflated from back_button in place of the home
 * icon and title. The button1 click and the hardware back key both lead to one confirmation
 * dialog. Confirm finishes the activity and Not Now leaves it open.
 */
package daldatix;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.torderix.divyaratna.MainActivity;
import com.torderix.divyaratna.R;

public class Menu_Activity extends Activity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_activity);
		// setVisibility here overrides whatever visibility the layout XML gives the view with id
		// normal.
		View normal=findViewById(R.id.normal);
		normal.setVisibility(View.VISIBLE);
		
		ActionBar actionbar=getActionBar();
		actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7EB7D6")));
		ViewGroup actionbarcustomview=(ViewGroup)getLayoutInflater().inflate(R.layout.back_button, null);
		// The custom view only appears because home and title are hidden and custom display is
		// turned on; without setDisplayShowCustomEnabled(true), setCustomView shows nothing.
		actionbar.setDisplayShowHomeEnabled(false);
		actionbar.setDisplayShowTitleEnabled(false);
		actionbar.setDisplayShowCustomEnabled(true);
		actionbar.setCustomView(actionbarcustomview);
		// Despite the variable name, this button only opens the confirmation dialog; nothing more
		// than finishing this activity happens, and only on Confirm.
		Button actionbarlogout=(Button)findViewById(R.id.button1);
		 actionbarlogout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) 
             {
            	 
           	 redirect_login();
            
             }
         });
	}
	protected void redirect_login() {
	     showAlert();
	}
	
	/**
	 * Each stone handler has the public void (View) shape Android requires for methods named in an
	 * XML onClick attribute. Only the text differs: for example, pearl sends "MOTI KC" and
	 * hissonite sends "GOMED HESSONITE", and the toast repeats it.
	 */
	public void catseye(View v1)
	{
		 Intent i=new Intent(this,MainActivity.class);
		 i.putExtra("Title", "CATS EYE");
		 startActivity(i);
		 
		   
		 Toast.makeText(this,"CATS EYE", Toast.LENGTH_SHORT).show();
	}
	public void coral(View v1)
	{
		 Intent i=new Intent(this,MainActivity.class); 
		 i.putExtra("Title", "CORAL");
		 startActivity(i);
		 
		   
		 Toast.makeText(this,"CORAL", Toast.LENGTH_SHORT).show();
	}
	
	public void dimond(View v1)
	{
		 Intent i=new Intent(this,MainActivity.class);  
		  i.putExtra("Title", "DIAMOND");
		 startActivity(i);
		 Toast.makeText(this,"DIAMOND", Toast.LENGTH_SHORT).show();
	}
	
	public void emerald(View v1)
	{
		 Intent i=new Intent(this,MainActivity.class);  
		  i.putExtra("Title", "EMERALD");
		 startActivity(i);
		 Toast.makeText(this,"EMERALD", Toast.LENGTH_SHORT).show();
	}
	
	public void hissonite(View v1)
	{
		 Intent i=new Intent(this,MainActivity.class);
		 i.putExtra("Title", "GOMED HESSONITE");
		 startActivity(i);
		 Toast.makeText(this,"GOMED HESSONITE", Toast.LENGTH_SHORT).show();
	}
	
	public void pearl(View v1)
	{
		 Intent i=new Intent(this,MainActivity.class);
		 i.putExtra("Title", "MOTI KC");
		 startActivity(i);
		 Toast.makeText(this,"MOTI KC", Toast.LENGTH_SHORT).show();
	}
	
	public void ruby(View v)
	{
		 Intent i=new Intent(this,MainActivity.class); 
		 i.putExtra("Title", "RUBY");
		 startActivity(i);
		 Toast.makeText(this,"RUBY", Toast.LENGTH_SHORT).show();
	}
	
	public void bluesapphire(View v1)
	{
		 Intent i=new Intent(this,MainActivity.class); 
		 i.putExtra("Title", "BLUE SAPPHIRE"); 
		 startActivity(i);
		 Toast.makeText(this,"BLUE SAPPHIRE", Toast.LENGTH_SHORT).show();
	}
	
	public void yellowsapphire(View v1)
	{
		 Intent i=new Intent(this,MainActivity.class);
		 i.putExtra("Title", "YELLOW SAPPHIRE");
		 startActivity(i);
		 Toast.makeText(this,"YELLOW SAPPHIRE", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Starts Retailers_Filter without any extras.
	 */
	public void retailersFilter(View v1)
	{
		Intent i=new Intent(this,Retailers_Filter.class);
		startActivity(i);
	}
	
	public void showAlert()
	   {
	      // runOnUiThread runs the block at once when already on the UI thread and posts it
	      // otherwise, so the dialog is always built on the UI thread.
	      runOnUiThread(new Runnable()
	      {

	         @Override
	         public void run()
	         {
	            AlertDialog.Builder builder=new AlertDialog.Builder(Menu_Activity.this);
	            builder.setTitle("Logout.");
	            // setCancelable(false) stops the back key and outside touches from closing the
	            // dialog, so the user must pick Confirm or Not Now.
	            builder.setMessage("Do You Really Want To Logout.")
	                  .setCancelable(false)
	                  .setPositiveButton("Confirm",new DialogInterface.OnClickListener()
	                  {
	                     @Override
	                     public void onClick(DialogInterface dialog,int id)
	                     {

	                        finish();
	                     }
	                  });
	            // The empty listener is enough, because the dialog closes itself on any button
	            // press and the menu stays open.
	            builder.setNegativeButton("Not Now",
	                        new DialogInterface.OnClickListener()
	                        {

	                           @Override
	                           public void onClick(DialogInterface dialog,
	                                 int whichButton)
	                           {

	                           }

	                        });
	            AlertDialog alert=builder.create();
	            alert.show();
	         }
	      });
	   }
	
	
	@Override
	   public boolean onKeyDown(int keyCode,KeyEvent event)
	   {
		 
	      // Only the back key is intercepted; every other key falls through to the default
	      // handling.
	      if (keyCode == KeyEvent.KEYCODE_BACK)
	      {
	    	    showAlert();
	    	    // the dialog decides whether to leave
	    	    return true;
	      }
	     return super.onKeyDown(keyCode,event);
	   }
	

}
