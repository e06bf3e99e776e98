/*
 * Shows the guide entries in a RecyclerView, one row per entry with its title. A tap stores the
 * row's index in the static VG_MainActivity.pos and then starts VG_TipsActivity, which reads that
 * field to choose its entry, so the store must come before the start.
 */
package com.open.vigovideoguide.Content;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.open.vigovideoguide.R;
import com.open.vigovideoguide.VG_MainActivity;
import com.open.vigovideoguide.VG_TipsActivity;

import java.util.ArrayList;

/**
 * Lists every guide entry by title; a tap opens that entry on the tips page.
 */
public class VG_MainMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vigo_activity_mainmain);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // GuideData is built here and again in VG_TipsActivity, so a stored index only picks the
        // right entry while both builds list the entries in the same order.
        recyclerView.setAdapter(new GuideAdapter(new GuideData().guids));
    }

    class GuideAdapter extends RecyclerView.Adapter<GuideViewHolder> {
        private final ArrayList<GuideItem> guids;

        GuideAdapter(ArrayList<GuideItem> guids) {
            this.guids = guids;
        }

        @NonNull
        @Override
        public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vigo_item_guide, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final GuideViewHolder holder, int position) {
            holder.Title.setText(guids.get(position).getTitle());
            holder.id_item_c.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is read when the tap happens rather than when the row was
                    // bound, so it follows later list changes; it is RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    VG_MainActivity.pos = holder.getAdapterPosition();
                    startActivity(new Intent(VG_MainMainActivity.this, VG_TipsActivity.class));
                }
            });
        }

        @Override
        public int getItemCount() {
            return guids.size();
        }
    }
}
