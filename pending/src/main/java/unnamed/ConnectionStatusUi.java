/*
 * Draws connection-status widgets and dialogs through a UiComposer, and maps ClientRepo values to
 * localized labels and back. Each widget opens a restart group, packs per-argument change bits
 * into $dirty, skips its body when those bits show nothing changed, and on exit registers an
 * update block that re-runs it with the same arguments. State lives in slots remembered through
 * StateFactory and is rebuilt when the keyed input changes. The dialogs hold the chosen status as
 * its label string, so statusLabels, normalizeStatus and statusFromLabel must stay in step: every
 * normalized status is a key of the map, and every stored label is one of its values.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import android.os.Environment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ConnectionStatusUi {

    /**
     * Insertion order fixes the search order of statusFromLabel. The three keys are exactly the
     * values normalizeStatus can return, so a label lookup after normalizing always finds an
     * entry. The labels are read once, when the class is initialized.
     */
    public static final LinkedHashMap statusLabels = MapsKt.linkedMapOf(new Pair[]{
            new Pair(ClientRepo.AUTO_CONNECT, LocalizedStrings.autoConnectLabel()),
            new Pair(ClientRepo.WAITING, LocalizedStrings.waitingLabel()),
            new Pair(ClientRepo.PERMANENTLY_BANNED, LocalizedStrings.bannedLabel())
    });

    /**
     * Draws one item as a card whose icon, label and colour come from the item's connection type.
     * A remembered collapsed flag is handed on to the content.
     */
    public static final void showCard(SelectAll item, boolean selected, boolean hasRepo, ActionCallback onSelect, ActionCallback onToggleSelect, ActionCallback onQrClick, Transformer content, ComposerHandle composer, int $changed) {
        UiComposer composer2 = (UiComposer) composer;
        composer2.startRestartGroup(410068476);
        // Each argument has its own 3-bit slot, starting at bit 1. The slot's low bit (2, 16, 128,
        // ...) is set when the composer reports the argument unchanged, and the next bit (4, 32,
        // 256, ...) when it reports it changed; bits from $changed are OR'd in on top.
        int $dirty = $changed | (composer2.changed(item) ? 4 : 2) | (composer2.changedFlag(selected) ? 32 : 16)
                | (composer2.changedFlag(hasRepo) ? 256 : 128) | (composer2.changedInstance(onSelect) ? 2048 : 1024)
                | (composer2.changedInstance(onToggleSelect) ? 16384 : 8192) | (composer2.changedInstance(onQrClick) ? 131072 : 65536)
                | (composer2.changedInstance(content) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the low bit of every slot. 599186 is the sum of all seven
        // "unchanged" bits with bit 0 clear, so that exact pattern is the only one that makes the
        // second argument false and lets the body be skipped.
        if (composer2.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            final StatusItem statusItem;
            // Ordinals 1 and 3 share the cancel icon and the primary colour but show different
            // labels (banned vs blocked). Ordinals 2 and 4 both show the waiting label, and any
            // other ordinal throws.
            switch (item.connectionType.ordinal()) {
                case 0:
                    // Each branch runs in its own replaceable group with a distinct key, so the
                    // composer can tell the branches apart when the type changes.
                    composer2.startReplaceableGroup(-903215845);
                    statusItem = new StatusItem(PointPreCompInfo.getIcon(), LocalizedStrings.autoConnectLabel(), ((ThemeSnapshot) composer2.consume(ThemeKey.current)).colors.background);
                    composer2.endGroup(false);
                    break;
                case 1:
                    composer2.startReplaceableGroup(-903211664);
                    statusItem = new StatusItem(UiHelpers.getCancelIcon(), LocalizedStrings.bannedLabel(), ((ThemeSnapshot) composer2.consume(ThemeKey.current)).colors.primary);
                    composer2.endGroup(false);
                    break;
                case 2:
                case 4:
                    composer2.startReplaceableGroup(-903204486);
                    statusItem = new StatusItem(WordConverter.createIcon(), LocalizedStrings.waitingLabel(), ((ThemeSnapshot) composer2.consume(ThemeKey.current)).colors.secondary);
                    composer2.endGroup(false);
                    break;
                case 3:
                    composer2.startReplaceableGroup(-903208149);
                    statusItem = new StatusItem(UiHelpers.getCancelIcon(), LocalizedStrings.blockedLabel(), ((ThemeSnapshot) composer2.consume(ThemeKey.current)).colors.primary);
                    composer2.endGroup(false);
                    break;
                default:
                    throw BranchErrors.noMatchingBranch(composer2, -903216973, false);
            }
            // The collapsed flag is reset whenever the item or the selection changes.
            boolean resetCollapsed = composer2.changed(item.itemId) | ($dirty & 0x70) == 32;
            Object it$iv = composer2.rememberedValue();
            // On a reset, a new state starting at false replaces the stored one, so the card
            // starts uncollapsed again.
            if (resetCollapsed || it$iv == SlotDefaults.EMPTY) {
                it$iv = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(it$iv);
            }
            StateHolder collapsed$delegate = (StateHolder) it$iv;
            long tonalContainer;
            // hasRepo picks the container colour: the theme error colour when true, surfaceVariant
            // otherwise, each in its own keyed group.
            if (hasRepo) {
                composer2.startReplaceableGroup(1463477608);
                tonalContainer = ((ThemeSnapshot) composer2.consume(ThemeKey.current)).colors.error;
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(1463544723);
                tonalContainer = ((ThemeSnapshot) composer2.consume(ThemeKey.current)).colors.surfaceVariant;
                composer2.endGroup(false);
            }
            // The chosen colour feeds CardStyles.rememberTextStyle, and its result becomes the
            // Surface's colour argument below.
            TextStyleValue borderColor = CardStyles.rememberTextStyle(tonalContainer, 0L, composer2, 24576, 14);
            CornerSizeValue pillShape = CardStyles.defaultCornerShape(62);
            final Modifier2 modifier2;
            // Only a selected card is clickable at this level, and a click calls onSelect.
            // onToggleSelect and onQrClick reach the card only through the content lambda.
            if (selected) {
                modifier2 = FileNames.clickable(Paddings.EMPTY, false, null, null, onSelect, 15);
            } else {
                modifier2 = Paddings.EMPTY;
            }
            // CardContentLambda receives every argument plus the computed statusItem and the
            // collapsed state, and it builds the card's body. It is passed to
            // AppUtils5.rememberCachedIcon under a fixed key.
            JsonStringUtil.Surface(modifier2, null, borderColor, pillShape, null, AppUtils5.rememberCachedIcon(1560618826, new CardContentLambda(statusItem, item, selected, content, hasRepo, onSelect, collapsed$delegate, onToggleSelect, onQrClick), composer2), composer2, 196608, 18);
        } else {
            // Nothing was flagged as changed, so the composer skips the card's stored group
            // instead of rebuilding it.
            composer2.skipToGroupEnd();
        }
        // The update block captures the original arguments and $changed, so a later re-run starts
        // from the same inputs.
        UpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShowCardUpdate(item, selected, hasRepo, onSelect, onToggleSelect, onQrClick, content, $changed, 4);
        }
    }


    /**
     * Draws text on a surface with a 16 corner radius, coloured with the theme outline at 20%
     * alpha.
     */
    public static final void showCaption(String text, ComposerHandle composer, int $changed) {
        UiComposer composer2 = (UiComposer) composer;
        composer2.startRestartGroup(-113143089);
        int $dirty = (composer2.changed(text) ? 4 : 2) | $changed;
        // Only text is tracked. When text is unchanged its slot holds 2, and ($dirty & 3) == 2,
        // with bit 0 clear, is the single case that can skip the body.
        if (composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            long outlineColor = ColorValue.copyWithAlpha2(((ThemeSnapshot) composer2.consume(ThemeKey.current)).colors.outline, 0.2f);
            SurfaceHelpers.surface(Paddings.EMPTY, ShapeFactory.of(16.0f), outlineColor, 0L, 0.0f, 0.0f, null, AppUtils5.rememberCachedIcon(-2120107180, new CaptionLambda(text, 27, (byte) 0), composer2), composer2, 12582918, 120);
        } else {
            composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The same CaptionLambda class is built here with another constructor, taking text and
            // $changed, to re-run showCaption.
            endRestartGroup.block = new CaptionLambda(text, $changed);
        }
    }

    /**
     * Places titleContent and actionContent in a single layout node, spaced 8 apart and
     * middle-aligned, padded by 8 on top of the dialog content padding. The action is tinted with
     * the theme primary colour.
     */
    public static final void showTitledBox(ActionCallback titleContent, ActionCallback actionContent, ComposerHandle composer, int $changed) {
        UiComposer composer2 = (UiComposer) composer;
        composer2.startRestartGroup(-970154511);
        // Only actionContent is compared. titleContent's slot bits come only from $changed, and
        // 0x13 against 18 tests bit 0, bit 1 and actionContent's low bit.
        int $dirty = (composer2.changedInstance(actionContent) ? 32 : 16) | $changed;
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            SpacedArrangement spacedBy = new SpacedArrangement(8.0f, true, new Logger4(10));
            Modifier2 modifier$iv = CounterUtils.padding(DialogDefaults.contentPadding, 8.0f);
            LayoutPolicy measurePolicy$iv = BoxLayouts.measurePolicy(spacedBy, ContentAccess.ALIGN_MIDDLE, composer2, 54);
            int currentCompositeKeyHash = Long.hashCode(composer2.currentCompositeKeyHash);
            CompositionRef currentCompositionLocalScope = composer2.currentCompositionLocalScope();
            Modifier2 materialized = MiscUtils.resolveComposedModifier(composer2, modifier$iv);
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused. The setters below then write the measure policy, the local scope, the key
            // hash and, after applyChanges, the modifier into it.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(Node2.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            RetryHelper.set(composer2, TeldaLorUtils.ONE_STATE, measurePolicy$iv);
            RetryHelper.set(composer2, TeldaLorUtils.ZERO_STATE, currentCompositionLocalScope);
            Integer valueOf = currentCompositeKeyHash;
            RetryHelper.set(composer2, TeldaLorUtils.TWO_STATE, valueOf);
            RetryHelper.applyChanges(composer2);
            RetryHelper.set(composer2, TeldaLorUtils.SPEC_29, materialized);
            IconHelpers.drawIcon(titleContent, null, null, 0L, 0L, null, ColorRoles.iconColor, composer2, 12582918, 126);
            long primary = ((ThemeSnapshot) composer2.consume(ThemeKey.current)).colors.primary;
            // $dirty << 3 & 0x380 moves actionContent's slot (bits 4-6) into bits 7-9, the slot of
            // drawIconWithTint's third argument, which is actionContent. For example, a changed
            // flag of 32 becomes 256; 0x36 sets flags for the first two arguments.
            IconHelpers.drawIconWithTint(ColorRoles.iconContentColor, ColorRoles.iconDisabledColor, actionContent, null, false, null, primary, 0L, null, composer2, $dirty << 3 & 0x380 | 0x36, 952);
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeBlockLambda(titleContent, actionContent, $changed, 6);
        }
    }

    /**
     * Dialog built on three remembered states: the status label, the selected directory and the
     * folder-browser visibility. From them it derives the status and whether a directory is still
     * needed, then passes everything to the scaffold's lambdas.
     */
    public static final void showDirectoryDialog(final int currentWorkMode, String currentDir, final ActionCallback onDismiss, final Transformer onApply, ComposerHandle composer, int $changed) {
        UiComposer composer2 = (UiComposer) composer;
        composer2.startRestartGroup(1196456300);
        // onDismiss is not compared, so its slot (bits 7-9) carries only what $changed supplies.
        // 0x493 against 1170 (2+16+128+1024) checks bit 0 and the low bits of all four slots.
        int $dirty = $changed | (composer2.changedInt(currentWorkMode) ? 4 : 2) | (composer2.changed(currentDir) ? 32 : 16)
                | (composer2.changedInstance(onApply) ? 2048 : 1024);
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object it$iv$iv$iv = composer2.rememberedValue();
            if (it$iv$iv$iv == SlotDefaults.EMPTY) {
                // This state is created once and never reset. It starts as the label of
                // normalizeStatus(WAITING), whatever currentWorkMode is.
                it$iv$iv$iv = StateFactory.mutableStateOf((String) MapHelpers.requireValue(ConnectionStatusUi.normalizeStatus(ClientRepo.WAITING), ConnectionStatusUi.statusLabels));
                composer2.updateRememberedValue(it$iv$iv$iv);
            }
            StateHolder statusLabel$delegate = (StateHolder) it$iv$iv$iv;
            // ($dirty & 0x70) == 32 means currentDir was flagged changed. The directory state is
            // then rebuilt from the new argument, and any directory picked earlier is dropped.
            boolean changing3 = ($dirty & 0x70) == 32;
            Object it$iv$iv2 = composer2.rememberedValue();
            if (changing3 || it$iv$iv2 == SlotDefaults.EMPTY) {
                it$iv$iv2 = StateFactory.mutableStateOf(currentDir);
                composer2.updateRememberedValue(it$iv$iv2);
            }
            StateHolder selectedDir$delegate = (StateHolder) it$iv$iv2;
            Object it$iv$iv$iv2 = composer2.rememberedValue();
            if (it$iv$iv$iv2 == SlotDefaults.EMPTY) {
                it$iv$iv$iv2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(it$iv$iv$iv2);
            }
            StateHolder showBrowser$delegate = (StateHolder) it$iv$iv$iv2;
            // The status is derived again from its label on every pass. A label that matches no
            // entry yields null, which counts as not banned below.
            ClientRepo connectionEnum = ConnectionStatusUi.statusFromLabel((String) statusLabel$delegate.getValue());
            boolean notBanned;
            if (connectionEnum != ClientRepo.PERMANENTLY_BANNED) {
                notBanned = true;
            } else {
                notBanned = false;
            }
            // needsDir is true only for a status that is not banned with a blank directory. For
            // example, banned with a blank directory gives false, and WAITING with a blank
            // directory gives true.
            boolean needsDir = notBanned && TextHelpers.isBlank((String) selectedDir$delegate.getValue());
            if ((Boolean) showBrowser$delegate.getValue()) {
                composer2.startReplaceableGroup(-303363110);
                PickerOptions pickerOptions = new PickerOptions();
                String value = (String) selectedDir$delegate.getValue();
                // When the selection is blank, the picker opens at the external storage root
                // instead.
                if (TextHelpers.isBlank(value)) {
                    value = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
                Object it$iv$iv3 = composer2.rememberedValue();
                if (it$iv$iv3 == SlotDefaults.EMPTY) {
                    // The dismiss callback is remembered only once. The pick callback below is
                    // rebuilt whenever the directory state object is flagged changed.
                    it$iv$iv3 = new StateLambda(19, showBrowser$delegate);
                    composer2.updateRememberedValue(it$iv$iv3);
                }
                ActionCallback dismissCallback = (ActionCallback) it$iv$iv3;
                boolean dirChanged = composer2.changed(selectedDir$delegate);
                Object it$iv$iv = composer2.rememberedValue();
                if (dirChanged || it$iv$iv == SlotDefaults.EMPTY) {
                    it$iv$iv = new TextCallback(showBrowser$delegate, selectedDir$delegate, 7);
                    composer2.updateRememberedValue(it$iv$iv);
                }
                MiscUtils.FolderSection(pickerOptions, value, dismissCallback, null, null, null, (Transformer) it$iv$iv, composer2, 384, 56);
                composer2.endGroup(false);
            } else {
                // An empty group with its own key stands for the hidden-picker branch.
                composer2.startReplaceableGroup(-303028682);
                composer2.endGroup(false);
            }
            // onDismiss is passed to the scaffold directly and again inside the dismiss-button
            // lambda. DirectoryDialogContent receives onApply with the derived flags, and
            // StatusLambda receives the label and browser states.
            DialogScaffold.show(onDismiss, AppUtils5.rememberCachedIcon(-1340918860, new DirectoryDialogContent(currentWorkMode, connectionEnum, needsDir, onApply, notBanned, selectedDir$delegate), composer2), null, AppUtils5.rememberCachedIcon(-955056458, new ActionLambda(onDismiss, 8), composer2), null, ColorRoles.directoryDialogTitle, AppUtils5.rememberCachedIcon(-376262855, new StatusLambda(currentWorkMode, connectionEnum, selectedDir$delegate, notBanned, needsDir, statusLabel$delegate, showBrowser$delegate), composer2), null, 0L, 0L, 0L, 0L, null, composer2, 1772598, 16276);
        } else {
            composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DirectoryUpdate(currentWorkMode, $changed, onDismiss, onApply, currentDir);
        }
    }


    /**
     * Edits an existing item. Name, status label, directory and picker visibility start from the
     * item, and all four are rebuilt when its itemId changes, so switching items drops the values
     * typed for the previous one.
     */
    public static final void showEditor(final SelectAll item, final ActionCallback onCancel, final Transformer onSave, ComposerHandle composer, int $changed) {
        UiComposer composer2 = (UiComposer) composer;
        composer2.startRestartGroup(-529606159);
        int $dirty = $changed | (composer2.changed(item) ? 4 : 2) | (composer2.changedInstance(onSave) ? 256 : 128);
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            String itemId = item.itemId;
            boolean changing = composer2.changed(itemId);
            Object it$iv$iv5 = composer2.rememberedValue();
            if (changing || it$iv$iv5 == SlotDefaults.EMPTY) {
                it$iv$iv5 = StateFactory.mutableStateOf(item.name);
                composer2.updateRememberedValue(it$iv$iv5);
            }
            StateHolder name$delegate = (StateHolder) it$iv$iv5;
            boolean changing2 = composer2.changed(itemId);
            Object it$iv$iv7 = composer2.rememberedValue();
            if (changing2 || it$iv$iv7 == SlotDefaults.EMPTY) {
                // Worked case: a connectionType with ordinal 3 normalizes to PERMANENTLY_BANNED,
                // and its label is bannedLabel. statusFromLabel maps that label back to
                // PERMANENTLY_BANNED, so notBanned and needsDir are both false.
                it$iv$iv7 = StateFactory.mutableStateOf((String) MapHelpers.requireValue(ConnectionStatusUi.normalizeStatus(item.connectionType), ConnectionStatusUi.statusLabels));
                composer2.updateRememberedValue(it$iv$iv7);
            }
            StateHolder statusLabel$delegate = (StateHolder) it$iv$iv7;
            boolean changing3 = composer2.changed(itemId);
            Object it$iv$iv9 = composer2.rememberedValue();
            if (changing3 || it$iv$iv9 == SlotDefaults.EMPTY) {
                it$iv$iv9 = StateFactory.mutableStateOf(item.path);
                composer2.updateRememberedValue(it$iv$iv9);
            }
            StateHolder selectedDir$delegate = (StateHolder) it$iv$iv9;
            boolean changing4 = composer2.changed(itemId);
            Object it$iv$iv11 = composer2.rememberedValue();
            if (changing4 || it$iv$iv11 == SlotDefaults.EMPTY) {
                it$iv$iv11 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(it$iv$iv11);
            }
            StateHolder showBrowser$delegate = (StateHolder) it$iv$iv11;
            ClientRepo connectionEnum2 = ConnectionStatusUi.statusFromLabel((String) statusLabel$delegate.getValue());
            boolean notBanned;
            if (connectionEnum2 != ClientRepo.PERMANENTLY_BANNED) {
                notBanned = true;
            } else {
                notBanned = false;
            }
            boolean needsDir;
            if (notBanned && TextHelpers.isBlank((String) selectedDir$delegate.getValue())) {
                needsDir = true;
            } else {
                needsDir = false;
            }
            if ((Boolean) showBrowser$delegate.getValue()) {
                composer2.startReplaceableGroup(-2081508299);
                PickerOptions pickerOptions = new PickerOptions();
                String value = (String) selectedDir$delegate.getValue();
                if (TextHelpers.isBlank(value)) {
                    value = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
                // Unlike in showDirectoryDialog, the dismiss callback here is rebuilt whenever the
                // browser state object is flagged changed, and the pick callback tracks both
                // states.
                boolean browserChanged = composer2.changed(showBrowser$delegate);
                Object it$iv$iv = composer2.rememberedValue();
                if (browserChanged || it$iv$iv == SlotDefaults.EMPTY) {
                    it$iv$iv = new StateLambda(27, showBrowser$delegate);
                    composer2.updateRememberedValue(it$iv$iv);
                }
                ActionCallback dismissCallback = (ActionCallback) it$iv$iv;
                boolean statesChanged = composer2.changed(showBrowser$delegate) | composer2.changed(selectedDir$delegate);
                Object it$iv$iv2 = composer2.rememberedValue();
                if (statesChanged || it$iv$iv2 == SlotDefaults.EMPTY) {
                    it$iv$iv2 = new TextCallback(showBrowser$delegate, selectedDir$delegate, 8);
                    composer2.updateRememberedValue(it$iv$iv2);
                }
                MiscUtils.FolderSection(pickerOptions, value, dismissCallback, null, null, null, (Transformer) it$iv$iv2, composer2, 0, 56);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(-2081173871);
                composer2.endGroup(false);
            }
            // onSave reaches the scaffold only inside EditorContentLambda, together with needsDir
            // and notBanned. The body lambda, ShowCardUpdate, receives the name, label, directory
            // and browser states.
            DialogScaffold.show(onCancel, AppUtils5.rememberCachedIcon(1227985977, new EditorContentLambda(connectionEnum2, needsDir, onSave, name$delegate, notBanned, selectedDir$delegate), composer2), null, AppUtils5.rememberCachedIcon(1613848379, new ActionLambda(onCancel, 9), composer2), null, ColorRoles.editorTitle, AppUtils5.rememberCachedIcon(-2102325314, new ShowCardUpdate(name$delegate, connectionEnum2, statusLabel$delegate, selectedDir$delegate, notBanned, needsDir, showBrowser$delegate), composer2), null, 0L, 0L, 0L, 0L, null, composer2, 1772598, 16276);
        } else {
            composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda8(item, onCancel, onSave, $changed, 7);
        }
    }

    /**
     * Draws a status chip on a rounded surface (radius 14) coloured with the outline at 28% alpha.
     * While loading, a tap runs a callback bound to the remembered showDetail flag, which the
     * content receives along with detail.
     */
    public static final void showStatusIcon(StatusItem status, ClientRepo connection, String detail, boolean loading, Transformer onClick, ComposerHandle composer, int $changed) {
        UiComposer composer2 = (UiComposer) composer;
        composer2.startRestartGroup(-1995816474);
        // connection is tracked by its ordinal, so only a switch to another enum constant counts
        // as a change.
        int $dirty = $changed | (composer2.changed(status) ? 4 : 2) | (composer2.changedInt(connection.ordinal()) ? 32 : 16)
                | (composer2.changed(detail) ? 256 : 128) | (composer2.changedFlag(loading) ? 2048 : 1024)
                | (composer2.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 against 9362 (2+16+128+1024+8192) checks bit 0 and the low bits of all five
        // slots.
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // The content sees the normalized status (for example, ordinal 4 becomes WAITING),
            // while the update block keeps the raw connection.
            ClientRepo connection2 = ConnectionStatusUi.normalizeStatus(connection);
            // The detail flag restarts at false when the connection (0x70 == 32) or loading
            // (0x1c00 == 2048) is flagged changed. A change in status, detail or onClick alone
            // keeps it.
            int resetDetail = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0);
            Object it$iv$iv = composer2.rememberedValue();
            if (resetDetail != 0 || it$iv$iv == SlotDefaults.EMPTY) {
                it$iv$iv = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(it$iv$iv);
            }
            StateHolder showDetail$delegate = (StateHolder) it$iv$iv;
            long jCopyWithAlpha2 = ColorValue.copyWithAlpha2(((ThemeSnapshot) composer2.consume(ThemeKey.current)).colors.outline, 0.28f);
            RoundedShape cornerShape = ShapeFactory.of(14.0f);
            Modifier2 clickableModifier;
            // The surface is clickable only while loading. Otherwise the plain modifier is used
            // and the group stays empty.
            if (loading) {
                composer2.startReplaceableGroup(-2135781107);
                boolean detailChanged = composer2.changed(showDetail$delegate);
                Object it$iv$iv4 = composer2.rememberedValue();
                if (detailChanged || it$iv$iv4 == SlotDefaults.EMPTY) {
                    it$iv$iv4 = new StateLambda(24, showDetail$delegate);
                    composer2.updateRememberedValue(it$iv$iv4);
                }
                clickableModifier = FileNames.clickable(Paddings.EMPTY, false, null, null, (ActionCallback) it$iv$iv4, 15);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(-2135667027);
                composer2.endGroup(false);
                clickableModifier = Paddings.EMPTY;
            }
            SurfaceHelpers.surface(clickableModifier, cornerShape, jCopyWithAlpha2, 0L, 0.0f, 0.0f, null, AppUtils5.rememberCachedIcon(1488708225, new StatusContentLambda(loading, showDetail$delegate, status, connection2, onClick, detail), composer2), composer2, 12582912, 120);
        } else {
            composer2.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusIconUpdate(status, connection, detail, loading, onClick, $changed);
        }
    }

    // Maps every status onto one of the three statuses that have a label.
    public static final ClientRepo normalizeStatus(ClientRepo $this$normalizeStatus) {
        // Ordinals 1 and 3 collapse to PERMANENTLY_BANNED, and ordinals 2 and 4 to WAITING. So an
        // item that showCard labels as blocked (ordinal 3) opens in the editor with the banned
        // label.
        switch ($this$normalizeStatus.ordinal()) {
            case 0:
                return ClientRepo.AUTO_CONNECT;
            case 1:
                return ClientRepo.PERMANENTLY_BANNED;
            case 2:
                return ClientRepo.WAITING;
            case 3:
                return ClientRepo.PERMANENTLY_BANNED;
            case 4:
                return ClientRepo.WAITING;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Reverse lookup over statusLabels in insertion order. It returns the key of the first entry
     * whose label equals the argument, or null when none does. If two statuses shared the same
     * label text, the earlier of AUTO_CONNECT, WAITING and PERMANENTLY_BANNED would win.
     */
    public static final ClientRepo statusFromLabel(String label) {
        Set entries = ConnectionStatusUi.statusLabels.entrySet();
        Iterator iterator = entries.iterator();
        Object found = null;
        while (iterator.hasNext()) {
            Object element$iv = iterator.next();
            if (Equality.nullSafeEquals(((Map.Entry) element$iv).getValue(), label)) {
                found = element$iv;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) found;
        if (entry != null) {
            return (ClientRepo) entry.getKey();
        }
        return null;
    }
}
