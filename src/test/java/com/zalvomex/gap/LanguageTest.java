/*
 * Robolectric tests that the Language screen saves its choice under "app_language" and that
 * screens created afterwards use it. Each pick builds a fresh Language activity, clicks a row and
 * expects Home to start; later Header and FarmServiceCenter instances, and the splash, must then
 * show the chosen language's strings.
 */
package com.zalvomex.gap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Language: the saved choice and the screens that apply it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Uses the application context so the test reads the same default preferences file the
     * activities write.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static void pick(int position) {
        Language language = Robolectric.buildActivity(Language.class).setup().get();
        ListView list = language.findViewById(R.id.setting_list);
        list.performItemClick(null, position, position);
        assertEquals(Home.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afanOromoThenEnglish() {
        // Row 1 is expected to store "or"; row 0 is checked further down to bring back the English
        // strings.
        pick(1);
        assertEquals("or", prefs().getString("app_language", null));
        Header header = GuideTest.header("faba");
        assertEquals("Baaqelaa", header.getTitle().toString());
        assertEquals("Qoricha sanyii", GuideTest.row(header.findViewById(R.id.headers_list_view), 0, R.id.textView1));
        FarmServiceCenter centers = Robolectric.buildActivity(FarmServiceCenter.class).setup().get();
        ListView list = centers.findViewById(R.id.contacts_list_view);
        assertEquals("Giddugala tajaajila qonnaa 1", list.getItemAtPosition(0));

        // Switching back within one test shows the choice is applied to each new Header, not fixed
        // at first use.
        pick(0);
        assertEquals("", prefs().getString("app_language", null));
        header = GuideTest.header("faba");
        assertEquals("Faba beans", header.getTitle().toString());
        assertEquals("Seed dressing", GuideTest.row(header.findViewById(R.id.headers_list_view), 0, R.id.textView1));
    }

    @Test
    public void splashAppliesSavedLanguage() {
        // commit writes synchronously, so the value is stored before MainActivity is created.
        prefs().edit().putString("app_language", "or").commit();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The check runs once the whole splash interval has elapsed, by which point the splash's
        // own resources must carry the saved locale.
        ShadowLooper.idleMainLooper(MainActivity.splashInterval, MILLISECONDS);
        assertEquals("or", splash.getResources().getConfiguration().locale.getLanguage());
        assertEquals("Baaqelaa", splash.getString(R.string.header_faba_beans));
    }
}
