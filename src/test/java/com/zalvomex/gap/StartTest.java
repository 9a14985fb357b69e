/*
 * Robolectric tests of the app's entry: the launcher intent resolves to MainActivity, whose splash
 * starts Home once after splashInterval and finishes, unless skip already did so or the user
 * backed out. Other tests check that the settings button opens SettingsActivity while toasting the
 * saved "pref_language" value, and that Help shows its text as the only content.
 */
package com.zalvomex.gap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Start, skip, settings and help. Run alone, it starts the app from its launcher as a phone does. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashOpensHomeAfterInterval() {
        // Resolving the launch intent through the package manager tests the manifest's launcher
        // entry, not just the class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalvomex.gap");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Idling 100 ms short of the interval and then the remaining 100 ms pins the start of Home
        // to the end of the interval.
        ShadowLooper.idleMainLooper(MainActivity.splashInterval - 100, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipOpensHomeOnce() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Skip must start Home once; idling past the interval afterwards must not start it a
        // second time.
        splash.findViewById(R.id.btn_next).performClick();
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(MainActivity.splashInterval, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backFromSplashOpensNoHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Back is pressed and the activity torn down before the delay ends, so the pending start
        // must be dropped.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(MainActivity.splashInterval, MILLISECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void settingsValueIsToastedByClick() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference pref = (ListPreference) settings.findPreference("pref_language");
        // Entry value 1 is expected to read "Afan oromo", and setValue persists it before the
        // button is clicked.
        pref.setValue(pref.getEntryValues()[1].toString());

        splash.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The toast comes from the splash button click, reading what SettingsActivity stored in
        // the default preferences.
        assertEquals("Afan oromo", ShadowToast.getTextOfLatestToast());
        assertEquals("Afan oromo", PreferenceManager.getDefaultSharedPreferences(splash).getString("pref_language", null));
    }

    @Test
    public void helpShowsItsText() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        // Help is expected to set a bare TextView as the first child of the content root, with no
        // layout around it.
        TextView text = (TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(help.getString(R.string.help_text), text.getText().toString());
    }
}
