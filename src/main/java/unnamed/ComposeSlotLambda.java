package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.DeviceRoleScreen;

import java.util.Collection;
import java.util.List;

/**
 * One item body for two lists (the first, case 0, waits in ComposeSlotLambdaOtherKinds; the third, case 2, is FileFilterRow).
 * caseIndex comes from the constructor used, and the casts in n rely on it.
 */
public final class ComposeSlotLambda implements w65 {
    public final int caseIndex;

    // case 0's constructor (the clipboard rows): see ComposeSlotLambdaOtherKinds

    /**
     * Case 1: host is a DeviceRoleScreen and state is a ListHolder.
     */
    public ComposeSlotLambda(List items, DeviceRoleScreen screen, ScreenNavigator navigator,
                             ListHolder roleHolder, CoroutineScope scope, Notifier notifier) {
        this.caseIndex = 1;
        this.items = items;
        this.host = screen;
        this.navigator = navigator;
        this.state = roleHolder;
        this.scope = scope;
        this.notifier = notifier;
    }

    // case 2's constructor: see FileFilterRow

    public final List items;
    public final Object host;
    public final ScreenNavigator navigator;
    public final Object state;
    public final Notifier notifier;
    public final CoroutineScope scope;

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        Object empty = ag1.a;
        pnc unit = pnc.a;
        switch (caseIndex) {
            // case 0 (the clipboard rows): see ComposeSlotLambdaOtherKinds
            // case 1
            default: {
                int i;
                ci6 itemScope = (ci6) obj;
                int index = ((Number) obj2).intValue();
                dg1 composer = (dg1) obj3;
                int changed = ((Number) obj4).intValue();
                ListHolder roleHolder = (ListHolder) this.state;
                if ((changed & 6) == 0) {
                    i = changed | (((l95) composer).g(itemScope) ? 4 : 2);
                } else {
                    i = changed;
                }
                if ((changed & 0x30) == 0) {
                    i |= ((l95) composer).e(index) ? 32 : 16;
                }
                if (!((l95) composer).V(i & 1, (i & 0x93) != 146)) {
                    ((l95) composer).Y();
                } else {
                    DeviceRole2 deviceRole2 = (DeviceRole2) this.items.get(index);
                    l95 slotComposer = (l95) composer;
                    slotComposer.e0(517283304);
                    DeviceRoleScreen deviceRoleScreen = (DeviceRoleScreen) this.host;
                    ScreenNavigator navigator = this.navigator;
                    boolean changedInputs = slotComposer.i(navigator) | slotComposer.i(deviceRole2) | slotComposer.i(roleHolder);
                    // & binds tighter than ^. Example: i & 0x70 of 0x40 gives 0x70 (112), so
                    // e(index) is checked. 0x20 gives 16, so only the equals-32 test counts.
                    int indexBits = i & 0x70 ^ 0x30;
                    boolean z = changedInputs | (indexBits > 32 && slotComposer.e(index) || (i & 0x30) == 32);
                    Object cachedSelect = slotComposer.Q();
                    // A new select lambda is stored through o0 when any input check is true or Q
                    // returned the empty marker. Otherwise the value from Q is reused.
                    if (z || cachedSelect == empty) {
                        cachedSelect = new RoleLambda1(navigator, deviceRole2, roleHolder, index);
                        slotComposer.o0(cachedSelect);
                    }
                    ActionCallback onSelect = (ActionCallback) cachedSelect;
                    // Same rule for the action lambda, but it checks scope instead of navigator.
                    boolean z2 = slotComposer.i(this.scope) | slotComposer.i(deviceRole2) | slotComposer.i(roleHolder) | (indexBits > 32 && slotComposer.e(index) || (i & 0x30) == 32);
                    Object cachedAction = slotComposer.Q();
                    if (z2 || cachedAction == empty) {
                        Notifier notifier2 = this.notifier;
                        ListHolder roleHolder2 = (ListHolder) this.state;
                        CoroutineScope scope2 = this.scope;
                        cachedAction = new RoleLambda2(scope2, notifier2, deviceRole2, roleHolder2, index);
                        slotComposer.o0(cachedAction);
                    }
                    deviceRoleScreen.RoleTopBar(deviceRole2, onSelect, (ActionCallback) cachedAction, slotComposer, 0);
                    slotComposer.r(false);
                }
                return unit;
            }
            // case 2 (the former default): see FileFilterRow
        }
    }
}
