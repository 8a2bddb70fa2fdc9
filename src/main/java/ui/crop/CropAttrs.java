/*
 * Holds two public constant int arrays, of three and thirteen entries, each a run of consecutive
 * ascending values.
 */
package ui.crop;

public final class CropAttrs {

    public static final int[] ASPECT_RATIO_IDS = {2130904075, 2130904076, 2130904077};

    public static final int[] CROP_VIEW_IDS = {2130904078, 2130904079, 2130904080, 2130904081, 2130904082, 2130904083, 2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904089, 2130904090};

}
