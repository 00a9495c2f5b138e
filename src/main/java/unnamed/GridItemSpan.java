package unnamed;

/**
 * The span of a lazy grid item (xc5) under the name the file share entries build it by.
 */
public final class GridItemSpan extends xc5 {

    public GridItemSpan(long packedValue) {
        super(packedValue);
    }
}
