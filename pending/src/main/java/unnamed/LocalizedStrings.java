package unnamed;

import java.util.Map;

/**
 * Localized text lookups. Each method picks the text of the current language's message set
 * and falls back to the English text when the language has no set or no text.
 */
public final class LocalizedStrings {

    // Default message set (English)
    public static final ErrorMessages fallback = ErrorMessages.ENGLISH;

    // Message sets keyed by language code
    public static final Map entries;

    /**
     * Runs once, when the class is initialised. The fallback field must stay declared above this
     * block, because a static initializer cannot read a field declared later by its simple name.
     */
    static
    {
        // The array length must equal the number of slots filled below. An extra slot would reach
        // MapFactory.fromPairs as null.
        KeyValuePair[] pairs = new KeyValuePair[2];
        // The "en" key maps to the same object as fallback, so English is reachable both by code
        // and as the default.
        pairs[0] = new KeyValuePair("en", fallback);
        ErrorMessages simplifiedChinese = ErrorMessages.SIMPLIFIED_CHINESE;
        // The key string must match what AppUtil.getLanguageCode() returns character for
        // character. Any other spelling finds no set, and every getter then returns English.
        pairs[1] = new KeyValuePair("zhHans", simplifiedChinese);
        // entries is final and assigned only here, so the set of supported codes is fixed for the
        // life of the class.
        entries = MapFactory.fromPairs(pairs);
    }

    /**
     * Returns the current language's text01, or the English text01 when the language has no set or
     * its text is null. Every getter below follows this same rule; only the field pair and the
     * return type change.
     */
    public static final String getLocalizedText01()
    {
        // The language code is read on every call and nothing is cached, so a language change
        // shows up on the next call. The cast is needed because entries is a raw Map whose get
        // returns Object.
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        // A null here means the language code is not a key in entries; control then skips to the
        // English return.
        if (messages != null)
        {
            String text;

            // The set found in the map contributes only its languageIndex, and the text itself
            // comes from static fields. Index 0 picks the English field and every other value
            // picks the zhHans field, so a third set added to entries would read zhHans text
            // unless its index gets its own case.
            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text01En;
                    break;

                default:
                    text = ErrorMessages.text01ZhHans;
                    break;
            }

            // A null zhHans field falls through to English instead of being returned.
            if (text != null)
            {
                return text;
            }
        }

        // Reached for an unknown language code or a null localized field. This returns null only
        // when the English field itself is null.
        return ErrorMessages.text01En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text02 pair.
     */
    public static final String getLocalizedText02()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text02En;
                    break;

                default:
                    text = ErrorMessages.text02ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text02En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text03 pair.
     */
    public static final String getLocalizedText03()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text03En;
                    break;

                default:
                    text = ErrorMessages.text03ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text03En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text04 pair.
     */
    public static final String getLocalizedText04()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text04En;
                    break;

                default:
                    text = ErrorMessages.text04ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text04En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text05 pair.
     */
    public static final String getLocalizedText05()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text05En;
                    break;

                default:
                    text = ErrorMessages.text05ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text05En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text06 pair.
     */
    public static final String getLocalizedText06()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text06En;
                    break;

                default:
                    text = ErrorMessages.text06ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text06En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text07 pair.
     */
    public static final String getLocalizedText07()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text07En;
                    break;

                default:
                    text = ErrorMessages.text07ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text07En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text08 pair.
     */
    public static final String getLocalizedText08()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text08En;
                    break;

                default:
                    text = ErrorMessages.text08ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text08En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text09 pair.
     */
    public static final String getLocalizedText09()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text09En;
                    break;

                default:
                    text = ErrorMessages.text09ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text09En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text10 pair.
     */
    public static final String getLocalizedText10()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text10En;
                    break;

                default:
                    text = ErrorMessages.text10ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text10En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text11 pair.
     */
    public static final String getLocalizedText11()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text11En;
                    break;

                default:
                    text = ErrorMessages.text11ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text11En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text12 pair.
     */
    public static final String getLocalizedText12()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text12En;
                    break;

