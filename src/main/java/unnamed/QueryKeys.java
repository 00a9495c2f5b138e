package unnamed;

/**
 * Reports the table a statement changed, chosen by kind: 17 DeviceMessage, 18 and 19
 * DeviceConversation, 21 and 22 FileRecent.
 */
public final class QueryKeys implements Transformer {
    public final int kind;

    public QueryKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object emit) {
        switch (this.kind) {
            case 17:
                ((Transformer) emit).transform("DeviceMessage");
                return UnitValue.INSTANCE;
            case 18:
            case 19:
                ((Transformer) emit).transform("DeviceConversation");
                return UnitValue.INSTANCE;
            default:
                ((Transformer) emit).transform("FileRecent");
                return UnitValue.INSTANCE;
        }
    }
}
