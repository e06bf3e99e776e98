/*
 * Holds the style that VG_TemplateView.setStyles applies; the Builder fills one instance and build
 * returns that same instance, so later builder calls still change it.
 */
package com.open.vigovideoguide;

import android.graphics.drawable.ColorDrawable;

/**
 * The look of a VG_TemplateView: the background of its main area.
 */
public class NativeTemplateStyle {
    /**
     * Null until set, and setStyles then leaves the view's background alone.
     */
    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
