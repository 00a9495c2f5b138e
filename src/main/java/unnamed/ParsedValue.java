package unnamed;

/**
 * A chunk that a name is split into for natural-order comparison; NumericString is the chunk of
 * digits.
 */
public abstract class ParsedValue {
}
