package unnamed;

import kotlin.text.RegexOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A regular expression, compiled eagerly from its source string.
 */
public final class RegexPattern implements Serializable {

    /**
     * Compiled once in the constructor; every match, replace and split reuses this instance.
     */
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** The source string this pattern was compiled from. */
    public String getPattern() {
        return pattern.pattern();
    }

    // ---------------- matching ----------------

    public boolean matches(CharSequence input) {
        // Requires the whole input to match, unlike containsMatchIn, which accepts a match
        // anywhere.
        return pattern.matcher(input).matches();
    }

    public boolean containsMatchIn(String input) {
        return pattern.matcher(input).find();
    }

    // -------------- replacement & splitting --------------

    /** Replaces every match using the [replacement] template. */
    public String replaceAll(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }

    /** A release version at the start of the text: major, then optional .minor and .patch. */
    private static final RegexPattern VERSION = new RegexPattern("^\\s*[vV]?(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?");

    /** The version at the start of text ("1.4", "v2.0.3-beta"), or null when it starts with none. */
    public static AppVersion parseVersion(String text) {
        Matcher matcher = VERSION.pattern.matcher(text);
        if (!matcher.find()) return null;
        Integer major = kotlin.text.StringsKt.toIntOrNull(matcher.group(1));
        if (major == null) return null;
        return new AppVersion(major, versionPart(matcher.group(2)), versionPart(matcher.group(3)));
    }

    private static int versionPart(String digits) {
        Integer value = digits == null ? null : kotlin.text.StringsKt.toIntOrNull(digits);
        return value == null ? 0 : value;
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
