/*
 * Fixed frame sizes, each with a buffer size of twice the size plus 32: SMALL 1152 gives 2336,
 * MEDIUM 1296 gives 2624, and LARGE 1728 gives 3488.
 */
package unnamed;

public final class FrameSizeInfo {
    public static final FrameSizeInfo SMALL = new FrameSizeInfo(1152);
    public static final FrameSizeInfo MEDIUM = new FrameSizeInfo(1296);
    public static final FrameSizeInfo LARGE = new FrameSizeInfo(1728);
    public final int bufferSize;
    public final int size;

    public FrameSizeInfo(int i) {
        this.size = i;
        this.bufferSize = (i * 2) + 32;
    }
}
