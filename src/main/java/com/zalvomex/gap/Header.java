/*
 * Shows a numbered list of topic headings for one category, chosen by the "category" intent extra
 * (faba, wheat, acordeon or general). On a tap it opens faba_slide_4 with an HTML file name under
 * "url" and a screen title under "title". onCreate applies the saved language, loads all four
 * heading arrays into fields and picks the array and title by category. onItemClick re-reads the
 * same extra and matches the tapped text against that array, so the order of entries in each
 * resource array decides which page a row opens.
 */
package com.zalvomex.gap;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class Header extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Placeholders; onCreate replaces all four with resource arrays, and onItemClick compares
     * tapped text against them.
     */
    String[] faba_headers = new String[] {null};
    String[] wheat_headers = new String[] {null};
    String[] general_headers = new String[] {null};
    String[] acordeon_headers = new String[] {null};

    ListView headers_list_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the layout and the heading arrays are loaded in the saved
        // language.
        checkLanguage();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_header);
        acordeon_headers = getResources().getStringArray(R.array.acordeon_headers);
        faba_headers = getResources().getStringArray(R.array.faba_headers);
        general_headers = getResources().getStringArray(R.array.general_headers);
        wheat_headers = getResources().getStringArray(R.array.wheat_headers);
        // Default adapter with the faba headings. It is kept when there are no extras or when the
        // category matches none of the four branches.
        customeAdapter arrayAdapter = new customeAdapter(Header.this,faba_headers);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When extras are present they must carry "category", because its value is compared
            // without a null check.
            if (extras.getString("category").equals("faba")) {
                setTitle(getString(R.string.header_faba_beans));
                arrayAdapter = new customeAdapter(Header.this,faba_headers);

            } else if (extras.getString("category").equals("wheat")){

                setTitle(getString(R.string.main_header_wheat));
                arrayAdapter =new customeAdapter(Header.this,wheat_headers);
            }else if(extras.getString("category").equals("acordeon")){
                // This branch uses a fixed title string instead of a string resource, so the title
                // does not follow the app language.
                setTitle("Gamachu Family");
                arrayAdapter =new customeAdapter(Header.this,acordeon_headers);
            }
            else if(extras.getString("category").equals("general")){
                setTitle(getString(R.string.main_header_general));
                arrayAdapter =new customeAdapter(Header.this,general_headers);
            }
        }

        headers_list_view = findViewById(R.id.headers_list_view);
        headers_list_view.setAdapter(arrayAdapter);
        // The activity itself handles taps through its onItemClick.
        headers_list_view.setOnItemClickListener(this);
    }
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Shows the tapped heading text as a short toast before navigating.
        Toast.makeText(Header.this, String.valueOf(parent.getItemAtPosition(position)), Toast.LENGTH_SHORT).show();
        // Every category opens the same activity; only the "url" and "title" extras differ.
        Intent intent =new Intent(Header.this,faba_slide_4.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getString("category").equals("faba")) {
                // A row is matched by its text, not by its position, and the chain stops at the
                // first match. Tapping row 1 checks faba_headers[0] and then faba_headers[1] and
                // gets "showing_faba.html". A row past index 7 is checked against all eight
                // entries and gets no url.
                if(String.valueOf(parent.getItemAtPosition(position)).equals(faba_headers[0] )){
                    intent.putExtra("url","faba_bean_dressing.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(faba_headers[1] )){
                    intent.putExtra("url","showing_faba.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(faba_headers[2] )){
                    intent.putExtra("url","faba_weed_management.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(faba_headers[3] )){
                    intent.putExtra("url","general_safe_handling.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(faba_headers[4] )){
                    intent.putExtra("url","faba_deases_controle.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(faba_headers[5] )){
                    intent.putExtra("url","faba_harvesting.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(faba_headers[6] )){
                    intent.putExtra("url","faba_threshing.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(faba_headers[7] )){
                   intent.putExtra("url","faba_key_messages.html");
                }
                // The title is added whether or not a url matched.
                intent.putExtra("title",getResources().getString(R.string.header_faba_beans));

            } else if (extras.getString("category").equals("wheat")){
                // The wheat chain checks seven entries in the same way, so a row past index 6 gets
                // no url.
                if(String.valueOf(parent.getItemAtPosition(position)).equals(wheat_headers[0] )){
                    intent.putExtra("url","wheat_fertilizer.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(wheat_headers[1] )){
                    intent.putExtra("url","weat_weed_management.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(wheat_headers[2] )){
                    intent.putExtra("url","wheat_mineral_management.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(wheat_headers[3] )){
                    intent.putExtra("url","wheat_deases_controle.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(wheat_headers[4] )){
                    intent.putExtra("url","wheat_harvesting.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(wheat_headers[5] )){
                    intent.putExtra("url","wheat_threshing.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(wheat_headers[6] )){
                    intent.putExtra("url","wheat_key_messages.html");
                }
                intent.putExtra("title",getResources().getString(R.string.main_header_wheat));
            }else if(extras.getString("category").equals("acordeon")){
                // The acordeon chain checks only three entries.
                if(String.valueOf(parent.getItemAtPosition(position)).equals(acordeon_headers[0] )){
                    intent.putExtra("url","faba_acordeon.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(acordeon_headers[1] )){
                    intent.putExtra("url","wheat_acordeon.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(acordeon_headers[2] )){
                    intent.putExtra("url","acordeon_general.html");
                }
                // This title comes from a string resource, unlike the fixed title set for this
                // category in onCreate.
                intent.putExtra("title",getResources().getString(R.string.main_header_story_tailing));
            }
            else if(extras.getString("category").equals("general")){
                // The general chain checks eight entries, in the same order as the resource array.
                if(String.valueOf(parent.getItemAtPosition(position)).equals(general_headers[0] )){
                    intent.putExtra("url","intro_to_gemechu.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(general_headers[1] )){
                    intent.putExtra("url","general_planning_production.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(general_headers[2] )){
                    intent.putExtra("url","land_preparation.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(general_headers[3] )){
                    intent.putExtra("url","general_safe_storage.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(general_headers[4] )){
                    intent.putExtra("url","general_effect_of_bio.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(general_headers[5] )){
                    intent.putExtra("url","general_marketing.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(general_headers[6] )){
                    intent.putExtra("url","general_goodby.html");
                }else if (String.valueOf(parent.getItemAtPosition(position)).equals(general_headers[7] )){
                    intent.putExtra("url","general_key_messages.html");
                }
                intent.putExtra("title",getResources().getString(R.string.main_header_general));
            }
        }
        // The activity starts even when no url matched or no extras exist; in that case the intent
        // carries neither "url" nor "title".
        startActivity(intent);
    }

    /**
     * An array adapter whose rows use the custome_headers layout, showing each heading next to its
     * 1-based number.
     */
    class customeAdapter extends ArrayAdapter<String>{
        public customeAdapter(@NonNull Context context, String[] arr) {
            super(context,R.layout.custome_headers, arr);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            LayoutInflater layoutInflater =  LayoutInflater.from(getContext());
            // A new row view is inflated on every call, and convertView is not reused.
            View customView = layoutInflater.inflate(R.layout.custome_headers,parent,false);
            String singlemenuItems = getItem(position);
            TextView header_textview = customView.findViewById(R.id.textView1);
            TextView counter_textview = customView.findViewById(R.id.textViewCounter);
            header_textview.setText(singlemenuItems);
            // The counter is 1-based: position 0 shows "1".
            counter_textview.setText(String.valueOf(position+1));
            return  customView;
        }
    }
    /**
     * Reads "app_language" and applies it to the resources configuration, as the farm service
     * screen does. Without a saved value, lang stays at its initial empty string.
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
        res.updateConfiguration(conf, dm);
    }
}
