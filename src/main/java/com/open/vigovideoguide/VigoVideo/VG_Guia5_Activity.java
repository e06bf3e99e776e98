/*
 * Guide page 5: the layout's ivBack icon and the system Back key both finish just this activity.
 */
package com.open.vigovideoguide.VigoVideo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.open.vigovideoguide.R;

/**
 * Guide page 5. The back icon goes through onBackPressed, which closes only this screen.
 */
public class VG_Guia5_Activity extends AppCompatActivity {

    public void onBackPressed() {
        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vigovideolivetvactivity_guia5);
        // Sending the icon through onBackPressed keeps a single exit path, so a change to
        // onBackPressed also changes what the icon does.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
