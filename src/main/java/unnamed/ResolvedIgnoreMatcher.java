package unnamed;

/** The ignore rules of one selected sync source, resolved for matching its relative paths. */
public interface ResolvedIgnoreMatcher {
    boolean matches(String path, boolean directory);
}
