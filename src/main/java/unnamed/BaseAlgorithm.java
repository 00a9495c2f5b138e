/*
 * Declares an abstract subtype of ArrayHash with no members of its own.
 */
package unnamed;

public abstract class BaseAlgorithm extends ArrayHash {
}
