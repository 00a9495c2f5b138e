/*
 * Joins exactly four strings with a separator fixed at construction, and hands the work to
 * MessageFormatter.
 */
package unnamed;

public final class ListJoiner {
    public final String separator;

    public ListJoiner(String str) {
        this.separator = str;
    }

    public String joinParts(String part1, String part2, String part3, String part4) {
        // Each getClass call throws NullPointerException on a null part before any formatting.
        part1.getClass();
        part2.getClass();
        part3.getClass();
        part4.getClass();
        String str = this.separator;
        return MessageFormatter.format(new String[]{part1, part2, part3, part4}, str);
    }
}
