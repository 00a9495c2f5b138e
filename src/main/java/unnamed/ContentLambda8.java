/*
 * Renders one of two composable bodies chosen by kind, using up to three captured values held in
 * fixed slots. invoke receives a Composer and an int flags value, casts each slot to the type its
 * branch needs, and returns the unit value. Kind 5 draws an icon button. Every other kind draws a
 * result scaffold using theme colors. Both branches remember their action object across
 * recompositions and rebuild it only when certain captured instances change. The constructors
 * differ only in which slot each argument lands in, so a caller must pair the constructor with the
 * kind whose casts match.
 */
package unnamed;

import kotlin.Pair;
import unnamed.results.Result;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;

import android.os.Environment;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.sync.SyncEditScreen;
import com.teldalor.ui.screen.task.TaskListScreen;
import com.teldalor.ui.screen.task.TaskResultScreen;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class ContentLambda8 implements SuspendBiFunction {
    /**
     * Branch selector read by invoke: 5 picks the icon button, and any other value falls to the
     * scaffold branch.
     */
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public ContentLambda8(MutableScreenState mutableScreenState, Object obj, Object obj2, int i) {
        this.kind = i;
        this.captured2 = mutableScreenState;
        this.captured1 = obj;
        this.captured3 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Sentinel compared with rememberedValue() to recognise a slot that holds nothing yet, as
        // on first composition.
        Object empty = ComposerDefaults.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj4 = this.captured2;
        Object obj3 = this.captured3;
        Object obj5 = this.captured1;
        switch (i) {
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) obj4;
                FileFilterStore fileFilterStore = (FileFilterStore) obj3;
                Context3 context32 = (Context3) obj5;
                Composer composer = (Composer) obj;
                int intValue4 = (Integer) obj2;
                // The low two bits of the flags decide rendering: flags 2 (binary 10) gives false,
                // while 0, 1 or 3 give true. The low bit and this result go to shouldExecute; when
                // it returns false, the group is skipped to its end instead.
                boolean shouldRender = (intValue4 & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldExecute(intValue4 & 1, shouldRender)) {
                    // A single | is used instead of || so that all three instance checks run even
                    // after one of them already reports a change.
                    boolean changedInstance2 = composerImpl3.changedInstance(coroutineScope) | composerImpl3.changedInstance(fileFilterStore) | composerImpl3.changedInstance(context32);
                    Object rememberedValue4 = composerImpl3.rememberedValue();
                    // The action is reused while the scope, filter store and context are
                    // unchanged, and is rebuilt when any of them changes or the slot is empty.
                    if (changedInstance2 || rememberedValue4 == empty) {
                        rememberedValue4 = new DispatchingAction(coroutineScope, context32, fileFilterStore, 28);
                        composerImpl3.updateRememberedValue(rememberedValue4);
                    }
                    IconButtons.iconButton((ActionCallback) rememberedValue4, null, false, null, null, ComposeUtils.actionIcon, composerImpl3, 1572864, 62);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                TaskManager taskManager = (TaskManager) obj5;
                CacheEntry cacheEntry = (CacheEntry) obj3;
                MutableScreenState mutableScreenState6 = (MutableScreenState) obj4;
                Composer composer = (Composer) obj;
                int intValue12 = (Integer) obj2;
                int defaultIndex = TaskResultScreen.DEFAULT_INDEX;
                boolean shouldRender = (intValue12 & 3) != 2;
                ComposerImpl composerImpl11 = (ComposerImpl) composer;
                if (composerImpl11.shouldExecute(intValue12 & 1, shouldRender)) {
                    ThemeTokenKey themeTokenKey = ThemeKey.appComponent;
                    // The same theme key is read twice, once for the surface color and once for
                    // the outline color, and both are passed into the scaffold.
                    long j3 = ((ThemeSnapshot) composerImpl11.consume(themeTokenKey)).variant.surfaceColor;
                    long j4 = ((ThemeSnapshot) composerImpl11.consume(themeTokenKey)).variant.outlineColor;
                    // The title content wraps the cache entry, so the scaffold title is drawn from
                    // that entry.
                    ComposeLambda4 titleContent = ComposableLambdas.create(-2053814029, new ScreenContentLambda6(6, cacheEntry), composerImpl11);
                    ComposeLambda4 composeLambda46 = ComparisonUtils.defaultComparison;
                    // Only a changed task manager or cache entry rebuilds the action. A reused
                    // action keeps the screen state it captured when it was built.
                    boolean changedInstance3 = composerImpl11.changedInstance(taskManager) | composerImpl11.changedInstance(cacheEntry);
                    Object rememberedValue6 = composerImpl11.rememberedValue();
                    if (changedInstance3 || rememberedValue6 == empty) {
                        rememberedValue6 = new DispatchTask2(taskManager, cacheEntry, mutableScreenState6, 4);
                        composerImpl11.updateRememberedValue(rememberedValue6);
                    }
                    ResultPanel.renderScaffold(titleContent, composeLambda46, (ActionCallback) rememberedValue6, null, false, null, j3, j4, null, composerImpl11, 54, 824);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }

    /**
     * Places the Context3 in captured1, where the kind 5 branch reads it as the button's context.
     */
    public ContentLambda8(Object obj, Object obj2, Context3 context3, int i) {
        this.kind = i;
        this.captured2 = obj;
        this.captured3 = obj2;
        this.captured1 = context3;
    }

    public ContentLambda8(Object obj, Object obj2, MutableScreenState mutableScreenState, int i) {
        this.kind = i;
        this.captured1 = obj;
        this.captured3 = obj2;
        this.captured2 = mutableScreenState;
    }

    public ContentLambda8(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }

    /**
     * The third int, i2, becomes the kind, and i is not stored, so the slots are laid out exactly
     * as in the four-argument form.
     */
    public ContentLambda8(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }
}
