/*
 * Builds LinkShareHttpResponse objects with Content-Type and Content-Length headers filled in, and
 * turns strings and Files into okio Paths. buildResponse and buildTextResponse take a bit mask
 * whose set bits replace arguments with defaults. buildResponse and buildResponseWithLength add a
 * header only when the caller's list has none of that name, compared ignoring case, while
 * buildTextResponse replaces headers by name through HeaderUtils. The kind field only affects
 * toString.
 */
package unnamed;

import okio.Path;

import java.io.File;
import java.util.List;
import java.util.ListIterator;

public final class ProfileInstallerHelper {
    public final int kind;

    /**
     * The string is ignored; kind is fixed at 11, which toString maps to the default Object text.
     */
    public ProfileInstallerHelper(String str) {
        this.kind = 11;
    }

    /**
     * Mask bits: 1 sets status 200, 2 an empty body, 4 no content type, 8 an empty header list.
     * Example: mask 6 with status 404 gives a 404 with an empty body, no Content-Type added and
     * Content-Length 0 unless the list already has one.
     */
    public static LinkShareHttpResponse buildResponse(int i, byte[] bArr, String str, List list, int i2) {
        if ((i2 & 1) != 0) {
            i = 200;
        }
        if ((i2 & 2) != 0) {
            bArr = new byte[0];
        }
        if ((i2 & 4) != 0) {
            str = null;
        }
        if ((i2 & 8) != 0) {
            list = EmptyCollections.LIST;
        }
        // Headers go into a fresh builder, so the caller's list is left as it was.
        MutableListBuilder uv = ListBuilders.newBuilder();
        uv.addAll(list);
        if (str != null) {
            boolean hasContentType = false;
            // The isEmpty check only skips creating the iterator; an empty list simply gets the
            // header added.
            if (!uv.isEmpty()) {
                ListIterator listIterator = uv.listIterator(0);
                while (listIterator.hasNext()) {
                    if (StringLengths.equalsText(((HttpHeader) listIterator.next()).name, "Content-Type", true)) {
                        hasContentType = true;
                        break;
                    }
                }
            }
            if (!hasContentType) {
                uv.add(new HttpHeader("Content-Type", str));
            }
        }
        boolean hasContentLength = false;
        if (!uv.isEmpty()) {
            ListIterator listIterator2 = uv.listIterator(0);
            while (listIterator2.hasNext()) {
                if (StringLengths.equalsText(((HttpHeader) listIterator2.next()).name, "Content-Length", true)) {
                    hasContentLength = true;
                    break;
                }
            }
        }
        // A Content-Length the caller supplied is kept even if it differs from the body size.
        if (!hasContentLength) {
            uv.add(new HttpHeader("Content-Length", String.valueOf(bArr.length)));
        }
        return new LinkShareHttpResponse(i, ListBuilders.build(uv), new ByteBody(bArr), 2);
    }

    /**
     * There is no defaults mask here; a null length leaves Content-Length off, and the
     * StreamingBody gets the same length along with the writer function.
     */
    public static LinkShareHttpResponse buildResponseWithLength(int i, Long l, String str, List list, SuspendBiFunction suspendBiFunction) {
        MutableListBuilder uv = ListBuilders.newBuilder();
        uv.addAll(list);
        if (str != null) {
            boolean hasContentType = false;
            if (!uv.isEmpty()) {
                ListIterator listIterator = uv.listIterator(0);
                while (listIterator.hasNext()) {
                    if (StringLengths.equalsText(((HttpHeader) listIterator.next()).name, "Content-Type", true)) {
                        hasContentType = true;
                        break;
                    }
                }
            }
            if (!hasContentType) {
                uv.add(new HttpHeader("Content-Type", str));
            }
        }
        if (l != null) {
            boolean hasContentLength = false;
            if (!uv.isEmpty()) {
                ListIterator listIterator2 = uv.listIterator(0);
                while (listIterator2.hasNext()) {
                    if (StringLengths.equalsText(((HttpHeader) listIterator2.next()).name, "Content-Length", true)) {
                        hasContentLength = true;
                        break;
                    }
                }
            }
            if (!hasContentLength) {
                uv.add(new HttpHeader("Content-Length", String.valueOf(l.longValue())));
            }
        }
        return new LinkShareHttpResponse(i, ListBuilders.build(uv), new StreamingBody(l, suspendBiFunction), 2);
    }

    public static LinkShareHttpResponse buildTextResponse(ProfileInstallerHelper profileInstallerHelper, int i, String str, String str2, List list, int i2) {
        if ((i2 & 1) != 0) {
            i = 200;
        }
        if ((i2 & 4) != 0) {
            str2 = "text/plain; charset=UTF-8";
        }
        if ((i2 & 8) != 0) {
            list = EmptyCollections.LIST;
        }
        // Content-Length is the byte count of this encoded text, not the character count of the
        // string.
        byte[] M = StringLengths.toByteArray(str);
        // Content-Type is replaced in the caller's list first, then Content-Length is replaced in
        // that result.
        return new LinkShareHttpResponse(i, HeaderUtils.replaceByName("Content-Length", String.valueOf(M.length), HeaderUtils.replaceByName("Content-Type", str2, list)), new ByteBody(M), 2);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                return "EMPTY";
            case 21:
                return "HasherFactory(SHA256)";
            default:
                return super.toString();
        }
    }

    public static Path fromString(String str) {
        // The string is parsed as a path as given, without normalizing it.
        return Path.get(str, false);
    }

    /**
     * File.toString gives the path as the File was built, so a relative File stays relative.
     */
    public static Path fromFile(File file) {
        String file2 = file.toString();
        return fromString(file2);
    }

    public ProfileInstallerHelper(int i) {
        this.kind = i;
    }
}
