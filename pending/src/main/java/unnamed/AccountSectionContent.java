/*
 * Renders one lazy-list item with Jetpack Compose: a sheet whose content is a remembered
 * SyncScheduleContent built from the captured items and services, then a progress dialog while
 * showProgress is true, and an action dialog while showDialog is true. invoke takes the Compose
 * arguments of scope, composer and change flags. It keeps each callback in the composer's
 * remembered slots so later recompositions can reuse it. Each optional dialog sits in its own
 * replaceable group, so showing or hiding one does not shift the slots of the other.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class AccountSectionContent implements ContentFunction2 {
    /**
     * items through navigator feed the sheet content, and theme, typography and navigator also
     * feed the action dialog's confirm callback. showProgress through onAction feed the progress
     * dialog. showDialog and the two dialog tokens feed the action dialog.
     */
    public final List                       items;
    public final CoroutineScope             theme;
    public final StorageRepository          strings;
    public final Context3                   colors;
    public final DeviceConnectionManager    dimens;
    public final NetworkStore               shapes;
    public final FileFavoriteStore          typography;
    public final CacheList                  onBack;
    public final MutableScreenState         isLoading;
    public final Notifier                   navigator;

    public final MutableScreenState         showProgress;
    public final int                        mode;
    public final MutableScreenState         titleState;
    public final MutableScreenState         subtitleState;
    public final MutableScreenState         actionState;
    public final MutableScreenState         errorState;
    public final CacheList                  onAction;

    public final MutableScreenState         showDialog;
    public final SessionToken               dialogTitle;
    public final SessionToken               dialogMessage;

    /**
     * Assigns every argument to the field of the same name, with no copying or checks.
     */
    public AccountSectionContent(
        List items, CoroutineScope theme, StorageRepository strings, Context3 colors, DeviceConnectionManager dimens, NetworkStore shapes, FileFavoriteStore typography, CacheList onBack,
        MutableScreenState isLoading, Notifier navigator, MutableScreenState showProgress, int mode, MutableScreenState titleState,
        MutableScreenState subtitleState, MutableScreenState actionState, MutableScreenState errorState, CacheList onAction,
        MutableScreenState showDialog, MutableScreenState dialogTitle, MutableScreenState dialogMessage
    ) {
        this.items = items;
        this.theme = theme;
        this.strings = strings;
        this.colors = colors;
        this.dimens = dimens;
        this.shapes = shapes;
        this.typography = typography;
        this.onBack = onBack;
        this.isLoading = isLoading;
        this.navigator = navigator;
        this.showProgress = showProgress;
        this.mode = mode;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.actionState = actionState;
        this.errorState = errorState;
        this.onAction = onAction;
        this.showDialog = showDialog;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ParamScope lazyListItemScope = (ParamScope) object;
        Composer composer = (Composer) object2;
        int intValue = (Integer) object3;
        // When neither scope bit (2 or 4) is set yet, the composer is asked directly: 4 marks the
        // scope as changed and 2 as unchanged. For example, flags 0 with a new scope become 4.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(lazyListItemScope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless shouldExecute declines. It receives bit 0 and whether the masked
        // flags differ from 18, which is bit 2 (scope unchanged) plus bit 16, with bit 0 clear.
        // With flags 4, 4 & 19 is 4, which differs from 18, so the body runs.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            Modifier defaultMod = DialogDefaults.defaultModifier;
            // The default dialog modifier is adapted to this item's scope before it goes to the
            // sheet.
            Modifier scopedModifier = CounterUtils.resolveModifier(defaultMod, lazyListItemScope);
            boolean empty = this.items.isEmpty();
            // The non-short-circuit | makes every changedInstance call run on each pass; with ||,
            // the calls after the first change would be skipped. The result says whether any of
            // these seven captured objects differs from the last pass.
            boolean changed = composerImpl.changedInstance(this.items)
                    | composerImpl.changedInstance(this.theme)
                    | composerImpl.changedInstance(this.strings)
                    | composerImpl.changedInstance(this.colors)
                    | composerImpl.changedInstance(this.dimens)
                    | composerImpl.changedInstance(this.shapes)
                    | composerImpl.changedInstance(this.typography);

            Object rememberedValue = composerImpl.rememberedValue();
            // The sheet content is rebuilt only on the first pass (EMPTY slot) or when one of
            // those seven objects changed. Otherwise the cached SyncScheduleContent is reused, so
            // renderSheet keeps getting the same instance.
            if (changed || rememberedValue == ComposerDefaults.EMPTY) {

                SyncScheduleContent Transformer2 = new SyncScheduleContent(
                        this.items,
                        this.onBack,
                        this.theme,
                        this.strings,
                        this.colors,
                        this.dimens,
                        this.shapes,
                        this.typography,
                        this.isLoading,
                        this.navigator
                );

                composerImpl.updateRememberedValue(Transformer2);
                rememberedValue = Transformer2;
            }
            Transformer2 transformer2 = (Transformer2) rememberedValue;
            PolicyChecker.renderSheet(
                    false, null, scopedModifier, empty, null, null, null, null, null, null, null, 88.0F, 0.0F, 0.0F, null, null, 0, transformer2, composerImpl, 0, 0, 516083);
            if ((Boolean) this.showProgress.getValue()) {
                // Each branch opens a group with its own key, so the shown and hidden states stay
                // distinct in the slot table. The remembered callback below belongs only to the
                // shown state.
                composerImpl.startReplaceableGroup(-1765848843);
                Object progressRemembered = composerImpl.rememberedValue();
                // The dismiss callback is created the first time this group runs and has no change
                // keys, so it keeps the showProgress holder captured at that point.
                if (progressRemembered == ComposerDefaults.EMPTY) {
                    progressRemembered = new LambdaHolder(
                            7,
                            this.showProgress
                    );
                    composerImpl.updateRememberedValue(progressRemembered);
                }
                // The dialog body is a SectionContent over mode and the title, subtitle, action
                // and error states, wrapped by rememberCachedIcon under a fixed key.
                Sect409Arithmetic.renderProgress(
                        (ActionCallback) progressRemembered,
                        null,
                        null,
                        0.0f,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        null,
                        null, AppUtils5.rememberCachedIcon(-1548801549, new SectionContent(
                                this.mode,
                                this.titleState,
                                this.subtitleState,
                                this.actionState,
                                this.errorState,
                                this.onAction,
                                this.showProgress,
                                0), composerImpl),
                        composerImpl,
                        6,
                        8190
                );
                composerImpl.endReplaceableGroup(false);
            } else {
                // The empty group records the hidden state under a key distinct from the shown
                // one.
                composerImpl.startReplaceableGroup(-1762188394);
                composerImpl.endReplaceableGroup(false);
            }
            // The action dialog follows the same pattern, driven by showDialog.
            if ((Boolean) this.showDialog.getValue()) {
                composerImpl.startReplaceableGroup(-1762087737);
                // Title and message are read on each pass, so both holders must contain a
                // ContentPath and a String, or the casts fail.
                ContentPath title = (ContentPath) this.dialogTitle.getValue();
                String message = (String) this.dialogMessage.getValue();
                Object accountRem = composerImpl.rememberedValue();
                // The dismiss callback is made once for the shown state and captures showDialog.
                if (accountRem == ComposerDefaults.EMPTY) {
                    accountRem = new LambdaHolder(
                            8,
                            this.showDialog
                    );
                    composerImpl.updateRememberedValue(accountRem);
                }
                ActionCallback anyFunction0 = (ActionCallback) accountRem;
                // The confirm callback is rebuilt whenever theme or typography changes; | again
                // makes both checks run.
                boolean changedCtx = composerImpl.changedInstance(this.theme)
                        | composerImpl.changedInstance(this.typography);
                Object stringContent = composerImpl.rememberedValue();
                if (changedCtx || stringContent == ComposerDefaults.EMPTY) {

                    SuspendAction Transformer22 = new SuspendAction(
                            this.theme,
                            this.showDialog,
                            this.typography,
                            this.navigator,
                            9
                    );
                    composerImpl.updateRememberedValue(Transformer22);
                    stringContent = Transformer22;
                }
                MiscUtils.ActionRow(
                        title,
                        message,
                        anyFunction0,
                        (Transformer2) stringContent,
                        composerImpl,
                        392);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1759982186);
                composerImpl.endReplaceableGroup(false);
            }
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output without
            // rerunning the body.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
