/*
 * Lists farm service center names and, on a tap, shows the name and the phone entry at the same
 * index, then reveals the action panel. Before anything else it applies the language saved under
 * "app_language", so the layout and both string arrays load in that locale. checkLanguage must run
 * before super.onCreate and before getStringArray, or the strings come from the previous
 * configuration. Names and phones are parallel arrays, so each name position needs a phone entry.
 */
package com.zalvomex.gap;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Locale;

public class FarmServiceCenter extends AppCompatActivity {
 String[] Contacts_name = new String[] {null};
    String[] Contacts_phone = new String[] {null};
    int Select_index;
    ListView contacts_list_view;
    ScrollView action_nav_layout;
    TextView selected_name_view, selected_phone_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is set first so that setContentView and getStringArray resolve localized
        // resources.
        checkLanguage();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_service_center);
        selected_name_view = findViewById(R.id.selected_name);
        selected_phone_no = findViewById(R.id.phone_no);
        Contacts_name = getResources().getStringArray(R.array.Farm_servoce_senter_name);
        Contacts_phone = getResources().getStringArray(R.array.Farm_servoce_senter_phone);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(FarmServiceCenter.this,android.R.layout.simple_list_item_1,Contacts_name);
        contacts_list_view = findViewById(R.id.contacts_list_view);
        contacts_list_view.setAdapter(arrayAdapter);
        contacts_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the parallel phone array, so row 0 shows Contacts_phone[0].
                Select_index = position;
                action_nav_layout = findViewById(R.id.action_nav);
                selected_name_view.setText(String.valueOf(parent.getItemAtPosition(position)));
                selected_phone_no.setText(Contacts_phone[Select_index]);
                action_nav_layout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reads the "app_language" preference written by the language screen and pushes it into the
     * resources configuration. With no saved value, lang keeps its initial empty string, which is
     * passed to Locale unchanged.
     */
    public void checkLanguage(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String lang = "";
        if(sharedPreferences.getString("app_language",null) != null){
            lang = sharedPreferences.getString("app_language", null);
        }

        Locale  myLocale =new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        // This changes the shared Resources object in place, so later resource lookups in this
        // activity use the new locale.
        res.updateConfiguration(conf, dm);
    }
}
