/*
 * A small stand-in for com.ms:banner (Transformer), which no registry serves. Holds the page
 * transformer classes that Banner.setBannerAnimation takes.
 */
package com.ms.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    /** Pages shrink and fade as they slide away from the centre. */
    public static final Class<? extends ViewPager.PageTransformer> ZoomOutSlide =
            ZoomOutSlideTransformer.class;

    private Transformer() {
    }

    public static class ZoomOutSlideTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View page, float position) {
            // 0 for the centred page, 1 for a page a full width or more away.
            float away = Math.min(1f, Math.abs(position));
            float scale = 1f - away * (1f - MIN_SCALE);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1f - away * (1f - MIN_ALPHA));
            // Close the gap the shrinking leaves between neighbouring pages.
            page.setTranslationX(-Math.signum(position) * away * page.getWidth() * (1f - scale) / 2f);
        }
    }
}
