// Stand-in for the StartApp SDK (not rebuilt): the cover banner, a plain green strip.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Cover extends View {
    public Cover(Context context) {
        super(context);
        setBackgroundColor(0xFF2E7D32);
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapping its content means its placeholder size, not all the room it is given.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
