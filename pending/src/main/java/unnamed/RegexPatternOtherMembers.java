package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.RegexOption;

/**
 * Members of RegexPattern that do not compile in the build yet; kept out of the build.
 */
public final class RegexPatternOtherMembers {

    /** Compiles [pattern] with the given [options]. */
    public RegexPattern(String pattern, Set<? extends RegexOption> options) {
        // Option bits are OR-ed together, so an empty set leaves flags at 0 and duplicate options
        // change nothing.
        int flags = 0;
        for (RegexOption option : options) {
            flags |= option.flag;
        }
        this.pattern = Pattern.compile(pattern, AppContextStore.toPatternFlags(flags));
    }

    // The option argument is applied as the pattern's flag.
    public RegexPattern(String pattern, int option) {
        this.pattern = Pattern.compile(pattern, AppContextStore.toPatternFlags(option));
    }

    /** The first match of [regex] in [input], or null. */
    public static MatchResult find(RegexPattern regex, String input) {
        Matcher matcher = regex.pattern.matcher(input);
        return AppUtils2.findMatch(matcher, 0, input);
    }

    /** Matches the *entire* [input] against the pattern, or null. */
    public MatchResult matchEntire(String input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.matches() ? new MatchResult(matcher, input) : null;
    }

    /** Replaces every match with a result computed per-match by [transform]. */
    public String replace(Transformer transform, String input) {
        Matcher matcher = pattern.matcher(input);
        MatchResult next = AppUtils2.findMatch(matcher, 0, input);
        // With no match at all the input comes back unchanged and no builder is allocated.
        if (next == null) return input.toString();

        int length = input.length();
        StringBuilder sb = new StringBuilder(length);
        int lastEnd = 0;
        do {
            sb.append(input, lastEnd, next.range().start);
            sb.append((CharSequence) transform.transform(next));
            // The range end is treated as inclusive: a match covering 2..4 resumes copying at
            // index 5.
            lastEnd = next.range().end + 1;
            next = next.next();
        } while (lastEnd < length && next != null);

        // Text after the last match is appended only if some remains.
        if (lastEnd < length) sb.append(input, lastEnd, length);
        return sb.toString();
    }

    /** All matches of [regex] in [input], produced one after another. */
    public static GeneratedSequence findAll(RegexPattern regex, String input) {
        // The start index is 0, so this bound check always holds.
        if (input.length() >= 0) {
            // The sequence yields this first match, then derives each later element with
            // MatchFunction.NEXT.
            CapturedLambda firstMatch = new CapturedLambda(29, regex, input);
            MatchFunction next = MatchFunction.NEXT;
            return new GeneratedSequence(0, firstMatch, next);
        }
        StringBuilder builder = StringBuilders.startWith(0, "Start index out of bounds: ", ", input length: ");
        Failures.indexOutOfBounds(input.length(), builder);
        return null;
    }

    /** Splits [input] by this pattern, keeping up to [limit] parts (0 = unlimited). */
    public List<String> split(int limit, String input) {
        Limits.checkLimit(limit);
        Matcher matcher = pattern.matcher(input);
        // A limit of 1, or no match, gives a one-element list holding the whole input.
        if (limit == 1 || !matcher.find()) return ListUtils.listOf(input.toString());

        int currentOffset = 0;
        // Initial capacity is the limit when it is between 1 and 10, and 10 otherwise.
        List<String> result = new ArrayList<>(limit > 0 && limit <= 10 ? limit : 10);
        // Limit 0 gives -1, so the size check never stops the loop; limit 3 stops after two pieces
        // and the tail makes three.
        int splitsLeft = limit - 1;
        do {
            result.add(input.subSequence(currentOffset, matcher.start()).toString());
            currentOffset = matcher.end();
        } while (!(splitsLeft >= 0 && result.size() == splitsLeft) && matcher.find());
        // The remainder is always added, even when empty: "a," split on "," gives "a" and "".
        result.add(input.subSequence(currentOffset, input.length()).toString());
        return result;
    }
}
