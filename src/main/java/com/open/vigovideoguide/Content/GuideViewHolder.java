package com.open.vigovideoguide.Content;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.open.vigovideoguide.R;

/**
 * Holds the views of one guide row; both are looked up once, when the row is created, and reused
 * on rebind.
 */
public class GuideViewHolder extends RecyclerView.ViewHolder {
    public TextView Title;
    ConstraintLayout id_item_c;
    public GuideViewHolder(View view) {
        super(view);
        // Null if the row layout lacks R.id.id_title; the failure then shows up only on first use.
        Title = view.findViewById(R.id.id_title);
        id_item_c=view.findViewById(R.id.id_item_c);

    }
}
