// Stand-in for the Appnext SDK (not rebuilt): the frame that holds a native ad's views, on a
// plain pale orange background.
package com.appnext.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFFF3E0);
    }
}
