/*
 * Renders a labeled block of text through the composer passed to q: the label in a title style,
 * the hint, a notice chosen by whether prefix is empty, a path heading, the formatted path and,
 * only when prefix is non-empty, a prefix heading and the formatted prefix. Variant 0 emits these
 * items itself, while any other variant builds a variant-0 copy with the same strings, wraps it
 * with yl2.N and hands it to vq6.d. Localized text is read from Translations.byLanguage for
 * AppLanguage.current(). A languageIndex of 0 picks the primary string and any other index picks
 * the Alt one.
 */
package unnamed;

import java.util.Map;

public final class ComposableLabel implements u65 {
    /**
     * Selects the branch in q: 0 emits the text directly, and any other value wraps a new
     * variant-0 instance.
     */
    public final int variant;
    public final String hint;
    public final String label;
    public final String path;
    public final String prefix;

    public ComposableLabel(String label, int variant, String hint, String prefix, String path) {
        this.variant = variant;
        this.label = label;
        this.hint = hint;
        this.prefix = prefix;
        this.path = path;
    }

    @Override
    public final Object q(Object composerObject, Object changed) {
        switch (variant) {
            case 0: {
                l95 composer = (l95) composerObject;
                int flags = (Integer) changed;
                // composer.V receives bit 0 of flags and whether the low two bits differ from 2.
                // For flags 2 that is (0, false) and for flags 3 it is (1, true). When it returns
                // false, only composer.Y runs and no text is emitted.
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    ni7 modifier = zsa.i0(ki7.a, zsa.g0(composer), true);
                    mb1 measurePolicy = kb1.a(new g30(12.0F, true, new Logger4(10)), ra9.j2, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    nr8 localMap = composer.m();
                    ni7 materializedModifier = cm5.y(composer, modifier);
                    composer.i0();
                    // composer.S decides between composer.l(yg6.L2) and composer.r0(), and both
                    // paths run before the js6.H calls on the same composer.
                    if (composer.S) {
                        composer.l(yg6.L2);
                    } else {
                        composer.r0();
                    }
                    // The measure policy, local map, boxed key hash and materialized modifier go
                    // to js6.H under four different ee3 keys, with js6.E called between the key
                    // hash and the modifier.
                    js6.H(composer, ee3.d2, measurePolicy);
                    js6.H(composer, ee3.Z, localMap);
                    Integer boxedKeyHash = keyHash;
                    js6.H(composer, ee3.e2, boxedKeyHash);
                    js6.E(composer);
                    js6.H(composer, ee3.Y, materializedModifier);
                    // The title style comes from the h77 returned by composer.k(j77.b). Only the
                    // label uses it, and the hint and every later text pass null in that slot.
                    oac titleStyle = ((h77) composer.k(j77.b)).b.i;
                    q9c.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
                    q9c.b(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    Map translations;
                    String notice;
                    // An empty prefix selects the emptyPrefixNotice pair, otherwise the
                    // prefixNotice pair is used. In either case, a missing language entry or a
                    // null Alt string falls back to the primary string, so languageIndex 1 with
                    // prefixNoticeAlt null yields prefixNotice.
                    if (prefix.length() == 0) {
                        translations = Translations.byLanguage;
                        ErrorMessages strings = (ErrorMessages) translations.get(AppLanguage.current());
                        if (strings != null) {
                            switch (strings.languageIndex) {
                                case 0:
                                    notice = LocalizedStrings.emptyPrefixNotice;
                                    break;
                                default:
                                    notice = LocalizedStrings.emptyPrefixNoticeAlt;
                                    break;
                            }
                            if (notice == null) {
                                notice = LocalizedStrings.emptyPrefixNotice;
                            }
                        } else {
                            notice = LocalizedStrings.emptyPrefixNotice;
                        }
                    } else {
                        translations = Translations.byLanguage;
                        ErrorMessages strings = (ErrorMessages) translations.get(AppLanguage.current());
                        if (strings != null) {
                            switch (strings.languageIndex) {
                                case 0:
                                    notice = LocalizedStrings.prefixNotice;
                                    break;
                                default:
                                    notice = LocalizedStrings.prefixNoticeAlt;
                                    break;
                            }
                            if (notice == null) {
                                notice = LocalizedStrings.prefixNotice;
                            }
                        } else {
                            notice = LocalizedStrings.prefixNotice;
                        }
                    }
                    q9c.b(notice, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Both branches above assign the same Translations.byLanguage map, so this
                    // heading lookup reads from it whichever branch ran.
                    ErrorMessages strings = (ErrorMessages) translations.get(AppLanguage.current());
                    String pathHeading;
                    if (strings != null) {
                        switch (strings.languageIndex) {
                            case 0:
                                pathHeading = LocalizedStrings.pathHeading;
                                break;
                            default:
                                pathHeading = LocalizedStrings.pathHeadingAlt;
                                break;
                        }
                        if (pathHeading == null) {
                            pathHeading = LocalizedStrings.pathHeading;
                        }
                    } else {
                        pathHeading = LocalizedStrings.pathHeading;
                    }
                    q9c.b(pathHeading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // path goes through tab.d0 and then CollectionsKt.N0 with ":". The prefix below is
                    // formatted the same way, and both use fontFamily dwb.c.
                    String formattedPath = CollectionsKt.N0(tab.d0(path), ":", null, null, null, 62);
                    ja5 fontFamily = dwb.c;
                    q9c.b(formattedPath, null, 0L, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262014);
                    // Here the strings come through Outlines.groupLookup on the composer instead
                    // of a direct map get, with the same primary and Alt fallback rules.
                    if (prefix.length() > 0) {
                        ErrorMessages prefixStrings = (ErrorMessages) Outlines.groupLookup(composer, -1656921085, translations);
                        String prefixHeading;
                        if (prefixStrings != null) {
                            switch (prefixStrings.languageIndex) {
                                case 0:
                                    prefixHeading = LocalizedStrings.prefixHeading;
                                    break;
                                default:
                                    prefixHeading = LocalizedStrings.prefixHeadingAlt;
                                    break;
                            }
                            if (prefixHeading == null) {
                                prefixHeading = LocalizedStrings.prefixHeading;
                            }
                        } else {
                            prefixHeading = LocalizedStrings.prefixHeading;
                        }
                        q9c.b(prefixHeading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        q9c.b(CollectionsKt.N0(tab.d0(prefix), ":", null, null, null, 62), null, 0L, 0L, null, fontFamily, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262014);
                        composer.r(false);
                    } else {
                        // The empty-prefix branch emits no text but still calls composer.e0 and
                        // composer.r(false), so both branches end with r(false) before the closing
                        // r(true).
                        composer.e0(-1656711587);
                        composer.r(false);
                    }
                    composer.r(true);
                } else {
                    composer.Y();
                }
                // Both branches of the V check return pnc.a, whether or not any text was emitted.
                return pnc.a;
            }
            default: {
                l95 composer = (l95) composerObject;
                int flags = (Integer) changed;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The wrapped instance copies label, hint, prefix and path, so all rendered
                    // text comes from the variant-0 branch.
                    vq6.d(null, yl2.N(-712079537, new ComposableLabel(this.label, 0, this.hint, this.prefix, this.path), composer), composer, 48, 1);
                } else {
                    composer.Y();
                }
                return pnc.a;
            }
        }
    }
}
