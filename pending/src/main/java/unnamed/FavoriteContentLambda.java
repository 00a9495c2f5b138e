/*
 * Draws one of two row groups on the favorites screen, chosen by the constructor used: the
 * constructor taking screen states sets variant 0 and the one taking handlers sets variant 1. The
 * fields first through fifth hold different types in each variant, and invoke casts them back, so
 * each field may only be read in the branch that matches its constructor. Variant 0 draws a
 * leading row and an action row unless a selection is active. Variant 1 draws a switch, an
 * all-items row and one selectable row per item. Callbacks are written with o0 and reused from Q's
 * return unless Q returns ComposerDefaults.EMPTY or a g check over their inputs returns true.
 */
package unnamed;

import com.teldalor.ui.screen.file.FavoriteScreen;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FavoriteContentLambda implements ContentFunction2
{
    /**
     * Holds 0 or 1, is set only by the constructors and picks the invoke branch.
     */
    public final int variant;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final List items;
    public final Object third;
    public final Object fourth;
    public final int value;
    public final Object fifth;

    public FavoriteContentLambda(boolean flag, ToggleHandler onFlagChange, Set set, ActionCallback actionCallback, List list, int value, ToggleHandler onItemToggle, Map map) {
        this.variant = 1;
        this.flag = flag;
        this.first = onFlagChange;
        this.second = set;
        this.third = actionCallback;
        this.items = list;
        this.value = value;
        this.fourth = onItemToggle;
        this.fifth = map;
    }

    public FavoriteContentLambda(boolean flag, MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, List list, MutableScreenState mutableScreenState3, MutableScreenState mutableScreenState4, int value, CacheList cacheList) {
        this.variant = 0;
        this.flag = flag;
        this.first = mutableScreenState;
        this.second = mutableScreenState2;
        this.items = list;
        this.third = mutableScreenState3;
        this.fourth = mutableScreenState4;
        this.value = value;
        this.fifth = cacheList;
    }

    @Override // unnamed.ContentFunction2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ((ScopeSnapshot)obj).getClass();
                int intValue = (Integer)obj3;
                Composer composer = (Composer)obj2;
                // The body runs only when V returns true. Its second argument tests bits 0 and 4
                // of intValue, so 16 gives false while 0, 1 and 17 give true. Otherwise Y is
                // called and nothing is drawn.
                if (((ComposerImpl)composer).V(intValue & 1, (intValue & 17) != 16)) {
                    MutableScreenState mutableScreenState = (MutableScreenState)this.first;
                    MutableScreenState mutableScreenState2 = (MutableScreenState)this.second;
                    MutableScreenState mutableScreenState3 = (MutableScreenState) this.third;
                    MutableScreenState mutableScreenState4 = (MutableScreenState) this.fourth;
                    CacheList cacheList = (CacheList)this.fifth;
                    // While a selection is active the group stays empty, so neither action row
                    // appears.
                    if (FavoriteScreen.isSelectionActive(mutableScreenState3)) {
                        ((ComposerImpl)composer).e0(1532582036);
                        ((ComposerImpl)composer).r(false);
                    } else {
                        ((ComposerImpl)composer).e0(1530970439);
                        boolean bl = this.flag;
                        if (bl) {
                            ((ComposerImpl)composer).e0(1530987675);
                            // The bitwise | makes both g calls run even when the first returns
                            // true. The callback is rebuilt when either call returns true or
                            // nothing has been stored yet.
                            boolean bl3 = ((ComposerImpl)composer).g(mutableScreenState) | ((ComposerImpl)composer).g(mutableScreenState2);
                            Object object = ((ComposerImpl)composer).Q();
                            int flag = this.value;
                            if (bl3 || object == ComposerDefaults.EMPTY) {
                                // Takes the same states in the same order as the other branch
                                // (second, first, fourth) and differs only in the trailing 8
                                // versus 9.
                                object = new StatePairLambda(mutableScreenState2, mutableScreenState, mutableScreenState4, 8);
                                ((ComposerImpl)composer).o0(object);
                            }
                            SharedUtils2.LinkRow((ActionCallback)object, null, false, null, null, AppUtils5.rememberCachedIcon(139210082, new IntContentLambda(flag, 2), (ComposerImpl)composer), (ComposerImpl)composer, 1572864, 62);
                            ((ComposerImpl)composer).r(false);
                        } else {
                            ((ComposerImpl)composer).e0(1531583650);
                            boolean bl4 = ((ComposerImpl)composer).g(mutableScreenState) | ((ComposerImpl)composer).g(mutableScreenState2);
                            Object object = ((ComposerImpl)composer).Q();
                            if (bl4 || object == ComposerDefaults.EMPTY) {
                                object = new StatePairLambda(mutableScreenState2, mutableScreenState, mutableScreenState4, 9);
                                ((ComposerImpl)composer).o0(object);
                            }
                            SharedUtils2.TextButtonRow((ActionCallback)object, null, false, null, null, FavoriteScreenContent.textRowContent, (ComposerImpl)composer, 1572864, 62);
                            ((ComposerImpl)composer).r(false);
                        }
                        // No g check guards this callback, so once stored it keeps the cacheList
                        // and third state it captured on the first pass.
                        Object object = ((ComposerImpl)composer).Q();
                        if (object == ComposerDefaults.EMPTY) {
                            object = new ListStateLambda(cacheList, mutableScreenState3, 0);
                            ((ComposerImpl)composer).o0(object);
                        }
                        // Enabled only while items is non-empty.
                        SharedUtils2.TextButtonRow((ActionCallback)object, null, !this.items.isEmpty(), null, null, FavoriteScreenContent.actionRowContent, (ComposerImpl)composer, 1572870, 58);
                        ((ComposerImpl)composer).r(false);
                    }
                } else {
                    ((ComposerImpl)composer).Y();
                }
                return UnitValue.INSTANCE;
            }
            // Reached for any variant other than 0, and the constructors only produce 1.
            default: {
                ToggleHandler onFlagChange = (ToggleHandler)this.first;
                Set<String> set = (Set<String>)this.second;
                ActionCallback actionCallback = (ActionCallback)this.third;
                ToggleHandler onItemToggle = (ToggleHandler)this.fourth;
                Map labels = (Map)this.fifth;
                int flag = this.value;
                ModifierFactory modifierFactory = (ModifierFactory)obj;
                int intValue = (Integer)obj3;
                // Throws if the scope argument is null.
                modifierFactory.getClass();
                Composer composer = (Composer)obj2;
                int lowBit = intValue & 1;
                boolean shouldRun = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.V(lowBit, shouldRun)) {
                    Lengths.SwitchRow(this.flag, onFlagChange, null, composerImpl, 0);
                    // The all-items row shows as checked exactly when the set holds no item.
                    SelectionRows.SelectableRow(set.isEmpty(), actionCallback, AppUtils5.rememberCachedIcon(-387516144, new IntContentLambda(flag, 11), composerImpl), null, false, null, null, null, null, null, null, null, null, composerImpl, 384, 0, 16376);
                    // Rows follow the order of items, so a path that is in set but not in items
                    // gets no row.
                    for (String oldPath : (List<String>)this.items) {
                        boolean checked = set.contains(oldPath);
                        // Keyed per item: the stored toggle is reused only while both g calls, on
                        // the handler and on this path, return false.
                        boolean changed = composerImpl.g(onItemToggle) | composerImpl.g(oldPath);
                        Object kind = composerImpl.Q();
                        if (changed || kind == ComposerDefaults.EMPTY) {
                            kind = new BoundActionLambda(13, onItemToggle, oldPath);
                            composerImpl.o0(kind);
                        }
                        // Checked follows membership in set. The label is built by a
                        // KeyedLabelLambda over this path and the labels map.
                        SelectionRows.SelectableRow(checked, (ActionCallback)kind, AppUtils5.rememberCachedIcon(305578906, new KeyedLabelLambda(16, oldPath, labels), composerImpl), null, false, ComparisonUtils.DEFAULT_STYLE, null, null, null, null, null, null, null, composerImpl, 196992, 0, 16344);
                    }
                } else {
                    composerImpl.Y();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
