/*
 * Renders the details of a save preview held in an EditorSavePreview, using one class for five
 * different bodies chosen by the section field. An instance whose section is outside 0 to 3 lays
 * out the top level. It builds four more instances over the same preview, numbered 0 to 3, and
 * hands each one to ContentLayoutKt.section as that section's content, so the numbered branches
 * run inside the top-level one. Every branch reads the shared preview and looks up each display
 * string for the current language. It then either draws through the given composer or tells the
 * composer to skip its group.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the three-argument ContentFunction2 callback. The arguments arrive as Object and each
 * branch casts them to ContentScope, UiComposer and an Integer holding flags.
 */
public final class SyncDetailsLambda implements ContentFunction2 {
    /**
     * Chooses the branch that invoke runs: 0 draws size, encoding and line-ending rows; 1 draws
     * backup rows; 2 draws the replacement-character report; 3 draws the changed-range list. Any
     * other value runs the top-level layout, which creates instances with 0 to 3.
     */
    public final int section;
    /**
     * The preview that every branch displays. The default branch passes this same object to each
     * child instance it creates, so all sections show one consistent snapshot.
     */
    public final EditorSavePreview stats;

    /**
     * Stores both arguments without checks. A null preview fails only once a branch reads a field
     * from it.
     */
    public SyncDetailsLambda(EditorSavePreview editorSavePreview, int section) {
        this.section = section;
        this.stats = editorSavePreview;
    }

