/*
 * Stand-in for the TouchGallery library's BasePagerAdapter, which no registry serves: a pager
 * adapter over a list of picture addresses that tells its listener which page became current.
 */
package ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BasePagerAdapter extends PagerAdapter {

	public interface OnItemChangeListener {
		void onItemChange(int currentPosition);
	}

	protected final Context mContext;
	protected final List<String> mResources;
	private OnItemChangeListener mOnItemChangeListener;
	private int mCurrentPosition = -1;

	public BasePagerAdapter(Context context, List<String> resources) {
		mContext = context;
		mResources = resources;
	}

	public void setOnItemChangeListener(OnItemChangeListener listener) {
		mOnItemChangeListener = listener;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		if (position != mCurrentPosition) {
			mCurrentPosition = position;
			if (mOnItemChangeListener != null) {
				mOnItemChangeListener.onItemChange(position);
			}
		}
	}

	@Override
	public int getCount() {
		return mResources.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
