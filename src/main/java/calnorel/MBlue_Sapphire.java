/*
 * Shows the text page for one stone. It takes the same "Integer" extra and backgrounds as
 * belmero.Blue_Sapphire but reads the m-prefixed raw resources. onCreate loads the layout, tints
 * the action bar, finds the container and text view, then calls readTxt. readTxt picks the
 * resource, background and text colour for the number, reads the file into a string and returns it
 * for HTML rendering.
 */
package calnorel;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderix.divyaratna.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MBlue_Sapphire extends Activity{
	/**
	 * Opened by the switch in readTxt and read to the end by the loop that follows it.
	 */
	private InputStream inputStream;
	private int stone_type;
	TextView tv;
	LinearLayout layout;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_view_for_stone);
		ActionBar actionBar = getActionBar();

		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7EB7D6")));
	
		// layout and tv must be assigned before readTxt runs, since readTxt styles both.
		layout = (LinearLayout) findViewById(R.id.layout);
		
	    tv = (TextView)findViewById(R.id.webView1);
		// The returned markup is parsed by Html.fromHtml, so tags in the raw file show as styling.
		tv.setText(Html.fromHtml(readTxt()));
	}
	// Picks the raw text, background and text colour for the chosen stone and returns the text
	private String readTxt() {
		// The values come from MTakeToure_Menu_Activity; for example, 6 opens mpearls on pearlbg
		// with black text.
		stone_type=getIntent().getExtras().getInt("Integer");
		
		switch (stone_type) {
		case 1:	
			inputStream = getResources().openRawResource(R.raw.mcatseye);
			layout.setBackgroundResource(R.drawable.catbg);
			 tv.setTextColor(Color.parseColor("#FFFFFF"));
			break;
			
		case 2:
			inputStream = getResources().openRawResource(R.raw.mredcoral);
			layout.setBackgroundResource(R.drawable.redcoralbg);
			 tv.setTextColor(Color.parseColor("#FFFFFF"));
			break;
			
		case 3:
			inputStream = getResources().openRawResource(R.raw.mdiamond);
			layout.setBackgroundResource(R.drawable.diamondbg);
			  tv.setTextColor(Color.parseColor("#000000"));
			break;
			
		case 4:
			inputStream = getResources().openRawResource(R.raw.memrald);
			layout.setBackgroundResource(R.drawable.emraldbg);
			tv.setTextColor(Color.parseColor("#FFFFFF"));
			break;
			
		case 5:
			inputStream = getResources().openRawResource(R.raw.mhessonite);
			layout.setBackgroundResource(R.drawable.gomedbg);
			 tv.setTextColor(Color.parseColor("#FFFFFF"));
			
			break;
			
		case 6:
			inputStream = getResources().openRawResource(R.raw.mpearls);
			layout.setBackgroundResource(R.drawable.pearlbg);
			tv.setTextColor(Color.parseColor("#000000"));
			
			break;
			
		case 7:
			inputStream = getResources().openRawResource(R.raw.mruby);
			layout.setBackgroundResource(R.drawable.rubybg);
			tv.setTextColor(Color.parseColor("#000000"));
			
			break;
			
		case 8:
			inputStream = getResources().openRawResource(R.raw.mblue_saphire);
			layout.setBackgroundResource(R.drawable.bluebg);
			tv.setTextColor(Color.parseColor("#FFFFFF"));
			
			break;
		
		case 9:
			inputStream = getResources().openRawResource(R.raw.myellowsaphier);
			layout.setBackgroundResource(R.drawable.yellowbg);
			tv.setTextColor(Color.parseColor("#000000"));
			
			break;
			
		default:
			break;
		}
		
		// Collects the resource byte by byte until read returns -1.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(); 
        int i;
        try { 
	        i = inputStream.read(); 
	        while (i != -1) 
	        {
	        	byteArrayOutputStream.write(i); 
	        	i = inputStream.read(); 
	        }
	        inputStream.close(); 
        } catch (IOException e) { 
                e.printStackTrace();
        } 
 
		// Decoded with the platform's default charset, so the raw files' encoding must match it.
		return byteArrayOutputStream.toString();
		}
	
}
