/*
 * Adapts a ViewPager2 page-change callback to a PagerScrollTracker by passing each onPageScrolled
 * position and offset to handlePageScroll; the pixel offset is not forwarded.
 */
package ui.pager;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2Callback extends ViewPager2.OnPageChangeCallback {
    public final PagerScrollTracker tracker;

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        this.tracker.handlePageScroll(position, positionOffset);
    }

    public ViewPager2Callback(PagerScrollTracker pagerScrollTracker) {
        this.tracker = pagerScrollTracker;
    }
}
