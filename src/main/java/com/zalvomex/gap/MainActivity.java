/*
 * Splash screen that reads the saved "app_language" once. After 4000 ms, or immediately when skip
 * is pressed, it applies that locale to the resources, opens Home and finishes itself. The delayed
 * Runnable and the skip button share the handler. Skip removes the pending Runnable first, so Home
 * opens only once, and onDestroy clears whatever is still queued.
 */
package com.zalvomex.gap;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before the automatic move to Home.
     */
    public static final int splashInterval = 4000;
    /**
     * Empty unless a saved language exists. It is read in onCreate before the timer is posted, so
     * the timer and skip paths apply the same value.
     */
    String lang = "";
    public Handler handler;

    static {
        // The static initializer runs once, when the class loads, before any instance exists. It
        // enables vector drawables loaded from resources in compat views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if(sharedPreferences.getString("app_language",null)!= null){
            lang = sharedPreferences.getString("app_language", null);
        }
        // handler and Runnable

        handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                checkLanguage(lang);
            }
        };
        handler.postDelayed(runnable, splashInterval);

        Button skip_btn = findViewById(R.id.btn_next);
        skip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the Runnable first stops the timer from calling checkLanguage again
                // after skip has already started Home.
                handler.removeCallbacks(runnable);
                checkLanguage(lang);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed start so a splash left with Back opens no Home and is not held.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * The parameter shadows the field of the same name.
     */
    public void checkLanguage(String lang){
        Locale  myLocale =new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        Intent go_to_home= new Intent(MainActivity.this, Home.class);
        startActivity(go_to_home);
        // finish removes the splash from the back stack, so Back from Home does not return here.
        finish();
    }
    /**
     * Opens the settings screen, then shows the value stored under "pref_language" in a long
     * toast. startActivity returns before the settings screen runs, so the toast shows the value
     * as it was before any change there.
     */
    public void click(View view) {
        startActivity(new Intent(this, SettingsActivity.class));

        SharedPreferences sharedPrefs=
                PreferenceManager.
                        getDefaultSharedPreferences(this);
        String lang=sharedPrefs.getString("pref_language", null);
        Toast.makeText(this, lang, Toast.LENGTH_LONG).show();
    }
}
