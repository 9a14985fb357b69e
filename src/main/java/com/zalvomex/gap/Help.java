/*
 * Shows the static help layout; onCreate only inflates activity_help and adds no behavior.
 */
package com.zalvomex.gap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Help extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
