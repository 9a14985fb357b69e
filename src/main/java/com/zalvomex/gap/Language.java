/*
 * Offers a list of languages. On a tap it stores the chosen code under "app_language", applies it
 * to the resources and to the default locale, then opens Home. Other screens read the same key in
 * their checkLanguage methods to apply the choice again, so this stored string is the shared
 * language setting.
 */
package com.zalvomex.gap;

import android.content.Intent;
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

import java.util.Locale;

public class Language extends AppCompatActivity {
    ListView list_setting;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // The display names double as switch keys in onItemClick, so each entry must match a case
        // label exactly.
        String[] languages = new String[]{"English","Afan oromo"};
        list_setting = findViewById(R.id.setting_list);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Language.this,android.R.layout.simple_list_item_1,languages);
        list_setting.setAdapter(arrayAdapter);
        list_setting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Only the displayed text selects a case: "English" stores the empty code and "Afan
               // oromo" stores "or".
               switch (String.valueOf(parent.getItemAtPosition(position))){
                   case "English":
                       chengeLanguage("");
                       break;
                   case "አማርኛ":
                       chengeLanguage("et");
                       break;
                   case "Afan oromo":
                       chengeLanguage("or");
                       break;
               }
            }
        });
    }
    private void chengeLanguage(String lang){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor= sharedPreferences.edit();
        editor.putString("app_language",lang);
        // commit writes synchronously, so the value is stored before Home starts and reads it.
        editor.commit();

        Locale  myLocale =new Locale(lang);
        // Locale.setDefault also changes the default locale for the whole process, not just this
        // activity's resources.
        Locale.setDefault(myLocale);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // Home is started without finishing this activity, so the language screen stays on the
        // back stack.
        Intent gotohome_intent = new Intent(Language.this,Home.class);
        startActivity(gotohome_intent);
    }
}
