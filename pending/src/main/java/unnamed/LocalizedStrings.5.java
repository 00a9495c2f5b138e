package unnamed;

import java.util.Map;

/**
 * Looks up values for the current language. Each lookup picks the default or the
 * alternate value by the entry's variant, and falls back to the default value when
 * the language has no entry or the picked value is missing.
 */
public final class LocalizedStrings
{
	public static final ErrorMessages defaultMessages = ErrorMessages.defaultMessages;
	/**
	 * Keyed by the result of AppUtil.getLanguageCode(). Every getter casts the stored value to
	 * ErrorMessages, so a value of any other type makes all getters throw ClassCastException. Only
	 * the entry's variant field is read from it. The returned values come from static fields of
	 * ErrorMessages, which are the same for every language.
	 */
	public static final Map messagesByLanguage;

	/**
	 * Every getter below follows this same lookup and differs only in the pair of ErrorMessages
	 * fields it reads. When adding one, keep the default field in both the variant-0 branch and
	 * the final return.
	 */
	public static String getVariantK5()
	{
		// The language code is read on every call and nothing is cached, so a change of language
		// takes effect on the next lookup.
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			// Any nonzero variant picks the alternate, negative ones included. With variant 0, the
			// picked value and the fallback below are the same field, so a null defaultK5 comes
			// back as null. With variant 1 and a null alternateK5, the call returns defaultK5.
			String value = entry.variant == 0 ? ErrorMessages.defaultK5 : ErrorMessages.alternateK5;
			// A null alternate is never returned. It falls through to the default, so a caller
			// sees null only when the default field itself is null.
			if (value != null) return value;
		}
		// Reached when the language code has no entry, or when the picked value is null. The field
		// named here must be the same one used in the variant-0 branch. If the two differed,
		// variant 0 and an unmapped language would give different results.
		return ErrorMessages.defaultK5;
	}

	public static String getVariantK6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultK6 : ErrorMessages.alternateK6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultK6;
	}

	public static String getVariantK7()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultK7 : ErrorMessages.alternateK7;
			if (value != null) return value;
		}
		return ErrorMessages.defaultK7;
	}

	public static String getVariantL()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL : ErrorMessages.alternateL;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL;
	}

	public static String getVariantL0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL0 : ErrorMessages.alternateL0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL0;
	}

	public static String getVariantL1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL1 : ErrorMessages.alternateL1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL1;
	}

	public static String getVariantL2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL2 : ErrorMessages.alternateL2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL2;
	}

	public static String getVariantL3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL3 : ErrorMessages.alternateL3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL3;
	}

	public static String getVariantL4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL4 : ErrorMessages.alternateL4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL4;
	}

	public static String getVariantL5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL5 : ErrorMessages.alternateL5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL5;
	}

	public static String getVariantL6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL6 : ErrorMessages.alternateL6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL6;
	}

	public static String getVariantL7()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL7 : ErrorMessages.alternateL7;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL7;
	}

	public static String getVariantM()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM : ErrorMessages.alternateM;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM;
	}

	public static String getVariantM0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM0 : ErrorMessages.alternateM0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM0;
	}

	public static String getVariantM1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM1 : ErrorMessages.alternateM1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM1;
	}

	public static String getVariantM2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM2 : ErrorMessages.alternateM2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM2;
	}

	public static String getVariantM3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM3 : ErrorMessages.alternateM3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM3;
	}

	public static String getVariantM4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM4 : ErrorMessages.alternateM4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM4;
	}

	public static String getVariantM5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM5 : ErrorMessages.alternateM5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM5;
	}

	public static String getVariantM6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM6 : ErrorMessages.alternateM6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM6;
	}

	public static String getVariantN()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN : ErrorMessages.alternateN;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN;
	}

	public static String getVariantN0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN0 : ErrorMessages.alternateN0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN0;
	}

	public static String getVariantN1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN1 : ErrorMessages.alternateN1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN1;
	}

	public static String getVariantN2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN2 : ErrorMessages.alternateN2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN2;
	}

	/**
	 * Same rules as the String getters. A null alternate falls back to the default PathResolver,
	 * and null is returned only if defaultN3 is null.
	 */
	public static PathResolver getVariantN3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			PathResolver value = entry.variant == 0 ? ErrorMessages.defaultN3 : ErrorMessages.alternateN3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN3;
	}

	public static String getVariantN4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN4 : ErrorMessages.alternateN4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN4;
	}

	public static String getVariantN5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN5 : ErrorMessages.alternateN5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN5;
	}

	public static String getVariantN6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN6 : ErrorMessages.alternateN6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN6;
	}

	public static String getVariantO()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO : ErrorMessages.alternateO;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO;
	}

	public static String getVariantO0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO0 : ErrorMessages.alternateO0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO0;
	}

	public static String getVariantO1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO1 : ErrorMessages.alternateO1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO1;
	}

	public static String getVariantO2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO2 : ErrorMessages.alternateO2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO2;
	}

	public static String getVariantO3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO3 : ErrorMessages.alternateO3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO3;
	}

	public static String getVariantO4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO4 : ErrorMessages.alternateO4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO4;
	}

	public static String getVariantO5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO5 : ErrorMessages.alternateO5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO5;
	}

	public static String getVariantO6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO6 : ErrorMessages.alternateO6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO6;
	}

	public static String getVariantP()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP : ErrorMessages.alternateP;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP;
	}

	/**
	 * The fallback applies to LocaleEntry values in the same way. A nonzero variant with a null
	 * alternateP0 yields defaultP0.
	 */
	public static LocaleEntry getVariantP0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			LocaleEntry value = entry.variant == 0 ? ErrorMessages.defaultP0 : ErrorMessages.alternateP0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP0;
	}

	public static String getVariantP1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP1 : ErrorMessages.alternateP1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP1;
	}

	public static String getVariantP2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP2 : ErrorMessages.alternateP2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP2;
	}

	public static String getVariantP3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP3 : ErrorMessages.alternateP3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP3;
	}

	public static String getVariantP4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP4 : ErrorMessages.alternateP4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP4;
	}

	public static String getVariantP5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP5 : ErrorMessages.alternateP5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP5;
	}

	public static String getVariantP6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP6 : ErrorMessages.alternateP6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP6;
	}

	public static String getVariantQ()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ : ErrorMessages.alternateQ;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ;
	}

	public static String getVariantQ0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ0 : ErrorMessages.alternateQ0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ0;
	}

	public static String getVariantQ1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ1 : ErrorMessages.alternateQ1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ1;
	}

	public static String getVariantQ2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ2 : ErrorMessages.alternateQ2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ2;
	}

	/**
	 * Same lookup as getVariantN3, but over the Q3 pair of PathResolver fields.
	 */
	public static PathResolver getVariantQ3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			PathResolver value = entry.variant == 0 ? ErrorMessages.defaultQ3 : ErrorMessages.alternateQ3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ3;
	}

	public static String getVariantQ4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ4 : ErrorMessages.alternateQ4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ4;
	}

	public static String getVariantQ5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ5 : ErrorMessages.alternateQ5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ5;
	}

	public static String getVariantQ6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ6 : ErrorMessages.alternateQ6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ6;
	}

	public static String getVariantR()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR : ErrorMessages.alternateR;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR;
	}

	public static String getVariantR0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR0 : ErrorMessages.alternateR0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR0;
	}

	public static String getVariantR1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR1 : ErrorMessages.alternateR1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR1;
	}

	public static String getVariantR2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR2 : ErrorMessages.alternateR2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR2;
	}

	/**
	 * The MessageTemplateEnd pair follows the same selection. Variant 0 always yields defaultR3,
	 * null included.
	 */
	public static MessageTemplateEnd getVariantR3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			MessageTemplateEnd value = entry.variant == 0 ? ErrorMessages.defaultR3 : ErrorMessages.alternateR3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR3;
	}

	public static String getVariantR4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR4 : ErrorMessages.alternateR4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR4;
	}

	public static String getVariantR5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR5 : ErrorMessages.alternateR5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR5;
	}

	public static String getVariantR6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR6 : ErrorMessages.alternateR6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR6;
	}

	public static String getVariantS()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultS : ErrorMessages.alternateS;
			if (value != null) return value;
		}
		return ErrorMessages.defaultS;
	}

	public static String getVariantS0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultS0 : ErrorMessages.alternateS0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultS0;
	}

}
