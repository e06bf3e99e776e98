// Stand-in for Facebook Audience Network (not rebuilt): the ad's media, a plain light blue area.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF8B9DC3);
    }
}
