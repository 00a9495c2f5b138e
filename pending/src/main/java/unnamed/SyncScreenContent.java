/*
 * Renders the body of one of two list screens inside a three-argument content callback. The type
 * fixed by each constructor chooses the screen: 0 for a cache list with a grid, 1 for a sync list.
 * Both branches widen the flag bits, then either skip rendering or apply the scope's padding. They
 * then work out emptiness, a bottom offset and, for type 1, a title, and take a content callback
 * from the composer's slot or build a new one before passing everything to PolicyChecker.render.
 * The untyped fields hold different classes per type and are cast back in the matching branch.
 */
package unnamed;

import com.teldalor.ui.screen.bookmark.BookmarkManageScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.LinkedHashMap;
import java.util.List;

public final class SyncScreenContent implements ContentFunction2 {
    /**
     * Only 0 or 1 is ever stored; invoke sends 0 to its own case and every other value to the
     * default branch.
     */
    public final int type;
    public final SessionToken callback;
    public final ScreenScope filter;
    /**
     * Holds a DownloadScheduler for type 1 and a CacheList for type 0; sources, sortOrder,
     * transitionState and extraState likewise hold different classes per type, as the two
     * constructors show.
     */
    public final Object folder;
    public final ScreenContext layoutState;
    public final Object sortOrder;
    public final Object sources;
    public final Object transitionState;
    public final Object extraState;
    /**
     * An EntryList for type 1 and a CacheList for type 0. Its emptiness feeds the bottom offset in
     * type 0 and the title in type 1.
     */
    public final List items;
    public final MutableScreenState firstState;
    public final MutableScreenState secondState;
    public final MutableScreenState thirdState;
    public final Notifier notifier;

    public SyncScreenContent(EntryList entryList, SessionToken sessionToken, DownloadScheduler downloadScheduler, TaskManager taskManager, LinkedHashMap linkedHashMap, MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, ScreenContext screenContext, ScreenScope screenScope, SessionToken sessionToken2, SessionToken sessionToken3, Notifier notifier, MutableScreenState mutableScreenState3) {
        this.type = 1;
        this.items = entryList;
        this.callback = sessionToken;
        this.folder = downloadScheduler;
        this.sources = taskManager;
        this.sortOrder = linkedHashMap;
        this.firstState = mutableScreenState;
        this.secondState = mutableScreenState2;
        this.layoutState = screenContext;
        this.filter = screenScope;
        this.transitionState = sessionToken2;
        this.extraState = sessionToken3;
        this.notifier = notifier;
        this.thirdState = mutableScreenState3;
    }

