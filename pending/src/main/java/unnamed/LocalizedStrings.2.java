package unnamed;

import java.util.Map;

/**
 * Each accessor looks up the entry for the current language code; index 0 selects the
 * English text, any other index the Chinese text. Without an entry the English text is used.
 */
public final class LocalizedStrings {

    /**
     * Bound once at class initialisation. This class only passes it through the null check before
     * each English return and never reads its fields.
     */
    public static final ErrorMessages fallback = ErrorMessages.DEFAULT;
    /**
     * Maps a language code to its ErrorMessages entry. Being a raw Map, each value is cast on
     * every lookup, and a value of another type throws ClassCastException. It must be assigned
     * before any accessor is called, because a null map makes every accessor throw
     * NullPointerException. It is public and non-final, so a replacement map takes effect on the
     * next call.
     */
    public static Map entries;

    /**
     * Returns text 1 for the current language: English for index 0 and Chinese otherwise. It uses
     * English when the code has no entry or the chosen constant is null. Every accessor below
     * follows this rule and differs only in its constant pair and return type.
     */
    public static String localizedText1()
    {
        // A language code with no entry yields null and skips straight to the English return.
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            // Only 0 selects English. Every other value selects the Chinese constant, including 1,
            // larger values and negatives.
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_1;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_1;
                break;
            }
            // A null constant for the chosen language falls through to the English constant below,
            // so a missing Chinese text shows English instead. With index 0 and a null English
            // constant, that same null is returned. So the result is null only when the English
            // constant is null.
            if(s1 != null)
                return s1;
        }
        // The result of getClass is discarded. The call only makes a null fallback fail here with
        // a NullPointerException before the English constant is returned. Every accessor below
        // repeats this step.
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_1;
    }

    /**
     * Text 2 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText2()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_2;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_2;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_2;
    }

    /**
     * Returns template 3 by the shared rule. The null check applies to the template reference, so
     * a null Chinese template yields the English one.
     */
    public static TextTemplate localizedTemplate3()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextTemplate template;
            switch(errormessages.languageIndex) {
            case 0:
                template = ErrorMessages.ENGLISH_TEMPLATE_3;
                break;

            default:
                template = ErrorMessages.CHINESE_TEMPLATE_3;
                break;
            }
            if(template != null)
                return template;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEMPLATE_3;
    }

    /**
     * Text 4 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText4()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_4;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_4;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_4;
    }

    /**
     * Text 5 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText5()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_5;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_5;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_5;
    }

    /**
     * Text 6 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText6()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_6;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_6;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_6;
    }

    /**
     * Text 7 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText7()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_7;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_7;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_7;
    }

    /**
     * Text 8 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText8()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_8;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_8;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_8;
    }

    /**
     * Text 9 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText9()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_9;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_9;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_9;
    }

    /**
     * Text 10 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText10()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_10;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_10;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_10;
    }

    /**
     * Returns formatter 11 by the shared rule. It is null only if the English formatter is null.
     */
    public static TextFormatter localizedFormatter11()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextFormatter formatter;
            switch(errormessages.languageIndex) {
            case 0:
                formatter = ErrorMessages.ENGLISH_FORMATTER_11;
                break;

            default:
                formatter = ErrorMessages.CHINESE_FORMATTER_11;
                break;
            }
            if(formatter != null)
                return formatter;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_FORMATTER_11;
    }

    /**
     * Text 12 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText12()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_12;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_12;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_12;
    }

    /**
     * Follows the same language rule as the other accessors, but picks between two inline literals
     * instead of ErrorMessages constants.
     */
    public static String errorRecordedText()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        // The English default is set before the lookup result is examined, so index 0 needs no
        // assignment in its case. The final return repeats this literal. Both copies must change
        // together, or the missing-entry result will differ from the index-0 result.
        String s1 = "An error was recorded. Tap to send feedback with logs.";
        if(errormessages != null) {
            switch(errormessages.languageIndex) {
            case 0:
                break;

            default:
                // Any non-zero index, including negative ones, selects this escaped literal. Both
                // choices here are literals, so this method never returns null and has no null
                // check like the other accessors.
                s1 = "\u5df2\u8bb0\u5f55\u4e00\u6761\u9519\u8bef\u3002\u70b9\u6309\u53ef\u5c06\u65e5\u5fd7\u968f\u53cd\u9988\u53d1\u9001\u3002";
                break;
            }
            // When an entry exists, the method returns inside this block, so the fallback null
            // check below runs only for a language code with no entry.
            return s1;
        }
        fallback.getClass();
        // Reached only when the language code has no entry. It must stay identical to the default
        // literal above.
        return "An error was recorded. Tap to send feedback with logs.";
    }

    /**
     * Text 13 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText13()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_13;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_13;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_13;
    }

    /**
     * Text 14 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText14()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_14;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_14;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_14;
    }

    /**
     * Text 15 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText15()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_15;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_15;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_15;
    }

    /**
     * Text 16 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText16()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_16;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_16;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_16;
    }

    /**
     * Text 17 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText17()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_17;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_17;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_17;
    }

    /**
     * Returns template 18 by the shared rule. A null Chinese template yields the English one.
     */
    public static TextTemplate localizedTemplate18()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextTemplate template;
            switch(errormessages.languageIndex) {
            case 0:
                template = ErrorMessages.ENGLISH_TEMPLATE_18;
                break;

            default:
                template = ErrorMessages.CHINESE_TEMPLATE_18;
                break;
            }
            if(template != null)
                return template;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEMPLATE_18;
    }

    /**
     * Text 19 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText19()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_19;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_19;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_19;
    }

    /**
     * Text 20 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText20()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_20;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_20;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_20;
    }

    /**
     * Text 21 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText21()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_21;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_21;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_21;
    }

    /**
     * Text 22 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText22()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_22;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_22;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_22;
    }

    /**
     * Text 23 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText23()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_23;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_23;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_23;
    }

    /**
     * Text 24 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText24()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_24;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_24;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_24;
    }

    /**
     * Text 25 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText25()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_25;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_25;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_25;
    }

    /**
     * Returns formatter 26 by the shared rule. A null Chinese formatter yields the English one.
     */
    public static TextFormatter localizedFormatter26()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextFormatter formatter;
            switch(errormessages.languageIndex) {
            case 0:
                formatter = ErrorMessages.ENGLISH_FORMATTER_26;
                break;

            default:
                formatter = ErrorMessages.CHINESE_FORMATTER_26;
                break;
            }
            if(formatter != null)
                return formatter;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_FORMATTER_26;
    }

    /**
     * Text 27 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText27()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_27;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_27;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_27;
    }

    /**
     * Text 28 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText28()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_28;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_28;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_28;
    }

    /**
     * Text 29 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText29()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_29;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_29;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_29;
    }

    /**
     * Text 30 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText30()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_30;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_30;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_30;
    }

    /**
     * Text 31 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText31()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_31;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_31;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_31;
    }

    /**
     * Text 32 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText32()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_32;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_32;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_32;
    }

    /**
     * Text 33 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText33()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_33;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_33;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_33;
    }

    /**
     * Returns formatter 34 by the shared rule. A null Chinese formatter yields the English one.
     */
    public static TextFormatter localizedFormatter34()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextFormatter formatter;
            switch(errormessages.languageIndex) {
            case 0:
                formatter = ErrorMessages.ENGLISH_FORMATTER_34;
                break;

            default:
                formatter = ErrorMessages.CHINESE_FORMATTER_34;
                break;
            }
            if(formatter != null)
                return formatter;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_FORMATTER_34;
    }

    /**
     * Text 35 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText35()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_35;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_35;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_35;
    }

    /**
     * Text 36 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText36()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_36;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_36;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_36;
    }

    /**
     * Text 37 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText37()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_37;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_37;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_37;
    }

    /**
     * Text 38 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText38()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_38;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_38;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_38;
    }

    /**
     * Text 39 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText39()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_39;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_39;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_39;
    }

    /**
     * Text 40 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText40()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_40;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_40;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_40;
    }

    /**
     * Text 41 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText41()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_41;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_41;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_41;
    }

    /**
     * Text 42 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText42()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_42;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_42;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_42;
    }

    /**
     * Text 43 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText43()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_43;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_43;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_43;
    }

    /**
     * Text 44 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText44()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_44;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_44;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_44;
    }

    /**
     * Text 45 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText45()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_45;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_45;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_45;
    }

    /**
     * Text 46 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText46()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_46;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_46;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_46;
    }

    /**
     * Text 47 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText47()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_47;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_47;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_47;
    }

    /**
     * Text 48 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText48()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_48;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_48;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_48;
    }

    /**
     * Text 49 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText49()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_49;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_49;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_49;
    }

    /**
     * Text 50 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText50()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_50;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_50;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_50;
    }

    /**
     * Text 51 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText51()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_51;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_51;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_51;
    }

    /**
     * Text 52 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText52()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_52;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_52;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_52;
    }

    /**
     * Text 53 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText53()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_53;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_53;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_53;
    }

    /**
     * Text 54 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText54()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_54;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_54;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_54;
    }

    /**
     * Text 55 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText55()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_55;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_55;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_55;
    }

    /**
     * Text 56 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText56()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_56;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_56;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_56;
    }

    /**
     * Returns function 57 by the shared rule. It is the only accessor here that yields a
     * TextFunction, and a null Chinese function yields the English one.
     */
    public static TextFunction localizedFunction57()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextFunction function;
            switch(errormessages.languageIndex) {
            case 0:
                function = ErrorMessages.ENGLISH_FUNCTION_57;
                break;

            default:
                function = ErrorMessages.CHINESE_FUNCTION_57;
                break;
            }
            if(function != null)
                return function;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_FUNCTION_57;
    }

    /**
     * Text 58 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText58()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_58;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_58;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_58;
    }

    /**
     * Text 59 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText59()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_59;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_59;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_59;
    }

    /**
     * Text 60 by the shared rule. It uses English when there is no entry or the chosen text is
     * null.
     */
    public static String localizedText60()
    {
        ErrorMessages errormessages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_60;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_60;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_60;
    }
}
