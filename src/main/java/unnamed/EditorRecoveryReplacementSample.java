package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One character of a recovered text: where it stands and its character code.
 */
public final class EditorRecoveryReplacementSample {
    public static final Companion Companion = new Companion();
    public final int characterIndex;
    public final int characterCode;

    public EditorRecoveryReplacementSample(int characterIndex, int characterCode) {
        this.characterIndex = characterIndex;
        this.characterCode = characterCode;
    }

    /** Used by EditorRecoveryReplacementSampleSerializer: bit i of seen marks element i as read. */
    public EditorRecoveryReplacementSample(int seen, int characterIndex, int characterCode) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EditorRecoveryReplacementSampleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.characterIndex = characterIndex;
        this.characterCode = characterCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorRecoveryReplacementSample)) {
            return false;
        }
        EditorRecoveryReplacementSample that = (EditorRecoveryReplacementSample) other;
        return this.characterIndex == that.characterIndex
            && this.characterCode == that.characterCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.characterIndex, this.characterCode);
    }

    @Override
    public String toString() {
        return "EditorRecoveryReplacementSample(" + "characterIndex=" + this.characterIndex + ", " + "characterCode=" + this.characterCode + ")";
    }

    public static kotlinx.serialization.KSerializer<EditorRecoveryReplacementSample> serializer() {
        return (kotlinx.serialization.KSerializer<EditorRecoveryReplacementSample>) (kotlinx.serialization.KSerializer) EditorRecoveryReplacementSampleSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return EditorRecoveryReplacementSampleSerializer.INSTANCE;
        }
    }
}
