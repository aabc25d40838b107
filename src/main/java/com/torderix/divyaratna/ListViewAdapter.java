/*
 * Builds the product grid rows from a list of maps keyed by MainActivity constants and lets the
 * user pick products into a cart. Each row's checkbox adds or removes that row's map in the static
 * cartHashList, which Cart_Activity reads as its order list and clears once the order is handed
 * off. getView restores each checkbox from that list, so ticks survive scrolling; tapping the rest
 * of a row opens GalleryUrlActivity with the product's fields as extras.
 */
package com.torderix.divyaratna;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import zaldalia.GalleryUrlActivity;

public class ListViewAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	ArrayList<HashMap<String, String>> data;
	HashMap<String, String> resultp = new HashMap<String, String>();
	ImageLoader imageLoader;
	/**
	 * Static so it outlives the adapter and its activity; it holds references to the maps in data,
	 * not copies.
	 */
	public static ArrayList<HashMap<String, String>> cartHashList = new ArrayList<HashMap<String, String>>();

	public ListViewAdapter(Context context,
			ArrayList<HashMap<String, String>> arraylist) {
		this.context = context;
		data = arraylist;
		imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Declare Variables
		TextView Diamond_caret;
		TextView Diamond_price;
		ImageView flag;
		CheckBox check;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// convertView is ignored and a new row is inflated on every call, so no state such as the
		// checkbox can be kept in the view.
		View itemView = inflater.inflate(R.layout.grid_items, parent,
				false);

		// Get the position
		resultp = data.get(position);

		// Locate the views in grid_items.xml
		Diamond_caret = (TextView) itemView.findViewById(R.id.weight);
		flag = (ImageView) itemView.findViewById(R.id.flag);
        check = (CheckBox) itemView.findViewById(R.id.checkBox1);
        // Only a user click reaches this listener: becoming checked appends the row's map,
        // becoming unchecked removes it.
        check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(((CheckBox) v).isChecked()){
					HashMap<String, String> temp = data.get(position);
					Log.e("Adapter","item added = "+temp.get(MainActivity.PRODUCT_ID));
					cartHashList.add(temp);
				} else {
					HashMap<String, String> temp = data.get(position);
					Log.e("Adapter","item removed = "+temp.get(MainActivity.PRODUCT_ID));
					// remove and contains compare maps by content, so a map equal to another
					// product's map matches the first equal entry.
					cartHashList.remove(temp);
				}
			}
		});
		Diamond_price = (TextView) itemView.findViewById(R.id.price);
		Diamond_price.setText("MRP=  " + resultp.get(MainActivity.PRICE));
		Diamond_caret.setText("Weight=  "+resultp.get(MainActivity.CARET));
		// Every row is freshly inflated, so the checked state must be restored from the shared cart.
		// setChecked does not fire the OnClickListener, so this does not change the cart.
		if(cartHashList.contains(resultp)){
			check.setChecked(true);
		}else{
			check.setChecked(false);
		}
		// Capture position and set to the ImageView
		imageLoader.DisplayImage(resultp.get(MainActivity.URL), flag);

		// Open the gallery for the tapped item
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Get the position
				resultp = data.get(position);
				// The extras come from the map just re-read by position, not from the row's
				// earlier resultp, because that field holds whichever row getView built last.
				Intent intent = new Intent(context,
						GalleryUrlActivity.class);
				intent.putExtra("size", resultp.get(MainActivity.SIZE));
				intent.putExtra("price", resultp.get(MainActivity.PRICE));
				intent.putExtra("idproduct", resultp.get(MainActivity.PRODUCT_ID));
				intent.putExtra("caret", resultp.get(MainActivity.CARET));
				intent.putExtra("flag", resultp.get(MainActivity.URL));
				context.startActivity(intent);
			}
		});
		return itemView;
	}

}
