/*
 * Suspend lambda that signs an outgoing request. It always sets X-App-Key. When Authorization
 * carries a Bearer token, it computes a signature over the method, path, query pairs, body bytes,
 * timestamp, nonce and token, then sets X-Timestamp, X-Nonce and X-Signature. apply binds a fresh
 * instance to the builder and step and runs invokeSuspend once, synchronously.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;

public final class SignedRequestInterceptor extends SuspendLambda implements ChunkWriter2 {
    public final String defaultAppKey;
    public final ComposableFunction nonceSupplier;
    public final ComposableFunction timestampSupplier;
    public HeaderBuilder2 request;
    public TaskStep credentials;

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        HeaderBuilder2 builder = (HeaderBuilder2) obj;
        TaskStep step = (TaskStep) obj2;
        Continuation2 completion = (Continuation2) CompletionBridge.of(obj3);
        ComposableFunction timestamp = this.timestampSupplier;
        ComposableFunction nonce = this.nonceSupplier;
        // Each call gets its own instance, so the mutable request and credentials fields are not
        // shared between calls.
        SignedRequestInterceptor interceptor = new SignedRequestInterceptor(this.defaultAppKey, timestamp, nonce, completion);
        interceptor.request = builder;
        interceptor.credentials = step;
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; apply returns Unit in every case.
        interceptor.invokeSuspend(unit);
        return unit;
    }

    public SignedRequestInterceptor(String defaultAppKey, ComposableFunction timestampSupplier, ComposableFunction nonceSupplier, Continuation2 continuation2) {
        this.defaultAppKey = defaultAppKey;
        this.timestampSupplier = timestampSupplier;
        this.nonceSupplier = nonceSupplier;
        super(3, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HeaderBuilder2 builder = this.request;
        TaskStep step = this.credentials;
        ResultUtils.throwOnFailure(obj);
        BaseSession2 headers = builder.headers;
        BaseSession2 target = builder.headers;
        String appKey = headers.firstValue("X-App-Key");
        // A missing or blank header value falls back to defaultAppKey, while a non-blank value is
        // kept.
        if (appKey != null) {
            if (StringUtil.isBlank(appKey)) {
                appKey = null;
            }
            if (appKey == null) {
                appKey = this.defaultAppKey;
            }
        } else {
            appKey = this.defaultAppKey;
        }
        TaskRunner logger = RequestSigningDefaults.signingLogger;
        ((Map) target.values).remove("X-App-Key");
        // The old values are removed first, so the header is replaced rather than given a second
        // value.
        target.add("X-App-Key", appKey);
        String authorization = target.firstValue("Authorization");
        String str = null;
        if (authorization != null) {
            str = StringUtil.trim(authorization).toString();
        }
        if (str == null) {
            str = "";
        }
        // index of the first whitespace, or -1 if there is none
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            if (AboutScreenUtils.isWhitespaceOrSpace(str.charAt(i))) {
                break;
            }
            i++;
        }
        String token;
        // A token needs a non-empty first word equal to Bearer (ignoring case) and a non-empty
        // remainder. So "bearer abc" yields "abc", while "Bearer" alone has no whitespace (i is
        // -1) and "Basic x" fails the word check.
        if (i <= 0 || !str.substring(0, i).equalsIgnoreCase("Bearer")
                || (token = StringUtil.trim(str.substring(i)).toString()).length() <= 0) {
            token = null;
        }
        Unit unit = Unit.INSTANCE;
        // Without a token, only the app key header is changed and no signature headers are added.
        if (token == null) {
            return unit;
        }
        // The timestamp and nonce suppliers are called only once a token has been found.
        String timestamp = (String) this.timestampSupplier.get();
        String nonce = (String) this.nonceSupplier.get();
        ParsedUrl url = builder.url.build();
        String method = builder.method.value;
        String path = url.path();
        // An empty path is signed as "/".
        if (path.length() == 0) {
            path = "/";
        }
        QueryParameters query = url.query;
        Iterable<String> names = (Iterable<String>) query.names();
        ArrayList arrayList = new ArrayList();
        // Query parameters are flattened into name/value pairs in the order of names, with one
        // pair for each repeated value.
        for (String name : names) {
            Iterable<String> values = query.getAll(name);
            if (values == null) {
                values = EmptyItems.instance;
            }
            ArrayList pairs = new ArrayList(CollectionUtils2.collectionSizeOrDefault(values, 10));
            for (String value : values) {
                pairs.add(new CacheEntry(name, value));
            }
            ListHelpers.addAll(arrayList, pairs);
        }
        // The signature headers are written only after this computation, each replacing any
        // earlier value.
        SignatureResult signature = FileNames.computeSignature(method, path, arrayList, RequestSigningDefaults.bodyBytesOf(step), timestamp, nonce, token);
        ((Map) target.values).remove("X-Timestamp");
        target.add("X-Timestamp", timestamp);
        ((Map) target.values).remove("X-Nonce");
        target.add("X-Nonce", nonce);
        String signatureValue = signature.value;
        ((Map) target.values).remove("X-Signature");
        target.add("X-Signature", signatureValue);
        return unit;
    }
}
