/*
 * A small stand-in for com.ms:banner (OnBannerClickListener), which no registry serves.
 */
package com.ms.banner.listener;

import java.util.List;

/** Told of a click on a banner page: the banner's items and the clicked item's index. */
public interface OnBannerClickListener {
    @SuppressWarnings("rawtypes")
    void onBannerClick(List datas, int position);
}
