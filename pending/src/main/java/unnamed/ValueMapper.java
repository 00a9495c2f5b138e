package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.reflect.jvm.internal.KClassImpl;

import kotlin.reflect.KType;
import kotlin.time.DurationUnit;
import kotlinx.serialization.json.JsonElement;
import kotlin.text.MatchResult;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import org.koin.core.Koin;
import org.koin.core.logger.Logger;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Runs one of several small transforms, chosen by kind. Each case casts the input to its own type,
 * so a mapper must only receive inputs of the type its kind expects, or the cast throws
 * ClassCastException.
 */
public final class ValueMapper implements Transformer {
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    /**
     * The uploader argument is not stored; only kind is kept.
     */
    public ValueMapper(ChunkedUploader chunkedUploader, int i) {
        this.kind = i;
    }

    public final Object invoke(Object input) {
        return transform(input);
    }

    @Override
    public final Object transform(Object input) {
        switch (this.kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) input;
                return UnitValue.INSTANCE;
            }
            // Always throws for any byte array; a null input fails first with
            // NullPointerException.
            case 1:
                ((byte[]) input).getClass();
                throw new IllegalStateException("Android platform doesn't support SVG format.");
            case 2:
                char c = ((Character) input).charValue();
                return Boolean.valueOf(c == '-');
            case 3:
                char c2 = ((Character) input).charValue();
                return Boolean.valueOf(c2 == '-');
            case 4:
                // Accepts the letter T in either case.
                return Boolean.valueOf(((Character) input).charValue() == 'T' || ((Character) input).charValue() == 't');
            case 5:
                char c3 = ((Character) input).charValue();
                return Boolean.valueOf(c3 == ':');
            case 6:
                char c22 = ((Character) input).charValue();
                return Boolean.valueOf(c22 == ':');
            case 7:
                char c4 = ((Character) input).charValue();
                // ':' is the character right after '9', so this range is exactly the ASCII digits
                // 0 to 9.
                return Boolean.valueOf('0' <= c4 && c4 < ':');
            // The key is identity-based: two distinct bitmaps with equal pixels get different
            // keys. A null input throws.
            case 8:
                Bitmap bitmap = (Bitmap) input;
                if (bitmap != null) {
                    return Integer.valueOf(System.identityHashCode(bitmap));
                }
                throw new NullPointerException();
            // A recycled bitmap throws, with its dimensions and config in the message. Otherwise
            // the size is the allocation byte count, at least width × height × bytes per pixel;
            // for example, 100×50 ARGB_8888 gives at least 20000.
            case 9:
                Bitmap bitmap2 = (Bitmap) input;
                if (bitmap2 != null) {
                    if (bitmap2.isRecycled()) {
                        int iWidth = bitmap2.getWidth();
                        int iHeight = bitmap2.getHeight();
                        Bitmap.Config config = bitmap2.getConfig();
                        throw new IllegalStateException(("Cannot obtain size for recycled Bitmap: " + bitmap2 + " [" + iWidth + "x" + iHeight + "] " + config).toString());
                    }
                    return Integer.valueOf(bitmap2.getAllocationByteCount());
                }
                throw new NullPointerException();
            case 10:
                Holder holder = (Holder) input;
                if (holder != null) {
                    return Integer.valueOf(System.identityHashCode(holder));
                }
                throw new NullPointerException();
            // Every non-null holder counts as size 1.
            case 11:
                Holder holder2 = (Holder) input;
                if (holder2 != null) {
                    return 1;
                }
                throw new NullPointerException();
            case 12:
                ScrollScope holder22 = (ScrollScope) input;
                if (holder22 != null) {
                    return Integer.valueOf(System.identityHashCode(holder22));
                }
                throw new NullPointerException();
            // Every non-null holder counts as size 1.
            case 13:
                ScrollScope holder3 = (ScrollScope) input;
                if (holder3 != null) {
                    return 1;
                }
                throw new NullPointerException();
            // Registers the five JSON element kinds under these names. Each entry is wrapped
            // lazily and built only when first used.
            case 14:
                ElementRegistry registry = (ElementRegistry) input;
                int i = 7;
                SerializerEntry serializerEntry = new SerializerEntry(i);
                registry.registerInternal("JsonPrimitive", new LazyDescriptor(serializerEntry));
                SerializerEntry serializerEntry2 = new SerializerEntry(8);
                registry.registerInternal("JsonNull", new LazyDescriptor(serializerEntry2));
                SerializerEntry serializerEntry3 = new SerializerEntry(9);
                registry.registerInternal("JsonLiteral", new LazyDescriptor(serializerEntry3));
                SerializerEntry serializerEntry4 = new SerializerEntry(10);
                registry.registerInternal("JsonObject", new LazyDescriptor(serializerEntry4));
                SerializerEntry serializerEntry5 = new SerializerEntry(11);
                registry.registerInternal("JsonArray", new LazyDescriptor(serializerEntry5));
                return UnitValue.INSTANCE;
            // Renders one object member as the key written by appendQuoted, then ':', then the
            // element's own toString.
            case 15:
                String str = (String) ((Map.Entry) input).getKey();
                JsonElement jsonElement = (JsonElement) ((Map.Entry) input).getValue();
                StringBuilder sb = new StringBuilder();
                JsonStrings.appendQuoted(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            // Decoding preset: unknown keys are tolerated, parsing is lenient and null values are
            // not written out.
            case 16: {
                kotlinx.serialization.json.JsonBuilder flags = (kotlinx.serialization.json.JsonBuilder) input;
                flags.setIgnoreUnknownKeys(true);
                flags.setLenient(true);
                flags.setExplicitNulls(false);
                return UnitValue.INSTANCE;
            }
            // Encoding preset: defaults are written, map keys may be structured and output is
            // pretty-printed.
            case 17: {
                kotlinx.serialization.json.JsonBuilder flags = (kotlinx.serialization.json.JsonBuilder) input;
                flags.setEncodeDefaults(true);
                flags.setLenient(true);
                flags.setAllowStructuredMapKeys(true);
                flags.setPrettyPrint(true);
                return UnitValue.INSTANCE;
            }
            // kind 18: see LoadAppModules
            // Percent-encodes one byte. Letters, digits and '-', '_', '.', '~' (45, 95, 46, 126)
            // pass through; '[' and '{' are the characters after 'Z' and 'z'. Masking with 255
            // keeps negative bytes in range: byte -1 gives 255 and then "%FF", and a space gives
            // "%20".
            case 19:
                byte b = ((Byte) input).byteValue();
                int i2 = b & 255;
                char c5 = (char) i2;
                if ('A' <= c5 && c5 < '[' || 'a' <= c5 && c5 < '{' || (('0' <= c5 && c5 < ':') || b == 45 || b == 95 || b == 46 || b == 126)) {
                    return String.valueOf(c5);
                }
                AboutScreenUtils.checkRadix(16);
                String num = Integer.toString(i2, 16);
                num.getClass();
                String upperCase = num.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                // Percent-encode as two upper-case hex digits
                return Concatenation.concat("%", Strings.padStart(2, upperCase));
            // Builds one key=value pair with both sides encoded by encodeKey.
            case 20:
                Map.Entry entry = (Map.Entry) input;
                return DescriptorHelper.join(ChunkedUploader.encodeKey((String) entry.getKey()), "=", ChunkedUploader.encodeKey((String) entry.getValue()));
            // Gives the session an empty byte array body. If typeOf throws, the failure is
            // swallowed and build receives a null type.
            case 21:
                Session session = (Session) input;
                Object bArr = new byte[0];
                if (bArr instanceof HttpMessageBase) {
                    session.body = bArr;
                    session.finish(null);
                } else {
                    session.body = bArr;
                    KClassImpl kClassA = Companion3.kotlinClass(byte[].class);
                    KType kTypeC = null;
                    try {
                        kTypeC = Companion3.typeOf(byte[].class);
                    } catch (Throwable unused) {
                    }
                    CursorValues.build(kClassA, false, kTypeC, session);
                }
                return UnitValue.INSTANCE;
            case 22:
                String str2 = (String) input;
                str2.getClass();
                return ChunkedUploader.encodeKey(str2);
            // Writes one "key:value" line ending in a newline. Whitespace runs inside the value
            // collapse to one space, so "a\n  b" becomes "a b" and the value stays on one line. A
            // null key or value throws.
            case 23: {
                Map.Entry entry2 = (Map.Entry) input;
                Object key = entry2.getKey();
                key.getClass();
                String str3 = (String) key;
                Object value = entry2.getValue();
                value.getClass();
                String str5 = Strings.normalize((String) value).toString();
                Pattern patternCompile = Pattern.compile("\\s+");
                patternCompile.getClass();
                String strReplaceAll = patternCompile.matcher(str5).replaceAll(" ");
                strReplaceAll.getClass();
                return Joiner.join(str3, ":", strReplaceAll, "\n");
            }
            // Same as the empty-body case above; typeOf failures leave the type null.
            case 24:
                Session session2 = (Session) input;
                Object bArr2 = new byte[0];
                if (bArr2 instanceof HttpMessageBase) {
                    session2.body = bArr2;
                    session2.finish(null);
                } else {
                    session2.body = bArr2;
                    KClassImpl kClassA2 = Companion3.kotlinClass(byte[].class);
                    KType kTypeC2 = null;
                    try {
                        kTypeC2 = Companion3.typeOf(byte[].class);
                    } catch (Throwable unused2) {
                    }
                    CursorValues.build(kClassA2, false, kTypeC2, session2);
                }
                return UnitValue.INSTANCE;
            // Builds a part from the first regex group. Returns null if the group is missing, if
            // PartNumber is missing or not a base-10 int, or if the ETag is blank after its quotes
            // are stripped. A missing or unparseable Size becomes 0.
            case 25: {
                PartInfo partInfo = null;
                MatchResult matchResult = (MatchResult) input;
                String str6 = (String) Lists.getOrNull(1, matchResult.getGroupValues());
                if (str6 != null) {
                    String strPartNumber = ChunkedUploader.extractXmlTag(str6, "PartNumber");
                    if (strPartNumber != null) {
                        String strNormalize = Strings.normalize(strPartNumber).toString();
                        if (strNormalize != null) {
                            Integer iParseInt = StringLengths.parseInt(10, strNormalize);
                            if (iParseInt != null) {
                                int partNumber = iParseInt.intValue();
                                String strExtractXmlTag = ChunkedUploader.extractXmlTag(str6, "ETag");
                                String str7 = null;
                                if (strExtractXmlTag != null) {
                                    String strETag = Strings.normalize(ChunkedUploader.unescapeXml(strExtractXmlTag)).toString();
                                    if (strETag != null) {
                                        str7 = Strings.stripChar(strETag, '\"');
                                    }
                                }
                                if (str7 == null) {
                                    str7 = "";
                                }
                                if (!Strings.isBlank(str7)) {
                                    String strExtractXmlTag2 = ChunkedUploader.extractXmlTag(str6, "Size");
                                    long size = 0L;
                                    if (strExtractXmlTag2 != null) {
                                        String strNormalize2 = Strings.normalize(strExtractXmlTag2).toString();
                                        Long lParseLong = strNormalize2 != null ? StringLengths.parseLong(10, strNormalize2) : null;
                                        if (lParseLong != null) {
                                            size = lParseLong.longValue();
                                        }
                                    }
                                    partInfo = new PartInfo(size, partNumber, str7);
                                }
                            }
                        }
                    }
                }
                return partInfo;
            }
            // A null string throws rather than counting as blank.
            case 26: {
                String str8 = (String) input;
                str8.getClass();
                return Boolean.valueOf(!Strings.isBlank(str8));
            }
            // kinds 27, 28: see LanguageItemSpan
            // The input is ignored; nothing is drawn.
            default: {
                DrawScope drawScope2 = (DrawScope) input;
                return UnitValue.INSTANCE;
            }
        }
    }
}
