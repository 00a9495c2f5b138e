package unnamed;

import java.util.Map;

/**
 * Holds one resolver per message slot. Every resolver follows the same steps: look up the current
 * language code in appComponent, choose the Default or Alternate value by that entry's
 * variantIndex, and fall back to variant's Default value when there is no entry for the language
 * or the chosen value is null.
 */
public final class LocalizedStrings {

    /**
     * Last-resort source for every resolver. It is read whenever the language has no entry in
     * appComponent or the chosen value is null.
     */
    public static final ErrorMessages variant = ErrorMessages.defaultInstance;

    // Assigned in the static initializer; maps the current language code to its variant
    public static final Map<String, ErrorMessages> appComponent;

    /**
     * Returns message slot 1. The language code is read again on every call, so a change of
     * language takes effect on the next call without any reset here.
     */
    public static String resolveVariant1() {
        // A language with no entry gives null here, which sends control straight to the fallback
        // at the end of the method.
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            // variantIndex 0 picks the Default value. Any other value picks the Alternate value,
            // so a third variant would need its own case added here.
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant1Default;
                default -> ErrorMessages.variant1Alternate;
            };

            // A null value from the chosen variant is not returned. It falls through to the
            // fallback instead.
            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        // This value is returned without a null check, so a null here reaches the caller.
        return variant.variant1Default;
    }

    /**
     * Returns message slot 2, using the same lookup, variantIndex choice and fallback as slot 1.
     */
    public static String resolveVariant2() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant2Default;
                default -> ErrorMessages.variant2Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant2Default;
    }

    /**
     * Returns message slot 3. A missing language or a null chosen value falls back to variant's
     * Default.
     */
    public static String resolveVariant3() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant3Default;
                default -> ErrorMessages.variant3Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant3Default;
    }

    /**
     * Returns message slot 4. variantIndex 0 gives Default, and any other value gives Alternate.
     */
    public static String resolveVariant4() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant4Default;
                default -> ErrorMessages.variant4Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant4Default;
    }

    /**
     * Returns message slot 5, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant5() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant5Default;
                default -> ErrorMessages.variant5Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant5Default;
    }

    /**
     * Returns message slot 6. A null chosen value falls back to variant's Default value.
     */
    public static String resolveVariant6() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant6Default;
                default -> ErrorMessages.variant6Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant6Default;
    }

    /**
     * Returns message slot 7, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant7() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant7Default;
                default -> ErrorMessages.variant7Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant7Default;
    }

    /**
     * Returns message slot 8. variantIndex 0 gives Default, and any other value gives Alternate.
     */
    public static String resolveVariant8() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant8Default;
                default -> ErrorMessages.variant8Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant8Default;
    }

    /**
     * Returns message slot 9, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant9() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant9Default;
                default -> ErrorMessages.variant9Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant9Default;
    }

    /**
     * Returns slot 10 as a PrefixJoiner rather than a String. The null check and the fallback
     * apply to it in the same way.
     */
    public static PrefixJoiner resolveVariant10() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            PrefixJoiner testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant10Default;
                default -> ErrorMessages.variant10Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant10Default;
    }

    /**
     * Returns message slot 11, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant11() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant11Default;
                default -> ErrorMessages.variant11Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant11Default;
    }

    /**
     * Returns message slot 12. A missing language falls back to variant's Default.
     */
    public static String resolveVariant12() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant12Default;
                default -> ErrorMessages.variant12Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant12Default;
    }

    /**
     * Returns message slot 13, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant13() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant13Default;
                default -> ErrorMessages.variant13Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant13Default;
    }

    /**
     * Returns message slot 14. variantIndex 0 gives Default, and any other value gives Alternate.
     */
    public static String resolveVariant14() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant14Default;
                default -> ErrorMessages.variant14Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant14Default;
    }

    /**
     * Returns message slot 15, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant15() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant15Default;
                default -> ErrorMessages.variant15Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant15Default;
    }

    /**
     * Returns message slot 16. A null chosen value falls back to variant's Default value.
     */
    public static String resolveVariant16() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant16Default;
                default -> ErrorMessages.variant16Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant16Default;
    }

    /**
     * Returns message slot 17, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant17() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant17Default;
                default -> ErrorMessages.variant17Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant17Default;
    }

    /**
     * Returns message slot 18, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant18() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant18Default;
                default -> ErrorMessages.variant18Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant18Default;
    }

    /**
     * Returns message slot 19. A missing language falls back to variant's Default.
     */
    public static String resolveVariant19() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant19Default;
                default -> ErrorMessages.variant19Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant19Default;
    }

    /**
     * Returns slot 20 as a VariantValueOo. The same null check and fallback apply to this type.
     */
    public static VariantValueOo resolveVariant20() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueOo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant20Default;
                default -> ErrorMessages.variant20Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant20Default;
    }

    /**
     * Returns message slot 21, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant21() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant21Default;
                default -> ErrorMessages.variant21Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant21Default;
    }

    /**
     * Returns message slot 22. variantIndex 0 gives Default, and any other value gives Alternate.
     */
    public static String resolveVariant22() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant22Default;
                default -> ErrorMessages.variant22Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant22Default;
    }

    /**
     * Returns message slot 23, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant23() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant23Default;
                default -> ErrorMessages.variant23Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant23Default;
    }

    /**
     * Returns message slot 24, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant24() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant24Default;
                default -> ErrorMessages.variant24Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant24Default;
    }

    /**
     * Returns slot 25 as a VariantValueEo. The same null check and fallback apply to this type.
     */
    public static VariantValueEo resolveVariant25() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueEo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant25Default;
                default -> ErrorMessages.variant25Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant25Default;
    }

    /**
     * Returns message slot 26, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant26() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant26Default;
                default -> ErrorMessages.variant26Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant26Default;
    }

    /**
     * Returns message slot 27. A null chosen value falls back to variant's Default value.
     */
    public static String resolveVariant27() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant27Default;
                default -> ErrorMessages.variant27Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant27Default;
    }

    /**
     * Returns message slot 28, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant28() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant28Default;
                default -> ErrorMessages.variant28Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant28Default;
    }

    /**
     * Returns message slot 29, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant29() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant29Default;
                default -> ErrorMessages.variant29Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant29Default;
    }

    /**
     * Returns slot 30 as a VariantValueTo, the same type as slots 38 and 54. The null check and
     * fallback are unchanged.
     */
    public static VariantValueTo resolveVariant30() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueTo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant30Default;
                default -> ErrorMessages.variant30Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant30Default;
    }

    /**
     * Returns message slot 31, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant31() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant31Default;
                default -> ErrorMessages.variant31Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant31Default;
    }

    /**
     * Returns message slot 32. variantIndex 0 gives Default, and any other value gives Alternate.
     */
    public static String resolveVariant32() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant32Default;
                default -> ErrorMessages.variant32Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant32Default;
    }

    /**
     * Returns slot 33 as a VariantValueFo. The same null check and fallback apply to this type.
     */
    public static VariantValueFo resolveVariant33() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueFo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant33Default;
                default -> ErrorMessages.variant33Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant33Default;
    }

    /**
     * Returns message slot 34, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant34() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant34Default;
                default -> ErrorMessages.variant34Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant34Default;
    }

    /**
     * Returns message slot 35, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant35() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant35Default;
                default -> ErrorMessages.variant35Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant35Default;
    }

    /**
     * Returns message slot 36. A missing language falls back to variant's Default.
     */
    public static String resolveVariant36() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant36Default;
                default -> ErrorMessages.variant36Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant36Default;
    }

    /**
     * Returns message slot 37, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant37() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant37Default;
                default -> ErrorMessages.variant37Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant37Default;
    }

    /**
     * Returns slot 38 as a VariantValueTo. The same null check and fallback apply to this type.
     */
    public static VariantValueTo resolveVariant38() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueTo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant38Default;
                default -> ErrorMessages.variant38Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant38Default;
    }

    /**
     * Returns message slot 39, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant39() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant39Default;
                default -> ErrorMessages.variant39Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant39Default;
    }

    /**
     * Returns message slot 40. A null chosen value falls back to variant's Default value.
     */
    public static String resolveVariant40() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant40Default;
                default -> ErrorMessages.variant40Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant40Default;
    }

    /**
     * Returns slot 41 as a VariantValueEo, the same type as slot 25. The null check and fallback
     * are unchanged.
     */
    public static VariantValueEo resolveVariant41() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueEo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant41Default;
                default -> ErrorMessages.variant41Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant41Default;
    }

    /**
     * Returns message slot 42, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant42() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant42Default;
                default -> ErrorMessages.variant42Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant42Default;
    }

    /**
     * Returns message slot 43. variantIndex 0 gives Default, and any other value gives Alternate.
     */
    public static String resolveVariant43() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant43Default;
                default -> ErrorMessages.variant43Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant43Default;
    }

    /**
     * Returns message slot 44, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant44() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant44Default;
                default -> ErrorMessages.variant44Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant44Default;
    }

    /**
     * Returns message slot 45, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant45() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant45Default;
                default -> ErrorMessages.variant45Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant45Default;
    }

    /**
     * Returns message slot 46. A missing language falls back to variant's Default.
     */
    public static String resolveVariant46() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant46Default;
                default -> ErrorMessages.variant46Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant46Default;
    }

    /**
     * Returns message slot 47, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant47() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant47Default;
                default -> ErrorMessages.variant47Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant47Default;
    }

    /**
     * Returns message slot 48, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant48() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant48Default;
                default -> ErrorMessages.variant48Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant48Default;
    }

    /**
     * Returns message slot 49. A null chosen value falls back to variant's Default value.
     */
    public static String resolveVariant49() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant49Default;
                default -> ErrorMessages.variant49Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant49Default;
    }

    /**
     * Returns slot 50 as a VariantValueGo. The same null check and fallback apply to this type.
     */
    public static VariantValueGo resolveVariant50() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueGo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant50Default;
                default -> ErrorMessages.variant50Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant50Default;
    }

    /**
     * Returns message slot 51, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant51() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant51Default;
                default -> ErrorMessages.variant51Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant51Default;
    }

    /**
     * Returns message slot 52. variantIndex 0 gives Default, and any other value gives Alternate.
     */
    public static String resolveVariant52() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant52Default;
                default -> ErrorMessages.variant52Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant52Default;
    }

    /**
     * Returns message slot 53, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant53() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant53Default;
                default -> ErrorMessages.variant53Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant53Default;
    }

    /**
     * Returns slot 54 as a VariantValueTo. The same null check and fallback apply to this type.
     */
    public static VariantValueTo resolveVariant54() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueTo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant54Default;
                default -> ErrorMessages.variant54Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant54Default;
    }

    /**
     * Returns slot 55 as an ExpectationFormatter. A null chosen formatter falls back to variant's
     * Default formatter.
     */
    public static ExpectationFormatter resolveVariant55() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            ExpectationFormatter testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant55Default;
                default -> ErrorMessages.variant55Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant55Default;
    }

    /**
     * Returns message slot 56, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant56() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant56Default;
                default -> ErrorMessages.variant56Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant56Default;
    }

    /**
     * Returns message slot 57. A missing language falls back to variant's Default.
     */
    public static String resolveVariant57() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant57Default;
                default -> ErrorMessages.variant57Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant57Default;
    }

    /**
     * Returns message slot 58, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant58() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant58Default;
                default -> ErrorMessages.variant58Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant58Default;
    }

    /**
     * Returns message slot 59. variantIndex 0 gives Default, and any other value gives Alternate.
     */
    public static String resolveVariant59() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant59Default;
                default -> ErrorMessages.variant59Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant59Default;
    }

    /**
     * Returns message slot 60, using the same lookup and fallback rules as slot 1.
     */
    public static String resolveVariant60() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant60Default;
                default -> ErrorMessages.variant60Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant60Default;
    }

    /**
     * Returns message slot 61. A null chosen value falls back to variant's Default value, which is
     * returned without a null check.
     */
    public static String resolveVariant61() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant61Default;
                default -> ErrorMessages.variant61Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant61Default;
    }

}
