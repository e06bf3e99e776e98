// Stand-in for the Appnext SDK (not rebuilt): the ad's media, a plain light orange area.
package com.appnext.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFFCC80);
    }
}
