/*
 * Turns pager scroll callbacks into calls on hooks that a subclass supplies: the adjacent page
 * pair the scroll sits between, with the fraction across it, and each page that dropped out of the
 * previously reported pair. lastLeftPosition and lastRightPosition hold that pair and start at -1,
 * so the first reported scroll deselects nothing.
 */
package ui.pager;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class PagerScrollTracker {
    public int lastLeftPosition = -1;
    public int lastRightPosition = -1;

    public abstract int getPageCount();

    public abstract void onPositionDeselected(int position);

    public abstract void onPositionsScrolled(int left, int right, float fraction);

    // Reports the two pages around the scroll position and deselects pages that left that pair
    public final void handlePageScroll(int position, float offset) {
        float scrollPosition = position + offset;
        float lastIndex = getPageCount() - 1;
        // A scroll resting exactly on the last page is nudged just below it: with 4 pages at 3.0,
        // left becomes 2 and right 3, with a fraction near 1.
        if (scrollPosition == lastIndex) {
            scrollPosition = lastIndex - 0.0001F;
        }
        int left = (int) scrollPosition;
        int right = left + 1;
        // Nothing is reported or stored when right would pass the last page, as with a single
        // page, or when left is -1.
        if (!(right > lastIndex) && left != -1) {
            this.onPositionsScrolled(left, right, scrollPosition % 1);
            int lastLeft = this.lastLeftPosition;
            if (lastLeft != -1) {
                // Moving forward deselects each page from the old left up to the new left minus
                // one: left going from 1 to 3 deselects 1 and 2.
                if (left > lastLeft) {
                    IntProgression range;
                    if (left <= Integer.MIN_VALUE) {
                        range = IntRange.Companion.getEMPTY();
                    } else {
                        range = new IntRange(lastLeft, left - 1);
                    }

                    IntIterator iterator = range.iterator();

                    while (iterator.hasNext()) {
                        this.onPositionDeselected(iterator.nextInt());
                    }
                }

                int lastRight = this.lastRightPosition;
                // Moving back deselects the old right, then every page between the new right and
                // it: right going from 4 to 2 deselects 4, then 3.
                if (right < lastRight) {
                    this.onPositionDeselected(lastRight);
                    IntIterator iterator = new IntRange(right + 1, this.lastRightPosition - 1).iterator();

                    while (iterator.hasNext()) {
                        this.onPositionDeselected(iterator.nextInt());
                    }
                }
            }

            this.lastLeftPosition = left;
            this.lastRightPosition = right;
        }
    }
}
