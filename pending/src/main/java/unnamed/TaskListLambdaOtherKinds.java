/*
 * Runs one of six bodies chosen by kind, using the list, unit value, node constructor, empty
 * modifier and the loading and pause statuses held with it. Kinds 0, 1, 3, 4 and 6 are composable
 * bodies: the first argument is the composer, the second the changed bits, and each body either
 * emits its content or calls skipToGroupEnd. Kind 5 is a text search instead; it takes a
 * CharSequence and a start index and returns the first match's position and length, or null. Any
 * other kind returns null.
 */
package unnamed;

// Cases of TaskListLambda for kinds that nothing in the tree constructs and whose names the build
// does not hold (kinds 0, 1 and 3 to 6); kept out of the build.
// As they stood in TaskListLambda, grouped by the method they were in.
public final class TaskListLambdaOtherKinds {
    /**
     * At least two arguments are required. What they must be depends on kind, and a wrong type
     * fails at the cast inside that kind's body.
     */
    final Object invoke(Object... args) {
        Object obj = args[0];
        Object obj2 = args[1];
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The changed value arrives boxed, and unboxing a null Integer throws.
                    int changed = (Integer) obj2;
                    // Content may only be skipped when no parameter changed.
                    boolean z = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When this returns false, nothing in this branch runs and the else branch
                    // skips the whole group.
                    if (composerImpl.shouldExecute(changed & 1, z)) {
                        // Width is limited to the range 0 to 480, and the content is made
                        // scrollable with a state obtained from ScrollModifiers.rememberState.
                        Modifier modifierWidthIn = ScrollModifiers.scrollable(
                                SizeModifiers.widthIn(emptyModifier, 0.0F, 480.0F, 1),
                                ScrollModifiers.rememberState(composerImpl), true);
                        // Remembers a spaced arrangement of 12 with FLOAT_START alignment. It
                        // becomes the node's layout value through ONE_STATE below.
                        MutableValue mbRememberRenderContext = RememberUtil.remember(
                                new SpacedArrangement(12.0F, true, new Logger4(10)), ContentAccess.FLOAT_START,
                                composerImpl, 6);
                        // The hash is read before startNode and later stored on the node through
                        // TWO_STATE.
                        int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionRef compositionRefCreateRef = composerImpl.createRef();
                        Modifier modifierApplyModifier = MiscUtils.applyModifier(composerImpl, modifierWidthIn);
                        DefaultValues2.DEFAULT.getClass();
                        // startNode opens the node group that endGroup(true) closes at the end of
                        // this branch. In between, a new node is created while inserting;
                        // otherwise the existing node is reused.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // Node values are set in a fixed order: layout value, composition ref and
                        // hash before commitNode, then the modifier after it.
                        OverscrollModifier.setNodeValue(composerImpl, TeldaLorUtils.ONE_STATE, mbRememberRenderContext);
                        OverscrollModifier.setNodeValue(composerImpl, TeldaLorUtils.ZERO_STATE, compositionRefCreateRef);
                        Integer numValueOf = hashCode;
                        OverscrollModifier.setNodeValue(composerImpl, TeldaLorUtils.TWO_STATE, numValueOf);
                        OverscrollModifier.commitNode(composerImpl);
                        OverscrollModifier.setNodeValue(composerImpl, TeldaLorUtils.SPEC_29, modifierApplyModifier);
                        // This replace group wraps the item rows. It is closed by endGroup(false)
                        // before the node is closed by endGroup(true), and swapping those two
                        // calls would close the groups out of nesting order.
                        composerImpl.startReplaceGroup(-750208434);
                        Iterator it = list.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i2 = i + 1;
                            // i only goes negative if the count wraps past Integer.MAX_VALUE; that
                            // case throws instead of printing a negative number.
                            if (i < 0) {
                                CollectionsKt2.throwIndexOverflow();
                                throw null;
                            }
                            // Each element must be a String for this cast. Numbering starts at 1,
                            // so items ["Milk", "Eggs"] give the rows "1. Milk" and "2. Eggs".
                            String str = i2 + ". " + (String) next;
                            ThemeLocal themeLocal = ThemeKey.appComponent;
                            // The title style and the onSurface color both come from the theme
                            // snapshot consumed from the composer.
                            ResolvedStyle resolvedStyle = ((ThemeSnapshot) composerImpl.consume(themeLocal)).styles.titleStyle;
                            StatusContent.text(str, null, ((ThemeSnapshot) composerImpl.consume(themeLocal)).colors.onSurface,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, resolvedStyle, composerImpl, 0, 0,
                                    131066);
                            i = i2;
                        }
                        composerImpl.endGroup(false);
                        composerImpl.endGroup(true);
                    } else {
                        // Skipping leaves in place what this group emitted the last time it ran.
                        composerImpl.skipToGroupEnd();
                    }
                    // The unit value is returned whether the body ran or was skipped.
                    return unit;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean z = (changed & 3) != 2;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                    if (composerImpl4.shouldExecute(changed & 1, z)) {
                        // The layout value here is ShareHelpers.freePool instead of a spaced
                        // arrangement, and the node gets the empty modifier with no width or
                        // scroll limits.
                        MutableValue mbRememberRenderContext2 = RememberUtil.remember(ShareHelpers.freePool,
                                ContentAccess.FLOAT_START, composerImpl4, 0);
                        int hashCode2 = Long.hashCode(composerImpl4.compositeKeyHash);
                        CompositionRef compositionRefCreateRef2 = composerImpl4.createRef();
                        Modifier modifierApplyModifier2 = MiscUtils.applyModifier(composerImpl4, emptyModifier);
                        DefaultValues2.DEFAULT.getClass();
                        composerImpl4.startNode();
                        if (composerImpl4.inserting) {
                            composerImpl4.createNode(nodeConstructor);
                        } else {
                            composerImpl4.useNode();
                        }
                        OverscrollModifier.setNodeValue(composerImpl4, TeldaLorUtils.ONE_STATE, mbRememberRenderContext2);
                        OverscrollModifier.setNodeValue(composerImpl4, TeldaLorUtils.ZERO_STATE, compositionRefCreateRef2);
                        Integer numValueOf = hashCode2;
                        OverscrollModifier.setNodeValue(composerImpl4, TeldaLorUtils.TWO_STATE, numValueOf);
                        OverscrollModifier.commitNode(composerImpl4);
                        OverscrollModifier.setNodeValue(composerImpl4, TeldaLorUtils.SPEC_29, modifierApplyModifier2);
                        // Each localized text is resolved the same way. Messages are looked up for
                        // the current language code; variant 0 picks the default template and any
                        // other variant picks the alternative one. A missing entry or a null
                        // template falls back to the default.
                        Map entries = LocalizedStrings.entries;
                        ErrorMessages summaryMessages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
                        MessageTemplate messageTemplate;
                        if (summaryMessages != null) {
                            switch (summaryMessages.variant) {
                                case 0:
                                    messageTemplate = ErrorMessages.summaryDefault;
                                    break;
                                default:
                                    messageTemplate = ErrorMessages.summaryVariant;
                                    break;
                            }
                            // An alternative template can be null, and this check keeps
                            // messageTemplate non-null before the format call.
                            if (messageTemplate == null) {
                                LocalizedStrings.fallback.getClass();
                                messageTemplate = ErrorMessages.summaryDefault;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            messageTemplate = ErrorMessages.summaryDefault;
                        }
                        // The summary has a single argument, the item count: for 5 items it is
                        // "5".
                        String[] summaryArgs = new String[1];
                        String strValueOf = summaryArgs[0] = String.valueOf(list.size());
                        // These getClass calls only make a null template or argument throw; they
                        // have no other effect.
                        messageTemplate.getClass();
                        strValueOf.getClass();
                        StatusContent.text(MessageFormatter.format(summaryArgs, messageTemplate.pattern), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 262142);
                        // The language entry is looked up again for the status template, with the
                        // same fallback rules.
                        ErrorMessages statusMessages = (ErrorMessages) entries.get(AppUtil.getLanguageCode());
                        TemplateFormatter templateFormatter;
                        if (statusMessages != null) {
                            switch (statusMessages.variant) {
                                case 0:
                                    templateFormatter = ErrorMessages.statusDefault;
                                    break;
                                default:
                                    templateFormatter = ErrorMessages.statusVariant;
                                    break;
                            }
                            if (templateFormatter == null) {
                                LocalizedStrings.fallback.getClass();
                                templateFormatter = ErrorMessages.statusDefault;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            templateFormatter = ErrorMessages.statusDefault;
                        }
                        int loadingCount;
                        // Each of the three counts walks the whole list once and compares statuses
                        // by identity. An empty list short-circuits to 0 without creating an
                        // iterator.
                        if (list.isEmpty()) {
                            loadingCount = 0;
                        } else {
                            Iterator it2 = list.iterator();
                            loadingCount = 0;
                            while (it2.hasNext()) {
                                // Every element is cast to CacheEntry, so in this kind the list
                                // must hold only CacheEntry values. If the incremented count turns
                                // negative, it has wrapped, and the code throws.
                                if (((CacheEntry) it2.next()).status == loading && ++loadingCount < 0) {
                                    CollectionsKt2.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        String strValueOf2 = String.valueOf(loadingCount);
                        int pausedCount;
                        if (list.isEmpty()) {
                            pausedCount = 0;
                        } else {
                            Iterator it3 = list.iterator();
                            pausedCount = 0;
                            while (it3.hasNext()) {
                                if (((CacheEntry) it3.next()).status == pause && ++pausedCount < 0) {
                                    CollectionsKt2.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        String strValueOf3 = String.valueOf(pausedCount);
                        int failedCount;
                        if (list.isEmpty()) {
                            failedCount = 0;
                        } else {
                            Iterator it4 = list.iterator();
                            failedCount = 0;
                            while (it4.hasNext()) {
                                if (((CacheEntry) it4.next()).status == EntryStatus.FAILURE && ++failedCount < 0) {
                                    CollectionsKt2.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Arguments go in the order loading, paused, failed. Statuses [LOADING,
                        // PAUSE, LOADING, FAILURE] give ["2", "1", "1"].
                        String[] statusArgs = new String[3];
                        statusArgs[0] = strValueOf2;
                        statusArgs[1] = strValueOf3;
                        String strValueOf4 = statusArgs[2] = String.valueOf(failedCount);
                        templateFormatter.getClass();
                        strValueOf2.getClass();
                        strValueOf3.getClass();
                        strValueOf4.getClass();
                        // The status line uses the caption style, while the summary line above
                        // passes no explicit style.
                        StatusContent.text(MessageFormatter.format(statusArgs, templateFormatter.pattern), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeSnapshot) composerImpl4.consume(ThemeKey.appComponent)).styles.captionStyle,
                                composerImpl4, 0, 0, 131070);
                        // Closes the node opened by startNode; this body has no inner replace
                        // group.
                        composerImpl4.endGroup(true);
                    } else {
                        composerImpl4.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer4 = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean z = (changed & 3) != 2;
                    ComposerImpl composerImpl6 = (ComposerImpl) composer4;
                    if (composerImpl6.shouldExecute(changed & 1, z)) {
                        // The message icon is built once and cached.
                        hw5 value = MessageIconHolder.cachedIcon;
                        if (value == null) {
                            // The path coordinates below are in this 24 by 24 viewport. Each
                            // close() ends one sub-path before the next moveTo starts another.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.Message",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            int fillType = FillTypes.DEFAULT;
                            SolidFill solidFill = new SolidFill(ColorValue.Black);
                            PathBuilder pathBuilder = PathBuilders.create(20.0F, 2.0F, 4.0F, 2.0F);
                            pathBuilder.curveToRel(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            pathBuilder.lineTo(2.0F, 22.0F);
                            pathBuilder.lineToRel(4.0F, -4.0F);
                            pathBuilder.horizontalLineToRel(14.0F);
                            pathBuilder.curveToRel(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.lineTo(22.0F, 4.0F);
                            pathBuilder.curveToRel(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(18.0F, 14.0F);
                            pathBuilder.lineTo(6.0F, 14.0F);
                            pathBuilder.verticalLineToRel(-2.0F);
                            pathBuilder.horizontalLineToRel(12.0F);
                            pathBuilder.verticalLineToRel(2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(18.0F, 11.0F);
                            pathBuilder.lineTo(6.0F, 11.0F);
                            pathBuilder.lineTo(6.0F, 9.0F);
                            pathBuilder.horizontalLineToRel(12.0F);
                            pathBuilder.verticalLineToRel(2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(18.0F, 8.0F);
                            pathBuilder.lineTo(6.0F, 8.0F);
                            pathBuilder.lineTo(6.0F, 6.0F);
                            pathBuilder.horizontalLineToRel(12.0F);
                            pathBuilder.verticalLineToRel(2.0F);
                            pathBuilder.close();
                            // All sub-paths are added as one path with a solid black fill, and
                            // build() then produces the icon that is stored in the holder.
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidFill);
                            value = imageVectorBuilder.build();
                            MessageIconHolder.cachedIcon = value;
                        }
                        long j;
                        // A non-empty list tints the icon with the primary color and an empty one
                        // with onSurface. Each branch runs in its own replace group with its own
                        // key, so switching between them replaces that group's content.
                        if (!list.isEmpty()) {
                            composerImpl6.startReplaceGroup(762102313);
                            j = ((ThemeSnapshot) composerImpl6.consume(ThemeKey.appComponent)).colors.primary;
                            composerImpl6.endGroup(false);
                        } else {
                            composerImpl6.startReplaceGroup(762180960);
                            j = ((ThemeSnapshot) composerImpl6.consume(ThemeKey.appComponent)).colors.onSurface;
                            composerImpl6.endGroup(false);
                        }
                        // The icon is shown with no label, tinted with the chosen color.
                        IconKt.LabeledText(value, null, null, j, composerImpl6, 48, 4);
                    } else {
                        composerImpl6.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer5 = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean z = (changed & 3) != 2;
                    ComposerImpl composerImpl8 = (ComposerImpl) composer5;
                    if (composerImpl8.shouldExecute(changed & 1, z)) {
                        // Each element must be a SuspendFunction2. Elements are visited by index
                        // in list order, and each becomes the content of its own node.
                        int size = list.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            SuspendFunction2 suspendFunction2 = (SuspendFunction2) list.get(i4);
                            int hashCode3 = Long.hashCode(composerImpl8.compositeKeyHash);
                            DefaultValues2.DEFAULT.getClass();
                            // Item nodes are created from SPEC_25 instead of the shared node
                            // constructor, and only the hash is stored on them.
                            NodeSpecKey nodeSpecKey = TeldaLorUtils.SPEC_25;
                            composerImpl8.startNode();
                            if (composerImpl8.inserting) {
                                composerImpl8.createNode(nodeSpecKey);
                            } else {
                                composerImpl8.useNode();
                            }
                            Integer numValueOf = hashCode3;
                            OverscrollModifier.setNodeValue(composerImpl8, TeldaLorUtils.TWO_STATE, numValueOf);
                            // The call happens between startNode and endGroup(true), so whatever
                            // the element emits becomes that node's content.
                            suspendFunction2.invoke(composerImpl8, 0);
                            composerImpl8.endGroup(true);
                        }
                    } else {
                        composerImpl8.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Here the first argument is the text to search and the second is the start
                    // index. The result is a Pair of match index and match length, or null.
                    CharSequence charSequence = (CharSequence) obj;
                    int iIntValue = (Integer) obj2;
                    charSequence.getClass();
                    // Finds the first of the items that occurs at or after the start index.
                    Pair match;
                    search: {
                        // A single needle goes straight to StringSearch.indexOf from the given
                        // start, and the start index is not clamped on this path.
                        if (list.size() == 1) {
                            String str4 = (String) ListUtils.single(list);
                            int iIndexOf = StringSearch.indexOf(charSequence, str4, iIntValue, false, 4);
                            if (iIndexOf >= 0) {
                                match = new Pair(Integer.valueOf(iIndexOf), str4);
                            } else {
                                match = null;
                            }
                        } else {
                            // With zero or several needles, the start is clamped to 0 and each
                            // position from there up to the text length is tried in order.
                            StepRange intProgressionRangeTo = new IntStepRange(iIntValue = iIntValue < 0 ? 0 : iIntValue,
                                    charSequence.length(), 1);
                            // Plain Strings use String.regionMatches, which is case-sensitive and
                            // returns false when the needle would run past the end of the text.
                            // Other CharSequences go through StringSearch.regionMatches with false
                            // as its flag.
                            boolean isString = charSequence instanceof String;
                            int step = intProgressionRangeTo.step;
                            int last = intProgressionRangeTo.last;
                            if (isString) {
                                // If the start is already past the last position, the range is
                                // empty and there is no match.
                                if (step > 0 && iIntValue <= last || step < 0 && last <= iIntValue) {
                                    while (true) {
                                        Iterator it5 = list.iterator();
                                        Object next2;
                                        String str5;
                                        // At each position the needles are tried in list order,
                                        // and the first one that matches there wins; an earlier
                                        // position always beats list order. For text "xab" and
                                        // needles ["b", "ab"], "ab" matches at position 1 before
                                        // "b" can match at 2.
                                        do {
                                            if (!it5.hasNext()) {
                                                next2 = null;
                                                break;
                                            }
                                            next2 = it5.next();
                                            str5 = (String) next2;
                                        } while (!str5.regionMatches(0, (String) charSequence, iIntValue, str5.length()));
                                        String str7 = (String) next2;
                                        if (str7 != null) {
                                            match = new Pair(Integer.valueOf(iIntValue), str7);
                                            break search;
                                        }
                                        // Checking for last before stepping keeps iIntValue from
                                        // moving past the end of the range.
                                        if (iIntValue == last) {
                                            break;
                                        }
                                        iIntValue += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && iIntValue <= last || step < 0 && last <= iIntValue) {
                                while (true) {
                                    Iterator it6 = list.iterator();
                                    Object next3;
                                    String str8;
                                    do {
                                        if (!it6.hasNext()) {
                                            next3 = null;
                                            break;
                                        }
                                        next3 = it6.next();
                                        str8 = (String) next3;
                                    } while (!StringSearch.regionMatches(str8, 0, charSequence, iIntValue, str8.length(),
                                            false));
                                    String str9 = (String) next3;
                                    if (str9 != null) {
                                        match = new Pair(Integer.valueOf(iIntValue), str9);
                                        break search;
                                    }
                                    if (iIntValue == last) {
                                        break;
                                    }
                                    iIntValue += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // The matched string is replaced by its length, so a match of "ab" at 1
                    // becomes (1, 2). An empty needle list never matches and yields null.
                    Pair result = null;
                    if (match != null) {
                        Object first = match.getFirst();
                        Integer length = ((String) match.getSecond()).length();
                        result = new Pair(first, length);
                    }
                    return result;
                }
            case 6:
                {
                    // The node-value keys are read into locals once because both the outer node
                    // and every row node use them.
                    SpecKey specKey2 = TeldaLorUtils.SPEC_29;
                    SwitchFunction2 switchFunction2 = TeldaLorUtils.TWO_STATE;
                    SwitchFunction2 switchFunction22 = TeldaLorUtils.ZERO_STATE;
                    SwitchFunction2 switchFunction23 = TeldaLorUtils.ONE_STATE;
                    Composer composer6 = (Composer) obj;
                    int changed = (Integer) obj2;
                    HorizontalAlignment horizontal = ContentAccess.FLOAT_START;
                    boolean z = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl10 = (ComposerImpl) composer6;
                    if (composerImpl10.shouldExecute(skipBit, z)) {
                        // The outer node lays its rows out with a spaced arrangement of 12 at
                        // start alignment. Each row inside uses the free-pool layout value
                        // instead.
                        MutableValue mbRememberRenderContext3 = RememberUtil.remember(
                                new SpacedArrangement(12.0F, true, new Logger4(10)), horizontal, composerImpl10, 6);
                        int hashCode4 = Long.hashCode(composerImpl10.compositeKeyHash);
                        CompositionRef compositionRefCreateRef3 = composerImpl10.createRef();
                        Modifier modifierApplyModifier3 = MiscUtils.applyModifier(composerImpl10, emptyModifier);
                        DefaultValues2.DEFAULT.getClass();
                        composerImpl10.startNode();
                        if (composerImpl10.inserting) {
                            composerImpl10.createNode(nodeConstructor);
                        } else {
                            composerImpl10.useNode();
                        }
                        OverscrollModifier.setNodeValue(composerImpl10, switchFunction23, mbRememberRenderContext3);
                        OverscrollModifier.setNodeValue(composerImpl10, switchFunction22, compositionRefCreateRef3);
                        // Unlike the other kinds, the hash is stored through
                        // NodeUpdates.setCompositeKeyHash instead of setNodeValue.
                        NodeUpdates.setCompositeKeyHash(hashCode4, composerImpl10, switchFunction2, composerImpl10);
                        OverscrollModifier.setNodeValue(composerImpl10, specKey2, modifierApplyModifier3);
                        composerImpl10.startReplaceGroup(-1798623440);
                        // Every element is cast to JournalEntry. Each entry gets its own node
                        // holding a line for the path joined with "#", an optional detail line and
                        // a reason line.
                        for (JournalEntry journalEntry : (List<JournalEntry>) list) {
                            MutableValue mbRememberRenderContext4 = RememberUtil.remember(ShareHelpers.freePool,
                                    horizontal, composerImpl10, 0);
                            int hashCode5 = Long.hashCode(composerImpl10.compositeKeyHash);
                            CompositionRef compositionRefCreateRef4 = composerImpl10.createRef();
                            Modifier modifierApplyModifier4 = MiscUtils.applyModifier(composerImpl10, emptyModifier);
                            DefaultValues2.DEFAULT.getClass();
                            composerImpl10.startNode();
                            if (composerImpl10.inserting) {
                                composerImpl10.createNode(nodeConstructor);
                            } else {
                                composerImpl10.useNode();
                            }
                            OverscrollModifier.setNodeValue(composerImpl10, switchFunction23, mbRememberRenderContext4);
                            OverscrollModifier.setNodeValue(composerImpl10, switchFunction22, compositionRefCreateRef4);
                            NodeUpdates.setCompositeKeyHash(hashCode5, composerImpl10, switchFunction2, composerImpl10);
                            OverscrollModifier.setNodeValue(composerImpl10, specKey2, modifierApplyModifier4);
                            String path = HashUtil.joinWith(journalEntry.path, "#");
                            ThemeLocal themeLocal = ThemeKey.appComponent;
                            StatusContent.text(path, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ThemeSnapshot) composerImpl10.consume(themeLocal)).styles.bodyStyle,
                                    composerImpl10, 0, 0, 131070);
                            String detail = journalEntry.detail;
                            // Both branches open a replace group with different keys and share the
                            // endGroup(false) below. A detail that appears or disappears therefore
                            // swaps that group's content, and with no detail the group stays
                            // empty.
                            if (detail == null) {
                                composerImpl10.startReplaceGroup(838742662);
                            } else {
                                composerImpl10.startReplaceGroup(838742663);
                                StatusContent.text(detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composerImpl10, 0, 0, 262142);
                            }
                            composerImpl10.endGroup(false);
                            String str11 = journalEntry.reason;
                            String reasonText;
                            resolved: {
                                journalReason: {
                                    unknownReason: {
                                        // The labelled breaks route the codes. journal_unreadable
                                        // and journal_version_unsupported jump to the journal
                                        // message, and record_remove_failed and writer_not_stopped
                                        // resolve inside their own cases. The three ownership or
                                        // creation codes fall out of the switch into the shared
                                        // message, and any other code jumps to the unknown-reason
                                        // message. reason must not be null, because a switch on a
                                        // null String throws NullPointerException.
                                        switch (str11) {
                                            case "journal_unreadable":
                                                break journalReason;
                                            case "archive_ownership_unverified":
                                                break;
                                            case "record_remove_failed":
                                                {
                                                    // Variant 0 takes the default text and any other
                                                    // variant takes the alternative. A null alternative,
                                                    // or no entry for the language, falls back to the
                                                    // default.
                                                    ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries
                                                            .get(AppUtil.getLanguageCode());
                                                    if (messages != null) {
                                                        switch (messages.variant) {
                                                            case 0:
                                                                reasonText = ErrorMessages.removeFailedDefault;
                                                                break;
                                                            default:
                                                                reasonText = ErrorMessages.removeFailedVariant;
                                                                break;
                                                        }
                                                        if (reasonText != null) {
                                                            break resolved;
                                                        }
                                                    }
                                                    LocalizedStrings.fallback.getClass();
                                                    reasonText = ErrorMessages.removeFailedDefault;
                                                    break resolved;
                                                }
                                            case "writer_not_stopped":
                                                {
                                                    ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries
                                                            .get(AppUtil.getLanguageCode());
                                                    if (messages != null) {
                                                        switch (messages.variant) {
                                                            case 0:
                                                                reasonText = ErrorMessages.writerNotStoppedDefault;
                                                                break;
                                                            default:
                                                                reasonText = ErrorMessages.writerNotStoppedVariant;
                                                                break;
                                                        }
                                                        if (reasonText != null) {
                                                            break resolved;
                                                        }
                                                    }
                                                    LocalizedStrings.fallback.getClass();
                                                    reasonText = ErrorMessages.writerNotStoppedDefault;
                                                    break resolved;
                                                }
                                            case "journal_version_unsupported":
                                                break journalReason;
                                            case "ownership_unverified":
                                                break;
                                            case "creation_unconfirmed":
                                                break;
                                            default:
                                                break unknownReason;
                                        }
                                        // Ownership and creation problems share one message.
                                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries
                                                .get(AppUtil.getLanguageCode());
                                        if (messages != null) {
                                            switch (messages.variant) {
                                                case 0:
                                                    reasonText = ErrorMessages.ownershipDefault;
                                                    break;
                                                default:
                                                    reasonText = ErrorMessages.ownershipVariant;
                                                    break;
                                            }
                                            if (reasonText != null) {
                                                break resolved;
                                            }
                                        }
                                        LocalizedStrings.fallback.getClass();
                                        reasonText = ErrorMessages.ownershipDefault;
                                        break resolved;
                                    }
                                    // This is reached only through break unknownReason, that is,
                                    // for codes not listed in the switch.
                                    ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries
                                            .get(AppUtil.getLanguageCode());
                                    if (messages != null) {
                                        switch (messages.variant) {
                                            case 0:
                                                reasonText = ErrorMessages.unknownReasonDefault;
                                                break;
                                            default:
                                                reasonText = ErrorMessages.unknownReasonVariant;
                                                break;
                                        }
                                        if (reasonText != null) {
                                            break resolved;
                                        }
                                    }
                                    LocalizedStrings.fallback.getClass();
                                    reasonText = ErrorMessages.unknownReasonDefault;
                                    break resolved;
                                }
                                // This is reached through break journalReason, for the two journal
                                // codes.
                                ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries
                                        .get(AppUtil.getLanguageCode());
                                if (messages != null) {
                                    switch (messages.variant) {
                                        case 0:
                                            reasonText = ErrorMessages.journalDefault;
                                            break;
                                        default:
                                            reasonText = ErrorMessages.journalVariant;
                                            break;
                                    }
                                    if (reasonText == null) {
                                        LocalizedStrings.fallback.getClass();
                                        reasonText = ErrorMessages.journalDefault;
                                    }
                                } else {
                                    LocalizedStrings.fallback.getClass();
                                    reasonText = ErrorMessages.journalDefault;
                                }
                            }
                            // Every path above sets reasonText before this line, and the text is
                            // shown in the caption style.
                            StatusContent.text(reasonText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ThemeSnapshot) composerImpl10.consume(themeLocal)).styles.captionStyle,
                                    composerImpl10, 0, 0, 131070);
                            // Closes this row's node before the loop starts the next row.
                            composerImpl10.endGroup(true);
                        }
                        // After all rows, the replace group is closed first and then the outer
                        // node, in that order.
                        composerImpl10.endGroup(false);
                        composerImpl10.endGroup(true);
                    } else {
                        composerImpl10.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        // Any kind other than 0, 1 and 3 to 6 returns null here.
        return null;
    }

}
