package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up strings in the message set registered for the current language code,
 * falling back to the default set when none is registered or the entry is null.
 */
public final class LocalizedStrings {
	/**
	 * Set once when the class initializes and final, so the reference to
	 * ErrorMessages.defaultMessages cannot be swapped later; the getters below return the static
	 * primary fields of ErrorMessages when they find nothing.
	 */
	public static final ErrorMessages fallback = ErrorMessages.defaultMessages;

	/**
	 * Keyed by whatever AppUtil.getLanguageCode() returns. The raw type lets any value in, but
	 * every getter casts what it finds to ErrorMessages, so a value of another type makes each
	 * getter throw ClassCastException for that language code. HashMap accepts a null key, so a
	 * null language code is looked up like any other key. The map is public and HashMap is
	 * unsynchronized, so registration has to finish, or be guarded by the caller, before other
	 * threads read through these getters.
	 */
	public static final Map entries = new HashMap();

	/**
	 * The language code is read on every call and nothing is cached, so a change of language
	 * applies to the next call. Of the registered set only its variant field is used, because both
	 * candidates are static fields of ErrorMessages; two registered sets with the same variant
	 * yield the same string. The result is null only when s1Primary itself is null.
	 */
	public static String getLocalizedS1() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			// Variant 0 selects the primary field and every other value, negatives included,
			// selects the secondary one; for example 1 or -1 both give s1Secondary.
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s1Primary;
					break;
				default:
					value = ErrorMessages.s1Secondary;
					break;
			}
			// A null secondary falls through to s1Primary, while a null primary with variant 0
			// falls through to the same null.
			if (value != null) {
				return value;
			}
		}
		// Reached when no set is registered for the code or the chosen field is null; this is the
		// same value variant 0 selects.
		return ErrorMessages.s1Primary;
	}

	/**
	 * Same selection and fallback as getLocalizedS1, over s2Primary and s2Secondary.
	 */
	public static String getLocalizedS2() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s2Primary;
					break;
				default:
					value = ErrorMessages.s2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.s2Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over s3Primary and s3Secondary.
	 */
	public static String getLocalizedS3() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s3Primary;
					break;
				default:
					value = ErrorMessages.s3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.s3Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over s4Primary and s4Secondary.
	 */
	public static String getLocalizedS4() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s4Primary;
					break;
				default:
					value = ErrorMessages.s4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.s4Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over s5Primary and s5Secondary.
	 */
	public static String getLocalizedS5() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s5Primary;
					break;
				default:
					value = ErrorMessages.s5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.s5Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over s6Primary and s6Secondary.
	 */
	public static String getLocalizedS6() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s6Primary;
					break;
				default:
					value = ErrorMessages.s6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.s6Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over tPrimary and tSecondary.
	 */
	public static String getLocalizedT() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.tPrimary;
					break;
				default:
					value = ErrorMessages.tSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.tPrimary;
	}

	/**
	 * Same rules as getLocalizedS1, over t0Primary and t0Secondary.
	 */
	public static String getLocalizedT0() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t0Primary;
					break;
				default:
					value = ErrorMessages.t0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t0Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over t1Primary and t1Secondary.
	 */
	public static String getLocalizedT1() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t1Primary;
					break;
				default:
					value = ErrorMessages.t1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t1Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over t2Primary and t2Secondary.
	 */
	public static String getLocalizedT2() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t2Primary;
					break;
				default:
					value = ErrorMessages.t2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t2Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over t3Primary and t3Secondary.
	 */
	public static String getLocalizedT3() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t3Primary;
					break;
				default:
					value = ErrorMessages.t3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t3Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over t4Primary and t4Secondary.
	 */
	public static String getLocalizedT4() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t4Primary;
					break;
				default:
					value = ErrorMessages.t4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t4Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over t5Primary and t5Secondary.
	 */
	public static String getLocalizedT5() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t5Primary;
					break;
				default:
					value = ErrorMessages.t5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t5Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over t6Primary and t6Secondary.
	 */
	public static String getLocalizedT6() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t6Primary;
					break;
				default:
					value = ErrorMessages.t6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t6Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over uPrimary and uSecondary.
	 */
	public static String getLocalizedU() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.uPrimary;
					break;
				default:
					value = ErrorMessages.uSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.uPrimary;
	}

	/**
	 * Same rules as getLocalizedS1, over u0Primary and u0Secondary.
	 */
	public static String getLocalizedU0() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u0Primary;
					break;
				default:
					value = ErrorMessages.u0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u0Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over u1Primary and u1Secondary.
	 */
	public static String getLocalizedU1() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u1Primary;
					break;
				default:
					value = ErrorMessages.u1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u1Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over u2Primary and u2Secondary.
	 */
	public static String getLocalizedU2() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u2Primary;
					break;
				default:
					value = ErrorMessages.u2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u2Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over u3Primary and u3Secondary.
	 */
	public static String getLocalizedU3() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u3Primary;
					break;
				default:
					value = ErrorMessages.u3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u3Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over u4Primary and u4Secondary.
	 */
	public static String getLocalizedU4() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u4Primary;
					break;
				default:
					value = ErrorMessages.u4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u4Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over u5Primary and u5Secondary.
	 */
	public static String getLocalizedU5() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u5Primary;
					break;
				default:
					value = ErrorMessages.u5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u5Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over u6Primary and u6Secondary.
	 */
	public static String getLocalizedU6() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u6Primary;
					break;
				default:
					value = ErrorMessages.u6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u6Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over vPrimary and vSecondary.
	 */
	public static String getLocalizedV() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.vPrimary;
					break;
				default:
					value = ErrorMessages.vSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.vPrimary;
	}

	/**
	 * Same rules as getLocalizedS1, over v0Primary and v0Secondary.
	 */
	public static String getLocalizedV0() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v0Primary;
					break;
				default:
					value = ErrorMessages.v0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v0Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over v1Primary and v1Secondary.
	 */
	public static String getLocalizedV1() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v1Primary;
					break;
				default:
					value = ErrorMessages.v1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v1Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over v2Primary and v2Secondary.
	 */
	public static String getLocalizedV2() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v2Primary;
					break;
				default:
					value = ErrorMessages.v2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v2Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over v3Primary and v3Secondary.
	 */
	public static String getLocalizedV3() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v3Primary;
					break;
				default:
					value = ErrorMessages.v3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v3Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over v4Primary and v4Secondary.
	 */
	public static String getLocalizedV4() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v4Primary;
					break;
				default:
					value = ErrorMessages.v4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v4Primary;
	}

	/**
	 * Yields a LogTemplate rather than a String but keeps the rules of getLocalizedS1; it is null
	 * only when v5Primary is null.
	 */
	public static LogTemplate getLocalizedV5() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			LogTemplate value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v5Primary;
					break;
				default:
					value = ErrorMessages.v5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v5Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over v6Primary and v6Secondary.
	 */
	public static String getLocalizedV6() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v6Primary;
					break;
				default:
					value = ErrorMessages.v6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v6Primary;
	}

	/**
	 * Yields a MessageText rather than a String but keeps the rules of getLocalizedS1; it is null
	 * only when wPrimary is null.
	 */
	public static MessageText getLocalizedW() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			MessageText value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.wPrimary;
					break;
				default:
					value = ErrorMessages.wSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.wPrimary;
	}

	/**
	 * Same rules as getLocalizedS1, over w0Primary and w0Secondary.
	 */
	public static String getLocalizedW0() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w0Primary;
					break;
				default:
					value = ErrorMessages.w0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w0Primary;
	}

	/**
	 * Yields a PrefixJoiner rather than a String but keeps the rules of getLocalizedS1; it is null
	 * only when w1Primary is null.
	 */
	public static PrefixJoiner getLocalizedW1() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			PrefixJoiner value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w1Primary;
					break;
				default:
					value = ErrorMessages.w1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w1Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over w2Primary and w2Secondary.
	 */
	public static String getLocalizedW2() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w2Primary;
					break;
				default:
					value = ErrorMessages.w2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w2Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over w3Primary and w3Secondary.
	 */
	public static String getLocalizedW3() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w3Primary;
					break;
				default:
					value = ErrorMessages.w3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w3Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over w4Primary and w4Secondary.
	 */
	public static String getLocalizedW4() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w4Primary;
					break;
				default:
					value = ErrorMessages.w4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w4Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over w5Primary and w5Secondary.
	 */
	public static String getLocalizedW5() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w5Primary;
					break;
				default:
					value = ErrorMessages.w5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w5Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over w6Primary and w6Secondary.
	 */
	public static String getLocalizedW6() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w6Primary;
					break;
				default:
					value = ErrorMessages.w6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w6Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over xPrimary and xSecondary.
	 */
	public static String getLocalizedX() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.xPrimary;
					break;
				default:
					value = ErrorMessages.xSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.xPrimary;
	}

	/**
	 * Same rules as getLocalizedS1, over x0Primary and x0Secondary.
	 */
	public static String getLocalizedX0() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x0Primary;
					break;
				default:
					value = ErrorMessages.x0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x0Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over x1Primary and x1Secondary.
	 */
	public static String getLocalizedX1() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x1Primary;
					break;
				default:
					value = ErrorMessages.x1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x1Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over x2Primary and x2Secondary.
	 */
	public static String getLocalizedX2() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x2Primary;
					break;
				default:
					value = ErrorMessages.x2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x2Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over x3Primary and x3Secondary.
	 */
	public static String getLocalizedX3() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x3Primary;
					break;
				default:
					value = ErrorMessages.x3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x3Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over x4Primary and x4Secondary.
	 */
	public static String getLocalizedX4() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x4Primary;
					break;
				default:
					value = ErrorMessages.x4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x4Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over x5Primary and x5Secondary.
	 */
	public static String getLocalizedX5() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x5Primary;
					break;
				default:
					value = ErrorMessages.x5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x5Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over x6Primary and x6Secondary.
	 */
	public static String getLocalizedX6() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x6Primary;
					break;
				default:
					value = ErrorMessages.x6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x6Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over yPrimary and ySecondary.
	 */
	public static String getLocalizedY() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.yPrimary;
					break;
				default:
					value = ErrorMessages.ySecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.yPrimary;
	}

	/**
	 * Same rules as getLocalizedS1, over y0Primary and y0Secondary.
	 */
	public static String getLocalizedY0() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y0Primary;
					break;
				default:
					value = ErrorMessages.y0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y0Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over y1Primary and y1Secondary.
	 */
	public static String getLocalizedY1() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y1Primary;
					break;
				default:
					value = ErrorMessages.y1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y1Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over y2Primary and y2Secondary.
	 */
	public static String getLocalizedY2() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y2Primary;
					break;
				default:
					value = ErrorMessages.y2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y2Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over y3Primary and y3Secondary.
	 */
	public static String getLocalizedY3() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y3Primary;
					break;
				default:
					value = ErrorMessages.y3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y3Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over y4Primary and y4Secondary.
	 */
	public static String getLocalizedY4() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y4Primary;
					break;
				default:
					value = ErrorMessages.y4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y4Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over y5Primary and y5Secondary.
	 */
	public static String getLocalizedY5() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y5Primary;
					break;
				default:
					value = ErrorMessages.y5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y5Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over y6Primary and y6Secondary.
	 */
	public static String getLocalizedY6() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y6Primary;
					break;
				default:
					value = ErrorMessages.y6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y6Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over zPrimary and zSecondary.
	 */
	public static String getLocalizedZ() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.zPrimary;
					break;
				default:
					value = ErrorMessages.zSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.zPrimary;
	}

	/**
	 * Same rules as getLocalizedS1, over z0Primary and z0Secondary.
	 */
	public static String getLocalizedZ0() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z0Primary;
					break;
				default:
					value = ErrorMessages.z0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z0Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over z1Primary and z1Secondary.
	 */
	public static String getLocalizedZ1() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z1Primary;
					break;
				default:
					value = ErrorMessages.z1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z1Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over z2Primary and z2Secondary.
	 */
	public static String getLocalizedZ2() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z2Primary;
					break;
				default:
					value = ErrorMessages.z2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z2Primary;
	}

	/**
	 * Yields a MessageTemplateEnd rather than a String but keeps the rules of getLocalizedS1; it
	 * is null only when z3Primary is null.
	 */
	public static MessageTemplateEnd getLocalizedZ3() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			MessageTemplateEnd value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z3Primary;
					break;
				default:
					value = ErrorMessages.z3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z3Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over z4Primary and z4Secondary.
	 */
	public static String getLocalizedZ4() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z4Primary;
					break;
				default:
					value = ErrorMessages.z4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z4Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over z5Primary and z5Secondary.
	 */
	public static String getLocalizedZ5() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z5Primary;
					break;
				default:
					value = ErrorMessages.z5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z5Primary;
	}

	/**
	 * Same rules as getLocalizedS1, over z6Primary and z6Secondary.
	 */
	public static String getLocalizedZ6() {
		ErrorMessages messages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z6Primary;
					break;
				default:
					value = ErrorMessages.z6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z6Primary;
	}

}
