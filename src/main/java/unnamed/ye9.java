package unnamed;

import java.util.regex.Pattern;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** A regular expression (the Kotlin library's Regex under its short name). */
public final class ye9 {
    public final Regex regex;

    public ye9(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** A pattern compiled with the given java.util.regex flags. */
    public ye9(String pattern, int flags) {
        this.regex = new Regex(Pattern.compile(pattern, flags));
    }

    /** Whether the pattern matches somewhere in input. */
    public boolean a(CharSequence input) {
        return this.regex.containsMatchIn(input);
    }

    /** The first match of the pattern in input, or null. */
    public static MatchResult b(ye9 pattern, CharSequence input) {
        return pattern.regex.find(input, 0);
    }

    /** The pattern text. */
    public String d() {
        return this.regex.getPattern();
    }

    @Override
    public String toString() {
        return this.regex.toString();
    }
}
