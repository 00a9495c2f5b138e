/*
 * Builds four composable UI pieces (an action bar inside a surface, an icon-and-text button in a
 * column, a folder bottom sheet and a worker list item) and a small setter for a boolean screen
 * state. Each composable follows the same order. It casts the composer and calls g0 with a fixed
 * key, then folds every parameter into a change mask of paired bits. That mask decides between
 * emitting content and calling Y(). Finally it stores a restart object holding its arguments on
 * the scope from v(). Most visible content is handed over as lambda objects wrapped by
 * AppUtils5.rememberCachedIcon.
 */
package unnamed;

public abstract class ComposeHelpersKt {

    public static final FunctionSaver defaultConfig =
            SharedUtils.createStateWrapper(new ValueProducer(10), new ValueConverter(23));

    /**
     * Emits zt.a at Paddings.a with fixed styling arguments; only the content lambda varies, and
     * it receives all seven values.
     */
    public static final void ActionBarSurface(boolean selectable, boolean enabled, boolean visible, ActionCallback onClick,
                               ActionCallback modifier, ActionCallback icon, ActionCallback headline,
                               Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(-269205843);
        // Each parameter sets one pair of bits: the higher bit when its check returns true, the
        // lower otherwise. For example, selectable gives 4 or 2 and headline gives 1048576 or
        // 524288. The caller's flags i are ORed in as they are.
        int i2 = i | (composerImpl.h(selectable) ? 4 : 2) | (composerImpl.h(enabled) ? 32 : 16)
                | (composerImpl.h(visible) ? 256 : 128) | (composerImpl.i(onClick) ? 2048 : 1024)
                | (composerImpl.i(modifier) ? 16384 : 8192) | (composerImpl.i(icon) ? 131072 : 65536)
                | (composerImpl.i(headline) ? 1048576 : 524288);
        // 599187 is bit 0 plus the lower bit of all seven pairs, and 599186 is those lower bits
        // alone (2+16+128+1024+8192+65536+524288). The second argument is false only when every
        // lower bit is set and bit 0 is clear.
        if (composerImpl.V(i2 & 1, (599187 & i2) != 599186)) {
            zt.a(Paddings.a, 0L, 0L, 0.0f, null, null, AppUtils5.rememberCachedIcon(22977461, new ComposeContentLambda3(enabled, onClick, visible, selectable, modifier, icon, headline), composerImpl), composerImpl, 1572870, 62);
        } else {
            composerImpl.Y();
        }
        // The restart object gets the incoming flags i, not the combined i2.
        UpdateScope updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new ActionBarSurfaceRestart(selectable, enabled, visible, onClick, modifier, icon, headline, i);
        }
    }

    public static final void IconTextButton(ColumnScope columnScope, String header, ImageVector item, boolean menu, boolean enabled, ActionCallback phrase, Composer composer, int i, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(385986176);
        // Unlike ActionBarSurface, a pair is checked here only when the caller left both of its
        // bits clear in i; otherwise the caller's bits are kept as they are.
        if ((i & 6) == 0) {
            i3 = (composerImpl.g(columnScope) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.g(header) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.g(item) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.h(menu) ? 2048 : 1024;
        }
        // Bit 8 of i2 marks enabled as defaulted: both of its bits (16384|8192 = 24576) are set
        // without checking the value, and the value is replaced by false below.
        if ((i2 & 8) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerImpl.h(enabled) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composerImpl.i(phrase) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the six lower bits, and 74898 = 2+16+128+1024+8192+65536, so this is
        // the same all-lower-bits test as in ActionBarSurface.
        if (composerImpl.V(i3 & 1, (i3 & 74899) != 74898)) {
            // The reassigned false is also what the restart object at the end receives, together
            // with i2, whose bit 8 still forces the default.
            if ((i2 & 8) != 0) {
                enabled = false;
            }
            float defaults = fq0.a;
            long color;
            // enabled picks member w of BytePacker.C(composerImpl), otherwise s. Each branch
            // brackets its read with e0 under its own key and r(false).
            if (enabled) {
                composerImpl.e0(1287086819);
                color = BytePacker.C(composerImpl).w;
                composerImpl.r(false);
            } else {
                composerImpl.e0(1287155608);
                color = BytePacker.C(composerImpl).s;
                composerImpl.r(false);
            }
            // The second color is always s at alpha 0.38, whatever enabled is.
            eq0 buttonColors = fq0.n(color, ColorValue.copyWithAlpha(BytePacker.C(composerImpl).s, 0.38f), composerImpl, 5);
            // The flag argument moves bits into the callee's slots. (i3 >> 15) & 14 shifts
            // phrase's pair 131072/65536 down to 4/2 for the first parameter, and (i3 >> 3) & 896
            // shifts menu's 2048/1024 to 256/128 for the third.
            TextFieldKt.t(phrase, columnScope.a(DialogDefaults.a, 1.0f, true), menu, null, buttonColors, null, AppUtils5.rememberCachedIcon(-1045073411, new IconTextContent(12, item, header), composerImpl), composerImpl, ((i3 >> 15) & 14) | 805306368 | ((i3 >> 3) & 896), 488);
        } else {
            composerImpl.Y();
        }
        UpdateScope updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new IconTextButtonRestart(columnScope, header, item, menu, enabled, phrase, i, i2);
        }
    }

    /**
     * Wraps FolderBottomSheetContent in Sect409Arithmetic.a, passing onParentFolderSaved first and
     * folder third. The other ten values reach only the content lambda.
     */
    public static final void FolderBottomSheet(uja folder, String spotsTitle, Transformer onSpot, SortMode onFolderLocationUpdate, Transformer onActionButtonClick, ViewMode onFullTextSearch, Transformer isFolderTouched, boolean expand, int folderDifference, ActionCallback carbonActionButtonClick, ActionCallback onParentFolderSaved, ActionCallback onFolderLocationResolved, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(1835909664);
        int i2 = i | (composerImpl.g(folder) ? 4 : 2);
        // Both enums are checked through their ordinal with e(), like the int folderDifference.
        // Ten pairs fill i3 up to bit 29, so the last two callbacks need a second mask.
        int i3 = i2 | (composerImpl.g(spotsTitle) ? 32 : 16) | (composerImpl.i(onSpot) ? 256 : 128)
                | (composerImpl.e(onFolderLocationUpdate.ordinal()) ? 2048 : 1024)
                | (composerImpl.i(onActionButtonClick) ? 16384 : 8192)
                | (composerImpl.e(onFullTextSearch.ordinal()) ? 131072 : 65536)
                | (composerImpl.i(isFolderTouched) ? 1048576 : 524288) | (composerImpl.h(expand) ? 8388608 : 4194304)
                | (composerImpl.e(folderDifference) ? 67108864 : 33554432)
                | (composerImpl.i(carbonActionButtonClick) ? 536870912 : 268435456);
        // i4 starts without caller flags, so only these two checks decide its bits.
        int i4 = (composerImpl.i(onParentFolderSaved) ? 4 : 2) | (composerImpl.i(onFolderLocationResolved) ? 32 : 16);
        // 306783378 is the sum of the ten lower bits of i3, and 18 is i4's lower bits 2+16.
        // Content is emitted if either mask shows a higher bit or bit 0 of i is set.
        if (composerImpl.V(i3 & 1, (306783379 & i3) != 306783378 || (i4 & 19) != 18)) {
            // (i4 & 14) keeps onParentFolderSaved's bits for the callee's first parameter, and (i3
            // << 6) & 896 moves folder's 4/2 up to 256/128 for its third.
            Sect409Arithmetic.a(onParentFolderSaved, null, folder, 0.0f, false, null, 0L, 0L, 0L, null, null, null, AppUtils5.rememberCachedIcon(1883688834, new FolderBottomSheetContent(folderDifference, spotsTitle, onSpot, onFolderLocationResolved, carbonActionButtonClick, expand, onFolderLocationUpdate, onActionButtonClick, onFullTextSearch, isFolderTouched), composerImpl), composerImpl, (i4 & 14) | ((i3 << 6) & 896), 8186);
        } else {
            composerImpl.Y();
        }
        UpdateScope updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new FolderBottomSheetRestart(folder, spotsTitle, onSpot, onFolderLocationUpdate, onActionButtonClick, onFullTextSearch, isFolderTouched, expand, folderDifference, carbonActionButtonClick, onParentFolderSaved, onFolderLocationResolved, i);
        }
    }

    /**
     * Renders one worker row through ListItemKt.a from a title lambda, a headline built from the
     * status text, and optional supporting, icon and trailing slots chosen below.
     */
    public static final void WorkerListItem(WebRtcRoomProfile worker, boolean isChinese, boolean enabled, ConnectionState2 noText, boolean skipConfirmLock, boolean searchQuery, int closeAllTabs, String clearAllTabsWithConfirm, ActionCallback onDeleteWorkerClick, ActionCallback onCopyWorkerPathClick, ActionCallback onOpenFolderMappingEditor, ActionCallback carbonActionButtonClick, ActionCallback closeOtherTabs, ActionCallback onShare, ActionCallback onShareWorkerConfig, Composer composer, int i) {
        String statusText;
        ComposeLambda4 threeDotsIcon;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(405364868);
        int i2 = i | (composerImpl.g(worker) ? 4 : 2) | (composerImpl.h(isChinese) ? 32 : 16)
                | (composerImpl.h(enabled) ? 256 : 128) | (composerImpl.e(noText.ordinal()) ? 2048 : 1024)
                | (composerImpl.h(skipConfirmLock) ? 16384 : 8192) | (composerImpl.h(searchQuery) ? 131072 : 65536)
                | (composerImpl.e(closeAllTabs) ? 1048576 : 524288)
                | (composerImpl.g(clearAllTabsWithConfirm) ? 8388608 : 4194304)
                | (composerImpl.i(onDeleteWorkerClick) ? 67108864 : 33554432)
                | (composerImpl.i(onCopyWorkerPathClick) ? 536870912 : 268435456);
        // Five callbacks do not fit in i2, so they form i3 from bit 1 upward. 9363 is bit 0 plus
        // their lower bits, and 9362 = 2+16+128+1024+8192.
        int i3 = (composerImpl.i(onOpenFolderMappingEditor) ? 4 : 2) | (composerImpl.i(carbonActionButtonClick) ? 32 : 16)
                | (composerImpl.i(closeOtherTabs) ? 256 : 128) | (composerImpl.i(onShare) ? 2048 : 1024)
                | (composerImpl.i(onShareWorkerConfig) ? 16384 : 8192);
        if (composerImpl.V(i2 & 1, (306783379 & i2) != 306783378 || (i3 & 9363) != 9362)) {
            AppPalette palette = ((ThemeSnapshot) composerImpl.k(ThemeKey.local)).palette;
            // Precedence: skipConfirmLock shows the label for noText. Otherwise an inactive worker
            // status gets a localized inactive text and an active one gets getActiveStatusText().
            if (skipConfirmLock) {
                statusText = StatusLabels.getStatusLabel(noText);
            } else {
                if (!StatusContent.isActive(worker.status)) {
                    // Looked up by the current language code. Variant 0 uses inactiveStatusText
                    // and any other variant uses the Alt text. A missing entry or a null Alt text
                    // falls back to inactiveStatusText.
                    ErrorMessages errorMessages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    if (errorMessages != null) {
                        switch (errorMessages.variant) {
                            case 0:
                                statusText = ErrorMessages.inactiveStatusText;
                                break;
                            default:
                                statusText = ErrorMessages.inactiveStatusTextAlt;
                                break;
                        }
                        if (statusText == null) {
                            statusText = ErrorMessages.inactiveStatusText;
                        }
                    } else {
                        statusText = ErrorMessages.inactiveStatusText;
                    }
                } else {
                    statusText = LocalizedStrings.getActiveStatusText();
                }
            }
            // Supporting text is worker.detail for non-official origins, then
            // clearAllTabsWithConfirm behind a localized prefix. A newline is added only when both
            // are present: detail "x" and value "y" give "x", a newline, the prefix and "y".
            boolean isNotOfficial = UiHelpers.isNotOfficial(worker.origin);
            StringBuilder sb = new StringBuilder();
            String detail = worker.detail;
            if (isNotOfficial && !tab.u0(detail)) {
                sb.append(detail);
            }
            if (clearAllTabsWithConfirm != null && !tab.u0(clearAllTabsWithConfirm)) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                // Same language lookup and null fallback as the inactive status text, choosing
                // between detailPrefix and detailPrefixAlt.
                ErrorMessages errorMessages5 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                String prefix;
                if (errorMessages5 != null) {
                    switch (errorMessages5.variant) {
                        case 0:
                            prefix = ErrorMessages.detailPrefix;
                            break;
                        default:
                            prefix = ErrorMessages.detailPrefixAlt;
                            break;
                    }
                    if (prefix == null) {
                        prefix = ErrorMessages.detailPrefix;
                    }
                } else {
                    prefix = ErrorMessages.detailPrefix;
                }
                sb.append(prefix);
                sb.append(clearAllTabsWithConfirm);
            }
            String string = sb.toString();
            // The modifier receives onDeleteWorkerClick when enabled, otherwise
            // onShareWorkerConfig.
            Modifier2 clickModifier = FileNames.K(Paddings.a, false, null, null, enabled ? onDeleteWorkerClick : onShareWorkerConfig, 15);
            int listItemDefaults = xv6.a;
            // isChinese outranks skipConfirmLock for all three colors. Supporting text uses the
            // matching content color at alpha 0.85, except in the plain case, which uses
            // onSurfaceVariant.
            long containerColor = isChinese ? palette.selectedContainer : skipConfirmLock ? palette.highlightContainer : palette.surface;
            long contentColor = isChinese ? palette.onSelectedContainer : skipConfirmLock ? palette.onHighlightContainer : palette.onSurface;
            long supportingColor = isChinese ? ColorValue.copyWithAlpha(palette.onSelectedContainer, 0.85f) : skipConfirmLock ? ColorValue.copyWithAlpha(palette.onHighlightContainer, 0.85f) : palette.onSurfaceVariant;
            wv6 listItemColors = xv6.a(containerColor, contentColor, 0L, 0L, supportingColor, composerImpl, 492);
            ComposeLambda4 trailingContent = null;
            // With enabled, the icon slot gets ToggleIconContent bound to onDeleteWorkerClick and
            // isChinese. Otherwise pinned workers get a palette-based icon and the rest get none.
            // Every branch, empty ones included, pairs e0 under its own key with r(false).
            if (enabled) {
                composerImpl.e0(-1221408053);
                threeDotsIcon = AppUtils5.rememberCachedIcon(592938523, new ToggleIconContent(onDeleteWorkerClick, isChinese, 7), composerImpl);
                composerImpl.r(false);
            } else if (worker.pinned) {
                composerImpl.e0(-1220829593);
                threeDotsIcon = AppUtils5.rememberCachedIcon(1285789316, new PaletteIconContent(10, palette), composerImpl);
                composerImpl.r(false);
            } else {
                composerImpl.e0(-1220539527);
                composerImpl.r(false);
                threeDotsIcon = null;
            }
            ComposeLambda4 supportingContent;
            // The slot stays null when tab.u0 returns true for the built text.
            if (tab.u0(string)) {
                composerImpl.e0(-1219527934);
                composerImpl.r(false);
                supportingContent = null;
            } else {
                composerImpl.e0(-1219488688);
                supportingContent = AppUtils5.rememberCachedIcon(1352071773, new SupportingTextContent(string, 0), composerImpl);
                composerImpl.r(false);
            }
            // Trailing actions exist only when enabled is false, the same condition that sends
            // clicks to onShareWorkerConfig. They receive the worker, searchQuery and five
            // callbacks.
            if (!enabled) {
                composerImpl.e0(-1219112844);
                trailingContent = AppUtils5.rememberCachedIcon(286865534, new WorkerTrailingActions(worker, carbonActionButtonClick, searchQuery, onCopyWorkerPathClick, closeOtherTabs, onShare, onOpenFolderMappingEditor), composerImpl);
                composerImpl.r(false);
            } else {
                composerImpl.e0(-1215067902);
                composerImpl.r(false);
            }
            ListItemKt.a(AppUtils5.rememberCachedIcon(641506274, new WorkerListItemTitle(worker, 2), composerImpl), clickModifier, AppUtils5.rememberCachedIcon(-380518044, new WorkerListItemHeadline(statusText, enabled, worker, palette, skipConfirmLock, closeAllTabs), composerImpl), supportingContent, threeDotsIcon, trailingContent, listItemColors, composerImpl, 390, 384);
        } else {
            composerImpl.Y();
        }
        UpdateScope updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new WorkerListItemRestart(worker, isChinese, enabled, noText, skipConfirmLock, searchQuery, closeAllTabs, clearAllTabsWithConfirm, onDeleteWorkerClick, onCopyWorkerPathClick, onOpenFolderMappingEditor, carbonActionButtonClick, closeOtherTabs, onShare, onShareWorkerConfig, i);
        }
    }

    public static final void setBooleanState(MutableScreenState mutableState, boolean it) {
        mutableState.setValue(it);
    }
}