    /**
     * Builds the type 0 variant, where sources holds the GridState that is later passed to render.
     */
    public SyncScreenContent(CacheList cacheList, GridState gridState, CacheList cacheList2, SortState sortState, ScreenScope screenScope, StorageRepository storageRepository, ScreenContext screenContext, PageRepository pageRepository, SessionToken sessionToken, MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, MutableScreenState mutableScreenState3, Notifier notifier) {
        this.type = 0;
        this.items = cacheList;
        this.sources = gridState;
        this.folder = cacheList2;
        this.sortOrder = sortState;
        this.filter = screenScope;
        this.transitionState = storageRepository;
        this.layoutState = screenContext;
        this.extraState = pageRepository;
        this.callback = sessionToken;
        this.firstState = mutableScreenState;
        this.secondState = mutableScreenState2;
        this.thirdState = mutableScreenState3;
        this.notifier = notifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i12 = this.type;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i12) {
            case 0: {
                CacheList cacheList = (CacheList) this.items;
                GridState gridState = (GridState) this.sources;
                CacheList cacheList2 = (CacheList) this.folder;
                SortState sortState = (SortState) this.sortOrder;
                StorageRepository storageRepository = (StorageRepository) this.transitionState;
                PageRepository pageRepository = (PageRepository) this.extraState;
                final ParamScope paramScope = (ParamScope) obj;
                final Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                paramScope.getClass();
                // When the bits under mask 6 are clear, bit 4 or bit 2 is set from g's result on
                // paramScope; for example, incoming flags of 0 become 4 or 2.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).g(paramScope) ? 4 : 2;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // V receives bit 0 and whether the bits under mask 19 differ from 18. When it
                // returns false, Y is called and nothing is rendered; flags equal to 18 under that
                // mask give false as the second argument.
                if (!composerImpl2.V(iIntValue & 1, (iIntValue & 19) != 18)) {
                    composerImpl2.Y();
                    break;
                } else {
                    UiModifier modifierD = CounterUtils.applyPadding(Paddings.INSTANCE, paramScope);
                    SessionToken sessionToken = this.callback;
                    boolean z = ((List) sessionToken.getValue()).isEmpty();
                    MutableScreenState mutableScreenState2 = this.firstState;
                    // The bottom offset is 0 only when firstState's flag is set and the cache list
                    // is empty; otherwise 88 is passed to render after gridState.
                    float f = (BookmarkManageScreen.isFlagSet(mutableScreenState2) && cacheList.isEmpty()) ? 0.0f : 88.0f;
                    // The g and i results for cacheList2, sortState, filter, storageRepository,
                    // layoutState and pageRepository are combined with the non-short-circuit |, so
                    // every call runs even after one returns true.
                    boolean zG = composerImpl2.g(cacheList2) | composerImpl2.g(sortState);
                    ScreenScope screenScope = this.filter;
                    boolean zI = zG | composerImpl2.i(screenScope) | composerImpl2.i(storageRepository);
                    ScreenContext screenContext = this.layoutState;
                    boolean zI4 = zI | composerImpl2.i(screenContext) | composerImpl2.i(pageRepository);
                    Object objQ = composerImpl2.Q();
                    // A new ContentCallback is built and handed to o0 when any of those results is
                    // true or Q yields ComposerCompanion.Empty. Otherwise the object from Q is
                    // reused, so captured values outside the checked list do not force a rebuild.
                    if (zI4 || objQ == ComposerCompanion.Empty) {
                        ContentCallback contentCallback = new ContentCallback(cacheList2, this.secondState, sessionToken, sortState, cacheList, screenScope, storageRepository, screenContext, mutableScreenState2, pageRepository, this.thirdState, this.notifier);
                        composerImpl2.o0(contentCallback);
                        objQ = contentCallback;
                    }
                    // z tells render whether the callback token's list is empty. This call passes
                    // no title, unlike the type 1 call, and uses a different trailing integer.
                    PolicyChecker.render(false, null, modifierD, z, null, null, null, null, null, null, gridState, f, 0.0f, 0.0f, null, null, 0, (Transformer) objQ, composerImpl2, 0, 0, 511987);
                    break;
                }
            }
            default: {
                DownloadScheduler downloadScheduler = (DownloadScheduler) this.folder;
                TaskManager taskManager = (TaskManager) this.sources;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.sortOrder;
                SessionToken sessionToken3 = (SessionToken) this.transitionState;
                SessionToken sessionToken4 = (SessionToken) this.extraState;
                final ParamScope paramScope2 = (ParamScope) obj;
                final Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                paramScope2.getClass();
                // The flag widening and skip test are the same as in type 0.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((ComposerImpl) composer2).g(paramScope2) ? 4 : 2;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (!composerImpl3.V(iIntValue2 & 1, (iIntValue2 & 19) != 18)) {
                    composerImpl3.Y();
                    break;
                } else {
                    UiModifier modifierD2 = CounterUtils.applyPadding(Paddings.INSTANCE, paramScope2);
                    SessionToken sessionToken2 = this.callback;
                    boolean z2 = ((List) sessionToken2.getValue()).isEmpty();
                    String str;
                    // The title depends on whether items is empty: an empty list picks the
                    // empty-title strings, and a non-empty one the list-title strings.
                    if (this.items.isEmpty()) {
                        // The entry for the current language code only supplies a variant, because
                        // the strings are static fields of ErrorMessages. Variant 0 uses the
                        // primary string, and any other variant uses the alt string, falling back
                        // to the primary when the alt is null; a missing entry uses the primary.
                        ErrorMessages errorMessages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (errorMessages != null) {
                            switch (errorMessages.variant) {
                                case 0:
                                    String str4 = ErrorMessages.emptyTitle;
                                    str = str4 == null ? ErrorMessages.emptyTitle : str4;
                                    break;
                                default:
                                    String str5 = ErrorMessages.emptyTitleAlt;
                                    str = str5 == null ? ErrorMessages.emptyTitle : str5;
                                    break;
                            }
                        } else {
                            str = ErrorMessages.emptyTitle;
                        }
                    } else {
                        ErrorMessages errorMessages2 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (errorMessages2 != null) {
                            switch (errorMessages2.variant) {
                                case 0:
                                    String str6 = ErrorMessages.listTitle;
                                    str = str6 == null ? ErrorMessages.listTitle : str6;
                                    break;
                                default:
                                    String str7 = ErrorMessages.listTitleAlt;
                                    str = str7 == null ? ErrorMessages.listTitle : str7;
                                    break;
                            }
                        } else {
                            str = ErrorMessages.listTitle;
                        }
                    }
                    // The offset is 88 when either sessionToken3 or sessionToken4 holds true, and
                    // 0 when both hold false.
                    float f2 = (!((Boolean) sessionToken3.getValue()).booleanValue() && !((Boolean) sessionToken4.getValue()).booleanValue()) ? 0.0f : 88.0f;
                    // The checked values here are the callback token, downloadScheduler,
                    // taskManager, the map, firstState, secondState, layoutState and filter;
                    // thirdState and notifier are captured without being checked.
                    boolean zI6 = composerImpl3.g(sessionToken2) | composerImpl3.i(downloadScheduler) | composerImpl3.i(taskManager) | composerImpl3.i(linkedHashMap);
                    MutableScreenState mutableScreenState3 = this.firstState;
                    boolean zI7 = zI6 | composerImpl3.g(mutableScreenState3);
                    MutableScreenState mutableScreenState4 = this.secondState;
                    boolean zI8 = zI7 | composerImpl3.g(mutableScreenState4);
                    ScreenContext screenContext2 = this.layoutState;
                    boolean zI9 = zI8 | composerImpl3.i(screenContext2);
                    ScreenScope screenScope2 = this.filter;
                    boolean zI10 = zI9 | composerImpl3.i(screenScope2);
                    Object objQ2 = composerImpl3.Q();
                    if (zI10 || objQ2 == ComposerCompanion.Empty) {
                        // Built under the same condition as in type 0 and stored through o0.
                        objQ2 = new SyncScheduleContent(sessionToken2, downloadScheduler, taskManager, linkedHashMap, mutableScreenState4, screenContext2, screenScope2, mutableScreenState3, this.notifier, this.thirdState);
                        composerImpl3.o0(objQ2);
                    }
                    PolicyChecker.render(false, null, modifierD2, z2, str, null, null, null, null, null, null, f2, 0.0f, 0.0f, null, null, 0, (Transformer) objQ2, composerImpl3, 0, 0, 516067);
                    break;
                }
            }
        }
        // Both branches, including the skipped path, return UnitValue.
        return unitValue;
    }
}
