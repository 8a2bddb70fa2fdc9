/*
 * Adds one square dot per page to the given row and maps page scrolling onto each dot's alpha.
 * Positions index the row's children directly, and getPageCount reads the child count, so the row
 * has to start empty for a dot index to equal a page index.
 */
package ui.pager;

import android.view.View;
import android.widget.LinearLayout;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

/**
 * The intro's row of dots: the two dots around the scroll position light up by the scroll
 * fraction, a dot left behind goes back to plain.
 */
public final class DotsTracker extends PagerScrollTracker {
    /**
     * Alpha of an unlit dot; a fully lit one reaches 1.0.
     */
    public static final float PLAIN = 0.3F;

    public final LinearLayout row;

    public DotsTracker(LinearLayout row, int pageCount) {
        this.row = row;
        // Converts 12 dp to pixels; at density 2.0 that is 24 px dots with 12 px margins on each
        // side.
        int size = (int) (12 * row.getResources().getDisplayMetrics().density);
        for (int position = 0; position < pageCount; position++) {
            View dot = new View(row.getContext());
            dot.setBackgroundResource(R.color.dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            row.addView(dot, params);
            // Only the first page starts lit.
            setLit(position, position == 0 ? 1.0F : 0.0F);
        }
    }

    @Override
    public int getPageCount() {
        return row.getChildCount();
    }

    @Override
    public void onPositionDeselected(int position) {
        setLit(position, 0.0F);
    }

    @Override
    public void onPositionsScrolled(int left, int right, float fraction) {
        // With fraction 0.25 the left dot gets alpha 0.3 + 0.7 * 0.75 = 0.825 and the right one
        // 0.3 + 0.7 * 0.25 = 0.475.
        setLit(left, 1.0F - fraction);
        setLit(right, fraction);
    }

    private void setLit(int position, float amount) {
        // Linear map from amount 0 to alpha 0.3 and amount 1 to 1.0; position must be within 0 to
        // getPageCount() - 1.
        row.getChildAt(position).setAlpha(PLAIN + (1.0F - PLAIN) * amount);
    }
}
