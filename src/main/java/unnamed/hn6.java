package unnamed;

/**
 * Spacers (short name): the real foundation layout {@code Spacer}.
 */
public final class hn6 {
    private hn6() {
    }

    /** An empty space of the modifier's size. */
    public static void d(Object composer, Object modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeBridge.modifier(modifier), ComposeBridge.composer(composer), 0);
    }

    /** Adds the header name: value to the request being built (Ktor's request header). */
    public static void r(io.ktor.client.request.HttpRequestBuilder builder, String name, String value) {
        io.ktor.client.request.UtilsKt.header(builder, name, value);
    }
}
