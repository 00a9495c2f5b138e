package unnamed;

/**
 * Messages and failures of the app under the compiled name. show puts a message in the app's
 * notice area, from any thread.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static void show(String message) {
        NoticeLayer.show(message);
    }
}
