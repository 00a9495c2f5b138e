package unnamed;

/**
 * Reports the FileFavorite table as changed. Was FileRecordMapper kind 20, 27.
 */
public final class FileFavoriteTableKeys implements Transformer {
    public final int kind;

    public FileFavoriteTableKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object input) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            default:
            case 20: {
                Transformer callback = (Transformer) input;
                callback.getClass();
                callback.transform("FileFavorite");
                return unit;
            }
            case 27: {
                Transformer callback = (Transformer) input;
                callback.getClass();
                callback.transform("FileFavorite");
                return unit;
            }
        }
    }
}
