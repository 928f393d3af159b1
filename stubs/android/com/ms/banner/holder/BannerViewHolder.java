/*
 * A small stand-in for com.ms:banner (BannerViewHolder), which no registry serves.
 */
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/** Makes the page view that shows one banner item. */
public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
