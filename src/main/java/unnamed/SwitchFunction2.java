/*
 * Runs one of many two-argument behaviours chosen by the kind fixed at construction, acting both
 * as a suspend bi-function and as a fingerprint-saving adapter. Kinds 14 to 22 render a label:
 * they decode the changed flags, skip the current group when the composer says no recomposition is
 * needed, and otherwise show a localized label. The remaining kinds return an id, store a trusted
 * TLS fingerprint, re-box a boolean, return false or do nothing. Any kind without its own case
 * falls to the default branch, which reads a DevicePermission id.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class SwitchFunction2 implements SuspendBiFunction, SegmentFinderAdapter {
    /**
     * Kind selector; kinds 2, 4, 6, 10, 12, 14 to 22 and 25 to 28 have cases, and every other
     * value takes the default branch.
     */
    public final int type;

    public SwitchFunction2(int switchingField) {
        // The value is stored without validation, so an unexpected kind is handled by the default
        // branch.
        this.type = switchingField;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.type) {
            // kinds 23 and 24: see SwitchFunction2OtherKinds
            case 22: {
                int changedFlags = (Integer) p1;
                // changed is true unless the low two bits equal 2, so flags 6 (binary 110) give
                // false and flags 3 give true; the low bit alone becomes the flags argument to
                // shouldRecompose.
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                UiComposerImpl composer = (UiComposerImpl) p0;
                // When the composer reports that no recomposition is needed the group is skipped
                // instead of showing the label, and either way invoke returns the unit value.
                if (composer.shouldRecompose(flags, changed)) {
                    ErrorMessages localizer = LocalizedStrings.fallback;
                    // Kinds 22, 21, 18 and 17 take their text straight from a LocalizedStrings
                    // getter, with no per-language fallback in this method.
                    String label = LocalizedStrings.getVariantL3();
                    // All nine label kinds pass the same arguments apart from the label text
                    // itself.
                    ComposeUtils2.showLabel(label, new nh6(0.3F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262140);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 21: {
                int changedFlags = (Integer) p1;
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                UiComposerImpl composer = (UiComposerImpl) p0;
                if (composer.shouldRecompose(flags, changed)) {
                    ErrorMessages localizer = LocalizedStrings.fallback;
                    String label = LocalizedStrings.localizedText14();
                    ComposeUtils2.showLabel(label, new nh6(0.3F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262140);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 20: {
                int changedFlags = (Integer) p1;
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                UiComposerImpl composer = (UiComposerImpl) p0;
                if (composer.shouldRecompose(flags, changed)) {
                    // Variant 0 picks SEVENTH_LABEL and any other variant SEVENTH_LABEL_ALT, while
                    // a null pick or a missing entry for the language code falls back to
                    // SEVENTH_LABEL.
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String a2;
                    if (messages != null) {
                        switch (messages.variant) {
                            case 0:
                                a2 = ErrorMessages.SEVENTH_LABEL;
                                break;
                            default:
                                a2 = ErrorMessages.SEVENTH_LABEL_ALT;
                                break;
                        }
                        if (a2 == null) {
                            a2 = ErrorMessages.SEVENTH_LABEL;
                        }
                    } else {
                        a2 = ErrorMessages.SEVENTH_LABEL;
                    }
                    ComposeUtils2.showLabel(a2, new nh6(0.3F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262140);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 19: {
                int changedFlags = (Integer) p1;
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                UiComposerImpl composer = (UiComposerImpl) p0;
                if (composer.shouldRecompose(flags, changed)) {
                    // The selection works as in kind 20, here with the sixth label texts.
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String a2;
                    if (messages != null) {
                        switch (messages.variant) {
                            case 0:
                                a2 = ErrorMessages.SIXTH_LABEL;
                                break;
                            default:
                                a2 = ErrorMessages.SIXTH_LABEL_ALT;
                                break;
                        }
                        if (a2 == null) {
                            a2 = ErrorMessages.SIXTH_LABEL;
                        }
                    } else {
                        a2 = ErrorMessages.SIXTH_LABEL;
                    }
                    ComposeUtils2.showLabel(a2, new nh6(0.3F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262140);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 18: {
                int changedFlags = (Integer) p1;
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                UiComposerImpl composer = (UiComposerImpl) p0;
                if (composer.shouldRecompose(flags, changed)) {
                    ErrorMessages localizer = LocalizedStrings.fallback;
                    String label = LocalizedStrings.getLocalizedText38();
                    ComposeUtils2.showLabel(label, new nh6(0.3F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262140);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 17: {
                int changedFlags = (Integer) p1;
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                UiComposerImpl composer = (UiComposerImpl) p0;
                if (composer.shouldRecompose(flags, changed)) {
                    ErrorMessages localizer = LocalizedStrings.fallback;
                    String label = LocalizedStrings.getTextM6();
                    ComposeUtils2.showLabel(label, new nh6(0.3F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262140);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 16: {
                int changedFlags = (Integer) p1;
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                UiComposerImpl composer = (UiComposerImpl) p0;
                if (composer.shouldRecompose(flags, changed)) {
                    ErrorMessages localizer = LocalizedStrings.fallback;
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String a2;
                    // A missing language entry and a null thirdLabel() result both fall back to
                    // THIRD_LABEL, and the short-circuit keeps thirdLabel() from being called on
                    // null.
                    if (messages == null || (a2 = messages.thirdLabel()) == null) {
                        a2 = ErrorMessages.THIRD_LABEL;
                    }
                    ComposeUtils2.showLabel(a2, new nh6(0.3F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262140);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 15: {
                int changedFlags = (Integer) p1;
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                UiComposerImpl composer = (UiComposerImpl) p0;
                if (composer.shouldRecompose(flags, changed)) {
                    ErrorMessages localizer = LocalizedStrings.fallback;
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String a2;
                    // The fallback works as in kind 16, here with secondLabel() and SECOND_LABEL.
                    if (messages == null || (a2 = messages.secondLabel()) == null) {
                        a2 = ErrorMessages.SECOND_LABEL;
                    }
                    ComposeUtils2.showLabel(a2, new nh6(0.3F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262140);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 14: {
                int changedFlags = (Integer) p1;
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                UiComposerImpl composer = (UiComposerImpl) p0;
                if (composer.shouldRecompose(flags, changed)) {
                    ErrorMessages localizer = LocalizedStrings.fallback;
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String a2;
                    // The fallback works as in kind 16, here with firstLabel() and FIRST_LABEL.
                    if (messages == null || (a2 = messages.firstLabel()) == null) {
                        a2 = ErrorMessages.FIRST_LABEL;
                    }
                    ComposeUtils2.showLabel(a2, new nh6(0.3F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262140);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // kinds 0, 1, 3, 5, 7 to 9, 11 and 13: see SwitchFunction2OtherKinds
            // Cases 25 to 28 ignore both arguments.
            case 25: {
                return unit;
            }
            case 26: {
                return unit;
            }
            case 27: {
                return unit;
            }
            case 28: {
                return unit;
            }
            case 12: {
                DeviceRoleWithCount v0 = (DeviceRoleWithCount) p1;
                // Returns the id of the DeviceRoleWithCount in p1; p0 is ignored.
                return v0.id;
            }
            case 10: {
                String key = (String) p0;
                String value = (String) p1;
                // The key and value are passed to TlsPinStore with null as the third argument, and
                // the unit value is returned.
                TlsPinStore.storeTrustedFingerprint(key, value, null);
                return unit;
            }
            case 6: {
                boolean b = (Boolean) p0;
                // p0 is unboxed and boxed again, so a null p0 throws NullPointerException and true
                // yields Boolean.TRUE.
                return Boolean.valueOf(b);
            }
            case 4: {
                // Returns false whatever the arguments are.
                return Boolean.FALSE;
            }
            case 2: {
                return unit;
            }
            default: {
                DevicePermission v0 = (DevicePermission) p1;
                // p1 must be a DevicePermission or the cast throws ClassCastException; p0 is
                // ignored.
                return v0.id;
            }
        }
    }

    /** Kind 10 as the device challenge's verifier calls it: stores the fingerprint the user trusts. */
    @Override
    public final void saveFingerprint(String id, String fingerprint) {
        // The call goes through invoke with this instance's kind, so the fingerprint is stored
        // only when the kind is 10, and any other kind runs its own branch on these arguments.
        invoke(id, fingerprint);
    }
}
