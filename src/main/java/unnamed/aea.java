package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangements (short name), the real {@code Arrangement} values.
 */
public final class aea {
    public static final ArrangementAdapter a = new ArrangementAdapter(Arrangement.INSTANCE.getStart());
    public static final ArrangementAdapter b = new ArrangementAdapter(Arrangement.INSTANCE.getEnd());
    public static final ArrangementAdapter c = new ArrangementAdapter(Arrangement.INSTANCE.getTop());
    public static final ArrangementAdapter d = new ArrangementAdapter(Arrangement.INSTANCE.getCenter());
    public static final ArrangementAdapter e = new ArrangementAdapter(Arrangement.INSTANCE.getSpaceBetween());

    private aea() {
    }
}
