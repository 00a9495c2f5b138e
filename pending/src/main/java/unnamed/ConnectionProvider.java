/*
 * Captures a connection target and, on each invoke, builds a fresh ActivityTimeoutTask from it.
 * The secure flag comes from the endpoint config. The session supplies options, paint and context,
 * and together with the path it backs a new callback.
 */
package unnamed;

import java.net.Proxy;

public final class ConnectionProvider implements ComposableFunction {

    public final Endpoint config;
    public final String host;
    public final int port;
    public final Proxy proxy;
    public final ConnectionSession session;
    public final String path;

    public ConnectionProvider(Endpoint config, String host, int port, Proxy proxy, ConnectionSession session, String path) {
        this.config = config;

        this.host = host;

        this.port = port;

        this.proxy = proxy;
        this.session = session;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        boolean result = Checks2.isSecureScheme(this.config);

        Object defaultTask = ActivityTimeoutTask.EMPTY;
        ConnectionSession session = this.session;
        SessionOptions options = session.options;
        AndroidPaint androidPaint = session.paint;
        ContextBase contextBase = session.context;
        // Each task gets its own callback bound to this session and path.
        SessionCallback callback = new SessionCallback(28, session, this.path);
        String host = this.host;
        int port = this.port;
        Proxy proxy = this.proxy;
        // The target comes first, then the secure flag and the session-derived parts, in the
        // constructor's order.
        return new ActivityTimeoutTask(host, port, proxy, result, options, androidPaint, contextBase, callback);
    }
}
