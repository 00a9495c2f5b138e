/*
 * Item body for list rows, each call drawing the row at one index of items. The constructor used
 * sets caseIndex and the fields, and n reads host and state back with casts that only fit that
 * constructor's types. Case 1 draws a device role through DeviceRoleScreen.RoleTopBar with cached
 * select and delete actions; the default case draws a file filter row through ListItemKt.a with a
 * click action, menus and optional supporting content. Both first fold the composer's answers
 * about itemScope and index into the change bits.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.DeviceRoleScreen;

import java.util.Collection;
import java.util.List;

/**
 * One item body for three lists (the first, case 0, waits in ComposeSlotLambdaOtherKinds).
 * caseIndex comes from the constructor used, and the casts in n rely on it.
 */
public final class ComposeSlotLambda implements w65 {
    /**
     * Any value other than 1 reaches n's default branch, which casts host to CacheList and state
     * to FileFilterStore.
     */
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

    /**
     * Case 2: host is a CacheList, state holds the FileFilterStore and notifier holds the second
     * Notifier. The navigator is the app's ScreenNavigator, which the screen hands on as a Context3.
     */
    public ComposeSlotLambda(List items, CacheList cacheList, Context3 navigator,
                             CoroutineScope scope, FileFilterStore notifier, Notifier notifier2) {
        this.caseIndex = 2;
        this.items = items;
        this.host = cacheList;
        // A Context3 that is not a ScreenNavigator fails here with ClassCastException, at
        // construction rather than when a row is drawn.
        this.navigator = (ScreenNavigator) navigator;
        this.scope = scope;
        this.state = notifier;
        this.notifier = notifier2;
    }

    public final List items;
    public final Object host;
    public final ScreenNavigator navigator;
    /**
     * host and state are typed Object because their types depend on caseIndex: DeviceRoleScreen
     * and ListHolder for case 1, CacheList and FileFilterStore for case 2.
     */
    public final Object state;
    public final Notifier notifier;
    public final CoroutineScope scope;

