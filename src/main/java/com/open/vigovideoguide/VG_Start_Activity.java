package com.open.vigovideoguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First screen after the splash. It has the application load the app-wide ad config, which every
 * later screen reads, and shows its start button only once that config has arrived (or, when
 * the fetch fails, the application's config with no ads).
 */
public class VG_Start_Activity extends AppCompatActivity implements VG_MyApplication.StartAdListener {
    Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vigo_activity_start);
        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(VG_Start_Activity.this, VG_Start_ActivityTWO.class));
            }
        });
        ((VG_MyApplication) getApplication()).fetchAdConfig(this);
    }

    @Override
    public void onConfigLoaded() {
        start.setVisibility(View.VISIBLE);
    }
}
