package unnamed;

/**
 * LocalizedMessage's companion.
 */
public final class LocalizedMessageCompanion {
}
