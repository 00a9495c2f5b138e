package unnamed;

/**
 * Holds only a static filter; the class has no instance state.
 */
public abstract class CharFilters {
	// Control characters, space and separator characters.
	public static final CharSetFilter unsafeChars = UiHelpers
			.charSetOf(new CharSpan('\0', ' '))
			.or(UiHelpers.stringToCharSet("\"(),/:;<=>?@[\\]{}"));
}
