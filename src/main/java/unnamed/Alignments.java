package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignments, the real {@code Alignment.Companion} values.
 */
public final class Alignments {
    public static final AlignmentAdapter TOP_START = new AlignmentAdapter(Alignment.Companion.getTopStart());
    public static final AlignmentAdapter TOP_END = new AlignmentAdapter(Alignment.Companion.getTopEnd());
    public static final AlignmentAdapter CENTER = new AlignmentAdapter(Alignment.Companion.getCenter());
    public static final AlignmentAdapter TOP = new AlignmentAdapter(Alignment.Companion.getTop());
    public static final AlignmentAdapter CENTER_VERTICALLY = new AlignmentAdapter(Alignment.Companion.getCenterVertically());
    public static final AlignmentAdapter START = new AlignmentAdapter(Alignment.Companion.getStart());
    public static final AlignmentAdapter CENTER_HORIZONTALLY = new AlignmentAdapter(Alignment.Companion.getCenterHorizontally());

    public static final AlignmentAdapter topStart = TOP_START;
    public static final AlignmentAdapter boxAlignment = TOP_START;
    public static final AlignmentAdapter boxDefault = TOP_START;
    public static final AlignmentAdapter top = TOP;
    public static final AlignmentAdapter topVertical = TOP;
    public static final AlignmentAdapter rowAlignment = TOP;
    public static final AlignmentAdapter rowDefault = TOP;
    public static final AlignmentAdapter ROW_DEFAULT = TOP;
    public static final AlignmentAdapter centerVertical = CENTER_VERTICALLY;
    public static final AlignmentAdapter CENTER_VERTICAL = CENTER_VERTICALLY;
    public static final AlignmentAdapter start = START;
    public static final AlignmentAdapter columnAlignment = START;
    public static final AlignmentAdapter columnDefault = START;

    private Alignments() {
    }
}
