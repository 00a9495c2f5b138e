package unnamed;

/**
 * Failures of generated decoders: an element index the descriptor does not have.
 */
public final class DecodingErrors {

    public static void unknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void reportUnknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
