/*
 * Robolectric tests following the guide path from Home's category button, through Header's
 * numbered list of sections, to the faba_slide_4 page that loads one asset. Helpers build Header
 * with or without a "category" extra and read a text view from a freshly inflated adapter row, so
 * rows are checked without relying on layout.
 */
package com.zalvomex.gap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Home, the category lists (Header) and the section pages (faba_slide_4). */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * A null category leaves the extra out entirely, which is how the fallback test reaches
     * Header's default list.
     */
    static Header header(String category) {
        Intent intent = new Intent();
        if (category != null) {
            intent.putExtra("category", category);
        }
        return Robolectric.buildActivity(Header.class, intent).setup().get();
    }

    static String row(ListView list, int position, int id) {
        // Asking the adapter for a new view with no convertView inflates that row directly, so any
        // position can be read.
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void homeFabaOpensHeaderForFaba() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // The layout must tag this button "faba", since openHeader forwards the tag unchanged.
        home.findViewById(R.id.btn_faba).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Header.class.getName(), started.getComponent().getClassName());
        assertEquals("faba", started.getStringExtra("category"));
    }

    @Test
    public void wheatHeadersAreNumberedUnderWheatTitle() {
        Header header = header("wheat");
        ListView list = header.findViewById(R.id.headers_list_view);
        assertEquals("Wheat", header.getTitle().toString());
        // Counters start at 1: position 0 shows "1", and position 6, the last of seven, shows "7".
        assertEquals(7, list.getCount());
        assertEquals("1", row(list, 0, R.id.textViewCounter));
        assertEquals("Fertilizer", row(list, 0, R.id.textView1));
        assertEquals("7", row(list, 6, R.id.textViewCounter));
        assertEquals("Key messages", row(list, 6, R.id.textView1));
    }

    @Test
    public void generalHeaderOpensItsPage() {
        Header header = header("general");
        ListView list = header.findViewById(R.id.headers_list_view);
        // Position 2 is the third general section; Header is expected to toast its name and pass
        // its asset file and the category title on.
        list.performItemClick(null, 2, 2);
        assertEquals("Land preparation", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(header).getNextStartedActivity();
        assertEquals(faba_slide_4.class.getName(), started.getComponent().getClassName());
        assertEquals("land_preparation.html", started.getStringExtra("url"));
        assertEquals("General", started.getStringExtra("title"));
    }

    @Test
    public void pageLoadsAssetUnderTitle() throws Exception {
        Intent intent = new Intent().putExtra("url", "wheat_threshing.html").putExtra("title", "Wheat");
        faba_slide_4 page = Robolectric.buildActivity(faba_slide_4.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/wheat_threshing.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("Wheat", page.getTitle().toString());
        // Opening the asset proves the HTML really ships in assets, since the shadow WebView only
        // records the URL it was given.
        page.getAssets().open("wheat_threshing.html").close();
    }

    @Test
    public void noExtrasFallsBackToFabaHeaders() {
        ListView list = header(null).findViewById(R.id.headers_list_view);
        assertEquals(8, list.getCount());
        assertEquals("Seed dressing", row(list, 0, R.id.textView1));
    }
}
