/*
 * Composable content lambda over a DeviceEntry that picks what to render by kind. Kind 0 shows a
 * localized message with the entry name, kinds 1 and 3 show the bare name, and kind 2 shows a
 * loading indicator while the entry is loading or else its item list. Any other kind shows just
 * the item list. Every branch first asks the composer, using the flags in a2, whether to execute,
 * skips to the group end if not, and returns the unit value.
 */
package unnamed;

public final class TaskDetailContent implements SuspendBiFunction {
    public final DeviceEntry entry;
    public final int kind;

    public TaskDetailContent(DeviceEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) a1;
                int flags = (Integer) a2;
                // Only the low bit pair equal to 2 lets the composer skip, and bit 0 is passed as
                // the changed flag. For example, flags 2 gives false and 0, while flags 3 gives
                // true and 1.
                boolean needsRecompose = (flags & 3) != 2;
                int changed = flags & 1;
                if (composer.shouldExecute(changed, needsRecompose)) {
                    // The message table for the current locale picks the template: variant 0 gives
                    // the main device-entry message and any other variant the alternate. With no
                    // table for the locale, the main message is used.
                    ErrorMessages2 summaryMap = (ErrorMessages2) SearchFileAdapter.entries.get(LocaleKeys.current());
                    SizeErrorMessage message = null;
                    if (summaryMap != null) {
                        SizeErrorMessage variantMessage;
                        switch (summaryMap.variant) {
                            case 0:
                                variantMessage = ErrorMessages2.deviceEntryMessage;
                                break;
                            default:
                                variantMessage = ErrorMessages2.deviceEntryMessageAlt;
                                break;
                        }
                        message = variantMessage;
                    }
                    if (message == null) {
                        SizeErrorMessage defaultMessage = ErrorMessages2.deviceEntryMessage;
                        message = defaultMessage;
                    }
                    String[] args = new String[1];
                    args[0] = entry.name;
                    // The entry name is the single argument substituted into the template.
                    String formatted = MessageFormatter.format(args, message.template);
                    ComposeUtils2.renderText(formatted, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                Composer composer1 = (Composer) a1;
                int topFlags = (Integer) a2;
                boolean shouldExec = (topFlags & 3) != 2;
                int enabled = topFlags & 1;
                if (composer1.shouldExecute(enabled, shouldExec)) {
                    String textToDisplay = entry.name;
                    ComposeUtils2.renderText(textToDisplay, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                } else {
                    composer1.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                Composer composer2 = (Composer) a1;
                int mask = (Integer) a2;
                boolean needsInit = (mask & 3) != 2;
                int disabled = mask & 1;
                if (composer2.shouldExecute(disabled, needsInit)) {
                    // Each state opens a replaceable group with its own key, which keeps the
                    // loading and loaded content apart when the state changes.
                    if (entry.state == ConnectionState.Loading) {
                        composer2.startReplaceableGroup(-950348352);
                        // The indicator's modifier is DialogDefaults.variant sized to 24, and the
                        // remaining arguments are fixed.
                        LoadingIndicator.show(Paddings.size(DialogDefaults.variant, 24.0F), 0L, 3.0F, 0L, 0, 0.0F, composer2, 390, 58);
                        composer2.endReplaceableGroup(false);
                    } else {
                        // The loaded branch closes its empty group before rendering, so the item
                        // list is emitted after that group rather than inside it.
                        composer2.startReplaceableGroup(-950210929);
                        composer2.endReplaceableGroup(false);
                        AppContextHolder.renderList(entry.items, null, composer2, 0, 3);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                Composer composer3 = (Composer) a1;
                int statusFlags = (Integer) a2;
                boolean hasLayout = (statusFlags & 3) != 2;
                int componentIndex = statusFlags & 1;
                if (composer3.shouldExecute(componentIndex, hasLayout)) {
                    String textToDisplay2 = entry.name;
                    ComposeUtils2.renderText(textToDisplay2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                // Kinds 4 and above render the item list whatever the connection state is.
                Composer composerParam = (Composer) a1;
                int slotTableFlags = (Integer) a2;
                boolean requiresPass = (slotTableFlags & 3) != 2;
                int recomposeFlag = slotTableFlags & 1;
                if (composerParam.shouldExecute(recomposeFlag, requiresPass)) {
                    AppContextHolder.renderList(entry.items, null, composerParam, 0, 3);
                } else {
                    composerParam.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
