/*
 * Holds three public constant int arrays of nine, nine and seven ascending values; each value in
 * the third array also appears in the second.
 */
package ui.pager;

public final class PagerAttrs {

    public static final int[] TAB_IDS_FIRST = {2130903355, 2130903356, 2130903357, 2130903358, 2130903359, 2130903360, 2130903363, 2130903812, 2130903859};

    public static final int[] TAB_IDS_SECOND = {2130903332, 2130903355, 2130903356, 2130903357, 2130903359, 2130903360, 2130903361, 2130903362, 2130903916};

    public static final int[] TAB_IDS_THIRD = {2130903355, 2130903356, 2130903357, 2130903359, 2130903360, 2130903361, 2130903362};

}
