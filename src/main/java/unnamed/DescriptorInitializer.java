package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, a serializer that an enum or a generated serializer keeps lazily; kind picks which.
 */
public final class DescriptorInitializer implements Function0 {
    public final int kind;

    public DescriptorInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                // SubmissionStatus
                return new EnumDescriptorSerializer("com.teldalor.data.file.SubmissionStatus", SubmissionStatus.values());
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
