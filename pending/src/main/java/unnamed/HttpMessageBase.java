/*
 * Base for HTTP messages whose defaults are no content length, no body and an empty header set.
 */
package unnamed;

public abstract class HttpMessageBase {
    public Long getContentLength() {
        return null;
    }

    public ContentType getBody() {
        return null;
    }

    public HeaderValues getHeaders() {
        HeaderValues.Companion.getClass();
        return EmptyHeaders.INSTANCE;
    }
}
