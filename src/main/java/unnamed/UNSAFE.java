package unnamed;

/** The null-safe equality of ObjectChecks under the name the cloud drive settings call it by. */
public final class UNSAFE extends ObjectChecks {
    private UNSAFE() {
    }
}
