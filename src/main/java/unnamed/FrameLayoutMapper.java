package unnamed;

/**
 * Horizontal alignments of a column's children: the real {@code Alignment} values.
 */
public final class FrameLayoutMapper {
    /** Centered horizontally. */
    public static final AlignmentAdapter FLOAT_MIDDLE = Alignments.CENTER_HORIZONTALLY;
    /** At the start edge. */
    public static final AlignmentAdapter FLOAT_START = Alignments.START;

    private FrameLayoutMapper() {
    }
}
