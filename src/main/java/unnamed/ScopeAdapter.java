/*
 * Concrete subclass of Lengths with no members of its own.
 */
package unnamed;

public final class ScopeAdapter extends Lengths {
}
