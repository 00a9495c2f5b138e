package unnamed

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.util.Base64
import android.util.Xml
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Collections
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class ComposableLambdas {
	companion object {
		@JvmStatic
		fun rememberCachedIcon(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun rememberLambda(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun remember(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun create(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun lambda(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun N(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun rememberComposableLambda(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmStatic
		fun composableLambda(key: Int, block: Any, composer: UiComposer): ComposeLambda4 = ComposeLambda4.remember(key, true, block, composer)

		@JvmField
		val rgbToXyzMatrix: Array<FloatArray> = arrayOf(floatArrayOf(0.401288f, 0.650173f, -0.051461f), floatArrayOf(-0.250268f, 1.204414f, 0.045854f), floatArrayOf(-0.002079f, 0.048952f, 0.953127f))

		@JvmField
		val xyzToRgbMatrix: Array<FloatArray> = arrayOf(floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f), floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f), floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f))

		/**
		 * This is the D65 reference white with Y scaled to 100, so XYZ values in this file are on
		 * a 0..100 scale.
		 */
		@JvmField
		val whitePointD65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

		@JvmField
		val srgbToXyzMatrix: Array<DoubleArray> = arrayOf(doubleArrayOf(0.41233895, 0.35762064, 0.18051042), doubleArrayOf(0.2126, 0.7152, 0.0722), doubleArrayOf(0.01932141, 0.11916382, 0.95034478))

		@JvmField
		val xyzToSrgbMatrix: Array<DoubleArray> = arrayOf(doubleArrayOf(3.2413774792388685, -1.5376652402851851, -0.49885366846268053), doubleArrayOf(-0.9691452513005321, 1.8758853451067872, 0.04156585616912061), doubleArrayOf(0.05562093689691305, -0.20395524564742123, 1.0571799111220335))

		@JvmField
		val bitLengthTable: ByteArray = byteArrayOf(0, 8, 8, 8, 8, 8, 7, 7, 6, 6, 5)

		@JvmField
		val registry: SettingsRegistry = SettingsRegistry()

		@JvmStatic
		fun srgbChannelToLinear(i: Int): Float {
			val f: Float = i / 255.0f
			return (if (f <= 0.04045f) f / 12.92f else Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
		}

		@JvmStatic
		fun loadBase64Arrays(resources: Resources, resId: Int): List<*> {
			if (resId == 0) {
				return Collections.EMPTY_LIST
			}
			val array: TypedArray = resources.obtainTypedArray(resId)
			try {
				if (array.length() == 0) {
					return Collections.EMPTY_LIST
				}
				val list: MutableList<List<ByteArray>> = ArrayList()
				// Type 1 at index 0 means a reference: the array lists other string arrays, each
				// decoded into its own list, and zero references are skipped. Otherwise the array
				// itself is one list of strings.
				if (array.getType(0) == 1) {
					var index: Int = 0
					while (index < array.length()) {
						val resourceId: Int = array.getResourceId(index, 0)
						if (resourceId != 0) {
							val stringArray: Array<String> = resources.getStringArray(resourceId)
							val decoded: MutableList<ByteArray> = ArrayList()
							for (s in stringArray) {
								// Flag 0 selects the default Base64 alphabet. Malformed input
								// throws IllegalArgumentException.
								decoded.add(Base64.decode(s, 0))
							}
							list.add(decoded)
						}
						index++
					}
				} else {
					val stringArray: Array<String> = resources.getStringArray(resId)
					val decoded: MutableList<ByteArray> = ArrayList()
					for (s in stringArray) {
						decoded.add(Base64.decode(s, 0))
					}
					list.add(decoded)
				}
				return list
			} finally {
				// Recycled on every exit, including decode failures.
				array.recycle()
			}
		}

		@JvmStatic
		@Throws(IOException::class, XmlPullParserException::class)
		fun skipSubtree(parser: XmlPullParser) {
			// Call this with the parser on a start tag. It returns on the matching end tag.
			// Starting from a in a(b), the start of b raises depth to 2, the end of b drops it to
			// 1, and the end of a drops it to 0.
			var depth: Int = 1
			while (depth > 0) {
				val next: Int = parser.next()
				if (next == 2) {
					depth++
				} else if (next == 3) {
					depth--
				}
			}
		}

		@JvmStatic
		fun decodeBitPacked(out: ByteArray, logN: Int, bits: Int, input: ByteArray, maxLength: Int): Int {
			val count: Int = 1 shl logN
			val needed: Int = (count * bits + 7) shr 3
			// maxLength only bounds the read. input must hold at least `needed` bytes and out at
			// least 1 shl logN entries.
			if (needed <= maxLength) {
				val mask: Int = (1 shl bits) - 1
				val signBit: Int = 1 shl (bits - 1)
				var written: Int = 0
				var acc: Int = 0
				var accLength: Int = 0
				var position: Int = 0
				while (written < count) {
					val nextPosition: Int = position + 1
					acc = (acc shl 8) or (input[position].toInt() and 0xff)
					accLength += 8
					while (accLength >= bits && written < count) {
						accLength -= bits
						// With bits 5 the mask is 31 and signBit is 16. Raw 17 becomes 17 or -16 =
						// -15, and raw 15 stays 15.
						val raw: Int = (acc ushr accLength) and mask
						// Sign-extend the value; the most negative value is not a valid encoding.
						val value: Int = raw or -(raw and signBit)
						// For bits 5 this rejects raw 16, which would decode to -16, so the
						// accepted range is -15..15.
						if (value == -signBit) {
							return 0
						}
						// Values are stored as bytes, so they fit only while bits is at most 8.
						out[written] = value.toByte()
						written++
					}
					position = nextPosition
				}
				// Leftover low bits of the final byte must be zero, so each valid input has
				// exactly one encoding.
				if ((((1 shl accLength) - 1) and acc) != 0) {
					return 0
				}
				return needed
			}
			return 0
		}

		@JvmStatic
		fun lightnessToArgbDouble(d: Double): Int {
			val fy: Double = (d + 16.0) / 116.0
			val yValue: Double = if (d > 8.0) fy * fy * fy else d / 903.2962962962963
			val cube: Double = fy * fy * fy
			val aboveEpsilon: Boolean = cube > 0.008856451679035631
			val xValue: Double = if (aboveEpsilon) cube else d / 903.2962962962963
			val zValue: Double = if (!aboveEpsilon) d / 903.2962962962963 else cube
			val white: FloatArray = whitePointD65
			val x: Double = xValue * white[0]
			val y: Double = yValue * white[1]
			val z: Double = zValue * white[2]
			val matrix: Array<DoubleArray> = xyzToSrgbMatrix
			val row0: DoubleArray = matrix[0]
			val red: Double = row0[2] * z + (row0[1] * y + row0[0] * x)
			val row1: DoubleArray = matrix[1]
			val green: Double = row1[2] * z + (row1[1] * y + row1[0] * x)
			val row2: DoubleArray = matrix[2]
			val blue: Double = row2[2] * z + (row2[1] * y + row2[0] * x)
			// The channels go to bits 16, 8 and 0, under a fully opaque alpha byte.
			return ((linearToSrgbChannel(red) and 0xff) shl 16) or 0xff000000.toInt() or ((linearToSrgbChannel(green) and 0xff) shl 8) or (linearToSrgbChannel(blue) and 0xff)
		}

		@JvmStatic
		fun bitShift(value: Int, index: Int): Int {
			// shl binds looser than arithmetic, so the shift is (index % 10) * 3 + 1. Indices 0..9
			// shift by 1..28, and index 12 shifts by 7, the same as index 2.
			return value shl (index % 10) * 3 + 1
		}

		@JvmStatic
		fun linearToSrgbChannel(d: Double): Int {
			val normalized: Double = d / 100.0
			val channel: Int = Math.round((if (normalized <= 0.0031308) normalized * 12.92 else Math.pow(normalized, 0.4166666666666667) * 1.055 - 0.055) * 255.0).toInt()
			return if (channel < 0) {
				0
			} else {
				if (channel > 255) 255 else channel
			}
		}
	}
}
