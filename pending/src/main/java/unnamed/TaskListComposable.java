/*
 * Row-content callback for lazy lists, with two modes chosen by which constructor is used:
 * switchId 0 draws one breadcrumb segment, and switchId 1 hands all the work to TaskRows. Both
 * constructors store their inputs in the same Object-typed fields, and n casts them back according
 * to switchId, so a field's real type depends on the mode. In mode 0, n reads the row index,
 * builds the path that leads to that segment, remembers three callbacks in the composer and passes
 * them with the segment label to PathBreadcrumbs.PathRow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskListComposable implements w65 {
    public final int switchId;
    public final List items;
    public final Object keys;
    public final Object folderName;
    public final Object config;
    public final StorageRepository fileRepository;
    public final Object callbacks;
    public final pm7 selectedState;
    public final pm7 visibleIds;
    public final ReadableState expanded;

    /**
     * switchId 0 is for breadcrumb rows. keys holds a List, folderName a String, config a
     * PageRepository and callbacks a CoroutineScope.
     */
    public TaskListComposable(List list, List list2, String str, PageRepository pageRepository,
        StorageRepository storageRepository, CoroutineScope coroutineScope,
        pm7 mutableScreenState, pm7 mutableScreenState2,
        ReadableState sessionToken) {
        this.switchId = 0;
        this.items = list;
        this.keys = list2;
        this.folderName = str;
        this.config = pageRepository;
        this.fileRepository = storageRepository;
        this.callbacks = coroutineScope;
        this.selectedState = mutableScreenState;
        this.visibleIds = mutableScreenState2;
        this.expanded = sessionToken;
    }

    public TaskListComposable(List list, Map map, TaskManager taskManager,
        StorageRepository storageRepository, pm7 mutableScreenState,
        ReadableState sessionToken, pm7 mutableScreenState2,
        pm7 mutableScreenState3, pm7 mutableScreenState4) {
        // Mode 1 layout: keys holds the Map, folderName the TaskManager, and config and callbacks
        // two more pm7 states, which matches the casts in n's default branch.
        this.switchId = 1;
        this.items = list;
        this.keys = map;
        this.folderName = taskManager;
        this.fileRepository = storageRepository;
        this.selectedState = mutableScreenState;
        this.expanded = sessionToken;
        this.visibleIds = mutableScreenState2;
        this.config = mutableScreenState3;
        this.callbacks = mutableScreenState4;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        // In mode 0 the four arguments are lazyColumnItems, the row index, the composer and the
        // caller's change bits; in mode 1 they pass to TaskRows untouched.
        int i9 = this.switchId;
        pnc unit = pnc.a;
        Object emptySentinel = ag1.a;
        ReadableState expandedState = this.expanded;
        Object keysValue = this.keys;
        List items = this.items;
        Object configValue = this.config;
        Object callbacksValue = this.callbacks;
        Object folderValue = this.folderName;
        switch (i9) {
            case 0: {
                wi6 lazyColumnItems = (wi6) obj;
                int intValue2 = ((Number) obj2).intValue();
                dg1 composer = (dg1) obj3;
                int intValue = ((Number) obj4).intValue();
                String folder = (String) folderValue;
                List keys = (List) keysValue;
                CoroutineScope coroutineScope = (CoroutineScope) callbacksValue;
                int i;
                // Fills the change-bit slots the caller left empty: 4 or 2 from g on
                // lazyColumnItems, and 32 or 16 from e on the index.
                if ((intValue & 6) == 0) {
                    i = intValue | (((l95) composer).g(lazyColumnItems) ? 4 : 2);
                } else {
                    i = intValue;
                }
                if ((intValue & 48) == 0) {
                    i |= ((l95) composer).e(intValue2) ? 32 : 16;
                }
                // changed is false only when bits 2, 16 and 128 are set and bit 1 is clear, for
                // example i = 146. With intValue 0 and both calls false, i = 18 and 18 & 147 = 18,
                // so changed is true; when V returns false, the else branch calls Y instead of
                // building the row.
                boolean changed = (i & 147) != 146;
                l95 composerImpl = (l95) composer;
                if (composerImpl.V(i & 1, changed)) {
                    // The index must be below items' size and at most keys' size, or get and
                    // subList throw IndexOutOfBoundsException.
                    String label = (String) items.get(intValue2);
                    composerImpl.e0(2143530227);
                    pm7 visibleIds = this.visibleIds;
                    // Only the keys before this segment are used: for index 0 the sublist is
                    // empty, and for index 2 it holds keys 0 and 1.
                    String parentPath = PathBreadcrumbs.buildPath(((PathInfo) visibleIds.getValue()).path, folder,
                            keys.subList(0, intValue2));
                    boolean isExpanded = (Boolean) expandedState.getValue();
                    PageCache cache = ((PageRepository) configValue).cache;
                    // getClass() only forces a NullPointerException when cache is null, before
                    // BitSpread.wrap reads it.
                    cache.getClass();
                    Scope3 fileMap = BitSpread.wrap(cache).value;
                    StorageRepository fileRepository = this.fileRepository;
                    boolean repositoryChanged = composerImpl.i(fileRepository);
                    Object rememberedWay = composerImpl.Q();

                    // Q returns this slot's stored value. It is rebuilt and stored with o0 when
                    // the slot holds the ag1.a sentinel or when fileRepository reports a change;
                    // the reference names StorageRepository's getFileAndFolder, which takes a
                    // String and a continuation.
                    if (repositoryChanged || rememberedWay == emptySentinel) {
                        rememberedWay = new RoutingContinuation(2, fileRepository,
                                StorageRepository.class, "getFileAndFolder",
                                "getFileAndFolder-gIAlu-s(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, 4);
                        composerImpl.o0(rememberedWay);
                    }

                    u65 fileAndFolder = (u65) (f75) rememberedWay;
                    boolean scopeChanged = composerImpl.i(coroutineScope);
                    pm7 selectedState = this.selectedState;
                    // The checks are joined with | rather than ||, so every one runs on each pass.
                    // The index term consults e only when the caller's bits do not settle it: with
                    // i & 112 = 32 it is true at once, with 16 it is false, and with 80 (80 ^ 48 =
                    // 96 > 32) it asks e(intValue2).
                    boolean clickChanged = scopeChanged | composerImpl.g(selectedState) | composerImpl.g(visibleIds)
                            | composerImpl.i(keys)
                            | ((i & 112 ^ 48) > 32 && composerImpl.e(intValue2) || (i & 48) == 32)
                            | composerImpl.g(folder) | composerImpl.i(fileRepository);
                    Object rememberedWay1 = composerImpl.Q();

                    if (clickChanged || rememberedWay1 == emptySentinel) {
                        // The click action captures the scope, keys, index, folder, repository and
                        // both states, which is why all of them are in the check above.
                        rememberedWay1 = new SegmentClickAction((CoroutineScope) callbacksValue, keys,
                                intValue2, (String) folderValue, fileRepository, selectedState,
                                visibleIds);

                        composerImpl.o0(rememberedWay1);
                    }

                    f65 clickAction = (f65) rememberedWay1;
                    boolean scopeOrRepositoryChanged = composerImpl.i(coroutineScope) | composerImpl.i(fileRepository);
                    Object rememberedWay2 = composerImpl.Q();

                    // The third remembered action depends only on the scope and the repository, so
                    // it is rebuilt only when one of those changes or the slot is empty.
                    if (scopeOrRepositoryChanged || rememberedWay2 == emptySentinel) {
                        rememberedWay2 = new RepositoryScopeAction(3, coroutineScope,
                                fileRepository);

                        composerImpl.o0(rememberedWay2);
                    }

                    PathBreadcrumbs.PathRow(label, parentPath, isExpanded,
                            fileMap, fileAndFolder, clickAction,
                            (q65) rememberedWay2, composerImpl, 0);

                    composerImpl.r(false);

                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            // Any switchId other than 0 lands here; a new TaskRows is built from the fields on
            // each call, and its n result is returned in place of unit.
            default: {
                // switchId 1: see TaskRows
                return new TaskRows(items, (Map) keysValue, (TaskManager) folderValue, this.fileRepository, this.selectedState, expandedState, this.visibleIds, (pm7) configValue, (pm7) callbacksValue).n(obj, obj2, obj3, obj4);
            }
        }
    }
}
