/*
 * Holds an HTTP response for link sharing: status code, reason phrase, header list and body. The
 * create factories build a response from raw bytes, replace any Content-Length header with one
 * computed from the byte count, and then go through the mask constructor, which derives the phrase
 * via reasonPhrase. withHeaders copies a response with a new header list, and equals, hashCode and
 * toString cover all four fields.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class LinkShareHttpResponse
{
    public static final ProfileInstallerHelper Companion = new ProfileInstallerHelper(12);
    public final int statusCode;
    public final String reasonPhrase;
    /**
     * Stored as the reference given; the constructor does not copy the list.
     */
    public final List headers;
    public final HttpBody body;
    
    // Bit 8 of the mask selects the default empty body
    public LinkShareHttpResponse(final int statusCode, final List headers, final HttpBody body, final int defaultsMask) {
        // defaultsMask & 8 tests the value-8 bit: a mask of 8 replaces body with EmptyBodies.NONE
        // even when body is non-null, a mask of 0 keeps body; the phrase is always derived from
        // statusCode.
        this(statusCode, reasonPhrase(statusCode), headers, (defaultsMask & 8) != 0 ? EmptyBodies.NONE : body);
    }
    
    /**
     * Maps 200, 201, 202, 204, the listed 4xx codes and 500 through the nested checks, and 301 to
     * 304, 307 and 308 through the switch; any other code, such as 418 or 502, reaches the default
     * and gets a phrase built by ProviderHelpers.concatInt from the code and "Status ".
     */
    static String reasonPhrase(final int n) {
        String s;
        if (n != 200) {
            if (n != 201) {
                if (n != 202) {
                    if (n != 204) {
                        if (n != 400) {
                            if (n != 401) {
                                if (n != 403) {
                                    if (n != 404) {
                                        if (n != 405) {
                                            if (n != 409) {
                                                if (n != 411) {
                                                    if (n != 413) {
                                                        if (n != 415) {
                                                            if (n != 416) {
                                                                if (n != 429) {
                                                                    if (n != 500) {
                                                                        // Reached only when n matched none of the codes
                                                                        // checked above.
                                                                        switch (n) {
                                                                            default: {
                                                                                s = ProviderHelpers.concatInt(n, "Status ");
                                                                                break;
                                                                            }
                                                                            case 308: {
                                                                                s = "Permanent Redirect";
                                                                                break;
                                                                            }
                                                                            case 307: {
                                                                                s = "Temporary Redirect";
                                                                                break;
                                                                            }
                                                                            case 303: {
                                                                                s = "See Other";
                                                                                break;
                                                                            }
                                                                            case 302: {
                                                                                s = "Found";
                                                                                break;
                                                                            }
                                                                            case 301: {
                                                                                s = "Moved Permanently";
                                                                                break;
                                                                            }
                                                                            case 304: {
                                                                                s = "Not Modified";
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                    else {
                                                                        s = "Internal Server Error";
                                                                    }
                                                                }
                                                                else {
                                                                    s = "Too Many Requests";
                                                                }
                                                            }
                                                            else {
                                                                s = "Range Not Satisfiable";
                                                            }
                                                        }
                                                        else {
                                                            s = "Unsupported Media Type";
                                                        }
                                                    }
                                                    else {
                                                        s = "Content Too Large";
                                                    }
                                                }
                                                else {
                                                    s = "Length Required";
                                                }
                                            }
                                            else {
                                                s = "Conflict";
                                            }
                                        }
                                        else {
                                            s = "Method Not Allowed";
                                        }
                                    }
                                    else {
                                        s = "Not Found";
                                    }
                                }
                                else {
                                    s = "Forbidden";
                                }
                            }
                            else {
                                s = "Unauthorized";
                            }
                        }
                        else {
                            s = "Bad Request";
                        }
                    }
                    else {
                        s = "No Content";
                    }
                }
                else {
                    s = "Accepted";
                }
            }
            else {
                s = "Created";
            }
        }
        else {
            s = "OK";
        }
        return s;
    }
    
    /**
     * Keeps the source's status, phrase and body but swaps in the new list; the four-argument
     * constructor is used so the stored phrase carries over rather than being derived again from
     * the code. The getClass calls throw NullPointerException if the source, its phrase or its
     * body is null.
     */
    public static LinkShareHttpResponse withHeaders(final LinkShareHttpResponse linkShareHttpResponse, final ArrayList list) {
        final int statusCode = linkShareHttpResponse.statusCode;
        final String reasonPhrase = linkShareHttpResponse.reasonPhrase;
        final HttpBody body = linkShareHttpResponse.body;
        linkShareHttpResponse.getClass();
        reasonPhrase.getClass();
        body.getClass();
        return new LinkShareHttpResponse(statusCode, reasonPhrase, list, body);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkShareHttpResponse)) {
            return false;
        }
        final LinkShareHttpResponse other = (LinkShareHttpResponse)o;
        if (this.statusCode != other.statusCode) {
            return false;
        }
        // The remaining fields are compared through ColorUtils.nullSafeEquals in the order phrase,
        // headers, body, and the first mismatch returns false.
        if (!ColorUtils.nullSafeEquals(this.reasonPhrase, other.reasonPhrase)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.headers, other.headers)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.body, other.body)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Folds status, phrase and headers with multiplier 31 through HashUtils, then adds the
        // body hash; body is non-null by the constructor check.
        return this.body.hashCode() + HashUtils.mixHash(HashUtils.mixString(this.reasonPhrase, Integer.hashCode(this.statusCode) * 31, 31), 31, this.headers);
    }
    
    @Override
    public final String toString() {
        // Starts the builder with status and phrase, then appends headers and body in field order.
        final StringBuilder m = DescriptorHelper.builder("LinkShareHttpResponse(statusCode=", this.statusCode, ", reasonPhrase=", this.reasonPhrase, ", headers=");
        m.append(this.headers);
        m.append(", body=");
        m.append(this.body);
        m.append(")");
        return m.toString();
    }
    
    /** A response with the given body bytes and headers; Content-Length is added from the body. */
    public static LinkShareHttpResponse create(final int statusCode, final byte[] body, final List headers) {
        // The header list is rebuilt: each header whose name equals Content-Length ignoring case
        // is dropped, then one is appended with the byte count. Example: Content-Type plus
        // content-length 5 with a 3-byte body yields Content-Type, then Content-Length 3. Every
        // element must be an HttpHeader or the cast fails.
        final ArrayList all = new ArrayList();
        for (final Object header : headers) {
            if (!((HttpHeader) header).name.equalsIgnoreCase("Content-Length")) {
                all.add(header);
            }
        }
        all.add(new HttpHeader("Content-Length", String.valueOf(body.length)));
        // Mask 0 keeps the ByteBody and derives the phrase from the code, e.g. 404 gives Not
        // Found.
        return new LinkShareHttpResponse(statusCode, all, new ByteBody(body), 0);
    }

    public static LinkShareHttpResponse create(final int statusCode) {
        // Empty body and no headers, so the only header in the result is Content-Length 0.
        return create(statusCode, new byte[0], java.util.Collections.emptyList());
    }

    /**
     * headers and body are null-checked through getClass and throw NullPointerException when null;
     * reasonPhrase is stored unchecked.
     */
    public LinkShareHttpResponse(final int statusCode, final String reasonPhrase, final List headers, final HttpBody body) {
        headers.getClass();
        body.getClass();
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.headers = headers;
        this.body = body;
    }
}
