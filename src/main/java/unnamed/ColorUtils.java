/*
 * Static helpers and tables: sRGB, linear RGB, XYZ and Lab conversions on a 0 to 100 scale, DES
 * key expansion with its tables, non-adjacent-form weight and window-size helpers, coroutine scope
 * helpers, HTTP protocol-version parsing, zlib compression of byte arrays, little-endian writes,
 * two floats packed into a long, localized input validation and a cached language icon. The colour
 * functions pair up as inverses, and generateWorkingKey produces the 32 words that
 * ColorUtilsOtherParts.processDesBlock consumes through the spBox tables.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public abstract class ColorUtils {
    public static hw5 cachedIcon;
    /**
     * Cache for getLanguageIcon; null until the first call builds the icon.
     */
    public static hw5 languageIcon;
    // Linear sRGB to XYZ (D65), rows X, Y, Z.
    public static final double[][] rgbToXyzMatrix = {{0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}};
    // XYZ (D65) to linear sRGB.
    public static final double[][] xyzToRgbMatrix = {{3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};
    /**
     * D65 white on the same 0 to 100 scale as the matrices' output; argbToLab divides by it, so
     * white maps to ratios of 1.
     */
    public static final double[] whitePoint = {95.047, 100.0, 108.883};
    /**
     * Masks by bit index, most significant first: index 0 selects 128 and index 7 selects 1;
     * generateWorkingKey uses them to read a key bit by position.
     */
    public static final short[] byteBitMasks;
    /**
     * 24 masks from bit 23 down to bit 0; index i sets bit 23 - i when a 24-bit half subkey is
     * packed.
     */
    public static final int[] bigByteMasks;
    /**
     * keyPermutation1 picks 56 key bits by position, keyRotations gives each round's cumulative
     * left rotation of the 28-bit halves, and keyPermutation2 picks 48 rotated bits, 24 per word
     * of a subkey pair.
     */
    public static final byte[] keyPermutation1;
    public static final byte[] keyRotations;
    public static final byte[] keyPermutation2;
    /**
     * Read by processDesBlock, which indexes each with a 6-bit value.
     */
    public static final int[] spBox1;
    public static final int[] spBox2;
    public static final int[] spBox3;
    public static final int[] spBox4;
    public static final int[] spBox5;
    public static final int[] spBox6;
    public static final int[] spBox7;
    public static final int[] spBox8;
    public static final float disabledAlpha;
    public static final byte[] emptyBytes;
    public static final Object lock;
    /**
     * Ascending bit-length thresholds for windowSizeFor; each one reached widens the window by
     * one.
     */
    public static final int[] wnafWindowCutoffs;
    /**
     * Returned by computeWnaf for a zero scalar.
     */
    public static final byte[] emptyNaf;
    public static final int[] emptyInts;

    static {
        byteBitMasks = new short[]{128, 64, 32, 16, 8, 4, 2, 1};
        bigByteMasks = new int[]{8388608, 4194304, 2097152, 1048576, 524288, 262144, 131072, 65536, 32768, 16384, 8192, 4096,
                2048, 1024, 512, 256, 128, 64, 32, 16, 8, 4, 2, 1};
        keyPermutation1 = new byte[]{56, 48, 40, 32, 24, 16, 8, 0, 57, 49, 41, 33, 25, 17, 9, 1, 58, 50, 42, 34, 26, 18, 10, 2, 59,
                51, 43, 35, 62, 54, 46, 38, 30, 22, 14, 6, 61, 53, 45, 37, 29, 21, 13, 5, 60, 52, 44, 36, 28, 20, 12, 4,
                27, 19, 11, 3};
        keyRotations = new byte[]{1, 2, 4, 6, 8, 10, 12, 14, 15, 17, 19, 21, 23, 25, 27, 28};
        keyPermutation2 = new byte[]{13, 16, 10, 23, 0, 4, 2, 27, 14, 5, 20, 9, 22, 18, 11, 3, 25, 7, 15, 6, 26, 19, 12, 1, 40, 51,
                30, 36, 46, 54, 29, 39, 50, 44, 32, 47, 43, 48, 38, 55, 33, 52, 45, 41, 49, 35, 28, 31};
        spBox1 = new int[]{android.R.attr.transitionName, 0, 65536, android.R.attr.fillColor,
                android.R.attr.manageSpaceActivity, 66564, 4, 65536, 1024, android.R.attr.transitionName,
                android.R.attr.fillColor, 1024, 16778244, android.R.attr.manageSpaceActivity, 16777216, 4, 1028,
                16778240, 16778240, 66560, 66560, android.R.attr.theme, android.R.attr.theme, 16778244, 65540, 16777220,
                16777220, 65540, 0, 1028, 66564, 16777216, 65536, android.R.attr.fillColor, 4, android.R.attr.theme,
                android.R.attr.transitionName, 16777216, 16777216, 1024, android.R.attr.manageSpaceActivity, 65536,
                66560, 16777220, 1024, 4, 16778244, 66564, android.R.attr.fillColor, 65540, android.R.attr.theme,
                16778244, 16777220, 1028, 66564, android.R.attr.transitionName, 1028, 16778240, 16778240, 0, 65540,
                66560, 0, android.R.attr.manageSpaceActivity};
        spBox2 = new int[]{-2146402272, -2147450880, 32768, 1081376, 1048576, 32, -2146435040, -2147450848, -2147483616,
                -2146402272, -2146402304, Integer.MIN_VALUE, -2147450880, 1048576, 32, -2146435040, 1081344, 1048608,
                -2147450848, 0, Integer.MIN_VALUE, 32768, 1081376, -2146435072, 1048608, -2147483616, 0, 1081344, 32800,
                -2146402304, -2146435072, 32800, 0, 1081376, -2146435040, 1048576, -2147450848, -2146435072,
                -2146402304, 32768, -2146435072, -2147450880, 32, -2146402272, 1081376, 32, 32768, Integer.MIN_VALUE,
                32800, -2146402304, 1048576, -2147483616, 1048608, -2147450848, -2147483616, 1048608, 1081344, 0,
                -2147450880, 32800, Integer.MIN_VALUE, -2146435040, -2146402272, 1081344};
        spBox3 = new int[]{520, 134349312, 0, 134348808, 134218240, 0, 131592, 134218240, 131080, 134217736, 134217736,
                131072, 134349320, 131080, 134348800, 520, 134217728, 8, 134349312, 512, 131584, 134348800, 134348808,
                131592, 134218248, 131584, 131072, 134218248, 8, 134349320, 512, 134217728, 134349312, 134217728,
                131080, 520, 131072, 134349312, 134218240, 0, 512, 131080, 134349320, 134218240, 134217736, 512, 0,
                134348808, 134218248, 131072, 134217728, 134349320, 8, 131592, 131584, 134217736, 134348800, 134218248,
                520, 134348800, 131592, 8, 134348808, 131584};
        spBox4 = new int[]{8396801, 8321, 8321, 128, 8396928, 8388737, 8388609, 8193, 0, 8396800, 8396800, 8396929, 129, 0,
                8388736, 8388609, 1, 8192, 8388608, 8396801, 128, 8388608, 8193, 8320, 8388737, 1, 8320, 8388736, 8192,
                8396928, 8396929, 129, 8388736, 8388609, 8396800, 8396929, 129, 0, 0, 8396800, 8320, 8388736, 8388737,
                1, 8396801, 8321, 8321, 128, 8396929, 129, 1, 8192, 8388609, 8193, 8396928, 8388737, 8193, 8320,
                8388608, 8396801, 128, 8388608, 8192, 8396928};
        spBox5 = new int[]{256, 34078976, 34078720, 1107296512, 524288, 256, 1073741824, 34078720, 1074266368, 524288,
                33554688, 1074266368, 1107296512, 1107820544, 524544, 1073741824, 33554432, 1074266112, 1074266112, 0,
                1073742080, 1107820800, 1107820800, 33554688, 1107820544, 1073742080, 0, 1107296256, 34078976, 33554432,
                1107296256, 524544, 524288, 1107296512, 256, 33554432, 1073741824, 34078720, 1107296512, 1074266368,
                33554688, 1073741824, 1107820544, 34078976, 1074266368, 256, 33554432, 1107820544, 1107820800, 524544,
                1107296256, 1107820800, 34078720, 0, 1074266112, 1107296256, 524544, 33554688, 1073742080, 524288, 0,
                1074266112, 34078976, 1073742080};
        spBox6 = new int[]{536870928, 541065216, 16384, 541081616, 541065216, 16, 541081616, 4194304, 536887296, 4210704,
                4194304, 536870928, 4194320, 536887296, 536870912, 16400, 0, 4194320, 536887312, 16384, 4210688,
                536887312, 16, 541065232, 541065232, 0, 4210704, 541081600, 16400, 4210688, 541081600, 536870912,
                536887296, 16, 541065232, 4210688, 541081616, 4194304, 16400, 536870928, 4194304, 536887296, 536870912,
                16400, 536870928, 541081616, 4210688, 541065216, 4210704, 541081600, 0, 541065232, 16, 16384, 541065216,
                4210704, 16384, 4194320, 536887312, 0, 541081600, 536870912, 4194320, 536887312};
        spBox7 = new int[]{2097152, 69206018, 67110914, 0, 2048, 67110914, 2099202, 69208064, 69208066, 2097152, 0,
                67108866, 2, 67108864, 69206018, 2050, 67110912, 2099202, 2097154, 67110912, 67108866, 69206016,
                69208064, 2097154, 69206016, 2048, 2050, 69208066, 2099200, 2, 67108864, 2099200, 67108864, 2099200,
                2097152, 67110914, 67110914, 69206018, 69206018, 2, 2097154, 67108864, 67110912, 2097152, 69208064,
                2050, 2099202, 69208064, 2050, 67108866, 69208066, 69206016, 2099200, 0, 2, 69208066, 0, 2099202,
                69206016, 2048, 67108866, 67110912, 2048, 2097154};
        spBox8 = new int[]{268439616, 4096, 262144, 268701760, 268435456, 268439616, 64, 268435456, 262208, 268697600,
                268701760, 266240, 268701696, 266304, 4096, 64, 268697600, 268435520, 268439552, 4160, 266240, 262208,
                268697664, 268701696, 4160, 0, 0, 268697664, 268435520, 268439552, 266304, 262144, 266304, 262144,
                268701696, 4096, 64, 268697664, 4096, 266304, 268439552, 64, 268435520, 268697600, 268697664, 268435456,
                262144, 268439616, 0, 268701760, 262208, 268435520, 268697600, 268439552, 268439616, 0, 268701760,
                266240, 266240, 4160, 4160, 262208, 268435456, 268701696};
        disabledAlpha = 0.38F;
        emptyBytes = new byte[0];
        lock = new Object();
        wnafWindowCutoffs = new int[]{13, 41, 121, 337, 897, 2305};
        emptyNaf = new byte[0];
        emptyInts = new int[0];
    }

    /**
     * Takes a linear channel on 0 to 100 and returns an sRGB byte: linear segment up to 0.0031308,
     * gamma curve above, rounded with rint and clamped to 0 to 255. 100 gives 255, and 0.2 gives
     * 0.002 × 12.92 × 255 ≈ 6.59, rounded to 7.
     */
    public static int linearToSrgbChannel(double linear) {
        double normalized = linear / 100.0;
        return (int) RangeUtils.clampDouble(Math.rint((normalized <= 0.0031308 ? normalized * 12.92
                : Math.pow(normalized, 0.4166666666666667) * 1.055 - 0.055) * 255.0), 0.0, 255.0);
    }

    /**
     * Returns null for acceptable input, otherwise a localized message. Blankness is checked
     * before length, so 6000 spaces report the empty-input message; more than 5000 characters
     * report the too-long message. Each message takes the plain entry for variant 0 and the Alt
     * entry otherwise, falling back to the plain entry when table or entry is missing.
     */
    public static final String validateInput(String input) {
        if (TextUtils.isBlank(input)) {
            StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
            if (localized != null) {
                String message;
                switch (localized.variant) {
                    case 0:
                        message = StringTable.emptyInputMessage;
                        break;
                    default:
                        message = StringTable.emptyInputMessageAlt;
                        break;
                }
                if (message != null) {
                    return message;
                }
            }
            Strings.fallback.getClass();
            return StringTable.emptyInputMessage;
        }
        if (input.length() > 5000) {
            StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
            if (localized != null) {
                String message;
                switch (localized.variant) {
                    case 0:
                        message = StringTable.inputTooLongMessage;
                        break;
                    default:
                        message = StringTable.inputTooLongMessageAlt;
                        break;
                }
                if (message != null) {
                    return message;
                }
            }
            Strings.fallback.getClass();
            return StringTable.inputTooLongMessage;
        }
        return null;
    }

    // Number of non-zero digits in the non-adjacent form of the scalar.
    public static int argbToLightnessBits(BigInteger scalar) {
        // 3k ^ k marks exactly the non-zero NAF digits, so its bit count is their number; for 7,
        // 21 ^ 7 = 18 (10010) has two set bits, matching the digits -1 and 8 that computeWnaf
        // produces.
        if (scalar.signum() == 0) {
            return 0;
        }
        return scalar.shiftLeft(1).add(scalar).xor(scalar).bitCount();
    }

    /**
     * Counts leading cutoffs that bits reaches, adds 2 and clamps to 2 through maxWidth; the scan
     * stops at the first cutoff not reached, so cutoffs must ascend. With wnafWindowCutoffs, 10
     * bits give 2, 256 give 5 and 3000 give 8.
     */
    public static int windowSizeFor(int bits, int maxWidth, int[] cutoffs) {
        int index;
        for (index = 0; index < cutoffs.length && bits >= cutoffs[index]; index++) {}
        return Math.max(2, Math.min(maxWidth, index + 2));
    }

    /**
     * A scope whose context holds no Job counts as active; otherwise the job's own state decides.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * The string is not trimmed, so leading spaces make the test fail.
     */
    public static final boolean isHttpUrl(String url) {
        url.getClass();
        return kotlin.text.StringsKt.startsWith(url, "https://", true) || kotlin.text.StringsKt.startsWith(url, "http://", true);
    }

    /**
     * Cube root above the threshold and a linear segment below it; the two pieces meet at the
     * threshold. labInverseF undoes it.
     */
    public static double xyzToLabF(double value) {
        if (value > 0.008856451679035631) {
            return Math.pow(value, 0.3333333333333333);
        }
        return (value * 903.2962962962963 + 16.0) / 116.0;
    }

    /**
     * L = 116 fy - 16, a = 500 (fx - fy) and b = 200 (fy - fz), after dividing by the white point;
     * white gives X = 95.047, Y = 100 and Z = 108.883, so the result is (100, 0, 0).
     */
    public static double[] argbToLab(int argb) {
        double red = srgbChannelToLinear(argb >> 16 & 0xff);
        double green = srgbChannelToLinear(argb >> 8 & 0xff);
        double blue = srgbChannelToLinear(argb & 0xff);
        double[][] matrix = rgbToXyzMatrix;
        double[] row0 = matrix[0];
        double xStart = row0[0] * red;
        double xPartial = row0[1] * green + xStart;
        double x = row0[2] * blue + xPartial;
        double[] row1 = matrix[1];
        double yStart = row1[0] * red;
        double yPartial = row1[1] * green + yStart;
        double y = row1[2] * blue + yPartial;
        double[] row2 = matrix[2];
        double zStart = row2[0] * red;
        double zPartial = row2[1] * green + zStart;
        double z = row2[2] * blue + zPartial;
        double[] white = ColorUtils.whitePoint;
        double xNormalized = x / white[0];
        double yNormalized = y / white[1];
        double zNormalized = z / white[2];
        double fx = xyzToLabF(xNormalized);
        double fy = xyzToLabF(yNormalized);
        return new double[]{116.0 * fy - 16.0, (fx - fy) * 500.0, (fy - xyzToLabF(zNormalized)) * 200.0};
    }

    /**
     * The cube is kept when above the same threshold xyzToLabF uses; otherwise the linear segment
     * is inverted.
     */
    public static double labInverseF(double value) {
        double cubed = value * value * value;
        if (cubed > 0.008856451679035631) {
            return cubed;
        }
        return (116.0 * value - 16.0) / 903.2962962962963;
    }

    /**
     * Maps an sRGB byte onto linear light on 0 to 100: 255 gives 100, 0 gives 0, and 10 gives 10 /
     * 255 / 12.92 × 100 ≈ 0.30 on the linear segment.
     */
    public static double srgbChannelToLinear(int channel) {
        double normalized = channel / 255.0;
        return (normalized <= 0.040449936 ? normalized / 12.92 : Math.pow((normalized + 0.055) / 1.055, 2.4)) * 100.0;
    }

    /**
     * The four common versions match exactly first. Other text must split on "/" and "." into
     * exactly three parts whose numbers go through Integer.parseInt, which throws
     * NumberFormatException for non-digits; known combinations return the shared constants and
     * others a new Protocol. "SPDY/3.1" gives a new Protocol, while "HTTP/2" splits into two parts
     * and reaches illegalArgumentFor.
     */
    public static Protocol parseHttpProtocol(CharSequence text) {
        text.getClass();
        boolean isHttp11 = text.equals("HTTP/1.1");
        Protocol http11 = Protocol.HTTP_1_1;
        if (isHttp11) {
            return http11;
        }
        boolean isHttp10 = text.equals("HTTP/1.0");
        Protocol http10 = Protocol.HTTP_1_0;
        if (isHttp10) {
            return http10;
        }
        boolean isHttp20 = text.equals("HTTP/2.0");
        Protocol http20 = Protocol.HTTP_2;
        if (isHttp20) {
            return http20;
        }
        boolean isHttp30 = text.equals("HTTP/3.0");
        Protocol http30 = Protocol.HTTP_3;
        if (isHttp30) {
            return http30;
        }
        List parts = TextUtils.splitByStrings(text, new String[]{"/", "."}, 6);
        if (parts.size() == 3) {
            String name = (String) parts.get(0);
            String majorText = (String) parts.get(1);
            String minorText = (String) parts.get(2);
            int major = Integer.parseInt(majorText);
            int minor = Integer.parseInt(minorText);
            name.getClass();
            if (name.equals("HTTP") && major == 1 && minor == 0) {
                return http10;
            }
            if (name.equals("HTTP") && major == 1 && minor == 1) {
                return http11;
            }
            if (name.equals("HTTP") && major == 2 && minor == 0) {
                return http20;
            }
            if (name.equals("HTTP") && major == 3 && minor == 0) {
                return http30;
            }
            return new Protocol(name, major, minor);
        }
        Errors.illegalArgumentFor("Failed to parse HttpProtocolVersion. Expected format: protocol/major.minor, but actual: ", text);
        return null;
    }

    /**
     * Decompresses exactly compressedSize bytes of zlib data from the stream's current position
     * into a new array of uncompressedSize bytes. Each read is capped at 2048 bytes and at the
     * compressed bytes still owed, and each inflate fills the unwritten tail of the output. The
     * stream stays open; the Inflater is always ended in finally.
     */
    public static byte[] inflateBytes(FileInputStream stream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        byte[] output;
        try {
            output = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];
            int totalRead = 0;
            int totalInflated = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                // Reads are limited to the remaining compressed bytes; totalRead must land
                // exactly on compressedSize for the check below to pass.
                int read = stream.read(buffer, 0, Math.min(buffer.length, compressedSize - totalRead));
                // A stream that ends early is reported with how many compressed bytes arrived.
                if (read < 0) {
                    String message = "Invalid zip data. Stream ended after " + totalRead + " bytes. Expected " + compressedSize + " bytes";
                    throw new IllegalStateException(message);
                }
                inflater.setInput(buffer, 0, read);
                int remaining = uncompressedSize - totalInflated;
                try {
                    totalInflated += inflater.inflate(output, totalInflated, remaining);
                    totalRead += read;
                } catch (DataFormatException e) {
                    String message = e.getMessage();
                    throw new IllegalStateException(message);
                }
            }
            if (totalRead != compressedSize) {
                String message = "Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalRead;
                throw new IllegalStateException(message);
            }
            // Consuming every compressed byte without reaching the end of the compressed data also
            // fails, for example when the input was cut short or uncompressedSize was too small to
            // take the output.
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            inflater.end();
        }
        return output;
    }

    /**
     * val1's raw bits go into the high 32 bits and val2's into the low 32; the low half is masked
     * so a negative int does not fill the high half with ones.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        return Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
    }

    /**
     * Built on the first call and kept in languageIcon; later calls return that same instance.
     */
    public static final hw5 getLanguageIcon() {
        hw5 icon = languageIcon;
        if (icon != null) {
            return icon;
        }
        gw5 builder = new gw5("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = muc.a;
        eta brush = new eta(ColorValue.Black);
        f10 path = Hashing.startPath(11.99F, 2.0F);
        path.e(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.n(4.47F, 10.0F, 9.99F, 10.0F);
        path.e(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
        path.m(17.52F, 2.0F, 11.99F, 2.0F);
        path.d();
        path.k(18.92F, 8.0F);
        path.h(-2.95F);
        path.f(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
        path.f(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
        path.d();
        path.k(12.0F, 4.04F);
        path.f(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
        path.h(-3.82F);
        path.f(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
        path.d();
        path.k(4.26F, 14.0F);
        path.e(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
        path.n(0.1F, -1.36F, 0.26F, -2.0F);
        path.h(3.38F);
        path.f(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
        path.f(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
        path.i(4.26F, 14.0F);
        path.d();
        path.k(5.08F, 16.0F);
        path.h(2.95F);
        path.f(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
        path.f(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
        path.d();
        path.k(8.03F, 8.0F);
        path.i(5.08F, 8.0F);
        path.f(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
        path.e(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
        path.d();
        path.k(12.0F, 19.96F);
        path.f(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
        path.h(3.82F);
        path.f(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
        path.d();
        path.k(14.34F, 14.0F);
        path.i(9.66F, 14.0F);
        path.f(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
        path.f(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
        path.h(4.68F);
        path.f(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
        path.f(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
        path.d();
        path.k(14.59F, 19.56F);
        path.f(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
        path.h(2.95F);
        path.f(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
        path.d();
        path.k(16.36F, 14.0F);
        path.f(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
        path.f(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
        path.h(3.38F);
        path.f(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
        path.n(-0.1F, 1.36F, -0.26F, 2.0F);
        path.h(-3.38F);
        path.d();
        gw5.d(builder, path.a, 0, brush);
        return languageIcon = builder.e();
    }

    // Drops the frames up to and including the last one from the given class.
    public static void trimStackTrace(RuntimeException exception, String className) {
        // For frames [A, C, B, C, D] and class C the last match is index 3, so only [D] remains;
        // with no match lastIndex goes from -1 to 0 and the whole trace is kept.
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    /**
     * Subtracts amount from both halves of the packFloats layout and floors each at 0: (10, 3)
     * minus 4 gives (6, 0).
     */
    public static final long subtractFloatPair(long packed, float amount) {
        float first = Math.max(0.0F, Float.intBitsToFloat((int) (packed >> 32)) - amount);
        float second = Math.max(0.0F, Float.intBitsToFloat((int) (packed & 0xffffffffL)) - amount);
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    /**
     * The magnitude is raised and the sign restored, so (-8, 1/3) gives -2 where Math.pow alone
     * returns NaN.
     */
    public static final double signedPow(double base, double exponent) {
        return Math.copySign(Math.pow(Math.abs(base), exponent), base);
    }

    /**
     * Trims every frame up to the last one in ColorUtils, so the trace begins at the caller of
     * this method.
     */
    public static void throwLateinitError(String propertyName) {
        String message = MiscHelpers.concat3("lateinit property ", propertyName, " has not been initialized");
        kotlin.UninitializedPropertyAccessException error = new kotlin.UninitializedPropertyAccessException(message);
        trimStackTrace(error, ColorUtils.class.getName());
        throw error;
    }

    /**
     * Unboxing throws NullPointerException if the state holds null.
     */
    public static final boolean unboxBooleanState(StateHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * Needs at least one row, since the column count is read from matrix[0]; a 2x3 input gives a
     * 3x2 result.
     */
    public static short[][] transposeMatrix(short[][] matrix) {
        int rows = matrix[0].length;
        int columns = matrix.length;
        int[] dimensions = new int[2];
        dimensions[1] = columns;
        dimensions[0] = rows;
        short[][] transposed = (short[][]) Array.newInstance(short.class, dimensions);
        for (int row = 0; row < matrix.length; row++) {
            for (int column = 0; column < matrix[0].length; column++) {
                transposed[column][row] = matrix[row][column];
            }
        }
        return transposed;
    }

    public static final boolean readBooleanState(StateHolder state) {
        return (Boolean) state.getValue();
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the low count bytes, least significant first, in one write call; 0x1234 with count 2
     * writes {0x34, 0x12}, which readLongLe reads back.
     */
    public static void writeLongLe(OutputStream stream, long value, int count) throws IOException {
        byte[] bytes = new byte[count];
        for (int index = 0; index < count; index++) {
            bytes[index] = (byte) (int) (value >> index * 8 & 0xffL);
        }
        stream.write(bytes);
    }

    /**
     * Only the low 16 bits of value are written, so 65536 writes two zero bytes.
     */
    public static void writeUnsignedShort(ByteArrayOutputStream stream, int value) throws IOException {
        writeLongLe(stream, value, 2);
    }

    /**
     * A null other is never equal; otherwise primitive == applies, so NaN never matches and 0.0f
     * matches -0.0f.
     */
    public static boolean equalsFloat(float value, Float other) {
        return other != null && value == other.floatValue();
    }

    /**
     * Inverts lstarFromArgb's Y step: L* 100 gives 100, and L* 50 gives (66 / 116)^3 × 100 ≈
     * 18.42.
     */
    public static double yFromLstar(double lstar) {
        return labInverseF((lstar + 16.0) / 116.0) * 100.0;
    }

    /** A new scope running in context, with a job of its own when context has none. */
    public static CoroutineScope wrapInScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Two nulls are equal; otherwise first's equals decides, so symmetry depends on that equals.
     */
    public static boolean nullSafeEquals(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Alpha is always 0xff and each channel is masked to 8 bits; red 1, green 2, blue 3 give
     * 0xFF010203.
     */
    public static int argbFromRgb(int red, int green, int blue) {
        return (red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8 | blue & 0xff;
    }

    /**
     * Inverts argbToXyz: linear channels come out on 0 to 100 and linearToSrgbChannel rounds and
     * clamps each, so colours outside the sRGB range are clipped per channel.
     */
    public static int argbFromXyz(double x, double y, double z) {
        double[][] matrix = ColorUtils.xyzToRgbMatrix;
        double[] row0 = matrix[0];
        double redStart = row0[0] * x;
        double redPartial = row0[1] * y + redStart;
        double red = row0[2] * z + redPartial;
        double[] row1 = matrix[1];
        double greenStart = row1[0] * x;
        double greenPartial = row1[1] * y + greenStart;
        double green = row1[2] * z + greenPartial;
        double[] row2 = matrix[2];
        double blueStart = row2[0] * x;
        double bluePartial = row2[1] * y + blueStart;
        double blue = row2[2] * z + bluePartial;
        return argbFromRgb(linearToSrgbChannel(red), linearToSrgbChannel(green), linearToSrgbChannel(blue));
    }

    /**
     * cause may be null; a scope without a job is reported through Failures.illegalState rather
     * than ignored.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        Failures.illegalState("Scope cannot be cancelled because it does not have a job: " + scope);
    }

    public static void cancelScopeDefault(CoroutineScope scope) {
        cancelScope(scope, null);
    }

    /**
     * Returns exactly -1, 0 or 1 rather than a difference, so no subtraction can overflow.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    // Expands a DES key into 32 round subkeys; decryption reverses their order.
    public int[] generateWorkingKey(boolean encrypting, byte[] key) {
        // Step one gathers 56 key bits: keyPermutation1 gives each bit's position, position >>> 3
        // picks the key byte and byteBitMasks[position & 7] the bit within it, most significant
        // first.
        int[] newKey = new int[32];
        boolean[] permuted = new boolean[56];
        boolean[] rotated = new boolean[56];
        int pairIndex = 0;
        int bit = 0;
        while (true) {
            boolean set = true;
            if (bit >= 56) {
                break;
            }
            byte position = keyPermutation1[bit];
            byte keyByte = key[position >>> 3];
            if ((byteBitMasks[position & 7] & keyByte) == 0) {
                set = false;
            }
            permuted[bit] = set;
            bit++;
        }
        // Round r fills words 2r and 2r + 1 when encrypting and 2(15 - r) and 2(15 - r) + 1 when
        // decrypting; round 0 decrypting fills words 30 and 31.
        for (int round = 0; round < 16; round++) {
            int first;
            if (encrypting) {
                first = round << 1;
            } else {
                first = 15 - round << 1;
            }
            int second = first + 1;
            newKey[second] = 0;
            newKey[first] = 0;
            int index = 0;
            byte[] rotations;
            int upper;
            // Each half is rotated left by keyRotations[round] from the original permuted bits,
            // wrapping within its own half: with rotation 1, rotated[27] takes permuted[0] and
            // rotated[55] takes permuted[28].
            while (true) {
                rotations = keyRotations;
                upper = 28;
                if (index >= 28) {
                    break;
                }
                int source = rotations[round] + index;
                if (source < 28) {
                    rotated[index] = permuted[source];
                } else {
                    source -= 28;
                    rotated[index] = permuted[source];
                }
                index++;
            }
            for (; upper < 56; upper++) {
                int source = rotations[round] + upper;
                if (source < 56) {
                    rotated[upper] = permuted[source];
                } else {
                    source -= 28;
                    rotated[upper] = permuted[source];
                }
            }
            // keyPermutation2's first 24 entries fill the first word and its last 24 the second,
            // from bit 23 downward.
            for (int column = 0; column < 24; column++) {
                byte[] permutation = keyPermutation2;
                boolean set = rotated[permutation[column]];
                int[] masks = bigByteMasks;
                if (set) {
                    newKey[first] |= masks[column];
                }
                if (rotated[permutation[column + 24]]) {
                    newKey[second] |= masks[column];
                }
            }
        }
        // Repacks each pair into four 6-bit groups at bit offsets 0, 8, 16 and 24 of each word,
        // the positions processDesBlock reads with & 0x3f.
        for (; pairIndex != 32; pairIndex += 2) {
            int high = newKey[pairIndex];
            int next = pairIndex + 1;
            int low = newKey[next];
            newKey[pairIndex] = (0xfc0000 & low) >>> 10 | ((high & 0xfc0000) << 6 | (high & 0xfc0) << 10) | (low & 0xfc0) >>> 6;
            newKey[next] = (high & 0x3f) << 16 | (high & 0x3f000) << 12 | (0x3f000 & low) >>> 4 | low & 0x3f;
        }
        return newKey;
    }

    /**
     * Erasure makes the cast a no-op, so a checked exception passes through methods that do not
     * declare it; the return type lets callers write throw sneakyThrow(t) to end the path for the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The home screen's content for the message host: the file browser with the selection bar
     * below it.
     */
    public static void renderNotifier(Notifier notifier, Object composer, int changed) {
        HomeMessageContent.render(notifier, composer, changed);
    }

    /**
     * Compresses at level 1 into zlib format, which inflateBytes reads. Closing the stream at the
     * end of the try block finishes the compressed data before toByteArray, and the Deflater is
     * ended in finally because a stream given its own Deflater does not end it.
     */
    public static byte[] deflateBytes(byte[] input) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(output, deflater)) {
            deflaterStream.write(input);
        } finally {
            deflater.end();
        }
        return output.toByteArray();
    }
}
