/*
 * One Transformer whose behaviour is fixed by the kind passed to its constructor; transform
 * switches on that kind. The kinds are unrelated small functions: single-character tests, identity
 * keys and sizes for bitmaps and other objects, JSON member text and Json builder settings, and
 * startup of a fixed Koin module list. Others percent-encode one byte, format a key:value line,
 * test for non-blank text and wrap a shared count in a PackedValue. Kinds without a case fall into
 * the default, which behaves like kind 0.
 */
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

public final class ValueMapper implements Transformer {
    /**
     * Selects the branch of transform and never changes after construction.
     */
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    // the constructor that takes an uploader: see ValueMapperOtherKinds

    public final Object invoke(Object input) {
        // Forwards to transform, so both entry points behave the same.
        return transform(input);
    }

    @Override
    public final Object transform(Object input) {
        switch (this.kind) {
            case 0: {
                // Kind 0 and the default ignore the DrawScope and return Unit, so they act as a
                // no-op drawing callback.
                DrawScope drawScope = (DrawScope) input;
                return UnitValue.INSTANCE;
            }
            // Kind 1 null-checks the bytes and then throws for any input.
            case 1:
                ((byte[]) input).getClass();
                throw new IllegalStateException("Android platform doesn't support SVG format.");
            case 2:
                // Kinds 2 and 3 match '-', kind 4 matches 'T' in either case, and kinds 5 and 6
                // match ':'.
                char c = ((Character) input).charValue();
                return Boolean.valueOf(c == '-');
            case 3:
                char c2 = ((Character) input).charValue();
                return Boolean.valueOf(c2 == '-');
            case 4:
                return Boolean.valueOf(((Character) input).charValue() == 'T' || ((Character) input).charValue() == 't');
            case 5:
                char c3 = ((Character) input).charValue();
                return Boolean.valueOf(c3 == ':');
            case 6:
                char c22 = ((Character) input).charValue();
                return Boolean.valueOf(c22 == ':');
            case 7:
                // ':' follows '9', so this accepts exactly the digits 0 to 9.
                char c4 = ((Character) input).charValue();
                return Boolean.valueOf('0' <= c4 && c4 < ':');
            case 8:
                // Kinds 8, 10 and 12 key a non-null object by its identity hash rather than by
                // equals; null throws.
                Bitmap bitmap = (Bitmap) input;
                if (bitmap != null) {
                    return Integer.valueOf(System.identityHashCode(bitmap));
                }
                throw new NullPointerException();
            case 9:
                // Kind 9 measures a bitmap by its allocation byte count; a recycled bitmap throws
                // with its size and config in the message.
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
            case 11:
                // Kinds 11 and 13 return 1 for any non-null input and throw on null.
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
            case 13:
                ScrollScope holder3 = (ScrollScope) input;
                if (holder3 != null) {
                    return 1;
                }
                throw new NullPointerException();
            // case 14: see ValueMapperOtherKinds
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
            case 16: {
                // Kind 16 ignores unknown keys, parses leniently and turns explicit nulls off.
                kotlinx.serialization.json.JsonBuilder flags = (kotlinx.serialization.json.JsonBuilder) input;
                flags.setIgnoreUnknownKeys(true);
                flags.setLenient(true);
                flags.setExplicitNulls(false);
                return UnitValue.INSTANCE;
            }
            case 17: {
                // Kind 17 turns on encoding of defaults, lenient parsing, structured map keys and
                // pretty printing.
                kotlinx.serialization.json.JsonBuilder flags = (kotlinx.serialization.json.JsonBuilder) input;
                flags.setEncodeDefaults(true);
                flags.setLenient(true);
                flags.setAllowStructuredMapKeys(true);
                flags.setPrettyPrint(true);
                return UnitValue.INSTANCE;
            }
            case 18: {
                KoinDispatcher koinDispatcher = (KoinDispatcher) input;
                // The four components are started together as one list, once in either branch of
                // the log-level check.
                Component[] componentArr = {Components.primary, Components.secondary, Components.tertiary, Module.main};
                List listListOf = CollectionUtils2.listOf(componentArr);
                Koin eventDispatcher = koinDispatcher.application.getKoin();
                Logger logger = eventDispatcher.getLogger();
                logger.getClass();
                if (LogLevel2.NONE.compareTo(LogLevel2.INFO) <= 0) {
                    long jNanoTime = Clock.nanoTime();
                    koinDispatcher.startModules(listListOf);
                    long jElapsed = Durations.elapsed(jNanoTime);
                    eventDispatcher.getInstanceRegistry().size();
                    DurationCompanion durationCompanion = Duration.companion;
                    Duration.convert(jElapsed, DurationUnit.MICROSECONDS);
                    logger.getClass();
                } else {
                    koinDispatcher.startModules(listListOf);
                }
                return UnitValue.INSTANCE;
            }
            case 19:
                // The byte is taken unsigned, so -1 becomes 255. '[' follows 'Z' and '{' follows
                // 'z', so letters, digits and '-', '_', '.', '~' (the RFC 3986 unreserved
                // characters) pass through as themselves.
                byte b = ((Byte) input).byteValue();
                int i2 = b & 255;
                char c5 = (char) i2;
                if ('A' <= c5 && c5 < '[' || 'a' <= c5 && c5 < '{' || (('0' <= c5 && c5 < ':') || b == 45 || b == 95 || b == 46 || b == 126)) {
                    return String.valueOf(c5);
                }
                AboutScreenUtils.checkRadix(16);
                // Other bytes become hex: 32 gives "20" and then "%20", 10 gives "a", which is
                // upper-cased and padded to "%0A", and 255 gives "%FF".
                String num = Integer.toString(i2, 16);
                num.getClass();
                String upperCase = num.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                // Percent-encode as two upper-case hex digits
                return Concatenation.concat("%", Strings.padStart(2, upperCase));
            // cases 20, 21, 22: see ValueMapperOtherKinds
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
            // cases 24, 25: see ValueMapperOtherKinds
            // A null string throws rather than counting as blank.
            case 26: {
                String str8 = (String) input;
                str8.getClass();
                return Boolean.valueOf(!Strings.isBlank(str8));
            }
            case 27: {
                ((SharedStateHolder) input).getClass();
                // Kinds 27 and 28 only null-check the holder and read the static
                // SharedStateHolder.instanceCount, so every holder yields the same packed value at
                // a given moment.
                long packed = CollectionsKt2.toLong(SharedStateHolder.instanceCount);
                return new PackedValue(packed);
            }
            case 28: {
                ((SharedStateHolder) input).getClass();
                long packed2 = CollectionsKt2.toLong(SharedStateHolder.instanceCount);
                return new PackedValue(packed2);
            }
            default: {
                DrawScope drawScope2 = (DrawScope) input;
                return UnitValue.INSTANCE;
            }
        }
    }
}
