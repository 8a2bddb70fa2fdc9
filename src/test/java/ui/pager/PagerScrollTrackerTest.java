/*
 * Checks which page pairs and deselected pages PagerScrollTracker reports, through a Recorder that
 * fixes the page count and logs each callback as a string.
 */
package ui.pager;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PagerScrollTrackerTest {

    /** Records each report as "left-right" for a pair and "-n" for a deselected page. */
    static class Recorder extends PagerScrollTracker {
        final int pages;
        final List<String> reports = new ArrayList<>();

        Recorder(int pages) {
            this.pages = pages;
        }

        @Override
        public int getPageCount() {
            return pages;
        }

        @Override
        public void onPositionDeselected(int position) {
            reports.add("-" + position);
        }

        @Override
        public void onPositionsScrolled(int left, int right, float fraction) {
            reports.add(left + "-" + right);
        }
    }

    @Test
    public void movesDeselectThePagesLeftBehind() {
        Recorder tracker = new Recorder(5);
        tracker.handlePageScroll(0, 0.5F);
        tracker.handlePageScroll(3, 0.0F);
        // Moving from pair 0-1 to 3 reports 3-4, then deselects 0, 1 and 2; moving back to 1
        // deselects 4 and 3.
        assertEquals(Arrays.asList("0-1", "3-4", "-0", "-1", "-2"), tracker.reports);

        tracker.reports.clear();
        tracker.handlePageScroll(1, 0.0F);
        assertEquals(Arrays.asList("1-2", "-4", "-3"), tracker.reports);
    }

    @Test
    public void lastPageIsThePairBeforeItAndOnePageReportsNothing() {
        Recorder tracker = new Recorder(3);
        tracker.handlePageScroll(2, 0.0F);
        // On the last of three pages the pair is 1-2, as there is no page 3.
        assertEquals(Arrays.asList("1-2"), tracker.reports);

        Recorder single = new Recorder(1);
        single.handlePageScroll(0, 0.0F);
        assertEquals(0, single.reports.size());
        // One page forms no pair, so nothing is reported and lastLeftPosition stays -1.
        assertEquals(-1, single.lastLeftPosition);
    }
}
