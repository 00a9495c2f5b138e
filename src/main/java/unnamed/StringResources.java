package unnamed;

/**
 * The string table's language sets (ErrorMessages and its other names) under the name some
 * callers hold them by.
 */
public interface StringResources {

    static String genericErrorMessage() {
        return ErrorMessages.genericErrorMessage;
    }
}
