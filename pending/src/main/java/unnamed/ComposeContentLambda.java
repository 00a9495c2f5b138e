/*
 * Implements one three-argument composable callback whose body is chosen by the variant passed to
 * the constructor. Variants 0 to 5 have their own cases, and every other value, including 6, runs
 * the default case. Each case casts its arguments to a scope, a Composer and an int flag word,
 * reads or forwards the two shared MutableState fields, and returns UnitValue.INSTANCE. Callbacks
 * built over those states are kept in remembered slots and are rebuilt only when the slot is empty
 * or a tracked input reports a change. Case 0 nests a new instance with variant 6, so its content
 * comes from the default case.
 */
package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * All behavior depends on the three final fields, so one instance always runs the same case; a
 * different case needs another instance built with another variant.
 */
public final class ComposeContentLambda implements ChunkWriter2 {
    /**
     * Selects the switch case in invoke; 0 to 5 have explicit cases, and anything else falls to
     * default.
     */
    public final int variant;
    /**
     * First shared state, whose type depends on the case: a Boolean flag in case 2, a nullable Set
     * in case 4, a path String in case 1, and a SyncMode in the default case.
     */
    public final MutableState primary;
    /**
     * Second shared state: a Boolean in case 2, a PathKind2 in case 4, a String passed to
     * FilePicker in case 1, and the selected RenameMode in the default case.
     */
    public final MutableState secondary;

