package unnamed;

/**
 * A single-method test that decides whether two objects match.
 */
public interface PairMatcher
{
    boolean matches(Object first, Object second);
}
