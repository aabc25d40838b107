/*
 * Shows the cart rows, one per product map, and lets the user delete them. Cart_Activity passes
 * ListViewAdapter.cartHashList itself as data, so a delete here also removes the item from the
 * shared cart that the order email is built from. Each row is inflated fresh and filled with size,
 * price, id, weight and image from the map's MainActivity keys.
 */
package com.torderix.divyaratna;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapterForCart extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	View itemView;
	ArrayList<HashMap<String, String>> data;
	HashMap<String, String> resultp = new HashMap<String, String>();
	ImageLoader imageLoader;
	public static ArrayList<HashMap<String, String>> cartHashList = new ArrayList<HashMap<String, String>>();
	ArrayList<String> cartList=new ArrayList<String>();
	
	public ListViewAdapterForCart(Context context, ArrayList<HashMap<String, String>> arraylist) {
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
		TextView Diamond_size;
		TextView Diamond_price;
		TextView Diamond_id;
		ImageView flag;
		ImageButton imageButtonDelete;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Kept in a field that each call overwrites, so it refers only to the row built last.
		itemView = inflater.inflate(R.layout.list_cart, parent,
				false);

		// Get the position
		resultp = data.get(position);

		// Locate the views in list_cart.xml
		Diamond_caret = (TextView) itemView.findViewById(R.id.Diamond_caret_text);
		Diamond_id = (TextView) itemView.findViewById(R.id.Diamon_Id_Text);
		imageButtonDelete = (ImageButton) itemView.findViewById(R.id.imageButton1);
		imageButtonDelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// position was fixed when this row was built; notifyDataSetChanged makes the list
				// rebuild every row, so the remaining rows get listeners with their new positions.
				// Example: deleting row 0 of three shifts the other two to positions 0 and 1
				// before they can be tapped again.
				data.remove(position);
				ListViewAdapterForCart.this.notifyDataSetChanged();
				Log.e("Adapter", "item deleted = "+position);				
			}
		});
		
		Diamond_size = (TextView) itemView
				.findViewById(R.id.Diamond_size_Text);
		Diamond_size.setText(resultp.get(MainActivity.SIZE));
		Diamond_price = (TextView) itemView
				.findViewById(R.id.Diamond_Price_Text);
		Diamond_price.setText(resultp.get(MainActivity.PRICE));

		
		
		Diamond_id.setText(resultp.get(MainActivity.PRODUCT_ID));
		Diamond_caret.setText(resultp.get(MainActivity.CARET));
		
		// Capture position and set to the ImageView
		flag = (ImageView) itemView.findViewById(R.id.flag);
		imageLoader.DisplayImage(resultp.get(MainActivity.URL), flag);

        
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		return itemView;
	}

}
