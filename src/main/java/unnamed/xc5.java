package unnamed;

/**
 * The span of a lazy grid item: the packed value of the real {@code GridItemSpan}
 * ({@code LazyGridSpanKt.GridItemSpan(cells)}), the number of cells it takes in its line.
 */
public class xc5 {
    /** The packed span; its value is the number of cells. */
    public final long a;

    public xc5(long packedValue) {
        this.a = packedValue;
    }

}
