/*
 * Immutable pair of strings. A null first or second throws NullPointerException at construction
 * through getClass.
 */
package unnamed;

public final class NamePair {
    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }
}
