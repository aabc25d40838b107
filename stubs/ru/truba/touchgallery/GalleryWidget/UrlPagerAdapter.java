/*
 * Stand-in for the TouchGallery library's UrlPagerAdapter, which no registry serves: each page is
 * an ImageView that shows the picture downloaded from its address.
 */
package ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class UrlPagerAdapter extends BasePagerAdapter {

	public UrlPagerAdapter(Context context, List<String> resources) {
		super(context, resources);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final ImageView page = new ImageView(mContext);
		page.setScaleType(ImageView.ScaleType.FIT_CENTER);
		container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		new AsyncTask<String, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(String... url) {
				try (InputStream in = new URL(url[0]).openStream()) {
					return BitmapFactory.decodeStream(in);
				} catch (Exception e) {
					Log.e("UrlPagerAdapter", "Cannot load " + url[0], e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap != null) {
					page.setImageBitmap(bitmap);
				}
			}
		}.execute(mResources.get(position));
		return page;
	}
}
