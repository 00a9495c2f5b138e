package unnamed;

import android.graphics.Typeface;
import android.util.Log;

import okio.Path;

import java.io.File;
import java.util.List;
import java.util.ListIterator;

public final class ProfileInstallerHelper implements InstallDiagnostics, KeyedEmitter, PluginEmitter, KeyedComponent, TypefaceFactory, Provider6, TimeLimitCheck {
    public final int kind;

    /**
     * The string argument is ignored, and kind is always 11.
     */
    public ProfileInstallerHelper(String str) {
        this.kind = 11;
    }

    /**
     * Bits of i2 replace arguments with defaults: 1 gives status 200, 2 an empty body, 4 no
     * content type and 8 no extra headers. For example, i2 = 11 keeps only str.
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
        MutableListBuilder uv = ListBuilders.newBuilder();
        uv.addAll(list);
        // Content-Type is added only when no caller header already has that name.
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
        // Defaults to the body length, so a 5-byte body gives "5". A caller-supplied value is kept
        // as given.
        if (!hasContentLength) {
            uv.add(new HttpHeader("Content-Length", String.valueOf(bArr.length)));
        }
        return new LinkShareHttpResponse(i, ListBuilders.build(uv), new ByteBody(bArr), 2);
    }

    public static Typeface createTypefaceFromName(String str, FontWeight fontWeight, int i) {
        Typeface typeface;
        // The shared defaults are returned only for i == 0 with no family name. Otherwise the
        // weight is applied, and i == 1 requests italic.
        if (i == 0 && Equality.nullSafeEquals(fontWeight, FontWeight.Normal) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (i == 0 && Equality.nullSafeEquals(fontWeight, FontWeight.Bold) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        if (str == null) {
            typeface = Typeface.DEFAULT;
        } else {
            // Style 0 is normal. Weight and italic are applied in the next step.
            typeface = Typeface.create(str, 0);
        }
        return Typeface.create(typeface, fontWeight.weight, i == 1);
    }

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
        // A null length adds no Content-Length, and the streaming body receives the same null.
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
        // Only bits 1, 4 and 8 of i2 are read here.
        if ((i2 & 4) != 0) {
            str2 = "text/plain; charset=UTF-8";
        }
        if ((i2 & 8) != 0) {
            list = EmptyCollections.LIST;
        }
        byte[] M = StringLengths.toByteArray(str);
        return new LinkShareHttpResponse(i, HeaderUtils.replaceByName("Content-Length", String.valueOf(M.length), HeaderUtils.replaceByName("Content-Type", str2, list)), new ByteBody(M), 2);
    }

    @Override
    public Typeface createTypeface(FontWeight fontWeight, int i) {
        return createTypefaceFromName((String) null, fontWeight, i);
    }

    @Override
    public Typeface createTypefaceFromSource(FontSource fontSource, FontWeight fontWeight, int i) {
        return createTypefaceFromName(fontSource.name, fontWeight, i);
    }

    @Override
    public Object create(Transformer transformer) {
        transformer.transform(new Duration2(8));
        return new HttpSendSupport();
    }

    @Override
    public boolean isExpired(long j) {
        switch (this.kind) {
            case 24:
                // For kind 24, one value besides 0 also counts as expired.
                return j == 0 || j == 3221225768L;
            default:
                return j == 0;
        }
    }

    @Override
    public d50 getKey() {
        return HttpSendSupport.LOGGER;
    }

    @Override
    public void emit(Object obj, ClientScope clientScope) {
        HttpSendSupport httpSendSupport = (HttpSendSupport) obj;
        clientScope.sendPipeline.intercept(StageSet.SEND, new SendInterceptor(httpSendSupport, clientScope, null));
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void logResult(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6 to 8 log at error level, and for them obj is cast to Throwable. The other
        // codes ignore obj, and code 9 or an unknown code logs an empty message.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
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

    public static Path fromFile(File file) {
        String file2 = file.toString();
        return fromString(file2);
    }

    public ProfileInstallerHelper(int i) {
        this.kind = i;
    }
}
