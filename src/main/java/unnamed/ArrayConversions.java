package unnamed;

/** The standard library's array helpers (Arrays2) under the name the account form calls them by. */
public final class ArrayConversions extends Arrays2 {
}
