/*
 * Holds many small drawing blocks behind one ChunkWriter2 entry point: a ScreenLambda2 built with
 * an integer variant sends every invokeSuspend call to the one block that variant picks. Each
 * block casts its three arguments to a receiver, a composer and an int of flags, and derives two
 * values from the flags. It then asks the composer's shouldExecute whether to draw, and calls
 * skipToGroupEnd when it should not. Most blocks draw a text label, some after an icon. The text
 * comes from an ErrorMessages helper, from a method on the current language's entry, or from an
 * English field or Chinese field chosen by the entry's languageIndex, with the English field as
 * the fallback. The only instance state is the final variant; strings come from static fields and
 * theme values are read through the composer.
 */
package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import java.util.Iterator;
import java.util.List;

/**
 * Maps a fixed variant number to one drawing block, so each instance always runs the same block
 * and one class can serve as many distinct callbacks. Variants 0 to 28 have their own branch, and
 * any other int, negatives included, reaches the default clock block.
 */
public final class ScreenLambda2 implements ChunkWriter2 {
    /**
     * Set once in the constructor and never reassigned, so the branch invokeSuspend takes is fixed
     * for the life of the instance.
     */
    public final int variant;

    /**
     * Stores the variant without a range check; a value such as 29 or -1 does not fail here but
     * selects the default branch of invokeSuspend.
     */
    public ScreenLambda2(int i) {
        this.variant = i;
    }

