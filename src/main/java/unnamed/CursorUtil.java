package unnamed;

/** Helpers without a better home. */
public final class CursorUtil {

    private CursorUtil() {
    }

    /** The icon of the Video bookmark kind (material Filled.VideoFile). */
    public static hw5 fourthKindIcon() {
        return new hw5(androidx.compose.material.icons.filled.VideoFileKt.getVideoFile(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
