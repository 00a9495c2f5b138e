/*
 * Composable content bodies chosen by variant, each taking a scope, a Composer and an int of flag
 * bits and returning UnitValue. All share items and one MutableScreenState. Variant 0 emits a
 * selectable button per bookmark kind, 1 a content panel while the state is false, 2 a tabbed
 * layout around variant 1, 3 a titled panel around variant 4, 4 a selection list over the state's
 * Set, and the default a full or partial selection label. In each body, when V returns false only
 * Y is called and nothing else is emitted.
 */
package unnamed;

import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TaskListComposables implements ContentFunction {
    public final int variant;
    public final List items;
    public final MutableScreenState state;

    /**
     * A second constructor, taking the list first, assigns the same three fields.
     */
    public TaskListComposables(MutableScreenState mutableScreenState, List list, int i) {
        this.variant = i;
        this.state = mutableScreenState;
        this.items = list;
    }

    @Override
    public final Object content(Object obj, Object obj2, Object obj3) {
        // empty is the value Q results are compared against; a callback is rebuilt when Q returns
        // it or when the g or e checks return true.
        SessionHelper empty = ComposerDefaults.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.state;
        List list = this.items;
        switch (this.variant) {
            case 0: {
                WeightElementFactory scope = (WeightElementFactory) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // When the flag bits with values 2 and 4 are both clear, 4 is added if g returns
                // true for the scope and 2 otherwise, so flags 0 become 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).g(scope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when the bits under mask 19 equal exactly 18.
                // Flags 18 give false, while flags 4 give true; the first argument is the bit with
                // value 1.
                if (composerImpl.V(intValue & 1, (intValue & 19) != 18)) {
                    Iterator it = list.iterator();
                    int i5 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i6 = i5 + 1;
                        // i5 can only become negative if the int index wraps after
                        // Integer.MAX_VALUE items, which throwIndexOverflow rejects.
                        if (i5 < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        BookmarkKind bookmarkKind = (BookmarkKind) next;
                        String localizedLabel;
                        // A null kind and a null localized label both fall back to the generic
                        // label.
                        if (bookmarkKind == null || (localizedLabel = ShareHelpers.getLocalizedLabel(bookmarkKind)) == null) {
                            localizedLabel = LocalizedStrings.getFallbackLabel();
                        }
                        // Compares by reference, so an entry is selected only when it is the
                        // object the state holds; a null entry matches a null state.
                        boolean z = mutableScreenState.getValue() == bookmarkKind;
                        // A null kind feeds e the value -1, which no ordinal can equal.
                        boolean g = composerImpl.g(mutableScreenState) | composerImpl.e(bookmarkKind == null ? -1 : bookmarkKind.ordinal());
                        Object Q = composerImpl.Q();
                        if (g || Q == empty) {
                            Q = new BookmarkCallback(24, bookmarkKind, mutableScreenState);
                            composerImpl.o0(Q);
                        }
                        ItemPositions itemPositions = ItemPositions.INSTANCE;
                        // shapeAt receives the item position and the list size, for example 0 and
                        // 3 for the first of three items. Only the flag bits under mask 14 are
                        // passed on.
                        StyleFactoryPlatform.selectableButton(scope, z, (ActionCallback) Q, ItemPositions.shapeAt(i5, list.size(), composerImpl), null, false, null, null, null, null, AppUtils5.rememberCachedIcon(-209526030, new TextRenderer(localizedLabel, 16), composerImpl), composerImpl, intValue & 14, 1016);
                        i5 = i6;
                    }
                } else {
                    composerImpl.Y();
                }
                return unitValue;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This case tests mask 17 against 16, unlike the 19 against 18 in case 0, and adds
                // no scope check to the flags.
                if (composerImpl.V(intValue & 1, (intValue & 17) != 16)) {
                    // The state must hold a Boolean here. The panel, wrapping TaskListLambda over
                    // the items, is built only when that value is false.
                    if (!((Boolean) mutableScreenState.getValue()).booleanValue()) {
                        composerImpl.e0(-694235635);
                        SyncUtilsKt.contentPanel(null, 0L, 0L, AppUtils5.rememberCachedIcon(1596186412, new TaskListLambda(2, list), composerImpl), composerImpl, 3072, 7);
                    } else {
                        composerImpl.e0(-46398050);
                    }
                    // Both branches above call e0 once with distinct keys, and this single
                    // r(false) follows whichever branch ran.
                    composerImpl.r(false);
                } else {
                    composerImpl.Y();
                }
                return unitValue;
            }
            case 2: {
                LazyScope scope = (LazyScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(intValue & 1, (intValue & 17) != 16)) {
                    // Places variant 1, over the same state and items, as the first slot of the
                    // tabbed layout, and SyncEditLambdas 7 on the state as the third.
                    SyncUtilsKt.tabbedLayout(AppUtils5.rememberCachedIcon(-1663290396, new TaskListComposables(mutableScreenState, list, 1), composerImpl), null, AppUtils5.rememberCachedIcon(1249868962, new SyncEditLambdas(7, mutableScreenState), composerImpl), composerImpl, 390);
                } else {
                    composerImpl.Y();
                }
                return unitValue;
            }
            case 3: {
                DualSlot scope = (DualSlot) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(intValue & 1, (intValue & 17) != 16)) {
                    // Looks up messages for the current language code. Kind 0 picks DEFAULT_TEXT
                    // and any other kind picks ALTERNATE_TEXT, while a missing entry or a null
                    // text falls back to DEFAULT_TEXT.
                    ErrorMessages errorMessages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String value;
                    if (errorMessages != null) {
                        switch (errorMessages.kind) {
                            case 0:
                                value = ErrorMessages.DEFAULT_TEXT;
                                break;
                            default:
                                value = ErrorMessages.ALTERNATE_TEXT;
                                break;
                        }
                        if (value == null) {
                            LocalizedStrings.fallback.getClass();
                            value = ErrorMessages.DEFAULT_TEXT;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        value = ErrorMessages.DEFAULT_TEXT;
                    }
                    // Builds variant 4 through the list-first constructor, so the inner body sees
                    // the same items and state.
                    Lengths.titledPanel(value, AppUtils5.rememberCachedIcon(-1582831072, new TaskListComposables(list, mutableScreenState, 4), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.Y();
                }
                return unitValue;
            }
            case 4: {
                DrawScope scope = (DrawScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(intValue & 1, (intValue & 17) != 16)) {
                    // Here the state must hold a Set. It is passed straight to selectionList
                    // together with a StateGetter 11 bound to the state, rebuilt under the same Q
                    // check as in case 0.
                    Set set = (Set) mutableScreenState.getValue();
                    boolean g = composerImpl.g(mutableScreenState);
                    Object Q = composerImpl.Q();
                    if (g || Q == empty) {
                        Q = new StateGetter(11, mutableScreenState);
                        composerImpl.o0(Q);
                    }
                    Lengths.selectionList(list, set, (Transformer) Q, composerImpl, 0);
                } else {
                    composerImpl.Y();
                }
                return unitValue;
            }
            default: {
                LazyScope scope = (LazyScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                TaskListScreen taskListScreen = TaskListScreen.INSTANCE;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(intValue & 1, (intValue & 17) != 16)) {
                    // Only sizes are compared: 3 entries in the set with 3 items gives the full
                    // label, and 2 with 3 gives the partial one. Set members are not matched
                    // against the items.
                    String label = ((Set) mutableScreenState.getValue()).size() == list.size() ? LocalizedStrings.getFullSelectionLabel() : LocalizedStrings.getPartialSelectionLabel();
                    TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return unitValue;
            }
        }
    }

    public TaskListComposables(List list, MutableScreenState mutableScreenState, int i) {
        this.variant = i;
        this.items = list;
        this.state = mutableScreenState;
    }
}
