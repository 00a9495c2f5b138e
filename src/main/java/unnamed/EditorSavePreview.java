/*
 * Holds, in final fields, a description of a pending save: changed ranges, old and new sizes,
 * encoding, optional newline conversion, backup mode with estimated and available backup bytes,
 * and the count and samples of replacement characters. Besides the backup-space check it supplies
 * value equality over all ten fields, a hash built from the same fields, and a field-by-field
 * toString.
 */
package unnamed;

import java.util.List;

public final class EditorSavePreview {
    public final List changedRanges;
    public final long originalSize;
    public final long newSize;
    public final Mode encoding;
    public final LineEnding newlineConversion;
    public final SyncMode backupMode;
    public final long estimatedBackupBytes;
    /**
     * Null is allowed here and counts as enough space in hasSufficientBackupSpace.
     */
    public final Long availableBackupBytes;
    public final int replacementCharacterCount;
    public final List replacementCharacterSamples;

    public EditorSavePreview(List changedRanges, long originalSize, long newSize, Mode encoding,
            LineEnding newlineConversion, SyncMode backupMode, long estimatedBackupBytes, Long availableBackupBytes,
            int replacementCharacterCount, List replacementCharacterSamples) {
        // These getClass calls throw NullPointerException at construction for a null
        // changedRanges, encoding or backupMode; newlineConversion and availableBackupBytes may be
        // null.
        changedRanges.getClass();
        encoding.getClass();
        backupMode.getClass();
        this.changedRanges = changedRanges;
        this.originalSize = originalSize;
        this.newSize = newSize;
        this.encoding = encoding;
        this.newlineConversion = newlineConversion;
        this.backupMode = backupMode;
        this.estimatedBackupBytes = estimatedBackupBytes;
        this.availableBackupBytes = availableBackupBytes;
        this.replacementCharacterCount = replacementCharacterCount;
        this.replacementCharacterSamples = replacementCharacterSamples;
    }

    /**
     * Compares the boxed available bytes with the estimate: an estimate of 1000 with 999 available
     * gives false, while 1000 available or null gives true.
     */
    public final boolean hasSufficientBackupSpace() {
        Long availableBytes = this.availableBackupBytes;
        return availableBytes == null || availableBytes >= estimatedBackupBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditorSavePreview) {
                EditorSavePreview preview = (EditorSavePreview) obj;
                // encoding, newlineConversion and backupMode are compared by reference with ==,
                // the long fields by value, and availableBackupBytes through nullSafeEquals
                // because it is a nullable boxed Long.
                if (ColorUtils.nullSafeEquals(this.changedRanges, preview.changedRanges) && this.originalSize == preview.originalSize && this.newSize == preview.newSize && this.encoding == preview.encoding && this.newlineConversion == preview.newlineConversion && this.backupMode == preview.backupMode && this.estimatedBackupBytes == preview.estimatedBackupBytes && ColorUtils.nullSafeEquals(this.availableBackupBytes, preview.availableBackupBytes) && this.replacementCharacterCount == preview.replacementCharacterCount && this.replacementCharacterSamples.equals(preview.replacementCharacterSamples)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals checks them, with 31 as the multiplier between
        // steps; a null newlineConversion or availableBackupBytes contributes 0.
        int hash0 = this.changedRanges.hashCode() * 31;
        int hash1 = HashUtils.mixLongHash(this.originalSize, hash0, 31);
        int hash2 = HashUtils.mixLongHash(this.newSize, hash1, 31);
        int hash3 = (this.encoding.hashCode() + hash2) * 31;
        LineEnding lineEnding = this.newlineConversion;
        int hash4 = (hash3 + (lineEnding == null ? 0 : lineEnding.hashCode())) * 31;
        int hash5 = (this.backupMode.hashCode() + hash4) * 31;
        int hash6 = HashUtils.mixLongHash(this.estimatedBackupBytes, hash5, 31);
        Long availableBytes = this.availableBackupBytes;
        int hash7 = (hash6 + (availableBytes != null ? availableBytes.hashCode() : 0)) * 31;
        int hash8 = Hashing.mixIntHash(this.replacementCharacterCount, hash7, 31);
        return this.replacementCharacterSamples.hashCode() + hash8;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EditorSavePreview(changedRanges=");
        builder.append(this.changedRanges);
        builder.append(", originalSize=");
        builder.append(this.originalSize);
        // newSize and the following label go through CursorValues.appendLongField, so the chain
        // below continues directly with the encoding value.
        CursorValues.appendLongField(builder, ", newSize=", this.newSize, ", encoding=");
        return builder.append(this.encoding).append(", newlineConversion=").append(this.newlineConversion).append(", backupMode=").append(this.backupMode).append(", estimatedBackupBytes=").append(this.estimatedBackupBytes).append(", availableBackupBytes=").append(this.availableBackupBytes).append(", replacementCharacterCount=").append(this.replacementCharacterCount).append(", replacementCharacterSamples=").append(this.replacementCharacterSamples).append(")").toString();
    }
}
