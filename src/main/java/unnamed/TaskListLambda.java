/*
 * Renders parts of a task list as composable bodies chosen by an integer selector held with the
 * list. invoke treats its first argument as the composer and its second as the changed bits; each
 * body either runs or calls skipToGroupEnd when shouldExecute says it may be skipped. Selector 2
 * writes the list title with the item count, and 7 shows a status icon with a settled or pending
 * label. Every other value writes a localized item-count line, and each body returns the unit
 * value.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.ui.Modifier;

import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TaskListLambda implements SuspendFunction2 {
    /**
     * Every body reads this list. The selector 7 body casts each element to CacheEntry, so for
     * that selector the list must hold only CacheEntry values.
     */
    public final List items;
    /**
     * Values 0 to 7 pick a body. Any other value runs the default body, which renders the item
     * count. Kinds 0, 1 and 3 to 6 wait in TaskListLambdaOtherKinds.
     */
    public final int this_collectNotNull;

    /**
     * The selector comes first and the list second, and both stay fixed for the object's life.
     */
    public TaskListLambda(int i, List list) {
        this.this_collectNotNull = i;
        this.items = list;
    }

    // One shared class for several lambda bodies; the selector picks which one runs.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These locals are set up once for all bodies, though each body uses only some of them.
        int kind = this.this_collectNotNull;
        EntryStatus pause = EntryStatus.PAUSE;
        EntryStatus loading = EntryStatus.LOADING;
        Pair result = null;
        NodeConstructor nodeConstructor = NodeFactory.DEFAULT;
        DialogDefaults emptyModifier = DialogDefaults.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        List list = this.items;
        switch (kind) {
            // kinds 0 and 1: see TaskListLambdaOtherKinds
            case 2:
                {
                    Composer composer3 = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean z = (changed & 3) != 2;
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    if (composerImpl5.shouldExecute(changed & 1, z)) {
                        ErrorMessages errorMessages = LocalizedStrings.fallback;
                        // For a list of 3 items, this prints the title followed by " (3)".
                        ComposeUtils2.text(LocalizedStrings.listTitle() + " (" + list.size() + ")", null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 262142);
                    } else {
                        composerImpl5.skipToGroupEnd();
                    }
                    return unit;
                }
            // kinds 3 to 6: see TaskListLambdaOtherKinds
            case 7:
                {
                    Composer composer7 = (Composer) obj;
                    int changed = (Integer) obj2;
                    TaskListScreen screen = TaskListScreen.INSTANCE;
                    boolean z = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl12 = (ComposerImpl) composer7;
                    if (composerImpl12.shouldExecute(skipBit, z)) {
                        hw5 vV = NodeUtils.statusIcon();
                        String label;
                        chosen: {
                            allActive: {
                                // The loop looks for the first entry that is neither loading nor
                                // paused. Finding one picks the settled label, and running out of
                                // entries falls through to the pending label; so [LOADING,
                                // FAILURE] gives settled and [PAUSE, LOADING] gives pending.
                                if (list == null || !list.isEmpty()) {
                                    Iterator it8 = list.iterator();
                                    EntryStatus entryStatus;
                                    do {
                                        if (!it8.hasNext()) {
                                            break allActive;
                                        }
                                        entryStatus = ((CacheEntry) it8.next()).status;
                                    } while (entryStatus == loading || entryStatus == pause);
                                    ErrorMessages errorMessages2 = LocalizedStrings.fallback;
                                    label = LocalizedStrings.settledLabel();
                                    break chosen;
                                }
                            }
                            // Empty list, or every entry still loading or paused.
                            ErrorMessages errorMessages3 = LocalizedStrings.fallback;
                            label = LocalizedStrings.pendingLabel();
                        }
                        IconKt.LabeledText(vV, label, null, 0L, composerImpl12, 0, 12);
                    } else {
                        composerImpl12.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer8 = (Composer) obj;
                    int changed = (Integer) obj2;
                    TaskListScreen screen = TaskListScreen.INSTANCE;
                    boolean z = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl13 = (ComposerImpl) composer8;
                    if (composerImpl13.shouldExecute(skipBit, z)) {
                        ErrorMessages errorMessages4 = LocalizedStrings.fallback;
                        ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        CountTemplate countTemplate;
                        // The language's own template is used unless the language has no entry or
                        // returns no count template; in either case the shared default template
                        // applies.
                        if (messages == null || (countTemplate = messages.itemCountTemplate()) == null) {
                            LocalizedStrings.fallback.getClass();
                            countTemplate = ErrorMessages.itemCountTemplateDefault;
                        }
                        String[] countArgs = new String[1];
                        // For 4 items the single argument is "4", which is substituted into the
                        // template's pattern.
                        String strValueOf5 = countArgs[0] = String.valueOf(list.size());
                        // These calls only make a null template or argument throw; they have no
                        // other effect.
                        countTemplate.getClass();
                        strValueOf5.getClass();
                        ComposeUtils2.text(MessageFormatter.format(countArgs, countTemplate.pattern), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 0, 0, 262142);
                    } else {
                        composerImpl13.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
