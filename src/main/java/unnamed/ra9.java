package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignments (short name), the real {@code Alignment.Companion} values.
 */
public final class ra9 {
    public static final AlignmentAdapter d = new AlignmentAdapter(Alignment.Companion.getTopStart());
    public static final AlignmentAdapter x = new AlignmentAdapter(Alignment.Companion.getTopCenter());
    public static final AlignmentAdapter e2 = new AlignmentAdapter(Alignment.Companion.getBottomCenter());
    public static final AlignmentAdapter X = new AlignmentAdapter(Alignment.Companion.getCenterStart());
    public static final AlignmentAdapter Y = new AlignmentAdapter(Alignment.Companion.getCenter());
    public static final AlignmentAdapter Z = new AlignmentAdapter(Alignment.Companion.getCenterEnd());
    public static final AlignmentAdapter g2 = new AlignmentAdapter(Alignment.Companion.getTop());
    public static final AlignmentAdapter h2 = new AlignmentAdapter(Alignment.Companion.getCenterVertically());
    public static final AlignmentAdapter j2 = new AlignmentAdapter(Alignment.Companion.getStart());
    public static final AlignmentAdapter k2 = new AlignmentAdapter(Alignment.Companion.getCenterHorizontally());

    private ra9() {
    }
}