    /**
     * Expects the receiver, the composer and a boxed int of flags, in that order. The casts in
     * each branch throw ClassCastException if a caller passes other types, and unboxing p3 throws
     * NullPointerException when it is null. Every branch returns pnc.a, whether it drew or
     * skipped.
     */
    @Override
    public final Object invokeSuspend(Object p1, Object p2, Object p3) {
        // Scratch flag shared by all branches; each branch recomputes it from its own flags before
        // use, and case 15 also reuses it inside its loop as a per-label flag.
        boolean z;
        // Several variants draw the same text: 0, 3, 20, 22 and 27 (via renderSubtitle) all draw
        // commonLabel(), and 23 and 28 both draw secondaryLabel(). Changing one of these branches
        // does not change its twins.
        switch (this.variant) {

            case 0: {
                // The receiver type depends on the variant: Scope here, Owner in 5 to 7 and 11,
                // Holder in 10, WeightElementFactory in 15 and Tracker in 16.
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                // Unboxes the flags; the bit tests below read only bits 0 and 4 of this value.
                int value = (Integer) p3;
                // Calling getClass dereferences the receiver, so a null p1 raises
                // NullPointerException here; this branch reads nothing else from it.
                scope.getClass();
                // 0x11 keeps bits 0 and 4, and z is false only when bit 4 is set and bit 0 is
                // clear. For example, value 16 gives z false, while 0, 1 and 17 all give z true.
                z = (value & 0x11) != 16;
                // Bit 0 alone, passed to shouldExecute together with z; value 17 gives force 1 and
                // value 16 gives force 0.
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                // Drawing happens only when shouldExecute returns true; otherwise the else branch
                // calls skipToGroupEnd and no text or icon call is made.
                if (composerImpl.shouldExecute(force, z)) {
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    // Draws commonLabel() with every optional argument left null, zero or false
                    // and the composer passed through. The plain-text calls in this class all end
                    // with the ints 0, 0, 262142.
                    TextLabel.render(ErrorMessages.commonLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    // Skip path: the composer is told to move past this block's group instead of
                    // drawing it.
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Same flag handling as case 0; only the string helper differs.
            case 1: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    // Draws the text from optionalLabel() with the same default arguments as case
                    // 0.
                    TextLabel.render(ErrorMessages.optionalLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            case 2: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    // Draws the text from extraLabel(); otherwise identical to cases 0 and 1.
                    TextLabel.render(ErrorMessages.extraLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            case 3: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    // Draws commonLabel() again, the same output as case 0.
                    TextLabel.render(ErrorMessages.commonLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Row label block: it picks the string by looking up the current language instead of
            // calling an ErrorMessages helper.
            case 4: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    // Starts null; every path below assigns it, and the null check after the
                    // switch replaces a null Chinese field with the English one.
                    String label = null;
                    // Looks up the strings object for the language returned by
                    // Context2.currentLanguage(); if the map has no entry for that language, get
                    // returns null and the else branch uses the English field.
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        // languageIndex 0 picks the English field, and every other index picks the
                        // zh field, so index 1 and index 7 both give zhRowLabel.
                        switch (strings.languageIndex) {
                            case 0:
                                label = ErrorMessages2.enRowLabel;
                                break;
                            default:
                                label = ErrorMessages2.zhRowLabel;
                                break;
                        }
                        // Covers a zh field that is null: the label then becomes enRowLabel, so
                        // render does not receive null from that path.
                        if (label == null) {
                            ErrorMessages.fallback.getClass();
                            label = ErrorMessages2.enRowLabel;
                        }
                    } else {
                        // getClass on fallback throws NullPointerException if
                        // ErrorMessages.fallback is null, before the English field is read.
                        ErrorMessages.fallback.getClass();
                        label = ErrorMessages2.enRowLabel;
                    }

                    // Renders the resolved row label as plain text with the default arguments.
                    TextLabel.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Section title block. Cases 5, 6 and 7 share the lookup, padding, accent color and
            // title style, and differ only in which top, middle or bottom title field they read.
            case 5: {
                Owner owner = (Owner) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                owner.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    String label = null;
                    // Same three-way choice as case 4: a missing language entry gives the English
                    // title, index 0 gives the English title, and any other index gives the zh
                    // title, replaced by the English one if it is null.
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        switch (strings.languageIndex) {
                            case 0:
                                label = ErrorMessages2.enTopSectionTitle;
                                break;
                            default:
                                label = ErrorMessages2.zhTopSectionTitle;
                                break;
                        }
                        if(label == null) {
                            ErrorMessages.fallback.getClass();
                            label = ErrorMessages2.enTopSectionTitle;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        label = ErrorMessages2.enTopSectionTitle;
                    }
                    // Reads the ThemeSnapshot that the composer provides for ThemeKey.local and
                    // takes its title text style; the next line consumes the same key again for
                    // the accent color.
                    ResolvedStyle titleStyle = ((ThemeSnapshot) composerImpl.consume(ThemeKey.local)).textStyles.titleStyle;
                    // Applies padding of 16 and 12 to DialogDefaults.modifier and passes the
                    // accent color and title style. With these extra arguments the trailing ints
                    // are 48, 0, 131064 instead of the plain-text 0, 0, 262142.
                    TextLabel.render(label, ModifierPadding.padding(DialogDefaults.modifier, 16.0F, 12.0F), ((ThemeSnapshot) composerImpl.consume(ThemeKey.local)).colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Middle section title: the same flow as case 5, using the MiddleSectionTitle fields.
            case 6: {
                Owner owner = (Owner) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                owner.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    String label = null;
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        switch (strings.languageIndex) {
                            case 0:
                                label = ErrorMessages2.enMiddleSectionTitle;
                                break;
                            default:
                                label = ErrorMessages2.zhMiddleSectionTitle;
                                break;
                        }
                        if(label == null) {
                            ErrorMessages.fallback.getClass();
                            label = ErrorMessages2.enMiddleSectionTitle;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        label = ErrorMessages2.enMiddleSectionTitle;
                    }
                    // As in case 5, the theme is consumed twice, once for the text style and once
                    // for colors.accent.
                    ResolvedStyle titleStyle = ((ThemeSnapshot) composerImpl.consume(ThemeKey.local)).textStyles.titleStyle;
                    TextLabel.render(label, ModifierPadding.padding(DialogDefaults.modifier, 16.0F, 12.0F), ((ThemeSnapshot) composerImpl.consume(ThemeKey.local)).colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Bottom section title: the same flow as cases 5 and 6, using the BottomSectionTitle
            // fields.
            case 7: {
                Owner owner = (Owner) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                owner.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    String label = null;
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        switch (strings.languageIndex) {
                            case 0:
                                label = ErrorMessages2.enBottomSectionTitle;
                                break;
                            default:
                                label = ErrorMessages2.zhBottomSectionTitle;
                                break;
                        }
                        if(label == null) {
                            ErrorMessages.fallback.getClass();
                            label = ErrorMessages2.enBottomSectionTitle;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        label = ErrorMessages2.enBottomSectionTitle;
                    }
                    // Title style and accent color come from the same ThemeKey.local snapshot as
                    // in the other section titles.
                    ResolvedStyle titleStyle = ((ThemeSnapshot) composerImpl.consume(ThemeKey.local)).textStyles.titleStyle;
                    TextLabel.render(label, ModifierPadding.padding(DialogDefaults.modifier, 16.0F, 12.0F), ((ThemeSnapshot) composerImpl.consume(ThemeKey.local)).colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Icon-and-text row: a Checks2 icon, a gap, then the check label.
            case 8: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    // Draws the Checks2 icon on DialogDefaults.modifier sized to 16, with trailing
                    // ints 432 and 8, the same as case 9.
                    IconKt.a(Checks2.icon(), null, Paddings.size(DialogDefaults.modifier, 16.0F), 0L, composerImpl, 432, 8);
                    // Adds a 6-wide spacer between the icon and the text; the three calls are made
                    // in the order icon, spacer, text.
                    AppHelpers.spacer(composerImpl, Paddings.width(DialogDefaults.modifier, 6.0F));
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    // The text comes from checkLabel(), not from a language lookup, unlike the
                    // icon row in case 9.
                    TextLabel.render(ErrorMessages.checkLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Icon-and-text row like case 8, but with the ContentKey2 icon and a label picked by
            // language.
            case 9: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    IconKt.a(ContentKey2.icon(), null, Paddings.size(DialogDefaults.modifier, 16.0F), 0L, composerImpl, 432, 8);
                    AppHelpers.spacer(composerImpl, Paddings.width(DialogDefaults.modifier, 6.0F));
                    // Resolved like the other index-based labels: English for index 0 or a missing
                    // entry, Chinese otherwise, English again if the Chinese field is null.
                    String label = null;
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        switch (strings.languageIndex) {
                            case 0:
                                label = ErrorMessages2.enIconButtonLabel;
                                break;
                            default:
                                label = ErrorMessages2.zhIconButtonLabel;
                                break;
                        }
                        if(label == null) {
                            ErrorMessages.fallback.getClass();
                            label = ErrorMessages2.enIconButtonLabel;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        label = ErrorMessages2.enIconButtonLabel;
                    }

                    // Draws the icon button label after the 16-sized icon and the 6-wide spacer.
                    TextLabel.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            case 10: {
                // The Holder receiver is only null-checked; this block never reads it.
                Holder holder = (Holder) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                holder.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    // Hands the whole block to HomeScreen.INSTANCE.render with the int 6 and this
                    // composer.
                    HomeScreen.INSTANCE.render(6, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Language note block: it draws a fixed sentence rather than a field from
            // ErrorMessages2.
            case 11: {
                Owner owner = (Owner) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                owner.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    // Starts as the English sentence, so index 0 and a missing language entry both
                    // keep it with no separate fallback step, and it can never be null.
                    String label = "Language changes apply immediately and are stored only on this device.";
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        // Index 0 breaks out with the English text unchanged; any other index
                        // replaces it with the escaped literal below.
                        switch (strings.languageIndex) {
                            case 0:
                                break;
                            default:
                                label = "\u8bed\u8a00\u5207\u6362\u4f1a\u7acb\u5373\u751f\u6548\uff0c\u5e76\u4e14\u4ec5\u4fdd\u5b58\u5728\u5f53\u524d\u8bbe\u5907\u3002";
                                break;
                        }
                    } else {
                        // Only null-checks fallback; the label stays the English sentence.
                        ErrorMessages.fallback.getClass();
                    }

                    // Caption style and mutedText color come from two separate reads of the same
                    // theme key.
                    ResolvedStyle captionStyle = ((ThemeSnapshot)composerImpl.consume(ThemeKey.local)).textStyles.captionStyle;
                    long textColor = ((ThemeSnapshot)composerImpl.consume(ThemeKey.local)).colors.mutedText;
                    // Uses the same padding of 16 and 12 as the section titles; 0x30 equals the 48
                    // those calls pass, and the trailing 131064 matches them as well.
                    TextLabel.render(label, ModifierPadding.padding(DialogDefaults.modifier, 16.0F, 12.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0x30, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Draws clockLabel() as plain text with no icon; the default branch draws the same
            // text after a clock icon.
            case 12: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    TextLabel.render(ErrorMessages.clockLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Primary action label, resolved per language with an English fallback.
            case 13: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    String label = null;
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        switch (strings.languageIndex) {
                            case 0:
                                // For languageIndex 0 this takes the English primary action field.
                                label = ErrorMessages2.enPrimaryAction;
                                break;
                            default:
                                label = ErrorMessages2.zhPrimaryAction;
                                break;
                        }
                        // A null zh field falls back to enPrimaryAction, so a language without a
                        // translation shows English.
                        if (label == null) {
                            ErrorMessages.fallback.getClass();
                            label = ErrorMessages2.enPrimaryAction;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        label = ErrorMessages2.enPrimaryAction;
                    }

                    TextLabel.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Secondary action label, with the same resolution rules as case 13.
            case 14: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    String label = null;
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        switch (strings.languageIndex) {
                            case 0:
                                label = ErrorMessages2.enSecondaryAction;
                                break;
                            default:
                                label = ErrorMessages2.zhSecondaryAction;
                                break;
                        }
                        // Falls back to enSecondaryAction when the chosen field is null.
                        if(label == null) {
                            ErrorMessages.fallback.getClass();
                            label = ErrorMessages2.enSecondaryAction;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        label = ErrorMessages2.enSecondaryAction;
                    }

                    TextLabel.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            case 15: {
                // Segmented option group: builds three labels and draws one segmented option per
                // label.
                WeightElementFactory factory = (WeightElementFactory) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                factory.getClass();
                // When value & 6 is 0, neither bit 1 nor bit 2 is set yet, so the composer is
                // asked whether the factory changed and 4 (changed) or 2 (unchanged) is ORed in. A
                // caller that already set either bit skips this query.
                if((value & 6) == 0) {
                    value |= (((Composer2)composer).changed(factory) ? 4 : 2);
                }

                // Mask 0x13 keeps bits 0, 1 and 4, and z is false only when those bits equal
                // exactly 18. Traces: value 16 with an unchanged factory becomes 18, so z is
                // false; if the factory changed it becomes 20, 20 & 19 is 16, so z is true; value
                // 0 with an unchanged factory becomes 2, so z is true.
                z = (value & 0x13) != 18;
                int force = value & 1;
                Composer2 composerImpl = (Composer2) composer;
                if(composerImpl.shouldExecute(force, z)) {
                    // Each of the three labels repeats the same lookup, reading byLanguage once
                    // per label: the en field for index 0 or a missing entry, the zh field
                    // otherwise, and the en field again if the zh field is null.
                    String leading = null;
                    Object leadingEntry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(leadingEntry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) leadingEntry;
                        switch (strings.languageIndex) {
                            case 0:
                                leading = ErrorMessages2.enLeadingOption;
                                break;
                            default:
                                leading = ErrorMessages2.zhLeadingOption;
                                break;
                        }
                        if(leading == null) {
                            ErrorMessages.fallback.getClass();
                            leading = ErrorMessages2.enLeadingOption;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        leading = ErrorMessages2.enLeadingOption;
                    }

                    // Center option text; it needs its own null-to-English fallback, the same as
                    // the leading one.
                    String center = null;
                    Object centerEntry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(centerEntry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) centerEntry;
                        switch (strings.languageIndex) {
                            case 0:
                                center = ErrorMessages2.enCenterOption;
                                break;
                            default:
                                center = ErrorMessages2.zhCenterOption;
                                break;
                        }
                        if(center == null) {
                            ErrorMessages.fallback.getClass();
                            center = ErrorMessages2.enCenterOption;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        center = ErrorMessages2.enCenterOption;
                    }

                    // Trailing option text, resolved the same way as the other two.
                    String trailing = null;
                    Object trailingEntry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(trailingEntry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) trailingEntry;
                        switch (strings.languageIndex) {
                            case 0:
                                trailing = ErrorMessages2.enTrailingOption;
                                break;
                            default:
                                trailing = ErrorMessages2.zhTrailingOption;
                                break;
                        }
                        if(trailing == null) {
                            ErrorMessages.fallback.getClass();
                            trailing = ErrorMessages2.enTrailingOption;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        trailing = ErrorMessages2.enTrailingOption;
                    }

                    // Puts the labels in display order leading, center, trailing, so the list size
                    // passed to shapeAt below is 3.
                    List labels = CollectionUtils2.listOf(new String[]{leading, center, trailing});
                    Iterator iterator = labels.iterator();
                    int index = 0;
                    // Walks the list with an explicit counter so each option knows its position
                    // and whether it is first.
                    while(iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after wrapping past Integer.MAX_VALUE items.
                        // throwIndexOverflow is then called, and throw null makes sure the body
                        // cannot continue even if that call returns, because throwing null raises
                        // NullPointerException.
                        if(index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String)item;
                        // True only for the first label (index 0); passed as the second argument
                        // of segmentedOption.
                        z = index == 0;
                        // Reads the composer's remembered value. If it is ComposerEmpty.value, a
                        // ServiceFactory(12) is created and stored with updateRememberedValue;
                        // otherwise the stored object is reused, so a new factory is created only
                        // when the slot is empty.
                        Object remembered = composerImpl.rememberedValue();
                        if(remembered == ComposerEmpty.value) {
                            remembered = new ServiceFactory(12);
                            composerImpl.updateRememberedValue(remembered);
                        }

                        SegmentShapes shapes = SegmentShapes.instance;
                        // shapeAt gets the position and the size, that is 0 of 3, 1 of 3 and 2 of
                        // 3. The label is wrapped in a TextRenderer inside composableLambda. value
                        // & 14 | 0x180 evaluates as (value & 14) | 384, keeping bits 1 to 3 of the
                        // adjusted flags; for example, value 4 gives 388.
                        AddressContent.segmentedOption(factory, z, ((ComposableFunction)remembered), SegmentShapes.shapeAt(index, labels.size(), composerImpl), null, false, null, null, null, null, AppUtils5.composableLambda(-1057362529, new TextRenderer(label, 17), composerImpl), composerImpl, value & 14 | 0x180, 1016);
                        // Advances only after the option is drawn, so index stays the position of
                        // the label just rendered.
                        index = nextIndex;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            case 16: {
                // The Tracker receiver is only null-checked; this block draws through another
                // class.
                Tracker tracker = (Tracker) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                tracker.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    // Hands drawing to CollectionUtils2.render with the int 0 and this composer.
                    CollectionUtils2.render(0, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Status text block: it calls a method on the language entry instead of switching on
            // languageIndex.
            case 17: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if(composerImpl.shouldExecute(force, z)) {
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    String text = null;
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        // Uses statusText() from the entry; a null result and a missing entry both
                        // fall back to defaultStatusText.
                        text = strings.statusText();
                        if(text == null) {
                            ErrorMessages.fallback.getClass();
                            text = ErrorMessages2.defaultStatusText;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        text = ErrorMessages2.defaultStatusText;
                    }

                    TextLabel.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Tertiary action label, resolved per language like cases 13 and 14.
            case 18: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    String label = null;
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        switch (strings.languageIndex) {
                            case 0:
                                label = ErrorMessages2.enTertiaryAction;
                                break;
                            default:
                                label = ErrorMessages2.zhTertiaryAction;
                                break;
                        }
                        // Falls back to enTertiaryAction when the chosen field is null.
                        if (label == null) {
                            ErrorMessages.fallback.getClass();
                            label = ErrorMessages2.enTertiaryAction;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        label = ErrorMessages2.enTertiaryAction;
                    }

                    TextLabel.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Alternate action label with the same English fallback rules.
            case 19: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    String label = null;
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        switch (strings.languageIndex) {
                            case 0:
                                label = ErrorMessages2.enAlternateAction;
                                break;
                            default:
                                label = ErrorMessages2.zhAlternateAction;
                                break;
                        }
                        // Falls back to enAlternateAction when the chosen field is null.
                        if(label == null) {
                            ErrorMessages.fallback.getClass();
                            label = ErrorMessages2.enAlternateAction;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        label = ErrorMessages2.enAlternateAction;
                    }

                    TextLabel.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Draws commonLabel() exactly as cases 0, 3 and 22 do.
            case 20: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    TextLabel.render(ErrorMessages.commonLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Footer text from footerLabel(), drawn as plain text.
            case 21: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    TextLabel.render(ErrorMessages.footerLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Another commonLabel() block, identical to case 20.
            case 22: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    TextLabel.render(ErrorMessages.commonLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Draws secondaryLabel(), the same text renderPlainTitle draws for variant 28.
            case 23: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    TextLabel.render(ErrorMessages.secondaryLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Clock button: a Clock2 icon followed by a label chosen per language.
            case 24: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    // Draws the Clock2 icon with no modifier and trailing ints 48 and 12. No
                    // spacer is added, unlike the icon rows in cases 8 and 9.
                    IconKt.a(Clock2.icon(), null, null, 0L, composerImpl, 48, 12);
                    String label = null;
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        switch (strings.languageIndex) {
                            case 0:
                                label = ErrorMessages2.enClockButtonLabel;
                                break;
                            default:
                                label = ErrorMessages2.zhClockButtonLabel;
                                break;
                        }
                        // Falls back to enClockButtonLabel when the chosen field is null.
                        if(label == null) {
                            ErrorMessages.fallback.getClass();
                            label = ErrorMessages2.enClockButtonLabel;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        label = ErrorMessages2.enClockButtonLabel;
                    }

                    TextLabel.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            // Fallback action label, resolved per language with an English fallback.
            case 25: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    String label = null;
                    Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
                    if(entry != null) {
                        ErrorMessages2 strings = (ErrorMessages2) entry;
                        switch (strings.languageIndex) {
                            case 0:
                                label = ErrorMessages2.enFallbackAction;
                                break;
                            default:
                                label = ErrorMessages2.zhFallbackAction;
                                break;
                        }
                        // Falls back to enFallbackAction when the chosen field is null.
                        if (label == null) {
                            ErrorMessages.fallback.getClass();
                            label = ErrorMessages2.enFallbackAction;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        label = ErrorMessages2.enFallbackAction;
                    }

                    TextLabel.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }

            case 26: {
                // Variants 26 to 28 go to private methods that take the same three arguments and
                // return the same pnc.a.
                return this.renderHeaderWithIcon(p1, p2, p3);
            }

            case 27: {
                return this.renderSubtitle(p1, p2, p3);
            }

            case 28: {
                return this.renderPlainTitle(p1, p2, p3);
            }

            // Reached by every variant not listed above, including negatives and values above 28.
            // It draws the clock icon and then clockLabel(), the same text case 12 draws without
            // an icon.
            default: {
                Scope scope = (Scope) p1;
                dg1 composer = (dg1) p2;
                int value = (Integer) p3;
                scope.getClass();
                z = (value & 0x11) != 16;
                int force = 1 & value;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(force, z)) {
                    // Same icon call as case 24: Clock2 icon, no modifier, trailing ints 48 and
                    // 12.
                    IconKt.a(Clock2.icon(), null, null, 0L, composerImpl, 48, 12);
                    ErrorMessages2 defaults = ErrorMessages.fallback;
                    TextLabel.render(ErrorMessages.clockLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return pnc.a;
            }
        }
    }

    /**
     * Handles variant 28 and draws secondaryLabel() exactly as case 23 does. It uses the same bit
     * 0 and bit 4 flag test, so value 16 makes it skip.
     */
    private final Object renderPlainTitle(Object p1, Object p2, Object p3) {
        Scope scope = (Scope)p1;
        dg1 composer = (dg1)p2;
        int value = (Integer)p3;
        scope.getClass();
        // Same test as in the switch: z is false only when bit 4 is set and bit 0 is clear.
        boolean z = (value & 0x11) != 16;
        int force = value & 1;
        Composer2 composerImpl = (Composer2)composer;
        if(composerImpl.shouldExecute(force, z)) {
            ErrorMessages2 defaults = ErrorMessages.fallback;
            TextLabel.render(ErrorMessages.secondaryLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        return pnc.a;
    }

    /**
     * Handles variant 26: draws the header icon, a gap, then header text resolved through the
     * language entry's headerText().
     */
    private final Object renderHeaderWithIcon(Object p1, Object p2, Object p3) {
        Scope scope = (Scope)p1;
        dg1 composer = (dg1)p2;
        int value = (Integer)p3;
        scope.getClass();
        boolean z = (value & 0x11) != 16;
        int force = value & 1;
        Composer2 composerImpl = (Composer2)composer;
        if(composerImpl.shouldExecute(force, z)) {
            ConfigHolder icon = AddressContent.headerIcon();
            // Sizes the icon with Dimens.iconSize and passes trailing ints 0x30 and 8.
            IconKt.a(icon, null, Paddings.size(DialogDefaults.modifier, Dimens.iconSize), 0L, composerImpl, 0x30, 8);
            // This gap is set with Paddings.size and Dimens.spacerSize, while cases 8 and 9 use
            // Paddings.width with 6.
            AppHelpers.spacer(composerImpl, Paddings.size(DialogDefaults.modifier, Dimens.spacerSize));
            ErrorMessages2 defaults = ErrorMessages.fallback;
            Object entry = ErrorMessages.byLanguage.get(Context2.currentLanguage());
            String text = null;
            if(entry != null) {
                ErrorMessages2 strings = (ErrorMessages2)entry;
                // Asks the entry for headerText(); a null result is replaced by defaultHeaderText,
                // as is a missing entry in the else branch.
                text = strings.headerText();
                if(text == null) {
                    ErrorMessages.fallback.getClass();
                    text = ErrorMessages2.defaultHeaderText;
                }
            }
            else {
                ErrorMessages.fallback.getClass();
                text = ErrorMessages2.defaultHeaderText;
            }

            // Draws the resolved header text as plain text after the icon and the spacer.
            TextLabel.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        return pnc.a;
    }

    /**
     * Handles variant 27 and draws commonLabel(), the same text as cases 0, 3, 20 and 22.
     */
    private final Object renderSubtitle(Object p1, Object p2, Object p3) {
        Scope scope = (Scope)p1;
        dg1 composer = (dg1)p2;
        int value = (Integer)p3;
        scope.getClass();
        // Same flag derivation as every Scope block: z from bits 0 and 4, force from bit 0.
        boolean z = (value & 0x11) != 16;
        int force = value & 1;
        Composer2 composerImpl = (Composer2)composer;
        if(composerImpl.shouldExecute(force, z)) {
            ErrorMessages2 defaults = ErrorMessages.fallback;
            TextLabel.render(ErrorMessages.commonLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        return pnc.a;
    }
}
