package com.open.vigovideoguide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The view that shows an AdMob native ad (my_mid_template): its headline and body in its own
 * child views, on the background its style names.
 */
public class VG_TemplateView extends FrameLayout {
    private final TextView primaryView;
    private final TextView bodyView;

    public VG_TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated attached to this FrameLayout, so the findViewById calls below
        // find its views as children.
        LayoutInflater.from(context).inflate(R.layout.vg_template_view, this, true);
        primaryView = findViewById(R.id.primary);
        bodyView = findViewById(R.id.body);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // A style with no background leaves the current background as it is.
        if (styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }

    /**
     * Only the headline and body are copied; the ad's other parts are not shown by this view.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        primaryView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
    }
}
