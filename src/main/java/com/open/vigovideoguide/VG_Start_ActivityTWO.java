/*
 * Shows the second start layout and wires a single tap handler; it never finishes itself, so Back
 * from VG_ButtonActivity returns here.
 */
package com.open.vigovideoguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Second start screen; its button goes on to the button screen.
 */
public class VG_Start_ActivityTWO extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vigo_activity_starttwo);
        // The listener is attached after setContentView because findViewById finds nothing before
        // the layout is inflated.
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(VG_Start_ActivityTWO.this, VG_ButtonActivity.class));
            }
        });
    }
}
