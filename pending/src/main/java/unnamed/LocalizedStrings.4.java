package unnamed;

import java.util.Map;

/**
 * Static lookup of localized values keyed by the current language code. Every getter asks AppUtil
 * for the language code on each call and keeps no result between calls. A change of language code
 * therefore shows up on the next call.
 */
public final class LocalizedStrings {
    /**
     * Must be assigned before the first getter runs: every getter calls get on it, so a null map
     * throws NullPointerException. Keys must match, as this map compares them, what
     * AppUtil.getLanguageCode returns, and every value must be an ErrorMessages. The field is
     * public and not final, so replacing the map changes the lookup for all later calls.
     */
    public static Map entries;
    /**
     * Set once, when this class is initialised, from ErrorMessages.defaultBundle as it stands at
     * that moment. Being final, it keeps that reference even if defaultBundle is later reassigned.
     * The getters only test it for null and never return anything from it.
     */
    public static final ErrorMessages fallback;

    static { fallback=ErrorMessages.defaultBundle; }

    // Each getter looks up the bundle for the current language; variant 0 takes the
    // primary value, any other variant the alternative one, and a missing bundle or
    // value falls back to the primary value.
    public static String getSettingD6() {
        // A language code with no entry gives null and takes the fallback path. A null code is
        // passed to the map unchanged; whether that is accepted depends on the Map implementation.
        // Any value that is not an ErrorMessages throws ClassCastException at this cast, because
        // the raw map gives no type check earlier.
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            // Only the value 0 selects the primary field; every other value, negative ones
            // included, selects the Alt field. Only the bundle's variant is read here, because
            // both fields are static on ErrorMessages. Two bundles with the same variant therefore
            // yield the same value.
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingD6;
                    break;
                default:
                    v = ErrorMessages.settingD6Alt;
            }
            // A null Alt field is not returned; control drops to the primary field instead. If
            // variant is 0 and the primary field itself is null, this check fails too and the
            // final return yields that same null. Callers can therefore still receive null.
            if (v != null) return v;
        }
        // getClass() is called only for its side effect: it throws NullPointerException when
        // fallback is null. So a getter that reaches this path fails here instead of returning the
        // primary value. The returned Class is discarded, and no value is ever read through
        // fallback.
        fallback.getClass();
        // Reached on three paths: no bundle for the language, a null Alt field, or a null primary
        // field. In each case the result is the same static field the variant 0 branch reads.
        return ErrorMessages.settingD6;
    }

    /**
     * Same shape as getSettingD6; the two differ only in the pair of ErrorMessages fields they
     * read.
     */
    public static String getSettingD7() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingD7;
                    break;
                default:
                    v = ErrorMessages.settingD7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingD7;
    }

    /**
     * Both paths return the same literal, so neither the bundle nor its variant affects the
     * result. The map lookup and the fallback check still run, so a null entries map, a
     * non-ErrorMessages value or a null fallback throws here as in the other getters.
     */
    public static String getTeldaLor() {
        if ((ErrorMessages)entries.get(AppUtil.getLanguageCode()) != null) {
            return "TeldaLor";
        }
        fallback.getClass();
        return "TeldaLor";
    }

    public static String getSettingE0() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE0;
                    break;
                default:
                    v = ErrorMessages.settingE0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE0;
    }

    public static String getSettingE1() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE1;
                    break;
                default:
                    v = ErrorMessages.settingE1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE1;
    }

    /**
     * Returns a MessageSpec. The object returned is the one held in the static field itself, not a
     * copy. Any state a caller changes on it is seen by every later caller of this getter.
     */
    public static MessageSpec getSettingE2() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageSpec v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE2;
                    break;
                default:
                    v = ErrorMessages.settingE2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE2;
    }

    public static String getSettingE3() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE3;
                    break;
                default:
                    v = ErrorMessages.settingE3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE3;
    }

    public static String getSettingE4() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE4;
                    break;
                default:
                    v = ErrorMessages.settingE4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE4;
    }

    public static String getSettingE5() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE5;
                    break;
                default:
                    v = ErrorMessages.settingE5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE5;
    }

    /**
     * Returns a MessageTemplate chosen by variant; when settingE6Alt is null, a non-zero variant
     * still gets settingE6.
     */
    public static MessageTemplate getSettingE6() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageTemplate v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE6;
                    break;
                default:
                    v = ErrorMessages.settingE6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE6;
    }

    public static String getSettingE7() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE7;
                    break;
                default:
                    v = ErrorMessages.settingE7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE7;
    }

    public static String getSettingF() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF;
                    break;
                default:
                    v = ErrorMessages.settingFAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF;
    }

    public static String getSettingF0() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF0;
                    break;
                default:
                    v = ErrorMessages.settingF0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF0;
    }

    public static String getSettingF1() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF1;
                    break;
                default:
                    v = ErrorMessages.settingF1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF1;
    }

    /**
     * Returns a ListJoiner. The null test compares references only, so any non-null ListJoiner in
     * settingF2Alt is returned as is for a non-zero variant.
     */
    public static ListJoiner getSettingF2() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            ListJoiner v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF2;
                    break;
                default:
                    v = ErrorMessages.settingF2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF2;
    }

    public static String getSettingF3() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF3;
                    break;
                default:
                    v = ErrorMessages.settingF3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF3;
    }

    public static String getSettingF4() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF4;
                    break;
                default:
                    v = ErrorMessages.settingF4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF4;
    }

    public static String getSettingF5() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF5;
                    break;
                default:
                    v = ErrorMessages.settingF5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF5;
    }

    public static String getSettingF6() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF6;
                    break;
                default:
                    v = ErrorMessages.settingF6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF6;
    }

    public static String getSettingF7() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF7;
                    break;
                default:
                    v = ErrorMessages.settingF7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF7;
    }

    /**
     * Returns a MessageText. Null comes back only when settingG is null, whichever path is taken,
     * since every path that returns null ends at settingG.
     */
    public static MessageText getSettingG() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageText v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG;
                    break;
                default:
                    v = ErrorMessages.settingGAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG;
    }

    public static String getSettingG0() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG0;
                    break;
                default:
                    v = ErrorMessages.settingG0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG0;
    }

    public static String getSettingG1() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG1;
                    break;
                default:
                    v = ErrorMessages.settingG1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG1;
    }

    public static String getSettingG2() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG2;
                    break;
                default:
                    v = ErrorMessages.settingG2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG2;
    }

    public static String getSettingG3() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG3;
                    break;
                default:
                    v = ErrorMessages.settingG3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG3;
    }

    /**
     * Returns a MessageValue from settingG4 or settingG4Alt. getSettingJ4 has the same return type
     * but reads its own pair of fields, so the two are not interchangeable.
     */
    public static MessageValue getSettingG4() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageValue v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG4;
                    break;
                default:
                    v = ErrorMessages.settingG4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG4;
    }

    public static String getSettingG5() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG5;
                    break;
                default:
                    v = ErrorMessages.settingG5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG5;
    }

    public static String getSettingG6() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG6;
                    break;
                default:
                    v = ErrorMessages.settingG6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG6;
    }

    public static String getSettingG7() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG7;
                    break;
                default:
                    v = ErrorMessages.settingG7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG7;
    }

    public static String getSettingH() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH;
                    break;
                default:
                    v = ErrorMessages.settingHAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH;
    }

    public static String getSettingH0() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH0;
                    break;
                default:
                    v = ErrorMessages.settingH0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH0;
    }

    public static String getSettingH1() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH1;
                    break;
                default:
                    v = ErrorMessages.settingH1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH1;
    }

    public static String getSettingH2() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH2;
                    break;
                default:
                    v = ErrorMessages.settingH2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH2;
    }

    public static String getSettingH3() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH3;
                    break;
                default:
                    v = ErrorMessages.settingH3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH3;
    }

    public static String getSettingH4() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH4;
                    break;
                default:
                    v = ErrorMessages.settingH4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH4;
    }

    public static String getSettingH5() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH5;
                    break;
                default:
                    v = ErrorMessages.settingH5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH5;
    }

    public static String getSettingH6() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH6;
                    break;
                default:
                    v = ErrorMessages.settingH6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH6;
    }

    /**
     * Returns an ExpectationFormatter chosen by variant, with settingH7 as the value on every
     * fallback path.
     */
    public static ExpectationFormatter getSettingH7() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            ExpectationFormatter v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH7;
                    break;
                default:
                    v = ErrorMessages.settingH7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH7;
    }

    /**
     * Returns a ConfigHolder from settingI or settingIAlt. getSettingJ returns the same type from
     * a separate pair of fields.
     */
    public static ConfigHolder getSettingI() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            ConfigHolder v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI;
                    break;
                default:
                    v = ErrorMessages.settingIAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI;
    }

    public static String getSettingI0() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI0;
                    break;
                default:
                    v = ErrorMessages.settingI0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI0;
    }

    public static String getSettingI1() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI1;
                    break;
                default:
                    v = ErrorMessages.settingI1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI1;
    }

    public static String getSettingI2() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI2;
                    break;
                default:
                    v = ErrorMessages.settingI2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI2;
    }

    /**
     * Returns a LocalizedMessage2 chosen by variant. A missing bundle yields settingI3, but only
     * after the fallback null check.
     */
    public static LocalizedMessage2 getSettingI3() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            LocalizedMessage2 v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI3;
                    break;
                default:
                    v = ErrorMessages.settingI3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI3;
    }

    /**
     * Returns a SizeErrorMessage. A non-zero variant with settingI4Alt unset gives settingI4.
     */
    public static SizeErrorMessage getSettingI4() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            SizeErrorMessage v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI4;
                    break;
                default:
                    v = ErrorMessages.settingI4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI4;
    }

    public static String getSettingI5() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI5;
                    break;
                default:
                    v = ErrorMessages.settingI5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI5;
    }

    public static String getSettingI6() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI6;
                    break;
                default:
                    v = ErrorMessages.settingI6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI6;
    }

    /**
     * Returns a MessageFormatter. The formatter in the static field is shared by every caller
     * rather than created per call.
     */
    public static MessageFormatter getSettingI7() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageFormatter v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI7;
                    break;
                default:
                    v = ErrorMessages.settingI7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI7;
    }

    /**
     * Returns a ConfigHolder from settingJ or settingJAlt, independent of getSettingI even though
     * the types match.
     */
    public static ConfigHolder getSettingJ() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            ConfigHolder v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ;
                    break;
                default:
                    v = ErrorMessages.settingJAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ;
    }

    public static String getSettingJ0() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ0;
                    break;
                default:
                    v = ErrorMessages.settingJ0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ0;
    }

    public static String getSettingJ1() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ1;
                    break;
                default:
                    v = ErrorMessages.settingJ1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ1;
    }

    public static String getSettingJ2() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ2;
                    break;
                default:
                    v = ErrorMessages.settingJ2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ2;
    }

    public static String getSettingJ3() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ3;
                    break;
                default:
                    v = ErrorMessages.settingJ3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ3;
    }

    /**
     * Returns a MessageValue from settingJ4 or settingJ4Alt. getSettingG4 is the other getter of
     * this type, with its own fields.
     */
    public static MessageValue getSettingJ4() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageValue v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ4;
                    break;
                default:
                    v = ErrorMessages.settingJ4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ4;
    }

    public static String getSettingJ5() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ5;
                    break;
                default:
                    v = ErrorMessages.settingJ5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ5;
    }

    public static String getSettingJ6() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ6;
                    break;
                default:
                    v = ErrorMessages.settingJ6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ6;
    }

    public static String getSettingJ7() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ7;
                    break;
                default:
                    v = ErrorMessages.settingJ7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ7;
    }

    public static String getSettingK() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK;
                    break;
                default:
                    v = ErrorMessages.settingKAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK;
    }

    public static String getSettingK0() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK0;
                    break;
                default:
                    v = ErrorMessages.settingK0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK0;
    }

    public static String getSettingK1() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK1;
                    break;
                default:
                    v = ErrorMessages.settingK1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK1;
    }

    public static String getSettingK2() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK2;
                    break;
                default:
                    v = ErrorMessages.settingK2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK2;
    }

    public static String getSettingK3() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK3;
                    break;
                default:
                    v = ErrorMessages.settingK3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK3;
    }

    public static String getSettingK4() {
        ErrorMessages bundle = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK4;
                    break;
                default:
                    v = ErrorMessages.settingK4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK4;
    }

}
