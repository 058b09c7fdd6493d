/*
 * Holds fixed integer arrays with no logic. The values fall into two numeric ranges, and within
 * each array the values ascend, with the lower range first. Reordering an array changes the index
 * of every element after the moved one.
 */
package app.ui.styles;

public abstract class StyleableAttrs {

    /**
     * Its six values reappear, in the same order, inside fontAttrs and styleAttrs.
     */
    public static final int[] colorAttrs = new int[]{
            16843247,
            16843248,
            16843249,
            2130968766,
            2130969203,
            2130969204
    };

    public static final int[] paddingAttrs = new int[]{
            16843250,
            16843251,
            16843252,
            16843253,
            16843254,
            16843255,
            2130968759,
            2130968760,
            2130968761,
            2130968765,
            2130969071,
            2130969108
    };

    /**
     * Its single value is also the last entry of gravityAttrs.
     */
    public static final int[] iconAttrs = new int[]{
            2130969287
    };

    public static final int[] gravityAttrs = new int[]{
            16842930,
            16843256,
            2130968798,
            2130968799,
            2130969287
    };

    /**
     * Identical to gravityAttrs without that array's final entry.
     */
    public static final int[] marginAttrs = new int[]{
            16842930,
            16843256,
            2130968798,
            2130968799
    };

    /**
     * The largest array, with 36 values; it shares its fourth value with shapeAttrs.
     */
    public static final int[] textAttrs = new int[]{
            16842754,
            16842765,
            16842766,
            16842994,
            16843233,
            16843238,
            16843240,
            16843241,
            16843242,
            16843243,
            16843244,
            16843245,
            16843246,
            16843491,
            16844124,
            16844129,
            2130968624,
            2130968626,
            2130968753,
            2130968756,
            2130968796,
            2130968797,
            2130968842,
            2130968863,
            2130968864,
            2130968881,
            2130968883,
            2130968887,
            2130969082,
            2130969100,
            2130969157,
            2130969162,
            2130969170,
            2130969202,
            2130969255,
            2130969302
    };

    public static final int[] sizeAttrs = new int[]{
            16843239,
            2130968879,
            2130969083
    };

    public static final int[] borderAttrs = new int[]{
            16843039,
            16843040,
            2130968970,
            2130968972
    };

    public static final int[] shapeAttrs = new int[]{
            16842994,
            16843062,
            2130968619,
            2130968976,
            2130969154,
            2130969166,
            2130969286
    };

    /**
     * Contents match styleAttrs element for element.
     */
    public static final int[] fontAttrs = new int[]{
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130968766,
            2130969203,
            2130969204,
            2130969212,
            2130969213
    };

    /**
     * A separate array from fontAttrs, so changing one does not change the other.
     */
    public static final int[] styleAttrs = new int[]{
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130968766,
            2130969203,
            2130969204,
            2130969212,
            2130969213
    };
}
