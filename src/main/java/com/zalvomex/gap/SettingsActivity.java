/*
 * Inflates its whole preference list from the preferences XML resource, so options change there;
 * picked values persist in the default shared preferences.
 */
package com.zalvomex.gap;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Lets the user pick the value stored under "pref_language", which MainActivity.click toasts.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