    public ComposeContentLambda(MutableState primary, MutableState secondary, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int intValue;
        int variant = this.variant;
        // Starts at 4, the flag ORed in when a case's scope argument changed; case 2 and the
        // default case lower it to 2 when the argument did not change.
        int value = 4;
        // Sentinel that rememberedValue returns for an unused slot; comparing against it decides
        // whether a callback must be created and stored.
        ProcessInfo emptySlot = ComposerEmpty.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean shouldRun = false;
        MutableState secondary = this.secondary;
        MutableState primary = this.primary;
        List listOf;
        switch (variant) {
            case 2:
                WeightElementFactory weightFactory = (WeightElementFactory) arg0;
                Composer composer = (Composer) arg1;
                intValue = (Integer) arg2;
                weightFactory.getClass();
                // When the caller left bits 1-2 of the flag word clear, they are filled here with
                // 4 if weightFactory changed and 2 if not. For example, intValue 0 with no change
                // gives intValue 2.
                if ((intValue & 6) == 0) {
                    if (!((ComposerImpl) composer).changed(weightFactory)) {
                        value = 2;
                    }
                    intValue |= value;
                }
                // Bit 0 is passed to V, together with whether the flag word differs from 18 under
                // mask 19. With intValue 2, 2 & 19 is 2, not 18, so true is passed. When V returns
                // false, Y runs instead of the two items.
                if (((ComposerImpl) composer).V(intValue & 1, (intValue & 19) != 18)) {
                    boolean booleanValue = (Boolean) primary.getValue();
                    Object rememberedValue = ((ComposerImpl) composer).rememberedValue();
                    // The callback is created only when the slot is empty; later changes to
                    // primary or secondary do not rebuild it here.
                    if (rememberedValue == emptySlot) {
                        rememberedValue = new StateCallback(primary, secondary, 7);
                        ((ComposerImpl) composer).updateRememberedValue(rememberedValue);
                    }
                    ActionCallback action = (ActionCallback) rememberedValue;
                    SegmentProvider segmentProvider = SegmentProvider.INSTANCE;
                    // Segment index 0 of 2 places this item first of two; the second item below
                    // uses index 1 of 2.
                    FrameFactory frameSegment = SegmentProvider.createSegment(0, 2, (ComposerImpl) composer);
                    ComposableLambda composableLambda = FileNames.iconPrimary;
                    // Keeps the weightFactory bits (mask 14) and adds 384; both items are rendered
                    // with this same mask.
                    int mask = (intValue & 14) | 384;
                    AddressContent.renderAddressItem(weightFactory, booleanValue, action, frameSegment, null, false, null, null, null, null, composableLambda, (ComposerImpl) composer, mask, 1016);
                    // The second item's selection comes from secondary, while its callback, code
                    // 8, is built over both states like the first.
                    boolean booleanValue3 = (Boolean) secondary.getValue();
                    Object rememberedValue2 = ((ComposerImpl) composer).rememberedValue();
                    if (rememberedValue2 == emptySlot) {
                        rememberedValue2 = new StateCallback(primary, secondary, 8);
                        ((ComposerImpl) composer).updateRememberedValue(rememberedValue2);
                    }
                    AddressContent.renderAddressItem(weightFactory, booleanValue3, (ActionCallback) rememberedValue2, SegmentProvider.createSegment(1, 2, (ComposerImpl) composer), null, false, null, null, null, null, FileNames.iconSecondary, (ComposerImpl) composer, mask, 1016);
                } else {
                    ((ComposerImpl) composer).Y();
                }
                return unitValue;
            case 4:
                ModifierScope modifierScope = (ModifierScope) arg0;
                Composer composer2 = (Composer) arg1;
                intValue = (Integer) arg2;
                FileShareScreen screen = FileShareScreen.INSTANCE;
                modifierScope.getClass();
                if (((ComposerImpl) composer2).V(intValue & 1, (intValue & 17) != 16)) {
                    // A non-null Set in primary wins and shows the select-all label. Otherwise
                    // SYSTEM in secondary shows the system label, and any other value, null
                    // included, shows the default label.
                    String text = (Set) primary.getValue() != null ? LocalizedStrings.getSelectAllLabel() : (PathKind2) secondary.getValue() == PathKind2.SYSTEM ? LocalizedStrings.getSystemLabel() : LocalizedStrings.getDefaultLabel();
                    TextLabel.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer2, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer2).Y();
                }
                return unitValue;
            case 5:
                ItemListScope listScope = (ItemListScope) arg0;
                Composer composer3 = (Composer) arg1;
                intValue = (Integer) arg2;
                listScope.getClass();
                if (((ComposerImpl) composer3).V(intValue & 1, (intValue & 17) != 16)) {
                    ComposableLambda smallIcon = ImageIcons.ICON_SMALL;
                    // The non-short-circuit | makes both changed calls run on every pass, so a
                    // change in either state rebuilds the callback.
                    boolean smallChanged = ((ComposerImpl) composer3).changed(primary) | ((ComposerImpl) composer3).changed(secondary);
                    Object smallClick = ((ComposerImpl) composer3).rememberedValue();
                    if (smallChanged || smallClick == emptySlot) {
                        smallClick = new StateCallback(primary, secondary, 15);
                        ((ComposerImpl) composer3).updateRememberedValue(smallClick);
                    }
                    // Each icon gets its click callback and cached content built from
                    // ContentCallback. Small, medium and large use callback codes 15, 16 and 17
                    // and content codes 5, 6 and 7.
                    ImageComponents.render(smallIcon, (ActionCallback) smallClick, null, null, AppUtils5.rememberCachedIcon(514901428, new ContentCallback(primary, secondary, 5), (ComposerImpl) composer3), false, null, null, (ComposerImpl) composer3, 24582, 492);
                    ComposableLambda mediumIcon = ImageIcons.ICON_MEDIUM;
                    boolean mediumChanged = ((ComposerImpl) composer3).changed(primary) | ((ComposerImpl) composer3).changed(secondary);
                    Object mediumClick = ((ComposerImpl) composer3).rememberedValue();
                    if (mediumChanged || mediumClick == emptySlot) {
                        mediumClick = new StateCallback(primary, secondary, 16);
                        ((ComposerImpl) composer3).updateRememberedValue(mediumClick);
                    }
                    ImageComponents.render(mediumIcon, (ActionCallback) mediumClick, null, null, AppUtils5.rememberCachedIcon(-280210915, new ContentCallback(primary, secondary, 6), (ComposerImpl) composer3), false, null, null, (ComposerImpl) composer3, 24582, 492);
                    ComposableLambda largeIcon = ImageIcons.ICON_LARGE;
                    boolean largeChanged = ((ComposerImpl) composer3).changed(primary) | ((ComposerImpl) composer3).changed(secondary);
                    Object largeClick = ((ComposerImpl) composer3).rememberedValue();
                    if (largeChanged || largeClick == emptySlot) {
                        largeClick = new StateCallback(primary, secondary, 17);
                        ((ComposerImpl) composer3).updateRememberedValue(largeClick);
                    }
                    ImageComponents.render(largeIcon, (ActionCallback) largeClick, null, null, AppUtils5.rememberCachedIcon(2142894652, new ContentCallback(primary, secondary, 7), (ComposerImpl) composer3), false, null, null, (ComposerImpl) composer3, 24582, 492);
                } else {
                    ((ComposerImpl) composer3).Y();
                }
                return unitValue;
            case 0:
                ComposeBoxScope scope = (ComposeBoxScope) arg0;
                Composer composer4 = (Composer) arg1;
                intValue = (Integer) arg2;
                scope.getClass();
                // Running is requested only when the flag word differs from 16 under mask 17.
                if ((intValue & 17) != 16) {
                    shouldRun = true;
                }
                if (((ComposerImpl) composer4).V(intValue & 1, shouldRun)) {
                    // Builds a nested instance with variant 6, which has no case of its own and so
                    // runs the default case, and passes it as cached content to renderContainer
                    // with default paddings.
                    AddressContent.renderContainer(Paddings.DEFAULT, 0.0f, AppUtils5.rememberCachedIcon(-1776707492, new ComposeContentLambda(primary, secondary, 6), (ComposerImpl) composer4), (ComposerImpl) composer4, 390, 2);
                } else {
                    ((ComposerImpl) composer4).Y();
                }
                return unitValue;
            case 1:
                ComposeColumnScope scope2 = (ComposeColumnScope) arg0;
                Composer composer5 = (Composer) arg1;
                intValue = (Integer) arg2;
                scope2.getClass();
                boolean shouldRunColumn = false;
                if ((intValue & 17) != 16) {
                    shouldRunColumn = true;
                }
                if (((ComposerImpl) composer5).V(intValue & 1, shouldRunColumn)) {
                    String secondaryValue = (String) secondary.getValue();
                    String primaryValue = (String) primary.getValue();
                    // A null or empty primary gives an empty initial list, and any other string
                    // becomes a single file entry built from its path. For example, "" is turned
                    // into null at the next check and so yields EmptyItems.
                    if (primaryValue != null) {
                        if (primaryValue.length() <= 0) {
                            primaryValue = null;
                        }
                        if (primaryValue != null) {
                            FileSimpleInfo.Companion.getClass();
                            listOf = CollectionUtils2.listOf(FileSimpleInfo.createFileEntry(ItemCompanion.toPath(primaryValue), null, null, true, false, null, null, 0L, 0L, 0L, null, null, false, false, null, 131067));
                        } else {
                            listOf = EmptyItems.INSTANCE;
                        }
                    } else {
                        listOf = EmptyItems.INSTANCE;
                    }
                    InitialPaths initialPaths = new InitialPaths(listOf);
                    FileKind folderKind = FileKind.Folder;
                    // Both filter options hold only FileKind.Folder; they are separate objects
                    // with equal contents.
                    FilterOption filterFirst = new FilterOption(CollectionUtils2.listOf(folderKind));
                    FilterOption filterSecond = new FilterOption(CollectionUtils2.listOf(folderKind));
                    // Each setter is rebuilt when its own state changes or its slot is empty;
                    // primary's setter uses code 28 and secondary's uses code 29.
                    boolean primaryChanged = ((ComposerImpl) composer5).changed(primary);
                    Object rememberedValue3 = ((ComposerImpl) composer5).rememberedValue();
                    if (primaryChanged || rememberedValue3 == emptySlot) {
                        rememberedValue3 = new StateSetter(28, primary);
                        ((ComposerImpl) composer5).updateRememberedValue(rememberedValue3);
                    }
                    Transformer onPrimary = (Transformer) rememberedValue3;
                    boolean secondaryChanged = ((ComposerImpl) composer5).changed(secondary);
                    Object rememberedValue4 = ((ComposerImpl) composer5).rememberedValue();
                    if (secondaryChanged || rememberedValue4 == emptySlot) {
                        rememberedValue4 = new StateSetter(29, secondary);
                        ((ComposerImpl) composer5).updateRememberedValue(rememberedValue4);
                    }
                    // secondary's current string goes in as the picker's second argument, and the
                    // two setters go in as its fourth and fifth arguments.
                    FilePickerKt.FilePicker(null, secondaryValue, initialPaths, onPrimary, (Transformer) rememberedValue4, filterFirst, filterSecond, null, true, null, null, null, (ComposerImpl) composer5, 102432768, 0, 3713);
                } else {
                    ((ComposerImpl) composer5).Y();
                }
                return unitValue;
            case 3:
                ItemListScope listScope2 = (ItemListScope) arg0;
                Composer composer6 = (Composer) arg1;
                intValue = (Integer) arg2;
                listScope2.getClass();
                if ((intValue & 17) != 16) {
                    shouldRun = true;
                }
                if (((ComposerImpl) composer6).V(intValue & 1, shouldRun)) {
                    // Two rows, each pairing a label and an icon with cached content built from
                    // SyncEditContent2 over one state: primary with code 17 and secondary with
                    // code 18.
                    MiscHelpers.IconTextRow(LocalizedStrings.resolveVariant57(), DeviceIcons.getIcon(), AppUtils5.rememberCachedIcon(453775545, new SyncEditContent2(17, primary), (ComposerImpl) composer6), (ComposerImpl) composer6, 384);
                    MiscHelpers.IconTextRow(LocalizedStrings.resolveVariant45(), ComparisonUtils.getIcon(), AppUtils5.rememberCachedIcon(439057570, new SyncEditContent2(18, secondary), (ComposerImpl) composer6), (ComposerImpl) composer6, 384);
                } else {
                    ((ComposerImpl) composer6).Y();
                }
                return unitValue;
            default:
                WeightElementFactory weightFactory2 = (WeightElementFactory) arg0;
                Composer composer7 = (Composer) arg1;
                intValue = (Integer) arg2;
                weightFactory2.getClass();
                // Same flag fill as case 2: when bits 1-2 were clear, 4 is added if weightFactory2
                // changed and 2 if not.
                if ((intValue & 6) == 0) {
                    if (!((ComposerImpl) composer7).changed(weightFactory2)) {
                        value = 2;
                    }
                    intValue |= value;
                }
                if (((ComposerImpl) composer7).V(intValue & 1, (intValue & 19) != 18)) {
                    ArrayList arrayList = new ArrayList();
                    // Collects the offered modes in RenameMode.ALL's iteration order. It skips
                    // Replace, and only when primary holds SyncMode.BackupThenClean; with any
                    // other mode every entry stays.
                    Iterator it = RenameMode.ALL.iterator();
                    while (it.hasNext()) {
                        Object entry = it.next();
                        // Replace is not offered together with BackupThenClean
                        if (!((SyncMode) primary.getValue() == SyncMode.BackupThenClean && ((RenameMode) entry) == RenameMode.Replace)) {
                            arrayList.add(entry);
                        }
                    }
                    // i counts positions in the filtered list, so segment indices stay contiguous
                    // even when Replace was dropped. For example, three remaining modes get
                    // indices 0, 1 and 2 of 3.
                    Iterator it2 = arrayList.iterator();
                    int i = 0;
                    while (it2.hasNext()) {
                        int nextIndex = i + 1;
                        // i goes negative only after int overflow. throwIndexOverflow is called
                        // then, and the throw null after it is reached only if that call returns.
                        if (i < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        RenameMode mode = (RenameMode) it2.next();
                        // An item is selected when secondary holds this same mode object.
                        boolean selected = (RenameMode) secondary.getValue() == mode;
                        // The non-short-circuit | runs both checks on every pass; this mode's
                        // callback is rebuilt when either returns true or the slot is empty.
                        boolean changed = ((ComposerImpl) composer7).changed(secondary) | ((ComposerImpl) composer7).e(mode.ordinal());
                        Object rememberedValue5 = ((ComposerImpl) composer7).rememberedValue();
                        if (changed || rememberedValue5 == emptySlot) {
                            // CallbackDispatcher with code 13 receives the mode and the secondary
                            // state for this item's action.
                            rememberedValue5 = new CallbackDispatcher(13, mode, secondary);
                            ((ComposerImpl) composer7).updateRememberedValue(rememberedValue5);
                        }
                        ActionCallback action2 = (ActionCallback) rememberedValue5;
                        SegmentProvider segmentProvider2 = SegmentProvider.INSTANCE;
                        // Passes intValue & 14 as the mask, without the 384 that case 2 adds; the
                        // item content is a cached lambda built from LambdaDispatch code 17 for
                        // the mode.
                        AddressContent.renderAddressItem(weightFactory2, selected, action2, SegmentProvider.createSegment(i, arrayList.size(), (ComposerImpl) composer7), null, false, null, null, null, null, AppUtils5.rememberCachedIcon(-1381235274, new LambdaDispatch(17, mode), (ComposerImpl) composer7), (ComposerImpl) composer7, intValue & 14, 1016);
                        i = nextIndex;
                    }
                } else {
                    ((ComposerImpl) composer7).Y();
                }
                return unitValue;
        }
    }
}