                default:
                    text = ErrorMessages.text12ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text12En;
    }

    /**
     * Same rule as getLocalizedText01, but it returns a MessageTemplateEnd. For a given language,
     * every call hands back the same static instance.
     */
    public static final MessageTemplateEnd getLocalizedText13()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            MessageTemplateEnd text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text13En;
                    break;

                default:
                    text = ErrorMessages.text13ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text13En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text14 pair.
     */
    public static final String getLocalizedText14()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text14En;
                    break;

                default:
                    text = ErrorMessages.text14ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text14En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text15 pair.
     */
    public static final String getLocalizedText15()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text15En;
                    break;

                default:
                    text = ErrorMessages.text15ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text15En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text16 pair.
     */
    public static final String getLocalizedText16()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text16En;
                    break;

                default:
                    text = ErrorMessages.text16ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text16En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text17 pair.
     */
    public static final String getLocalizedText17()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text17En;
                    break;

                default:
                    text = ErrorMessages.text17ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text17En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text18 pair.
     */
    public static final String getLocalizedText18()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text18En;
                    break;

                default:
                    text = ErrorMessages.text18ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text18En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text19 pair.
     */
    public static final String getLocalizedText19()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text19En;
                    break;

                default:
                    text = ErrorMessages.text19ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text19En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text20 pair.
     */
    public static final String getLocalizedText20()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text20En;
                    break;

                default:
                    text = ErrorMessages.text20ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text20En;
    }

    /**
     * Same rule as getLocalizedText01, but it returns a SizeErrorMessage. For a given language,
     * every call hands back the same static instance.
     */
    public static final SizeErrorMessage getLocalizedText21()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            SizeErrorMessage text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text21En;
                    break;

                default:
                    text = ErrorMessages.text21ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text21En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text22 pair.
     */
    public static final String getLocalizedText22()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text22En;
                    break;

                default:
                    text = ErrorMessages.text22ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text22En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text23 pair.
     */
    public static final String getLocalizedText23()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text23En;
                    break;

                default:
                    text = ErrorMessages.text23ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text23En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text24 pair.
     */
    public static final String getLocalizedText24()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text24En;
                    break;

                default:
                    text = ErrorMessages.text24ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text24En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text25 pair.
     */
    public static final String getLocalizedText25()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text25En;
                    break;

                default:
                    text = ErrorMessages.text25ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text25En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text26 pair.
     */
    public static final String getLocalizedText26()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text26En;
                    break;

                default:
                    text = ErrorMessages.text26ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text26En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text27 pair.
     */
    public static final String getLocalizedText27()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text27En;
                    break;

                default:
                    text = ErrorMessages.text27ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text27En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text28 pair.
     */
    public static final String getLocalizedText28()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text28En;
                    break;

                default:
                    text = ErrorMessages.text28ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text28En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text29 pair.
     */
    public static final String getLocalizedText29()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text29En;
                    break;

                default:
                    text = ErrorMessages.text29ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text29En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text30 pair.
     */
    public static final String getLocalizedText30()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text30En;
                    break;

                default:
                    text = ErrorMessages.text30ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text30En;
    }

    /**
     * Same rule as getLocalizedText01, but it returns an ErrorTemplate. For a given language,
     * every call hands back the same static instance.
     */
    public static final ErrorTemplate getLocalizedText31()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            ErrorTemplate text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text31En;
                    break;

                default:
                    text = ErrorMessages.text31ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text31En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text32 pair.
     */
    public static final String getLocalizedText32()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text32En;
                    break;

                default:
                    text = ErrorMessages.text32ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text32En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text33 pair.
     */
    public static final String getLocalizedText33()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text33En;
                    break;

                default:
                    text = ErrorMessages.text33ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text33En;
    }

    /**
     * Same rule as getLocalizedText01, but it returns a LocaleEntry. For a given language, every
     * call hands back the same static instance.
     */
    public static final LocaleEntry getLocalizedText34()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            LocaleEntry text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text34En;
                    break;

                default:
                    text = ErrorMessages.text34ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text34En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text35 pair.
     */
    public static final String getLocalizedText35()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text35En;
                    break;

                default:
                    text = ErrorMessages.text35ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text35En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text36 pair.
     */
    public static final String getLocalizedText36()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text36En;
                    break;

                default:
                    text = ErrorMessages.text36ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text36En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text37 pair.
     */
    public static final String getLocalizedText37()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text37En;
                    break;

                default:
                    text = ErrorMessages.text37ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text37En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text38 pair.
     */
    public static final String getLocalizedText38()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text38En;
                    break;

                default:
                    text = ErrorMessages.text38ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text38En;
    }

    /**
     * Same rule as getLocalizedText01, but it returns a LogTemplate. getLocalizedText55 returns
     * the same type from a different field pair.
     */
    public static final LogTemplate getLocalizedText39()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            LogTemplate text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text39En;
                    break;

                default:
                    text = ErrorMessages.text39ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text39En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text40 pair.
     */
    public static final String getLocalizedText40()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text40En;
                    break;

                default:
                    text = ErrorMessages.text40ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text40En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text41 pair.
     */
    public static final String getLocalizedText41()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text41En;
                    break;

                default:
                    text = ErrorMessages.text41ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text41En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text42 pair.
     */
    public static final String getLocalizedText42()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text42En;
                    break;

                default:
                    text = ErrorMessages.text42ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text42En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text43 pair.
     */
    public static final String getLocalizedText43()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text43En;
                    break;

                default:
                    text = ErrorMessages.text43ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text43En;
    }

    /**
     * Same rule as getLocalizedText01, but it returns a LocalizedMessage2. For a given language,
     * every call hands back the same static instance.
     */
    public static final LocalizedMessage2 getLocalizedText44()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            LocalizedMessage2 text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text44En;
                    break;

                default:
                    text = ErrorMessages.text44ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text44En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text45 pair.
     */
    public static final String getLocalizedText45()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text45En;
                    break;

                default:
                    text = ErrorMessages.text45ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text45En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text46 pair.
     */
    public static final String getLocalizedText46()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text46En;
                    break;

                default:
                    text = ErrorMessages.text46ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text46En;
    }

    /**
     * Same rule as getLocalizedText01, but it returns a MessageTemplate. For a given language,
     * every call hands back the same static instance.
     */
    public static final MessageTemplate getLocalizedText47()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            MessageTemplate text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text47En;
                    break;

                default:
                    text = ErrorMessages.text47ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text47En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text48 pair.
     */
    public static final String getLocalizedText48()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text48En;
                    break;

                default:
                    text = ErrorMessages.text48ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text48En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text49 pair.
     */
    public static final String getLocalizedText49()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text49En;
                    break;

                default:
                    text = ErrorMessages.text49ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text49En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text50 pair.
     */
    public static final String getLocalizedText50()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text50En;
                    break;

                default:
                    text = ErrorMessages.text50ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text50En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text51 pair.
     */
    public static final String getLocalizedText51()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text51En;
                    break;

                default:
                    text = ErrorMessages.text51ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text51En;
    }

    /**
     * Same rule as getLocalizedText01, but it returns a LocalizedMessageAlt. For a given language,
     * every call hands back the same static instance.
     */
    public static final LocalizedMessageAlt getLocalizedText52()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            LocalizedMessageAlt text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text52En;
                    break;

                default:
                    text = ErrorMessages.text52ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text52En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text53 pair.
     */
    public static final String getLocalizedText53()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text53En;
                    break;

                default:
                    text = ErrorMessages.text53ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text53En;
    }

    /**
     * Same rule as getLocalizedText01, but it returns a TemplateFormatter. For a given language,
     * every call hands back the same static instance.
     */
    public static final TemplateFormatter getLocalizedText54()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            TemplateFormatter text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text54En;
                    break;

                default:
                    text = ErrorMessages.text54ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text54En;
    }

    /**
     * Same rule as getLocalizedText01, but it returns a LogTemplate. This is the same type as
     * getLocalizedText39, read from the text55 pair.
     */
    public static final LogTemplate getLocalizedText55()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            LogTemplate text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text55En;
                    break;

                default:
                    text = ErrorMessages.text55ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text55En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text56 pair.
     */
    public static final String getLocalizedText56()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text56En;
                    break;

                default:
                    text = ErrorMessages.text56ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text56En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text57 pair.
     */
    public static final String getLocalizedText57()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text57En;
                    break;

                default:
                    text = ErrorMessages.text57ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text57En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text58 pair.
     */
    public static final String getLocalizedText58()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text58En;
                    break;

                default:
                    text = ErrorMessages.text58ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text58En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text59 pair.
     */
    public static final String getLocalizedText59()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text59En;
                    break;

                default:
                    text = ErrorMessages.text59ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text59En;
    }

    /**
     * Same lookup and English fallback as getLocalizedText01, for the text60 pair.
     */
    public static final String getLocalizedText60()
    {
        ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text60En;
                    break;

                default:
                    text = ErrorMessages.text60ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text60En;
    }
}
