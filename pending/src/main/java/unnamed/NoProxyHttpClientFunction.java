/*
 * Exposes one shared function object, noProxyClientFactory, whose h casts its argument to q65,
 * throws NullPointerException if it is null, and returns MiscUtils.createHttpClient(u31.a,
 * config).
 */
package unnamed;

public final class NoProxyHttpClientFunction extends f75 implements q65 {
    public static final NoProxyHttpClientFunction noProxyClientFactory = new NoProxyHttpClientFunction(1, MiscUtils.class, "createNoProxyHttpClient", "createNoProxyHttpClient(Lkotlin/jvm/functions/Function1;)Lio/ktor/client/HttpClient;", 1);

    @Override
    public final Object h(Object clientConfig) {
        final q65 config = (q65) clientConfig;
        config.getClass();
        return MiscUtils.createHttpClient(u31.a, config);
    }

    public NoProxyHttpClientFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
