/*
 * Describes an expected value as expected 'value', and formats messages with the expected string
 * as the pattern and the actual string as the sole argument. The no-argument constructor leaves
 * expected null, which prints as null.
 */
package unnamed;

public final class ExpectationFormatter implements ConflictDescribable {
    public String expected;

    public ExpectationFormatter(String expected) {
        this.expected = expected;
    }

    public String formatArgs(String actual) {
        return MessageFormatter.format(new String[]{actual}, this.expected);
    }

    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder("expected '");
        sb.append(this.expected);
        sb.append('\'');
        return sb.toString();
    }

    public ExpectationFormatter() {
    }
}
