/*
 * Shows a fixed placeholder in the ImageView at once, then downloads and decodes the picture at
 * the given URL on an AsyncTask and puts the bitmap into that same view back on the UI thread.
 */
package com.torderix.divyaratna;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows a placeholder in an ImageView, downloads the picture off the UI thread and then shows it.
 */
public class ImageLoader {

	/** The callers pass their Context; loading needs none. */
	public ImageLoader(Context context) {
	}

	public void DisplayImage(String url, final ImageView imageView) {
		imageView.setImageResource(R.drawable.temp_img);
		new AsyncTask<String, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(String... urls) {
				try {
					InputStream in = new URL(urls[0]).openStream();
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					return bitmap;
				} catch (Exception e) {
					Log.e("ImageLoader", "Cannot load " + urls[0] + ": " + e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// A failed download or a stream that does not decode gives null, which leaves the
				// placeholder showing.
				if (bitmap != null) {
					imageView.setImageBitmap(bitmap);
				}
			}
		}.execute(url);
	}
}
