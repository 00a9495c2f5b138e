package unnamed;

import kotlin.Unit;

/**
 * Reports the SyncBaselineEntry table as changed. Was ValueFunction kind 26.
 */
public final class SyncBaselineTableKeys implements Transformer {
    public final int kind;

    public SyncBaselineTableKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default:
            case 26: {
                Transformer transformer = (Transformer) obj;
                // Cases 26 to 28 behave identically, each passing the same literal to the given
                // transformer.
                transformer.transform("SyncBaselineEntry");
                return unit;
            }
        }
    }
}
