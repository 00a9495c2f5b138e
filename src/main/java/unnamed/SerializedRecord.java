/*
 * Holds one record's fields and, as a Transformer, binds them into the ColumnBinder passed to
 * transform. kind, set by whichever constructor was used, decides the layout: with kind 0 and a
 * byte[] payload nine values are bound, and with kind 1 and a String payload ten values are bound,
 * including a fixed "Other" label. Both branches return UnitValue.INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedRecord implements Transformer {
    public final int kind;
    public final String deviceName;
    public final String deviceId;
    public final String folderPath;
    public final String sourceLabel;
    public final String targetLabel;
    public final String errorCode;
    public final long startTime;
    /**
     * Declared Serializable so it can hold either a byte[] or a String; kind records which one,
     * and transform casts to match.
     */
    public final Serializable payload;
    public final long endTime;

    /**
     * The parameter order differs from the String constructor: here the two longs come first, and
     * there they come last.
     */
    public SerializedRecord(long startTime, long endTime, String deviceName, String deviceId, String folderPath, String sourceLabel, String targetLabel, String errorCode, byte[] payload) {
        this.kind = 0;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.folderPath = folderPath;
        this.sourceLabel = sourceLabel;
        this.targetLabel = targetLabel;
        this.errorCode = errorCode;
        this.startTime = startTime;
        this.payload = payload;
        this.endTime = endTime;
    }

    public SerializedRecord(String deviceName, String deviceId, String folderPath, String sourceLabel, String targetLabel, String errorCode, String payload, long startTime, long endTime) {
        this.kind = 1;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.folderPath = folderPath;
        this.sourceLabel = sourceLabel;
        this.targetLabel = targetLabel;
        this.errorCode = errorCode;
        this.payload = payload;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object row) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        long endTime = this.endTime;
        long startTime = this.startTime;
        Serializable payload = this.payload;
        String errorCode = this.errorCode;
        String targetLabel = this.targetLabel;
        String sourceLabel = this.sourceLabel;
        String folderPath = this.folderPath;
        String deviceId = this.deviceId;
        String deviceName = this.deviceName;
        switch (kind) {
            case 0:
                // Strings go to indices 0–5, the start time to 6, the blob to 7 and the end time
                // to 8.
                byte[] blob = (byte[]) payload;
                ColumnBinder columnBinder = (ColumnBinder) row;
                // getClass() throws NullPointerException on a null binder before any column is
                // bound.
                columnBinder.getClass();
                columnBinder.bindString(0, deviceName);
                columnBinder.bindString(1, deviceId);
                columnBinder.bindString(2, folderPath);
                columnBinder.bindString(3, sourceLabel);
                columnBinder.bindString(4, targetLabel);
                columnBinder.bindString(5, errorCode);
                columnBinder.bindLong(6, startTime);
                columnBinder.bindBlob(7, blob);
                columnBinder.bindLong(8, endTime);
                return unitValue;
            default:
                // In the kind 1 layout, strings occupy indices 0 to 5, the text payload goes to 6,
                // "Other" to 7 and the two times to 8 and 9.
                String text = (String) payload;
                ColumnBinder columnBinder2 = (ColumnBinder) row;
                columnBinder2.getClass();
                columnBinder2.bindString(0, deviceName);
                columnBinder2.bindString(1, deviceId);
                columnBinder2.bindString(2, folderPath);
                columnBinder2.bindString(3, sourceLabel);
                columnBinder2.bindString(4, targetLabel);
                columnBinder2.bindString(5, errorCode);
                columnBinder2.bindString(6, text);
                columnBinder2.bindString(7, "Other");
                // For example, start 1000 and end 2000 land at indices 6 and 8 for kind 0 but at 8
                // and 9 here, so the two layouts are not interchangeable.
                columnBinder2.bindLong(8, startTime);
                columnBinder2.bindLong(9, endTime);
                return unitValue;
        }
    }
}
