/*
 * Holds the request-signing plugin instance and a helper that turns a request body into the bytes
 * to sign.
 */
package unnamed;

public abstract class RequestSigningDefaults {
    public static final SegmentScope PLUGIN = PolicyChecker.createPlugin(DesktopAppFactory.FACTORY, new SdkCompat13(13), "RequestSigningPlugin");

    /**
     * Empty bodies give a zero-length array, and byte-array or readable bodies give their bytes.
     * Wrapped bodies are unwrapped recursively until one of those cases matches.
     */
    public static final byte[] bodyBytes(HttpMessageBase body) {
        if (SessionHelper2.isEmptyBody(body)) {
            return new byte[0];
        }
        if (body instanceof ByteArraySource) {
            return ((ByteArraySource) body).bytes();
        }
        if (body instanceof ByteReadBody) {
            return ((ByteReadBody) body).readBytes();
        }
        if (body instanceof WrappedBody) {
            return bodyBytes(((WrappedBody) body).inner);
        }
        // Any other kind of body is reported through Failures.illegalState, together with the
        // body's class.
        Failures.illegalState("Request signing only supports replayable request bodies: ", KClassLookup.of(body.getClass()));
        return null;
    }
}
