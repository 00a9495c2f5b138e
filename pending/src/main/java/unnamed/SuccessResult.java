/*
 * Success result carrying output data, with equality, hashing and a string form based only on that
 * data.
 */
package unnamed;

public final class SuccessResult extends ResultBase {
    public final ByteStringValue outputData;

    public SuccessResult(ByteStringValue outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other == null) {
            result = false;
        } else {
            Class otherClass = other.getClass();
            Class ownClass = SuccessResult.class;
            // Equality needs the exact same class, not merely an instance of it, followed by equal
            // output data.
            if (ownClass == otherClass) {
                SuccessResult other2 = (SuccessResult) other;
                ByteStringValue mOutputData = this.outputData;
                boolean result2 = mOutputData.equals(other2.outputData);
                result = result2;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the class name's hash. For example, class hash h and data hash d
        // give h * 31 + d.
        int nameHash = SuccessResult.class.getName().hashCode();
        int scaled = nameHash * 31;
        return (scaled + this.outputData.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Success {mOutputData=");
        builder.append(this.outputData);
        builder.append("}");
        String str = builder.toString();
        return str;
    }
}
