package unnamed;

/**
 * The home screen's content for the message host: the file browser with the selection bar below
 * it.
 */
public final class HomeMessageContent {
    private HomeMessageContent() {
    }

    public static void render(Notifier notifier, Object composer, int changed) {
        HomeContent.render(notifier, new ComposeLambda4(-1290530517, true, new HomeBodySlot(notifier)),
                (androidx.compose.runtime.Composer) composer, 0);
    }
}
