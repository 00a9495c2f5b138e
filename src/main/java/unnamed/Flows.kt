package unnamed

import kotlin.jvm.internal.Ref
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.ProtocolException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

abstract class Flows {

	abstract fun getValue(): Any?

	// handleKeyEvent: see FlowsOtherMembers

	abstract fun setExpandedState(expanded: Boolean)

	abstract fun setSelectedState(selected: Boolean)


	companion object {

		/**
		 * The network share part of the storage settings form: name, address (its error, else
		 * the share's host under it) and password, each with its edit action.
		 */
		@JvmStatic
		fun renderNetworkShareSection(
			scope: androidx.compose.foundation.lazy.LazyListScope, name: String, onName: (String) -> Unit,
			address: String, onAddress: (String) -> Unit, invalid: Boolean, error: String, host: String,
			password: String, onPassword: (String) -> Unit, passwordHint: String, link: DirectLinkAddress?,
		) = NetworkAddFormFields.section(scope) {
			val f = NetworkAddFormFields
			f.field(name, onName, "Name")
			f.field(address, onAddress, "URL", error = error, hint = host)
			f.field(password, onPassword, "Password", secret = true)
		}

		@JvmField
		var cachedIcon: hw5? = null

		@JvmField
		var shareIcon: hw5? = null

		// isBetterCandidate: see FlowsOtherMembers

		// isCandidateInDirection: see FlowsOtherMembers

		// getWeightedDistance: see FlowsOtherMembers

		// isSentinel: see FlowsOtherMembers

		// Montgomery reduction modulo 8380417.
		@JvmStatic
		fun fastModulo(highHalf: Long): Int {
			// Montgomery reduction: c is highHalf times 58728449, truncated to its low 32 bits.
			// For highHalf - c*8380417 to end in 32 zero bits, 58728449 must be the inverse of
			// 8380417 modulo 2^32. The result is congruent to highHalf * 2^-32 modulo 8380417 and
			// is not brought into 0 until 8380417.
			val c: Int = 58728449L.times(highHalf).toInt()
			// ushr and shr give the same low 32 bits here, so toInt() keeps the sign of the high
			// half either way.
			return ((highHalf.minus(c.toLong() * 8380417L)) ushr 32).toInt()
		}

		// createConnectedFlow: see FlowsOtherMembers

		// parseStatusLine: see FlowsOtherMembers

		// findFocusInChildren: see FlowsOtherMembers

		@JvmStatic
		fun throwFormatted(args: Array<out Any?>, template: String): Nothing {
			// String.format itself throws IllegalFormatException if the template and args do not
			// match.
			val formatted = template.format(*args)
			throw IllegalArgumentException(formatted)
		}

		// parseCurrentUser: see FlowsOtherMembers

		// parseUser: see FlowsOtherMembers

		// runSuspendingUnit: see FlowsOtherMembers

		// searchActiveFocus: see FlowsOtherMembers

		// renderProfileCard: see FlowsOtherMembers

		// isEdgeBeyond: see FlowsOtherMembers

		// isOverlappingInAxis: see FlowsOtherMembers

		@JvmStatic
		fun requireNonNullWithMessage(value: Any?, errorMessage: Any?, formatMessage: String) {
			requireWithValue(value != null, formatMessage, errorMessage)
		}

		@JvmStatic
		fun requireNotNullFormatted(value: Any?, formatMessage: String, vararg args: Any?) {
			requireFormatted(value != null, formatMessage, *args)
		}

		// requireNonBlankTrimmed: see FlowsOtherMembers

		// requireNonEmptyCollection: see FlowsOtherMembers

		// requirePositiveParallelism: see FlowsOtherMembers

		@JvmStatic
		fun requireLongCondition(currentIndex: Long, formatMessage: String, condition: Boolean) {
			if (condition) return
			throwFormatted(arrayOf(currentIndex), formatMessage)
		}

		// requireCondition: see FlowsOtherMembers

		@JvmStatic
		fun requireWithValue(condition: Boolean, errorMessage: String, value: Any?) {
			if (condition) return
			throwFormatted(arrayOf(value), errorMessage)
		}

		@JvmStatic
		fun requireFormatted(condition: Boolean, formatMessage: String, vararg args: Any?) {
			if (condition) return
			throwFormatted(args, formatMessage)
		}

		// collectFocusableChildren: see FlowsOtherMembers

		@JvmStatic
		fun escapeBytes(bytes: ByteArray): String {
			// The size is only a starting capacity, because escapes take up to 4 characters per
			// byte.
			val builder = StringBuilder(bytes.size)
			for (byte in bytes) {
				// Bytes are signed, so 0x80..0xFF arrive as negative values and go to the octal
				// branch.
				val value = byte.toInt()
				when (value) {
					7 -> builder.append("\\a")
					8 -> builder.append("\\b")
					9 -> builder.append("\\t")
					10 -> builder.append("\\n")
					11 -> builder.append("\\v")
					12 -> builder.append("\\f")
					13 -> builder.append("\\r")
					34 -> builder.append("\\\"")
					39 -> builder.append("\\'")
					92 -> builder.append("\\\\")
					else -> if (value in 32..126) {
						builder.append(value.toChar())
					} else {
						// Three-digit octal escape.
						builder.append('\\')
						// Masking the top digit to 2 bits keeps three digits for negative values.
						// For example, byte -1 gives "\377" and byte 0 gives "\000".
						builder.append(((value ushr 6 and 3) + 48).toChar())
						builder.append(((value ushr 3 and 7) + 48).toChar())
						builder.append(((value and 7) + 48).toChar())
					}
				}
			}
			return builder.toString()
		}

		// fetchTimeline: see FlowsOtherMembers

		// fetchTimelineAttempt: see FlowsOtherMembers

		// findBestCandidate: see FlowsOtherMembers

		// searchFocusFromNode: see FlowsOtherMembers

		// searchInDirection: see FlowsOtherMembers

		// listNetworkInterfaces: see FlowsOtherMembers

		// findOwnerNode: see FlowsOtherMembers

		// asSegment: see FlowsOtherMembers

		@JvmStatic
		fun getShareIcon(): hw5 {
			// The icon is built on first use and cached in shareIcon.
			val existing = shareIcon
			if (existing != null) {
				return existing
			}

			val builder = gw5(
				name = "Filled.Share",
				defaultWidth = 24.0f,
				defaultHeight = 24.0f,
				viewportWidth = 24.0f,
				viewportHeight = 24.0f,
				autoMirror = false
			)
			val fill = eta(ColorValue.Black)
			val path = Hashing.startPath(18.0f, 16.08f).apply {
				f(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
				i(8.91f, 12.7f)
				f(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
				n(-0.04f, -0.47f, -0.09f, -0.7f)
				j(7.05f, -4.11f)
				f(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
				f(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
				n(-1.34f, -3.0f, -3.0f, -3.0f)
				n(-3.0f, 1.34f, -3.0f, 3.0f)
				f(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
				i(8.04f, 9.81f)
				e(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
				f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
				n(1.34f, 3.0f, 3.0f, 3.0f)
				f(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
				j(7.12f, 4.16f)
				f(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
				f(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
				f(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
				n(-1.31f, -2.92f, -2.92f, -2.92f)
				d()
			}
			gw5.d(builder, path.a, 0, fill)

			val icon = builder.e()
			shareIcon = icon
			return icon
		}

		@JvmStatic
		fun requireNonEmpty(value: String?, formatMessage: String) {
			// Only an empty string is rejected. Whitespace passes.
			if (value == null || value.isEmpty()) {
				throwFormatted(arrayOf(), formatMessage)
			}
		}
	}

}
