package unnamed;

/**
 * A value that can say, in words, why it conflicts with what was expected.
 */
public interface ConflictDescribable {

    String describe();
}