    @Override // unnamed.ContentFunction2
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int section = this.section;
        EditorSavePreview stats = this.stats;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (section) {
            case 0: {
                long originalSize = stats.originalSize;
                // The casts throw ClassCastException for arguments of other types. flagsArg must
                // be a non-null Integer, because unboxing null throws NullPointerException.
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // getClass() throws NullPointerException on a null scope, so a missing scope fails
                // here before anything is drawn.
                scope.getClass();
                // changed is false only when bit 16 is set and bit 1 is clear. Flags 16 gives 16 &
                // 17 = 16, so changed is false. Flags 17 gives 17 and flags 0 gives 0, so changed
                // is true in both cases.
                boolean changed = (flags & 17) != 16;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The low flag bit and changed together decide whether the rows are drawn. When
                // they say no, the else branch calls skipGroup and no strings are looked up.
                if (composerImpl.shouldRender(flags & 1, changed)) {
                    // Every label is looked up in LocalizedStrings.byLanguage, keyed by
                    // AppLanguage.current(). The lookup repeats for each label rather than being
                    // held once, so each label reflects the language at the moment it is read.
                    Map byLanguage = LocalizedStrings.byLanguage;
                    ErrorMessages sizeStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                    String sizeLabel;
                    // This label comes from sizeChangeLabel() instead of the variant switch used
                    // elsewhere. A missing language entry or a null result from that call falls
                    // back to SIZE_CHANGE_LABEL.
                    if (sizeStrings == null || (sizeLabel = sizeStrings.sizeChangeLabel()) == null) {
                        sizeLabel = ErrorMessages.SIZE_CHANGE_LABEL;
                    }
                    long newSize = stats.newSize;
                    // The value shows both sizes through formatSize, joined by a right arrow with
                    // the old size first. For example, original 1000 and new 1200 read as
                    // formatSize(1000), the arrow, then formatSize(1200).
                    ContentLayoutKt.infoRow(sizeLabel, StringConcat.concat(SearchViewKt.formatSize(originalSize), " \u2192 ", SearchViewKt.formatSize(newSize)), null, false, composerImpl, 0, 12);
                    // Pick the text of the current language's string set, falling back to the default text.
                    ErrorMessages differenceStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                    String differenceLabel;
                    if (differenceStrings != null) {
                        // Variant 0 picks the base constant and any other variant picks the ALT
                        // constant. If the ALT constant is null, the check below still falls back
                        // to the base one, so a label is always assigned. Every later lookup in
                        // this class follows this same pattern.
                        switch (differenceStrings.variant) {
                            case 0:
                                differenceLabel = ErrorMessages.SIZE_DIFFERENCE_LABEL;
                                break;
                            default:
                                differenceLabel = ErrorMessages.SIZE_DIFFERENCE_LABEL_ALT;
                                break;
                        }
                        if (differenceLabel == null) {
                            differenceLabel = ErrorMessages.SIZE_DIFFERENCE_LABEL;
                        }
                    } else {
                        differenceLabel = ErrorMessages.SIZE_DIFFERENCE_LABEL;
                    }
                    // The signed difference, in the same units as the two sizes. A new size of 800
                    // against an original of 1000 gives -200.
                    long delta = newSize - originalSize;
                    ErrorMessages deltaStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                    SizeDeltaFormat deltaFormat;
                    if (deltaStrings != null) {
                        switch (deltaStrings.variant) {
                            case 0:
                                deltaFormat = ErrorMessages.SIZE_DIFFERENCE_FORMAT;
                                break;
                            default:
                                deltaFormat = ErrorMessages.SIZE_DIFFERENCE_FORMAT_ALT;
                                break;
                        }
                        if (deltaFormat == null) {
                            deltaFormat = ErrorMessages.SIZE_DIFFERENCE_FORMAT;
                        }
                    } else {
                        deltaFormat = ErrorMessages.SIZE_DIFFERENCE_FORMAT;
                    }
                    // A plus sign is added only for zero or growth, because String.valueOf already
                    // writes the minus of a negative number. A delta of 200 gives "+" and "200";
                    // -200 gives "" and "-200"; 0 gives "+" and "0".
                    String sign = delta >= 0L ? "+" : "";
                    String[] deltaArgs = new String[2];
                    deltaArgs[0] = sign;
                    deltaArgs[1] = String.valueOf(delta);
                    // getClass() throws NullPointerException on a null format before its pattern
                    // is read.
                    deltaFormat.getClass();
                    // TemplateFormatter.format fills the chosen pattern with deltaArgs, putting
                    // the sign first and the number second.
                    ContentLayoutKt.infoRow(differenceLabel, TemplateFormatter.format(deltaArgs, deltaFormat.pattern), null, false, composerImpl, 0, 12);
                    ErrorMessages encodingStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                    String encodingLabel;
                    if (encodingStrings != null) {
                        switch (encodingStrings.variant) {
                            case 0:
                                encodingLabel = ErrorMessages.ENCODING_LABEL;
                                break;
                            default:
                                encodingLabel = ErrorMessages.ENCODING_LABEL_ALT;
                                break;
                        }
                        if (encodingLabel == null) {
                            encodingLabel = ErrorMessages.ENCODING_LABEL;
                        }
                    } else {
                        encodingLabel = ErrorMessages.ENCODING_LABEL;
                    }
                    // The encoding value is the text that charsetName returns for the preview's
                    // encoding.
                    ContentLayoutKt.infoRow(encodingLabel, SearchViewKt.charsetName(stats.encoding), null, false, composerImpl, 0, 12);
                    ErrorMessages lineEndingStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                    String lineEndingTitle;
                    if (lineEndingStrings != null) {
                        switch (lineEndingStrings.variant) {
                            case 0:
                                lineEndingTitle = ErrorMessages.LINE_ENDING_LABEL;
                                break;
                            default:
                                lineEndingTitle = ErrorMessages.LINE_ENDING_LABEL_ALT;
                                break;
                        }
                        if (lineEndingTitle == null) {
                            lineEndingTitle = ErrorMessages.LINE_ENDING_LABEL;
                        }
                    } else {
                        lineEndingTitle = ErrorMessages.LINE_ENDING_LABEL;
                    }
                    // A null newlineConversion, or one that lineEndingLabel maps to null, falls
                    // through to the localized unchanged text instead of a line-ending name.
                    LineEnding lineEnding = stats.newlineConversion;
                    String lineEndingValue;
                    if (lineEnding == null || (lineEndingValue = SearchViewKt.lineEndingLabel(lineEnding)) == null) {
                        ErrorMessages unchangedStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                        if (unchangedStrings != null) {
                            switch (unchangedStrings.variant) {
                                case 0:
                                    lineEndingValue = ErrorMessages.LINE_ENDING_UNCHANGED;
                                    break;
                                default:
                                    lineEndingValue = ErrorMessages.LINE_ENDING_UNCHANGED_ALT;
                                    break;
                            }
                            if (lineEndingValue == null) {
                                lineEndingValue = ErrorMessages.LINE_ENDING_UNCHANGED;
                            }
                        } else {
                            lineEndingValue = ErrorMessages.LINE_ENDING_UNCHANGED;
                        }
                    }
                    ContentLayoutKt.infoRow(lineEndingTitle, lineEndingValue, null, false, composerImpl, 0, 12);
                } else {
                    // Not rendering: the composer skips this group and none of the rows above are
                    // emitted.
                    composerImpl.skipGroup();
                }
                return unitValue;
            }
            case 1: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 17) != 16;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(flags & 1, changed)) {
                    Map byLanguage = LocalizedStrings.byLanguage;
                    ErrorMessages modeStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                    String backupModeLabel;
                    if (modeStrings != null) {
                        switch (modeStrings.variant) {
                            case 0:
                                backupModeLabel = ErrorMessages.BACKUP_MODE_LABEL;
                                break;
                            default:
                                backupModeLabel = ErrorMessages.BACKUP_MODE_LABEL_ALT;
                                break;
                        }
                        if (backupModeLabel == null) {
                            backupModeLabel = ErrorMessages.BACKUP_MODE_LABEL;
                        }
                    } else {
                        backupModeLabel = ErrorMessages.BACKUP_MODE_LABEL;
                    }
                    // The backup mode is shown by its enum ordinal. Ordinals 0, 1 and 2 each
                    // choose their own label pair through the variant lookup, tested from the
                    // outer if inward.
                    int ordinal = stats.backupMode.ordinal();
                    String backupModeName;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal above 2 ends here: Unreachable.fail() is called and
                                // invoke returns null instead of UnitValue.
                                Unreachable.fail();
                                return null;
                            }
                            ErrorMessages thirdStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                            if (thirdStrings != null) {
                                switch (thirdStrings.variant) {
                                    case 0:
                                        backupModeName = ErrorMessages.BACKUP_MODE_THIRD;
                                        break;
                                    default:
                                        backupModeName = ErrorMessages.BACKUP_MODE_THIRD_ALT;
                                        break;
                                }
                                if (backupModeName == null) {
                                    backupModeName = ErrorMessages.BACKUP_MODE_THIRD;
                                }
                            } else {
                                backupModeName = ErrorMessages.BACKUP_MODE_THIRD;
                            }
                        } else {
                            ErrorMessages secondStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                            if (secondStrings != null) {
                                switch (secondStrings.variant) {
                                    case 0:
                                        backupModeName = ErrorMessages.BACKUP_MODE_SECOND;
                                        break;
                                    default:
                                        backupModeName = ErrorMessages.BACKUP_MODE_SECOND_ALT;
                                        break;
                                }
                                if (backupModeName == null) {
                                    backupModeName = ErrorMessages.BACKUP_MODE_SECOND;
                                }
                            } else {
                                backupModeName = ErrorMessages.BACKUP_MODE_SECOND;
                            }
                        }
                    } else {
                        ErrorMessages firstStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                        if (firstStrings != null) {
                            switch (firstStrings.variant) {
                                case 0:
                                    backupModeName = ErrorMessages.BACKUP_MODE_FIRST;
                                    break;
                                default:
                                    backupModeName = ErrorMessages.BACKUP_MODE_FIRST_ALT;
                                    break;
                            }
                            if (backupModeName == null) {
                                backupModeName = ErrorMessages.BACKUP_MODE_FIRST;
                            }
                        } else {
                            backupModeName = ErrorMessages.BACKUP_MODE_FIRST;
                        }
                    }
                    ContentLayoutKt.infoRow(backupModeLabel, backupModeName, null, false, composerImpl, 0, 12);
                    ErrorMessages estimateStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                    String estimateLabel;
                    if (estimateStrings != null) {
                        switch (estimateStrings.variant) {
                            case 0:
                                estimateLabel = ErrorMessages.ESTIMATED_BACKUP_SIZE_LABEL;
                                break;
                            default:
                                estimateLabel = ErrorMessages.ESTIMATED_BACKUP_SIZE_LABEL_ALT;
                                break;
                        }
                        if (estimateLabel == null) {
                            estimateLabel = ErrorMessages.ESTIMATED_BACKUP_SIZE_LABEL;
                        }
                    } else {
                        estimateLabel = ErrorMessages.ESTIMATED_BACKUP_SIZE_LABEL;
                    }
                    // The estimated backup size always gets a row. The available-space row below
                    // appears only when that value is known.
                    ContentLayoutKt.infoRow(estimateLabel, SearchViewKt.formatSize(stats.estimatedBackupBytes), null, false, composerImpl, 0, 12);
                    Number number = stats.availableBackupBytes;
                    // availableBackupBytes may be null. Both branches open and close exactly one
                    // group, under different keys, so whether the row appears changes which group
                    // is recorded but not how many.
                    if (number == null) {
                        composerImpl.startGroup(-389663580);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-389663579);
                        // Read through Number.longValue(), so any Number subtype is accepted
                        // before it is passed to formatSize.
                        long longValue = number.longValue();
                        ErrorMessages availableStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                        String availableLabel;
                        if (availableStrings != null) {
                            switch (availableStrings.variant) {
                                case 0:
                                    availableLabel = ErrorMessages.AVAILABLE_SPACE_LABEL;
                                    break;
                                default:
                                    availableLabel = ErrorMessages.AVAILABLE_SPACE_LABEL_ALT;
                                    break;
                            }
                            if (availableLabel == null) {
                                availableLabel = ErrorMessages.AVAILABLE_SPACE_LABEL;
                            }
                        } else {
                            availableLabel = ErrorMessages.AVAILABLE_SPACE_LABEL;
                        }
                        ContentLayoutKt.infoRow(availableLabel, SearchViewKt.formatSize(longValue), null, false, composerImpl, 0, 12);
                        composerImpl.endGroup(false);
                    }
                    // The warning text appears only when hasSufficientBackupSpace() returns false.
                    // The default branch uses the same result to choose the backup section's
                    // style.
                    if (!stats.hasSufficientBackupSpace()) {
                        // This call is paired with the endGroup after the warning text, mirroring
                        // the startGroup and endGroup pair in the else branch.
                        ErrorMessages warningStrings = (ErrorMessages) GroupedLookup.startGroupAndLookup(composerImpl, -389465334, byLanguage);
                        String warning;
                        if (warningStrings != null) {
                            switch (warningStrings.variant) {
                                case 0:
                                    warning = ErrorMessages.INSUFFICIENT_SPACE_WARNING;
                                    break;
                                default:
                                    warning = ErrorMessages.INSUFFICIENT_SPACE_WARNING_ALT;
                                    break;
                            }
                            if (warning == null) {
                                warning = ErrorMessages.INSUFFICIENT_SPACE_WARNING;
                            }
                        } else {
                            warning = ErrorMessages.INSUFFICIENT_SPACE_WARNING;
                        }
                        // The warning uses the body style of the theme that the composer supplies
                        // for ThemeKey.LOCAL. All other text arguments are left as zeros and
                        // nulls.
                        BasicText2.render(warning, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) composerImpl.consume(ThemeKey.LOCAL)).typography.bodyStyle, composerImpl, 0, 0, 131070);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-389238538);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipGroup();
                }
                return unitValue;
            }
            case 2: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 17) != 16;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(flags & 1, changed)) {
                    // The first line states how many replacement characters were found. Each
                    // sample in the list below then gets its own line.
                    ErrorMessages countStrings = (ErrorMessages) LocalizedStrings.byLanguage.get(AppLanguage.current());
                    ReplacementCountFormat countFormat;
                    if (countStrings != null) {
                        switch (countStrings.variant) {
                            case 0:
                                countFormat = ErrorMessages.REPLACEMENT_COUNT_FORMAT;
                                break;
                            default:
                                countFormat = ErrorMessages.REPLACEMENT_COUNT_FORMAT_ALT;
                                break;
                        }
                        if (countFormat == null) {
                            countFormat = ErrorMessages.REPLACEMENT_COUNT_FORMAT;
                        }
                    } else {
                        countFormat = ErrorMessages.REPLACEMENT_COUNT_FORMAT;
                    }
                    String[] countArgs = new String[1];
                    // The count is passed as the only template argument.
                    countArgs[0] = String.valueOf(stats.replacementCharacterCount);
                    countFormat.getClass();
                    BasicText2.render(TemplateFormatter.format(countArgs, countFormat.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) composerImpl.consume(ThemeKey.LOCAL)).typography.bodyStyle, composerImpl, 0, 0, 131070);
                    // The cast assumes the samples field holds ReplacementSample items. An empty
                    // list leaves just the count line.
                    for (ReplacementSample sample : (List<ReplacementSample>) stats.replacementCharacterSamples) {
                        ErrorMessages sampleStrings = (ErrorMessages) LocalizedStrings.byLanguage.get(AppLanguage.current());
                        SampleLocationFormat sampleFormat;
                        if (sampleStrings != null) {
                            switch (sampleStrings.variant) {
                                case 0:
                                    sampleFormat = ErrorMessages.REPLACEMENT_SAMPLE_FORMAT;
                                    break;
                                default:
                                    sampleFormat = ErrorMessages.REPLACEMENT_SAMPLE_FORMAT_ALT;
                                    break;
                            }
                            if (sampleFormat == null) {
                                sampleFormat = ErrorMessages.REPLACEMENT_SAMPLE_FORMAT;
                            }
                        } else {
                            sampleFormat = ErrorMessages.REPLACEMENT_SAMPLE_FORMAT;
                        }
                        String[] sampleArgs = new String[2];
                        // lineIndex is stored starting at 0 and shown starting at 1, while column
                        // is shown as stored. For example, lineIndex 0 and column 5 give "1" and
                        // "5".
                        sampleArgs[0] = String.valueOf(sample.lineIndex + 1L);
                        sampleArgs[1] = String.valueOf(sample.column);
                        sampleFormat.getClass();
                        // The formatted location is joined with the text that describeCharacter
                        // gives for the sample's value, and the result is drawn as one line.
                        BasicText2.render(ProviderHelpers.concat(TemplateFormatter.format(sampleArgs, sampleFormat.pattern), SearchViewKt.describeCharacter(sample.value)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) composerImpl.consume(ThemeKey.LOCAL)).typography.bodyStyle, composerImpl, 0, 0, 131070);
                    }
                } else {
                    composerImpl.skipGroup();
                }
                return unitValue;
            }
            case 3: {
                // The range list is read before the arguments are decoded. Whether it is empty
                // decides which of two groups the branch opens.
                List list = stats.changedRanges;
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 17) != 16;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(1 & flags, changed)) {
                    // An empty list shows the localized no-changes text with no style argument and
                    // closes its group. Otherwise the loop below draws every range inside a single
                    // group.
                    if (list.isEmpty()) {
                        composerImpl.startGroup(835778301);
                        ErrorMessages emptyStrings = (ErrorMessages) LocalizedStrings.byLanguage.get(AppLanguage.current());
                        String noChanges;
                        if (emptyStrings != null) {
                            switch (emptyStrings.variant) {
                                case 0:
                                    noChanges = ErrorMessages.NO_CHANGES_TEXT;
                                    break;
                                default:
                                    noChanges = ErrorMessages.NO_CHANGES_TEXT_ALT;
                                    break;
                            }
                            if (noChanges == null) {
                                noChanges = ErrorMessages.NO_CHANGES_TEXT;
                            }
                        } else {
                            noChanges = ErrorMessages.NO_CHANGES_TEXT;
                        }
                        BasicText2.render(noChanges, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(835892505);
                        Iterator iterator = list.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int i2 = i + 1;
                            // i starts at 0 and rises by one per item, so it can only turn
                            // negative after int overflow. That case is reported through
                            // IndexGuards.overflow before anything is drawn for the item.
                            if (i < 0) {
                                IndexGuards.overflow();
                                throw null;
                            }
                            EditorModification editorModification = (EditorModification) next;
                            // A divider is drawn before every range except the first. Both
                            // branches open a group, so each item has one whether or not it gets a
                            // divider, and the endGroup that follows closes it.
                            if (i > 0) {
                                composerImpl.startGroup(-26022096);
                                Dividers.line(null, 0.0F, 0L, composerImpl, 0, 7);
                            } else {
                                composerImpl.startGroup(-806666715);
                            }
                            composerImpl.endGroup(false);
                            Map byLanguage = LocalizedStrings.byLanguage;
                            ErrorMessages offsetStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                            RangeFormat offsetsFormat;
                            if (offsetStrings != null) {
                                switch (offsetStrings.variant) {
                                    case 0:
                                        offsetsFormat = ErrorMessages.RANGE_OFFSETS_FORMAT;
                                        break;
                                    default:
                                        offsetsFormat = ErrorMessages.RANGE_OFFSETS_FORMAT_ALT;
                                        break;
                                }
                                if (offsetsFormat == null) {
                                    offsetsFormat = ErrorMessages.RANGE_OFFSETS_FORMAT;
                                }
                            } else {
                                offsetsFormat = ErrorMessages.RANGE_OFFSETS_FORMAT;
                            }
                            String[] offsetArgs = new String[2];
                            // Offsets are shown as uppercase hexadecimal without a prefix. A start
                            // of 255 becomes "ff" and then "FF"; an end of 4096 becomes "1000".
                            long startOffset = editorModification.startOffset;
                            Radix.check(16);
                            String startHex = Long.toString(startOffset, 16);
                            // Locale.ROOT keeps the uppercase conversion independent of the
                            // default locale, so the hex digits do not change with the device's
                            // language settings.
                            Locale locale = Locale.ROOT;
                            offsetArgs[0] = startHex.toUpperCase(locale);
                            // The end offset goes through the same radix check, hex conversion and
                            // uppercase step as the start.
                            long endOffset = editorModification.endOffsetExclusive;
                            Radix.check(16);
                            String endHex = Long.toString(endOffset, 16);
                            offsetArgs[1] = endHex.toUpperCase(locale);
                            offsetsFormat.getClass();
                            String offsetsText = TemplateFormatter.format(offsetArgs, offsetsFormat.pattern);
                            CompositionKey themeKey = ThemeKey.LOCAL;
                            // The offsets line uses the theme's label style copied with
                            // FontFamilies.monospace as its font family. The byte-count line below
                            // uses the plain body style.
                            BasicText2.render(offsetsText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ResolvedStyle.copyWith(((ThemeSnapshot) composerImpl.consume(themeKey)).typography.labelStyle, 0L, 0L, null, FontFamilies.monospace, 0L, 0L, null, 16777183), composerImpl, 0,
                                    0, 131070);
                            ErrorMessages byteStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                            RangeFormat bytesFormat;
                            if (byteStrings != null) {
                                switch (byteStrings.variant) {
                                    case 0:
                                        bytesFormat = ErrorMessages.RANGE_BYTES_FORMAT;
                                        break;
                                    default:
                                        bytesFormat = ErrorMessages.RANGE_BYTES_FORMAT_ALT;
                                        break;
                                }
                                if (bytesFormat == null) {
                                    bytesFormat = ErrorMessages.RANGE_BYTES_FORMAT;
                                }
                            } else {
                                bytesFormat = ErrorMessages.RANGE_BYTES_FORMAT;
                            }
                            String[] byteArgs = new String[2];
                            // The second line of each range gives the original byte count first
                            // and the replacement byte count second. For example, replacing 4
                            // bytes with 6 passes "4" and "6".
                            byteArgs[0] = String.valueOf(editorModification.originalByteCount);
                            byteArgs[1] = String.valueOf(editorModification.replacementByteCount);
                            bytesFormat.getClass();
                            BasicText2.render(TemplateFormatter.format(byteArgs, bytesFormat.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) composerImpl.consume(themeKey)).typography.bodyStyle, composerImpl, 0, 0, 131070);
                            // i2 was computed before the overflow check, so the index advances
                            // only after the item has been fully drawn.
                            i = i2;
                        }
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipGroup();
                }
                return unitValue;
            }
            default: {
                ContentScope scope = (ContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 17) != 16;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(flags & 1, changed)) {
                    Map byLanguage = LocalizedStrings.byLanguage;
                    // The top-level layout draws up to four sections in a fixed order: size,
                    // backup, replacement characters, then changed ranges.
                    ErrorMessages sizeStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                    String sizeTitle;
                    if (sizeStrings != null) {
                        switch (sizeStrings.variant) {
                            case 0:
                                sizeTitle = ErrorMessages.SIZE_SECTION_TITLE;
                                break;
                            default:
                                sizeTitle = ErrorMessages.SIZE_SECTION_TITLE_ALT;
                                break;
                        }
                        if (sizeTitle == null) {
                            sizeTitle = ErrorMessages.SIZE_SECTION_TITLE;
                        }
                    } else {
                        sizeTitle = ErrorMessages.SIZE_SECTION_TITLE;
                    }
                    // The section content is a new SyncDetailsLambda over the same preview with
                    // section 0, passed through AppUtils5.rememberCachedIcon with a key that is
                    // used only for this section.
                    ContentLayoutKt.section(null, sizeTitle, null, AppUtils5.rememberCachedIcon(-1757338333, new SyncDetailsLambda(stats, 0), composerImpl), composerImpl, 3072, 5);
                    ErrorMessages backupStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                    String backupTitle;
                    if (backupStrings != null) {
                        switch (backupStrings.variant) {
                            case 0:
                                backupTitle = ErrorMessages.BACKUP_SECTION_TITLE;
                                break;
                            default:
                                backupTitle = ErrorMessages.BACKUP_SECTION_TITLE_ALT;
                                break;
                        }
                        if (backupTitle == null) {
                            backupTitle = ErrorMessages.BACKUP_SECTION_TITLE;
                        }
                    } else {
                        backupTitle = ErrorMessages.BACKUP_SECTION_TITLE;
                    }
                    // The backup section is Neutral while there is enough space and Destructive
                    // otherwise, which matches the warning that branch 1 draws in the same case.
                    boolean sufficientSpace = stats.hasSufficientBackupSpace();
                    SectionStyle destructive = SectionStyle.Destructive;
                    ContentLayoutKt.section(null, backupTitle, sufficientSpace ? SectionStyle.Neutral : destructive, AppUtils5.rememberCachedIcon(-1307346292, new SyncDetailsLambda(stats, 1), composerImpl), composerImpl, 3072, 1);
                    // The replacement section appears only when at least one replacement character
                    // was counted, and it always uses the Destructive style. With a count of 0, an
                    // empty group takes its place.
                    if (stats.replacementCharacterCount > 0) {
                        ErrorMessages replacementStrings = (ErrorMessages) GroupedLookup.startGroupAndLookup(composerImpl, 494273167, byLanguage);
                        String replacementTitle;
                        if (replacementStrings != null) {
                            switch (replacementStrings.variant) {
                                case 0:
                                    replacementTitle = ErrorMessages.REPLACEMENT_SECTION_TITLE;
                                    break;
                                default:
                                    replacementTitle = ErrorMessages.REPLACEMENT_SECTION_TITLE_ALT;
                                    break;
                            }
                            if (replacementTitle == null) {
                                replacementTitle = ErrorMessages.REPLACEMENT_SECTION_TITLE;
                            }
                        } else {
                            replacementTitle = ErrorMessages.REPLACEMENT_SECTION_TITLE;
                        }
                        ContentLayoutKt.section(null, replacementTitle, destructive, AppUtils5.rememberCachedIcon(-1206317080, new SyncDetailsLambda(stats, 2), composerImpl), composerImpl, 3456, 1);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(495193805);
                        composerImpl.endGroup(false);
                    }
                    ErrorMessages rangeStrings = (ErrorMessages) byLanguage.get(AppLanguage.current());
                    RangeCountFormat rangeCountFormat;
                    if (rangeStrings != null) {
                        switch (rangeStrings.variant) {
                            case 0:
                                rangeCountFormat = ErrorMessages.CHANGED_RANGES_TITLE_FORMAT;
                                break;
                            default:
                                rangeCountFormat = ErrorMessages.CHANGED_RANGES_TITLE_FORMAT_ALT;
                                break;
                        }
                        if (rangeCountFormat == null) {
                            rangeCountFormat = ErrorMessages.CHANGED_RANGES_TITLE_FORMAT;
                        }
                    } else {
                        rangeCountFormat = ErrorMessages.CHANGED_RANGES_TITLE_FORMAT;
                    }
                    String[] rangeCountArgs = new String[1];
                    // The changed-ranges title carries the list size as its only argument. Three
                    // ranges give "3". An empty list gives "0", and branch 3 then shows the
                    // no-changes text.
                    rangeCountArgs[0] = String.valueOf(stats.changedRanges.size());
                    rangeCountFormat.getClass();
                    ContentLayoutKt.section(null, TemplateFormatter.format(rangeCountArgs, rangeCountFormat.pattern), null, AppUtils5.rememberCachedIcon(1938249003, new SyncDetailsLambda(stats, 3), composerImpl), composerImpl, 3072, 5);
                } else {
                    // Not rendering: the composer skips the whole group, and no child instances
                    // are created.
                    composerImpl.skipGroup();
                }
                return unitValue;
            }
        }
    }
}
