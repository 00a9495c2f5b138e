/*
 * Value describing one file or directory transfer between a source and a target device, with a
 * status, an optional error, a save path and a creation time. The timestamp is not passed in: the
 * constructor reads it from the environment clock, so every instance records when it was built.
 * equals, hashCode and toString cover all fifteen fields in declaration order, including that
 * timestamp.
 */
package unnamed;

public final class ShareHistoryInput {
    public final String fileName;
    public final String filePath;
    public final long fileSize;
    public final boolean isDirectory;
    public final String sourceDeviceId;
    public final String sourceDeviceName;
    public final Platform sourceDeviceType;
    public final String targetDeviceId;
    public final String targetDeviceName;
    public final Platform targetDeviceType;
    public final boolean isOutgoing;
    public final long timestamp;
    public final SubmissionStatus status;
    public final String errorMessage;
    public final String savePath;

    public ShareHistoryInput(String fileName, String filePath, long fileSize, boolean isDirectory, String sourceDeviceId, String sourceDeviceName, Platform sourceDeviceType, String targetDeviceId, String targetDeviceName, Platform targetDeviceType, boolean isOutgoing, SubmissionStatus status, String errorMessage, String savePath) {
        // Read once before any field is set, so two otherwise identical inputs created at
        // different clock readings are unequal.
        long now = Environment2.INSTANCE.getClock().now();
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.isDirectory = isDirectory;
        this.sourceDeviceId = sourceDeviceId;
        this.sourceDeviceName = sourceDeviceName;
        this.sourceDeviceType = sourceDeviceType;
        this.targetDeviceId = targetDeviceId;
        this.targetDeviceName = targetDeviceName;
        this.targetDeviceType = targetDeviceType;
        this.isOutgoing = isOutgoing;
        this.timestamp = now;
        this.status = status;
        this.errorMessage = errorMessage;
        this.savePath = savePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ShareHistoryInput) {
                ShareHistoryInput historyInput = (ShareHistoryInput) other;
                // Strings go through ColorUtils.nullSafeEquals, the device types and status are
                // compared by reference with ==, and the timestamp takes part like any other
                // field.
                if (ColorUtils.nullSafeEquals(this.fileName, historyInput.fileName) && ColorUtils.nullSafeEquals(this.filePath, historyInput.filePath) && this.fileSize == historyInput.fileSize && this.isDirectory == historyInput.isDirectory && ColorUtils.nullSafeEquals(this.sourceDeviceId, historyInput.sourceDeviceId) && ColorUtils.nullSafeEquals(this.sourceDeviceName, historyInput.sourceDeviceName) && this.sourceDeviceType == historyInput.sourceDeviceType && ColorUtils.nullSafeEquals(this.targetDeviceId, historyInput.targetDeviceId) && ColorUtils.nullSafeEquals(this.targetDeviceName, historyInput.targetDeviceName) && this.targetDeviceType == historyInput.targetDeviceType && this.isOutgoing == historyInput.isOutgoing && this.timestamp == historyInput.timestamp && this.status == historyInput.status && ColorUtils.nullSafeEquals(this.errorMessage, historyInput.errorMessage) && ColorUtils.nullSafeEquals(this.savePath, historyInput.savePath)) {
                    return true;
                }

            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash folds each field into a running value with the multiplier 31, in declaration
        // order. fileName, both device types and status are dereferenced directly, so they must be
        // non-null here, while errorMessage and savePath count as 0 when null.
        int result = this.fileName.hashCode() * 31;
        int result1 = HashUtils.hashCombine(this.filePath, result, 31);
        int result2 = HashUtils.hashCombineBoolean(HashUtils.hashCombineLong(this.fileSize, result1, 31), 31, this.isDirectory);
        int result3 = HashUtils.hashCombine(this.sourceDeviceId, result2, 31);
        int result4 = HashUtils.hashCombine(this.sourceDeviceName, result3, 31);
        // Adds the device type's hash to the running value and multiplies by 31; targetDeviceType
        // and status follow the same pattern below.
        int result5 = (this.sourceDeviceType.hashCode() + result4) * 31;
        int result6 = HashUtils.hashCombine(this.targetDeviceId, result5, 31);
        int result7 = HashUtils.hashCombine(this.targetDeviceName, result6, 31);
        int result8 = HashUtils.hashCombineBoolean((this.targetDeviceType.hashCode() + result7) * 31, 31, this.isOutgoing);
        int result9 = HashUtils.hashCombineLong(this.timestamp, result8, 31);
        int result10 = (this.status.hashCode() + result9) * 31;
        // A missing errorMessage contributes 0 before the last multiply, and a missing savePath
        // adds nothing at the end.
        int result11 = (result10 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        return result11 + (this.savePath == null ? 0 : this.savePath.hashCode());
    }

    @Override
    public String toString() {
        // Builds ShareHistoryInput(name=value, ...) with every field in order and a closing
        // parenthesis; the prefix and some pairs come from helper builders, the rest from direct
        // appends.
        StringBuilder result = StringBuilderUtil.buildPrefix("ShareHistoryInput(fileName=", this.fileName, ", filePath=", this.filePath, ", fileSize=");
        result.append(this.fileSize);
        result.append(", isDirectory=");
        result.append(this.isDirectory);
        StringBuilders.appendAll(result, ", sourceDeviceId=", this.sourceDeviceId, ", sourceDeviceName=", this.sourceDeviceName);
        result.append(", sourceDeviceType=");
        result.append(this.sourceDeviceType);
        result.append(", targetDeviceId=");
        result.append(this.targetDeviceId);
        result.append(", targetDeviceName=");
        result.append(this.targetDeviceName);
        result.append(", targetDeviceType=");
        result.append(this.targetDeviceType);
        result.append(", isOutgoing=");
        result.append(this.isOutgoing);
        result.append(", timestamp=");
        result.append(this.timestamp);
        result.append(", status=");
        result.append(this.status);
        StringBuilders.appendAll(result, ", errorMessage=", this.errorMessage, ", savePath=", this.savePath);
        result.append(")");
        return result.toString();
    }
}
