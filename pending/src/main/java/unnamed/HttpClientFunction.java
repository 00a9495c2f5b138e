/*
 * Kotlin adapted function reference to the httpClient function, used as a no-argument action
 * callback; invoke returns the result of HttpClients.create(true).
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class HttpClientFunction extends AdaptedFunctionReference implements ActionCallback {
    /**
     * The one shared instance records arity 0 and the reflective owner, name and signature.
     */
    public static final HttpClientFunction INSTANCE = new HttpClientFunction(0, HttpClients.class, "httpClient", "httpClient()Lio/ktor/client/HttpClient;", 1);

    @Override
    public final Object invoke() {
        return HttpClients.create(true);
    }

    public HttpClientFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
