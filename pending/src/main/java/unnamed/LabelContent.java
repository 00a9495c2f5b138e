/*
 * Renders one of four label bodies for a LabelState inside a composer, chosen by the fixed
 * variant. Variant 0 shows the peer's name, 1 a text for the item's type, 2 a text for its
 * category, and any other value the peer's Platform or else an icon. Each call takes the Composer
 * as p1 and an Integer flag word as p2, and skips the group when the composer declines to run the
 * body. Normal paths return UnitValue.INSTANCE, while an unknown type or category ordinal returns
 * null after ErrorHandler.unreachable.
 */
package unnamed;

/// Composable label bodies for a [LabelState]; the variant selects which
/// label is rendered.
public final class LabelContent implements SuspendBiFunction {

    /**
     * Set once at construction and read by invoke to choose the branch, so a given instance always
     * renders the same kind of label.
     */
    public final int variant;
    /**
     * The state the branches read: peerInfo for variant 0 and variants 3 and up, type for variant
     * 1, category for variant 2.
     */
    public final LabelState item;

    public LabelContent(LabelState item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    /**
     * Every branch casts p1 to ComposerImpl and unboxes p2 as an Integer, so other argument types
     * throw ClassCastException and a null p2 throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        String label = null;
        // mask and bit are the masks applied to the flag word; label stays null until variant 0
        // fills it.
        int mask = 3;
        LabelState item = this.item;
        int bit = 1;

        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // The flag word gives shouldExecute two inputs: whether its low two bits differ
                // from 2, and its low bit alone. For example, flags 3 gives true and 1, flags 2
                // gives false and 0, and flags 0 gives true and 0.
                boolean hasExecute = (mask & flags) != 2;
                flags = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // When shouldExecute answers false, the else branch calls skipToGroupEnd and
                // nothing is emitted in this call.
                if (impl.shouldExecute(flags, hasExecute)) {
                    PeerInfo peer = item.peerInfo;
                    String displayName = peer.displayName;
                    // A non-null displayName that StringUtils.isBlank does not reject becomes the
                    // label; a null or blank one falls back to fallbackName. For example, a
                    // displayName of three spaces is blank, so fallbackName is shown.
                    if (displayName != null) {
                        if (!StringUtils.isBlank(displayName)) {
                            label = displayName;
                        }
                        // label can still be null here only when displayName was present but
                        // blank.
                        if (label == null) {
                            label = peer.fallbackName;
                        }
                    } else {
                        label = peer.fallbackName;
                    }
                    int defaults = 24960;
                    ComposeUtils2.showText(label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, impl, 0, defaults, 241662);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean hasExecute = (mask & flags) != 2;
                flags = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(flags, hasExecute)) {
                    String text;
                    // Type ordinals 0, 4 and 6 take their text straight from LocalizedStrings
                    // methods, while 1, 2, 3 and 5 look up an ErrorMessages group for the current
                    // locale.
                    switch (item.type.ordinal()) {
                        case 0: {
                            text = LocalizedStrings.typeLabel0();
                            break;
                        }
                        case 1: {
                            // A group whose code is 0 yields the plain label, and any other code
                            // yields the Alt label.
                            ErrorMessages group = (ErrorMessages) LocalizedStrings.messagesByLocale.get(LocaleProvider.current());
                            if (group != null) {
                                switch (group.code) {
                                    case 0: {
                                        text = ErrorMessages.typeLabel1;
                                        break;
                                    }
                                    default: {
                                        text = ErrorMessages.typeLabel1Alt;
                                        break;
                                    }
                                }
                                // A non-null text ends the case. A missing group or a null label
                                // falls through to the plain typeLabel1, so a locale without a
                                // group always gets the plain label.
                                if (text != null) {
                                    break;
                                }
                            }
                            // Only dereferences LocalizedStrings.fallback and discards the result;
                            // getClass throws NullPointerException if that field is null.
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.typeLabel1;
                            break;
                        }
                        case 2: {
                            // Uses the same locale lookup and fallback as the type 1 case, with
                            // the typeLabel2 pair.
                            ErrorMessages group = (ErrorMessages) LocalizedStrings.messagesByLocale.get(LocaleProvider.current());
                            if (group != null) {
                                switch (group.code) {
                                    case 0: {
                                        text = ErrorMessages.typeLabel2;
                                        break;
                                    }
                                    default: {
                                        text = ErrorMessages.typeLabel2Alt;
                                        break;
                                    }
                                }
                                if (text != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.typeLabel2;
                            break;
                        }
                        case 3: {
                            // Uses the same locale lookup and fallback as the type 1 case, with
                            // the typeLabel3 pair.
                            ErrorMessages group = (ErrorMessages) LocalizedStrings.messagesByLocale.get(LocaleProvider.current());
                            if (group != null) {
                                switch (group.code) {
                                    case 0: {
                                        text = ErrorMessages.typeLabel3;
                                        break;
                                    }
                                    default: {
                                        text = ErrorMessages.typeLabel3Alt;
                                        break;
                                    }
                                }
                                if (text != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.typeLabel3;
                            break;
                        }
                        case 4: {
                            text = LocalizedStrings.typeLabel4();
                            break;
                        }
                        case 5: {
                            // Uses the same locale lookup and fallback as the type 1 case, with
                            // the typeLabel5 pair.
                            ErrorMessages group = (ErrorMessages) LocalizedStrings.messagesByLocale.get(LocaleProvider.current());
                            if (group != null) {
                                switch (group.code) {
                                    case 0: {
                                        text = ErrorMessages.typeLabel5;
                                        break;
                                    }
                                    default: {
                                        text = ErrorMessages.typeLabel5Alt;
                                        break;
                                    }
                                }
                                if (text != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.typeLabel5;
                            break;
                        }
                        case 6: {
                            text = LocalizedStrings.typeLabel6();
                            break;
                        }
                        // A type ordinal outside 0 to 6 calls ErrorHandler.unreachable and returns
                        // null, without drawing text or skipping the group.
                        default: {
                            ErrorHandler.unreachable();
                            return null;
                        }
                    }
                    // Variants 1 and 2 pass identical trailing option values to showText, which
                    // differ from those variant 0 uses.
                    ComposeUtils2.showText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean hasExecute = (mask & flags) != 2;
                flags = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(flags, hasExecute)) {
                    // Each category ordinal from 0 to 5 uses the locale lookup; unlike the type
                    // switch, no category reads a LocalizedStrings method directly.
                    int categoryOrdinal = item.category.ordinal();
                    String text;
                    switch (categoryOrdinal) {
                        case 0: {
                            ErrorMessages group = (ErrorMessages) LocalizedStrings.messagesByLocale.get(LocaleProvider.current());
                            if (group != null) {
                                switch (group.code) {
                                    case 0: {
                                        text = ErrorMessages.categoryLabel0;
                                        break;
                                    }
                                    default: {
                                        text = ErrorMessages.categoryLabel0Alt;
                                        break;
                                    }
                                }
                                // Inside a found group, a null label falls back to the plain
                                // categoryLabel0 here. With no group, the lines after the if do
                                // the same, so both paths end on the plain label.
                                if (text != null) break;
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.categoryLabel0;
                                break;
                            }
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.categoryLabel0;
                            break;
                        }
                        case 1: {
                            // Uses the same lookup and two fallback paths as category 0, with the
                            // categoryLabel1 pair.
                            ErrorMessages group = (ErrorMessages) LocalizedStrings.messagesByLocale.get(LocaleProvider.current());
                            if (group != null) {
                                switch (group.code) {
                                    case 0: {
                                        text = ErrorMessages.categoryLabel1;
                                        break;
                                    }
                                    default: {
                                        text = ErrorMessages.categoryLabel1Alt;
                                        break;
                                    }
                                }
                                if (text != null) break;
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.categoryLabel1;
                                break;
                            }
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.categoryLabel1;
                            break;
                        }
                        case 2: {
                            // Uses the same lookup and two fallback paths as category 0, with the
                            // categoryLabel2 pair.
                            ErrorMessages group = (ErrorMessages) LocalizedStrings.messagesByLocale.get(LocaleProvider.current());
                            if (group != null) {
                                switch (group.code) {
                                    case 0: {
                                        text = ErrorMessages.categoryLabel2;
                                        break;
                                    }
                                    default: {
                                        text = ErrorMessages.categoryLabel2Alt;
                                        break;
                                    }
                                }
                                if (text != null) break;
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.categoryLabel2;
                                break;
                            }
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.categoryLabel2;
                            break;
                        }
                        case 3: {
                            // Uses the same lookup and two fallback paths as category 0, with the
                            // categoryLabel3 pair.
                            ErrorMessages group = (ErrorMessages) LocalizedStrings.messagesByLocale.get(LocaleProvider.current());
                            if (group != null) {
                                switch (group.code) {
                                    case 0: {
                                        text = ErrorMessages.categoryLabel3;
                                        break;
                                    }
                                    default: {
                                        text = ErrorMessages.categoryLabel3Alt;
                                        break;
                                    }
                                }
                                if (text != null) break;
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.categoryLabel3;
                                break;
                            }
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.categoryLabel3;
                            break;
                        }
                        case 4: {
                            // Uses the same lookup and two fallback paths as category 0, with the
                            // categoryLabel4 pair.
                            ErrorMessages group = (ErrorMessages) LocalizedStrings.messagesByLocale.get(LocaleProvider.current());
                            if (group != null) {
                                switch (group.code) {
                                    case 0: {
                                        text = ErrorMessages.categoryLabel4;
                                        break;
                                    }
                                    default: {
                                        text = ErrorMessages.categoryLabel4Alt;
                                        break;
                                    }
                                }
                                if (text != null) break;
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.categoryLabel4;
                                break;
                            }
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.categoryLabel4;
                            break;
                        }
                        case 5: {
                            // Uses the same lookup and two fallback paths as category 0, with the
                            // categoryLabel5 pair.
                            ErrorMessages group = (ErrorMessages) LocalizedStrings.messagesByLocale.get(LocaleProvider.current());
                            if (group != null) {
                                switch (group.code) {
                                    case 0: {
                                        text = ErrorMessages.categoryLabel5;
                                        break;
                                    }
                                    default: {
                                        text = ErrorMessages.categoryLabel5Alt;
                                        break;
                                    }
                                }
                                if (text != null) break;
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.categoryLabel5;
                                break;
                            }
                            LocalizedStrings.fallback.getClass();
                            text = ErrorMessages.categoryLabel5;
                            break;
                        }
                        // As in the type switch, an unknown category ordinal returns null after
                        // ErrorHandler.unreachable.
                        default: {
                            ErrorHandler.unreachable();
                            return null;
                        }
                    }
                    ComposeUtils2.showText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            // Every variant of 3 or more lands here and shows an image for the peer instead of
            // text.
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean hasExecute = (mask & flags) != 2;
                // bit is 1, so this is the same low-bit extraction the other branches do with a
                // literal.
                flags = flags & bit;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(flags, hasExecute)) {
                    // PlatformLookup.find maps the peer to a Platform, and a null result selects
                    // the generic icon.
                    Platform platform = PlatformLookup.find(item.peerInfo);
                    if (platform != null) {
                        // Each outcome is bracketed by startGroup and endGroup with its own key,
                        // so the platform path and the icon path never share a group key.
                        impl.startGroup(945227486);
                        AppContextHolder.showPlatform(platform, null, impl, 0, 3);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(945288959);
                        // The icon takes its context from ContextHolder2 rather than from anything
                        // in item.
                        IconComposable.show(ContextHolder2.getContext(), null, null, 0L, impl, 48, 12);
                        impl.endGroup(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
        }

        // Every branch that does not hit an unknown ordinal reaches this line, including the
        // skipped ones.
        return UnitValue.INSTANCE;
    }
}
