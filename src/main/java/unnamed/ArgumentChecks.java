package unnamed;

/**
 * Failures of generated decoders: an element index the descriptor does not have.
 */
public final class ArgumentChecks {

    public static void unknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void throwUnknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void throwUnknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void rejectIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void failUnknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void unknownElement(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void rejectUnknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void checkUnknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void i(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