    /**
     * Arguments arrive as item scope, row index, composer and change bits, and every path returns
     * the unit value.
     */
    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        Object empty = ag1.a;
        pnc unit = pnc.a;
        switch (caseIndex) {
            // case 0 (the clipboard rows): see ComposeSlotLambdaOtherKinds
            case 1: {
                int i;
                ci6 itemScope = (ci6) obj;
                int index = ((Number) obj2).intValue();
                dg1 composer = (dg1) obj3;
                int changed = ((Number) obj4).intValue();
                ListHolder roleHolder = (ListHolder) this.state;
                // When bits 1 and 2 of changed are clear, g(itemScope) adds 4 or 2, and when bits
                // 4 and 5 are clear, e(index) adds 32 or 16. With changed 0 and both calls false,
                // i is 18, and 18 & 0x93 is 18, not 146, so V gets true; only bits 1, 4 and 7 set
                // with bit 0 clear give false.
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
                    DeviceRoleWithCount role = (DeviceRoleWithCount) this.items.get(index);
                    l95 slotComposer = (l95) composer;
                    slotComposer.e0(517283304);
                    DeviceRoleScreen deviceRoleScreen = (DeviceRoleScreen) this.host;
                    ScreenNavigator navigator = this.navigator;
                    boolean changedInputs = slotComposer.i(navigator) | slotComposer.i(role) | slotComposer.i(roleHolder);
                    // indexBits is (i & 0x70) ^ 0x30. With no index bits it is 48, above 32, so
                    // e(index) is asked again; with bit 32 set the second test is true; with only
                    // bit 16 set it is 16 and the index adds nothing to z.
                    int indexBits = i & 0x70 ^ 0x30;
                    boolean z = changedInputs | (indexBits > 32 && slotComposer.e(index) || (i & 0x30) == 32);
                    Object cachedSelect = slotComposer.Q();
                    // The RoleEditAction is rebuilt and stored when z is true or Q returns ag1.a;
                    // otherwise the object Q returned is used.
                    if (z || cachedSelect == empty) {
                        cachedSelect = new RoleEditAction(navigator, role, roleHolder, index);
                        slotComposer.o0(cachedSelect);
                    }
                    ActionCallback onSelect = (ActionCallback) cachedSelect;
                    // z2 checks scope instead of navigator, plus role, roleHolder and the index;
                    // notifier is not among the checked inputs.
                    boolean z2 = slotComposer.i(this.scope) | slotComposer.i(role) | slotComposer.i(roleHolder) | (indexBits > 32 && slotComposer.e(index) || (i & 0x30) == 32);
                    Object cachedAction = slotComposer.Q();
                    if (z2 || cachedAction == empty) {
                        Notifier notifier2 = this.notifier;
                        ListHolder roleHolder2 = (ListHolder) this.state;
                        CoroutineScope scope2 = this.scope;
                        cachedAction = new RoleDeleteAction(scope2, notifier2, role, roleHolder2, index);
                        slotComposer.o0(cachedAction);
                    }
                    deviceRoleScreen.RoleTopBar(role, onSelect, (ActionCallback) cachedAction, slotComposer, 0);
                    slotComposer.r(false);
                }
                return unit;
            }
            default: {
                int i;
                ci6 itemScope = (ci6) obj;
                int index = ((Number) obj2).intValue();
                dg1 composer = (dg1) obj3;
                int changed = ((Number) obj4).intValue();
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
                    FileFilter folderItem = (FileFilter) this.items.get(index);
                    l95 slotComposer = (l95) composer;
                    slotComposer.e0(884230078);
                    // An empty result leaves supportingContent null, so ListItemKt.a gets no
                    // supporting slot, while a non-empty one is shown through ViewLambda(2, ...).
                    Collection operationList = ListUtils.findLastEntryOfType((CacheList) this.host, folderItem.id);
                    ComposeLambda4 supportingContent = null;
                    if (operationList.isEmpty()) {
                        slotComposer.e0(884828997);
                        slotComposer.r(false);
                    } else {
                        slotComposer.e0(884412760);
                        supportingContent = yl2.N(960095008, new ViewLambda(2, operationList), slotComposer);
                        slotComposer.r(false);
                    }
                    // Assigning this.navigator to a Context3 compiles only because ScreenNavigator
                    // is a Context3; the click action is rebuilt when z3 is true or Q returns
                    // ag1.a.
                    Context3 navigator = this.navigator;
                    boolean z3 = slotComposer.i(navigator) | slotComposer.i(folderItem);
                    Object cachedClick = slotComposer.Q();
                    if (z3 || cachedClick == empty) {
                        cachedClick = new DispatchTask3(11, navigator, folderItem);
                        slotComposer.o0(cachedClick);
                    }
                    f65 onClick = (f65) cachedClick;
                    ni7 clickableModifier = wq3.K(ki7.a, false, null, null, onClick, 15);
                    ComposeLambda4 editAction = yl2.N(582574143, new MenuLambda(folderItem, 0), slotComposer);
                    ComposeLambda4 deleteAction = yl2.N(634865731, new MenuLambda(folderItem, 1), slotComposer);
                    FileFilterStore menuNotifier = (FileFilterStore) this.state;
                    Notifier notifier2 = this.notifier;
                    CoroutineScope scope = this.scope;
                    // FilterRowMenu gets the scope, the filter, the FileFilterStore held in state
                    // and the second Notifier, with 0 as its last argument.
                    ListItemKt.a(editAction, clickableModifier, null, supportingContent, deleteAction, yl2.N(-1499545020, new FilterRowMenu(scope, folderItem, menuNotifier, notifier2, 0), slotComposer), null, slotComposer, 221190, 452);
                    slotComposer.r(false);
                }
                return unit;
            }
        }
    }
}
