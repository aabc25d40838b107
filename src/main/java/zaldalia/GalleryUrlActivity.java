/*
 * Shows one product's details: it reads an image address and four product fields from the
 * launching intent, writes the fields into labelled text views, and loads the single image into a
 * gallery pager through a URL adapter. All of this runs in onCreate, after setContentView, because
 * the view lookups depend on that layout.
 */
package zaldalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.torderix.divyaratna.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.truba.touchgallery.GalleryWidget.BasePagerAdapter;
import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter;

public class GalleryUrlActivity extends Activity {

    private GalleryViewPager mViewPager;
    String url_string;
    String temp_url;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        temp_url="http://gallery-host.example/uppload1/uploads/BKOCN_1.jpg";

        Intent i=getIntent();
        // The "flag" extra supplies the image address; if it is absent, the one-element list below
        // still holds a null entry.
        url_string=i.getStringExtra("flag");

        String item_code=i.getStringExtra("idproduct");
        TextView product_Id=(TextView)findViewById(R.id.item_code);
        // A missing extra is concatenated as the text "null" rather than causing a failure.
        product_Id.setText("	ITEM CODE=	 "+item_code);

        String caret=i.getStringExtra("caret");
        TextView carettv=(TextView)findViewById(R.id.caret);
        carettv.setText("	WEIGHT=   "+caret);

        String price=i.getStringExtra("price");
        TextView pricetv=(TextView)findViewById(R.id.price);
        pricetv.setText("	PRICE=	 "+price);

        String size=i.getStringExtra("size");
        TextView sizetv=(TextView)findViewById(R.id.size);
        sizetv.setText("	SIZE=	"+size);
        String[] urls = {url_string};

        List<String> items = new ArrayList<String>();
        Collections.addAll(items, urls);
        UrlPagerAdapter pagerAdapter = new UrlPagerAdapter(this,items);
        // Page changes are ignored here; with one item the position stays 0.
        pagerAdapter.setOnItemChangeListener(new BasePagerAdapter.OnItemChangeListener(){
            @Override
            public void onItemChange(int currentPosition) {
               }
        });
        mViewPager = (GalleryViewPager)findViewById(R.id.viewer);
        // ViewPager keeps up to three pages alive on each side of the current one; with a single
        // item this has no visible effect.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);

    }






}
