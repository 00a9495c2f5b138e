package unnamed;

/**
 * Failures of generated decoders: an element index the descriptor does not have.
 */
public final class oa1 {

    public static void i(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
