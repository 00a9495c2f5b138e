package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.List;

/** One filter of the file filter grid: its name, a click opens it, and its edit and delete actions. */
public final class FileFilterRow implements w65 {
    public final List items;
    public final Object host;
    public final Context3 navigator;
    public final Object state;
    public final Notifier notifier;
    public final CoroutineScope scope;

    /** host is the filters' CacheList, state the filter store and notifier the page's notifier. */
    public FileFilterRow(List items, CacheList cacheList, Context3 navigator,
                         CoroutineScope scope, FileFilterStore notifier, Notifier notifier2) {
        this.items = items;
        this.host = cacheList;
        this.navigator = navigator;
        this.scope = scope;
        this.state = notifier;
        this.notifier = notifier2;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        Object empty = ag1.a;
        pnc unit = pnc.a;
            {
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
                    Collection operationList = ListUtils.findLastEntryOfType((CacheList) this.host, folderItem.id);
                    ComposeLambda4 supportingContent = null;
                    // An empty collection leaves supportingContent null. Each outcome has its own
                    // group key.
                    if (operationList.isEmpty()) {
                        slotComposer.e0(884828997);
                        slotComposer.r(false);
                    } else {
                        slotComposer.e0(884412760);
                        supportingContent = yl2.N(960095008, new ViewLambda(2, operationList), slotComposer);
                        slotComposer.r(false);
                    }
                    Context3 navigator = this.navigator;
                    boolean z3 = slotComposer.i(navigator) | slotComposer.i(folderItem);
                    Object cachedClick = slotComposer.Q();
                    // The click lambda is rebuilt only when navigator or folderItem checks true,
                    // or Q returned the empty marker.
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
                    bw6.a(editAction, clickableModifier, null, supportingContent, deleteAction, yl2.N(-1499545020, new MenuLambda2(scope, folderItem, menuNotifier, notifier2, 0), slotComposer), null, slotComposer, 221190, 452);
                    slotComposer.r(false);
                }
                return unit;
            }
    }
}
