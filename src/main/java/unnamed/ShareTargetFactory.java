package unnamed;

import java.io.File;

/** Path helpers over string paths. */
public final class ShareTargetFactory {
    private ShareTargetFactory() {
    }

    /** The path of name inside dir, with one separator between them. */
    public static String join(String dir, String name) {
        String separator = File.separator;
        return StringOps.endsWith(dir, separator, false) ? dir.concat(name) : dir + separator + name;
    }
}
