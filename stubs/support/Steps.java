// Stand-in for Kotlin's getProgressionLastElement.
package support;

public final class Steps {
    /** The last element of start, start + step, ... not past end, for a positive step. */
    public static int lastElement(int start, int end, int step) {
        return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
    }
}
