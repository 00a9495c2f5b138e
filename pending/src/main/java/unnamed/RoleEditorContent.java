/*
 * Per-item list content with three variants chosen by the variant field. Variant 0 renders a
 * DevicePermission row through RoleItemRow, variant 1 renders one through
 * EditRoleScreen.permissionRow, and any other value renders a ChoiceItem row. The three Object
 * fields hold a different type in each variant and are cast where they are used. Each variant
 * computes dirty bits for the scope and the index, then either runs inside a replace group or
 * skips it. Row callbacks are rebuilt only when their inputs change or the remembered slot is
 * EMPTY.
 */
package unnamed;

import com.teldalor.ui.screen.device.EditRoleScreen;

import java.util.List;
import java.util.Set;

public final class RoleEditorContent implements QuadFunction {
    public final int variant;
    public final List items;
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * Constructor for the ChoiceItem rows. It fixes variant at 2, so invoke takes the default
     * branch with the callback in primary, the selected key in secondary and the selected ids in
     * extra.
     */
    public RoleEditorContent(List items, String selectedKey, Set selectedIds, Callback3 onSelect) {
        variant = 2;
        this.items = items;
        this.secondary = selectedKey;
        extra = selectedIds;
        this.primary = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        SessionHelper empty = ComposerDefaults.EMPTY;
        Object extra = this.extra;
        Object secondary = this.secondary;
        List items = this.items;
        int notChangedFlag = 2;
        Object primary = this.primary;
        boolean alwaysTrue = true;
        switch (variant) {
            case 0:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Variant 0 expects a Callback3 in every Object field: extra and secondary are
                    // cast here and primary is cast below. A value of another type fails the cast.
                    Callback3 extraCallback = (Callback3) extra;
                    Callback3 secondaryCallback = (Callback3) secondary;
                    int dirty;
                    // Scope bits: when changed leaves bits 1 and 2 clear, the composer decides,
                    // adding 4 if the scope changed or 2 if not. Otherwise the caller's bits are
                    // kept.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerState) composer).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // Index bits follow the same rule one field up: 32 if the index changed, 16 if
                    // not. The composer is asked only when changed has bits 4 and 5 clear.
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerState) composer).changedInt(index) ? 32 : 16;
                    }
                    // Skipping is allowed only when dirty & 0x93 is 146: scope unchanged (2),
                    // index unchanged (16), bit 7 set and bit 0 clear. For changed 0x80 with both
                    // unchanged, dirty is 0x92 and shouldRun is false. For changed 0, dirty is
                    // 0x12 and the row runs.
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forceBit = dirty & 1;
                    ComposerState state = (ComposerState) composer;
                    if (state.shouldExecute(forceBit, shouldRun)) {
                        // The index must lie within items, or List.get throws.
                        DevicePermission permission = (DevicePermission) items.get(index);
                        state.startReplaceGroup(147067699);
                        Callback3 primaryCallback = (Callback3) primary;
                        // The first callback is rebuilt as mode 0 when secondaryCallback or the
                        // permission changed, or when rememberedValue returns EMPTY. The new
                        // callback is stored so that later runs reuse it.
                        boolean firstChanged = state.changed(secondaryCallback) | state.changedInstance(permission);
                        Object firstRemembered = state.rememberedValue();
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new PermissionCallback(0, permission, secondaryCallback);
                            state.updateRememberedValue(firstRemembered);
                        }
                        ActionCallback firstAction = (ActionCallback) firstRemembered;
                        // The second callback follows the same rule, keyed on extraCallback and
                        // built as mode 1.
                        boolean secondChanged = state.changed(extraCallback) | state.changedInstance(permission);
                        Object secondRemembered = state.rememberedValue();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new PermissionCallback(1, permission, extraCallback);
                            state.updateRememberedValue(secondRemembered);
                        }
                        RoleItemRow.render(permission, primaryCallback, firstAction, (ActionCallback) secondRemembered,
                                CounterUtils.paddingSymmetric(DialogDefaults.BASE, 8.0F, 0.0F, 2), state, 24576);
                        // Closes the group opened on this path; the skip path opens none.
                        state.endGroup(false);
                    } else {
                        state.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Variant 1 expects the screen in primary, the list state in extra and the
                    // list controller in secondary.
                    EditRoleScreen screen = (EditRoleScreen) primary;
                    RoleListState listState = (RoleListState) extra;
                    ListController controller = (ListController) secondary;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerState) composer).changed(scope) ? 4 : notChangedFlag);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerState) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forceBit = dirty & 1;
                    ComposerState state = (ComposerState) composer;
                    if (state.shouldExecute(forceBit, shouldRun)) {
                        DevicePermission permission = (DevicePermission) items.get(index);
                        state.startReplaceGroup(-683437691);
                        // A permission is shown as selected when its id is in the screen's
                        // selectedIds.
                        boolean contains = screen.selectedIds.contains(permission.id);
                        // The select callback also depends on the index. The third term is true
                        // when the index bits are exactly 32, or when (dirty & 0x70) ^ 0x30
                        // exceeds 32 and changedInt(index) reports a change; changedInt is
                        // consulted only in that second case. For example, index bits 0x20 give
                        // 0x10, which is at most 32, so the term comes from the exact-32 check.
                        // Index bits 0x10 give 0x20 and are not 32, so the term is false.
                        boolean selectChanged = state.changedInstance(controller) | state.changedInstance(listState)
                                | (((dirty & 0x70 ^ 0x30) <= 32 || !state.changedInt(index)) && (dirty & 0x30) != 32 ? false : alwaysTrue);
                        Object selectRemembered = state.rememberedValue();
                        if (selectChanged || selectRemembered == empty) {
                            // The rebuilt callback captures the controller, the list state and the
                            // index.
                            selectRemembered = new IndexedSelectCallback(controller, listState, index);
                            state.updateRememberedValue(selectRemembered);
                        }
                        Callback3 onSelect = (Callback3) selectRemembered;
                        // The toggle callback is keyed on the screen and permission instances and
                        // is rebuilt when either changes or the slot is EMPTY.
                        boolean toggleChanged = state.changedInstance(screen) | state.changedInstance(permission);
                        Object toggleRemembered = state.rememberedValue();
                        if (toggleChanged || toggleRemembered == empty) {
                            toggleRemembered = new CapturedLambda(9, screen, permission);
                            state.updateRememberedValue(toggleRemembered);
                        }
                        screen.permissionRow(contains, permission, onSelect, (ActionCallback) toggleRemembered, state, 0);
                        state.endGroup(false);
                    } else {
                        state.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Default variant: primary is the selection callback, secondary is the
                    // selected key string and extra is the set of selected ids.
                    Callback3 onSelect = (Callback3) primary;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerState) composer).changed(scope) ? 4 : notChangedFlag);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerState) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forceBit = dirty & 1;
                    ComposerState state = (ComposerState) composer;
                    if (state.shouldExecute(forceBit, shouldRun)) {
                        ChoiceItem item = (ChoiceItem) items.get(index);
                        state.startReplaceGroup(225523997);
                        // A row is marked equal when its key matches the selected key, and
                        // contained when its id is in the selected set. A null item.key throws
                        // here.
                        boolean equals = item.key.equals((String) secondary);
                        boolean contains = ((Set) extra).contains(item.id);
                        // The click callback is rebuilt when onSelect or the item changed, or when
                        // the slot is EMPTY, and it captures both.
                        boolean clickChanged = state.changed(onSelect) | state.changedInstance(item);
                        Object clickRemembered = state.rememberedValue();
                        if (clickChanged || clickRemembered == empty) {
                            clickRemembered = new CapturedLambda(26, onSelect, item);
                            state.updateRememberedValue(clickRemembered);
                        }
                        ChoiceItemRow.render(item, equals, contains, (ActionCallback) clickRemembered, state, 0);
                        state.endGroup(false);
                    } else {
                        state.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor. Any variant other than 0 or 1 takes the default branch, and the field
     * types must match what the chosen branch casts them to.
     */
    public RoleEditorContent(List items, Object primary, Object secondary, Object extra, int variant) {
        this.variant = variant;
        this.items = items;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }
}
