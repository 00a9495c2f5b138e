package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * The case of ComposeSlotLambda for the clipboard rows, which nothing in the build constructs
 * (UiActionContinuation's kind 4 builds it; see UiActionContinuationOtherKinds); kept out of the
 * build, moved unchanged.
 */
public final class ComposeSlotLambdaOtherKinds {
    public final int caseIndex;

    /**
     * Case 0: host is a StorageRepository and state is a MutableScreenState.
     */
    public ComposeSlotLambdaOtherKinds(List items, CoroutineScope scope, StorageRepository repository,
                             ScreenNavigator navigator, MutableScreenState state, Notifier notifier) {
        this.caseIndex = 0;
        this.items = items;
        this.scope = scope;
        this.host = repository;
        this.navigator = navigator;
        this.state = state;
        this.notifier = notifier;
    }

    public final List items;
    public final Object host;
    public final ScreenNavigator navigator;
    public final Object state;
    public final Notifier notifier;
    public final CoroutineScope scope;

    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        Object empty = ag1.a;
        pnc unit = pnc.a;
        switch (caseIndex) {
            case 0: {
                int i;
                ci6 itemScope = (ci6) obj;
                int index = ((Number) obj2).intValue();
                dg1 composer = (dg1) obj3;
                int changed = ((Number) obj4).intValue();
                // When the caller leaves the bits under mask 6 unset, they are filled from
                // g(itemScope) with 4 or 2. The bits under 0x30 are filled from e(index) with 32
                // or 16.
                if ((changed & 6) == 0) {
                    i = changed | (((l95) composer).g(itemScope) ? 4 : 2);
                } else {
                    i = changed;
                }
                if ((changed & 0x30) == 0) {
                    i |= ((l95) composer).e(index) ? 32 : 16;
                }
                // The second argument is false only when i & 0x93 equals 0x92, meaning bits 2, 16
                // and 128 are set and bit 1 is clear.
                if (!((l95) composer).V(i & 1, (i & 0x93) != 146)) {
                    ((l95) composer).Y();
                } else {
                    // index must be below items.size(), or List.get throws.
                    FileItemKind fileItemKind = (FileItemKind) this.items.get(index);
                    l95 slotComposer = (l95) composer;
                    slotComposer.e0(-1277952269);
                    ev4 fillMaxWidth = ina.a;
                    ComposeLambda4 actionClip = yl2.N(919431771, new ClipboardLambda(fileItemKind, 0), slotComposer);
                    ComposeLambda4 actionCopy = yl2.N(1523157662, new ClipboardLambda(fileItemKind, 2), slotComposer);
                    StorageRepository repository = (StorageRepository) this.host;
                    MutableScreenState paneState = (MutableScreenState) this.state;
                    Notifier notifier2 = this.notifier;
                    ScreenNavigator navigator = this.navigator;
                    CoroutineScope scope = this.scope;
                    ListItemKt.a(actionClip, fillMaxWidth, null, actionCopy, null, yl2.N(493985824, new ClipboardLambda2(navigator, scope, repository, paneState, fileItemKind, notifier2), slotComposer), null, slotComposer, 199734, 468);
                    slotComposer.r(false);
                }
                return unit;
            }
        }
        throw new IllegalStateException("Unknown kind: " + caseIndex);
    }
}
