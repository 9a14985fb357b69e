/*
 * Lists staff contact names from a string-array resource and, when a row is tapped, shows that
 * name and the phone entry at the same index, then reveals the action panel. Names and phones are
 * parallel arrays, so the phone resource needs an entry for every name position.
 */
package com.zalvomex.gap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

public class Contact extends AppCompatActivity {

    /**
     * One-element placeholders; onCreate replaces both with the resource arrays before any click
     * can read them.
     */
    String[] Contacts_name = new String[] {null};
    String[] Contacts_phone = new String[] {null};
    int Select_index;
    ListView contacts_list_view;
    ScrollView action_nav_layout;
    TextView selected_name_view, selected_phone_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        selected_name_view = findViewById(R.id.selected_name);
        selected_phone_no = findViewById(R.id.phone_no);
        Contacts_name = getResources().getStringArray(R.array.project_staff_contact_name);
        Contacts_phone = getResources().getStringArray(R.array.project_staff_contact_phone);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Contact.this,android.R.layout.simple_list_item_1,Contacts_name);
        contacts_list_view = findViewById(R.id.contacts_list_view);
        contacts_list_view.setAdapter(arrayAdapter);
        contacts_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position doubles as the index into Contacts_phone, so tapping the third
                // row (position 2) shows Contacts_phone[2].
                Select_index = position;

                // Looked up on each click rather than in onCreate; the panel only becomes visible
                // after the first selection.
                action_nav_layout = findViewById(R.id.action_nav);
                selected_name_view.setText(String.valueOf(parent.getItemAtPosition(position)));
                selected_phone_no.setText(Contacts_phone[Select_index]);
                action_nav_layout.setVisibility(View.VISIBLE);
            }
        });
    }

}
