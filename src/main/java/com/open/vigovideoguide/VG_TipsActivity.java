/*
 * Reads the shared VG_MainActivity.pos that a list screen sets before starting it, and fills two
 * TextViews from that entry.
 */
package com.open.vigovideoguide;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.open.vigovideoguide.Content.GuideData;
import com.open.vigovideoguide.Content.GuideItem;

/**
 * Shows the guide entry at VG_MainActivity.pos: its title and its text.
 */
public class VG_TipsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vigo_activity_tips);
        // A fresh GuideData is indexed directly, so pos must lie in 0..size-1 or get throws; a tap
        // on Tip 5 gives pos 4.
        GuideItem item = new GuideData().guids.get(VG_MainActivity.pos);
        ((TextView) findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) findViewById(R.id.desc)).setText(item.getDesc());
    }
}
