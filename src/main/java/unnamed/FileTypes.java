/*
 * Lowercase extensions of image, PDF and plain-text files counted as previewable.
 */
package unnamed;

import java.util.List;

public abstract class FileTypes {
    public static final List PREVIEWABLE_EXTENSIONS = CollectionsKt2.listOf(new String[]{"jpg", "jpeg", "png", "webp", "pdf", "txt", "log"});
}
