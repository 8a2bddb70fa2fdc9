/*
 * Connects a classic ViewPager to a PagerScrollTracker: only onPageScrolled acts, sending its
 * position and offset to handlePageScroll, while selection and scroll-state changes are ignored.
 */
package ui.pager;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerListener implements ViewPager.OnPageChangeListener {
    public final PagerScrollTracker tracker;

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.tracker.handlePageScroll(position, positionOffset);
    }

    public ViewPagerListener(PagerScrollTracker pagerScrollTracker) {
        this.tracker = pagerScrollTracker;
    }
}
