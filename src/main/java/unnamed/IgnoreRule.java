/*
 * Holds one ignore-file rule and turns its glob pattern into an anchored regular expression that
 * is passed to ye9. The constructor walks the pattern once: regex metacharacters and '/' are
 * escaped, '?' and a single '*' match within one path segment, and a run of '*' can match across
 * segments. Equality and hashing use the pattern text and the three flags; hasSlash and
 * compiledPattern are derived from the pattern.
 */
package unnamed;

public final class IgnoreRule {
    public final String pattern;
    public final boolean negated;
    public final boolean anchored;
    public final boolean directoryOnly;
    public final boolean hasSlash;
    public final ye9 compiledPattern;

    public IgnoreRule(String pattern, boolean negated, boolean anchored, boolean directoryOnly) {
        this.pattern = pattern;
        this.negated = negated;
        this.anchored = anchored;
        this.directoryOnly = directoryOnly;
        this.hasSlash = tab.f0(pattern, '/');
        // The result is wrapped in ^ and $ so that the whole tested string must match; "*.txt"
        // becomes ^[^/]*\.txt$ and "a?c" becomes ^a[^/]c$.
        StringBuilder regexStr = new StringBuilder("^");
        for (int i2 = 0; i2 < pattern.length(); i2++) {
            char currentChar = pattern.charAt(i2);
            // These characters get a backslash so they match literally; any other character except
            // '*' and '?' is copied unchanged.
            if (currentChar == '$' || currentChar == '.' || currentChar == '[' || currentChar == ']' || currentChar == '(' || currentChar == ')' || currentChar == '{' || currentChar == '}' || currentChar == '+' ||
                    currentChar == '^' || currentChar == '|' || currentChar == '/') {
                regexStr.append('\\');
                regexStr.append(currentChar);
            } else if (currentChar != '*') {
                if (currentChar == '?') {
                    regexStr.append("[^/]");
                } else {
                    regexStr.append(currentChar);
                }
            } else {
                int i3 = i2 + 1;
                if (i3 < pattern.length() && pattern.charAt(i3) == '*') {
                    // Move to the last '*' of the run; i3 ends on the character after it.
                    while (i3 < pattern.length() && pattern.charAt(i3) == '*') {
                        i2 = i3;
                        i3 = i2 + 1;
                    }
                    if (i3 < pattern.length() && pattern.charAt(i3) == '/') {
                        regexStr.append("(?:.*/)?");
                        i2 = i3;
                    } else {
                        regexStr.append(".*");
                    }
                } else {
                    // A single '*' stops at the next '/'.
                    regexStr.append("[^/]*");
                }
            }
        }
        regexStr.append('$');
        this.compiledPattern = new ye9(regexStr.toString());
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IgnoreRule) {
                IgnoreRule rule = (IgnoreRule) other;
                // hasSlash and compiledPattern are left out because both follow from pattern.
                return this.pattern.equals(rule.pattern) && this.negated == rule.negated && this.anchored == rule.anchored && this.directoryOnly == rule.directoryOnly;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal rules hash alike.
        int combined = HashUtils.combine(HashUtils.combine(this.pattern.hashCode() * 31, 31, this.negated), 31, this.anchored);
        return Boolean.hashCode(this.directoryOnly) + combined;
    }

    @Override
    public final String toString() {
        return "IgnoreRule(pattern=" + this.pattern + ", negated=" + this.negated + ", anchored=" + this.anchored + ", directoryOnly=" + this.directoryOnly + ")";
    }
}
