/*
 * Hub activity whose click handlers build explicit intents and start the next screen without
 * finishing this one. openHeader serves every category button, turning the tapped view's tag into
 * the "category" extra, so a new category needs only a tagged button in the layout and no new
 * method.
 */
package com.zalvomex.gap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Hub screen: opens a guide category in Header, or Language, Contact, FarmServiceCenter and Help.
 */
public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    /**
     * Opens Header with the category named by the tapped button's tag.
     */
    public void openHeader(View view) {
        Intent intent = new Intent(Home.this, Header.class);
        // String.valueOf sends a button that has no tag as the text "null" rather than as a
        // missing extra.
        intent.putExtra("category", String.valueOf(view.getTag()));
        startActivity(intent);
    }

    public void openLanguage(View view) {
        startActivity(new Intent(Home.this, Language.class));
    }

    public void openContact(View view) {
        startActivity(new Intent(Home.this, Contact.class));
    }

    public void openFarmServiceCenter(View view) {
        startActivity(new Intent(Home.this, FarmServiceCenter.class));
    }

    public void openHelp(View view) {
        startActivity(new Intent(Home.this, Help.class));
    }
}
