/*
 * Shares a lock object and a flag array from a default FlagBuilder; initializing begin builds four
 * more builders with combinations of primary, secondary and tertiary, discarding each result.
 */
package unnamed;

public interface FlagConfig {
    Object LOCK = new Object();
    int[] FLAGS = new FlagBuilder().build();
    boolean begin = begin();

    static boolean begin() {
        FlagBuilder builder = new FlagBuilder();
        builder.primary = true;
        builder.build();
        FlagBuilder builder1 = new FlagBuilder();
        builder1.secondary = true;
        builder1.build();
        FlagBuilder builder2 = new FlagBuilder();
        builder2.primary = true;
        builder2.secondary = true;
        builder2.build();
        FlagBuilder builder3 = new FlagBuilder();
        builder3.tertiary = true;
        builder3.build();
        return true;
    }

    FlagSpec build();
}
