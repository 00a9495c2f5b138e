package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangements, the real {@code Arrangement} values.
 */
public final class Arrangements {
    public static final ArrangementAdapter TOP = new ArrangementAdapter(Arrangement.INSTANCE.getTop());
    public static final ArrangementAdapter START = new ArrangementAdapter(Arrangement.INSTANCE.getStart());
    public static final ArrangementAdapter CENTER = new ArrangementAdapter(Arrangement.INSTANCE.getCenter());
    public static final ArrangementAdapter SPACE_BETWEEN = new ArrangementAdapter(Arrangement.INSTANCE.getSpaceBetween());

    public static final ArrangementAdapter top = TOP;
    public static final ArrangementAdapter vertical = TOP;
    public static final ArrangementAdapter columnDefault = TOP;
    public static final ArrangementAdapter columnArrangement = TOP;
    public static final ArrangementAdapter COLUMN_ARRANGEMENT = TOP;
    public static final ArrangementAdapter horizontal = START;
    public static final ArrangementAdapter rowArrangement = START;
    public static final ArrangementAdapter ROW_ARRANGEMENT = START;
    public static final ArrangementAdapter rowDefault = START;

    private Arrangements() {
    }
}
