// Stand-in for Banner 1.x's OnBannerListener: hears a tap on the banner's image at a position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
