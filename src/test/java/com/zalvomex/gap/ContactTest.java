/*
 * Robolectric tests that drive Contact and FarmServiceCenter through one shared check: the
 * action_nav view starts hidden, and clicking a list row fills the name and phone views and then
 * shows action_nav.
 */
package com.zalvomex.gap;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Contact and FarmServiceCenter: a tap shows the row's name and phone. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /**
     * Works for both screens only because they share the same view ids; position 1 is the second
     * row, and the id argument simply mirrors it.
     */
    static void tapSecondShows(Activity activity, String name, String phone) {
        // Checked before the click, so the test proves that the tap, not the layout, is what makes
        // action_nav visible.
        assertEquals(View.GONE, activity.findViewById(R.id.action_nav).getVisibility());
        ListView list = activity.findViewById(R.id.contacts_list_view);
        list.performItemClick(null, 1, 1);
        assertEquals(name, ((TextView) activity.findViewById(R.id.selected_name)).getText().toString());
        assertEquals(phone, ((TextView) activity.findViewById(R.id.phone_no)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_nav).getVisibility());
    }

    @Test
    public void contactShowsTappedStaff() {
        Contact contact = Robolectric.buildActivity(Contact.class).setup().get();
        Toolbar toolbar = contact.findViewById(R.id.toolbar);
        // Contact is expected to install its own Toolbar, titled with the app name.
        assertEquals(contact.getString(R.string.app_name), toolbar.getTitle().toString());
        tapSecondShows(contact, "Sample staff member 2", "+251 900 000 002");
    }

    @Test
    public void farmServiceCenterShowsTappedCenter() {
        tapSecondShows(Robolectric.buildActivity(FarmServiceCenter.class).setup().get(),
                "Sample farm service center 2", "+251 900 000 102");
    }
}
