/*
 * Response object built in one of two ways. Variant 0 comes from a request and a po5 bundle, and
 * its content is kept as an as0 channel. Variant 1 comes from a call and a byte array, and it
 * takes headers, cookies, redirects, timeouts, attributes and context from an existing wrapper.
 * body() returns the stored channel for variant 0, while for variant 1 it fills a new ml0 buffer
 * from the bytes and wraps it in jk9's sibling type jta.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class HttpResponseWrapper implements hn5, CoroutineScope {
    public final int variant;
    public final kl5 request;
    public final sp1 context;
    public final np5 headers;
    public final yn5 cookies;
    public final z75 redirects;
    public final z75 timeouts;
    public final Object body;
    public final qf5 attributes;

    public HttpResponseWrapper(uy9 call, byte[] bArr, HttpResponseWrapper httpResponseWrapper) {
        this.variant = 1;
        this.request = call;
        this.body = bArr;
        // Headers, attributes and context come from the source's accessors, while cookies,
        // redirects and timeouts are read from its fields directly.
        this.headers = httpResponseWrapper.headers();
        this.cookies = httpResponseWrapper.cookies;
        this.redirects = httpResponseWrapper.redirects;
        this.timeouts = httpResponseWrapper.timeouts;
        this.attributes = httpResponseWrapper.a();
        this.context = httpResponseWrapper.k();
    }

    public final kl5 request() {
        return this.request;
    }

    @Override
    public final qf5 a() {
        return this.attributes;
    }

    public final as0 body() {
        Object body = this.body;
        switch (this.variant) {
            case 0:
                // Variant 0 returns the same channel object on every call.
                return (as0) body;
            default:
                {
                    byte[] bytes = (byte[]) body;
                    // Every call for variant 1 copies the whole array into a fresh buffer; an
                    // empty array gives an empty buffer.
                    int length = bytes.length;
                    ml0 buffer = new ml0();
                    buffer.write(bytes, 0, length);
                    return new jta(buffer);
                }
        }
    }

    public final np5 headers() {
        return this.headers;
    }

    @Override
    public final sp1 k() {
        return this.context;
    }

    @Override
    public final String toString() {
        // The text form joins the result of request().d().E() with the headers.
        return "HttpResponse[" + request().d().E() + ", " + headers() + "]";
    }

    public HttpResponseWrapper(kl5 request, po5 responseParts) {
        this.variant = 0;
        this.request = request;
        this.context = responseParts.f;
        this.headers = responseParts.a;
        this.cookies = responseParts.d;
        this.redirects = responseParts.b;
        this.timeouts = responseParts.g;
        Object content = responseParts.e;
        as0 channel;
        // Content that is not an as0, including null, is replaced by zr0.b, so body is never null
        // for this variant.
        if (content instanceof as0) {
            channel = (as0) content;
        } else {
            channel = null;
        }
        if (channel == null) {
            as0.a.getClass();
            channel = zr0.b;
        }
        this.body = channel;
        this.attributes = responseParts.c;
    }
}
