/*
 * Composable content lambda with two modes chosen by the tag. Tag 0 draws a padded panel whose
 * body is a remembered copy of this lambda with tag 1, so both modes share the same captured
 * settings and callbacks. Tag 1 lays out three toggle sections in order, each with a label and a
 * click action that is rebuilt only when its inputs change. Either mode skips its group when the
 * composer says no work is needed.
 */
package unnamed;

import java.util.Map;

public final class ScreenContentLambda implements ChunkWriter2 {
    public final int tag;
    public final StateCell _context;
    public final boolean previewEnabled;
    public final Callback3 bytesRead;
    public final ToggleSettings lastBytes;
    public final ComposableFunction touchedInside;
    public final Callback3 onSecondChange;
    public final Callback3 SyncRunPreview;

    /**
     * Parameter names differ from the fields they fill: my_state goes to lastBytes,
     * account_manager to bytesRead, untracked to previewEnabled, compute_missing_hashes to
     * touchedInside, permission_manager to onSecondChange, scan_status_or_null to SyncRunPreview,
     * and recomposeKey to _context.
     */
    public ScreenContentLambda(ToggleSettings my_state, Callback3 account_manager, boolean untracked, ComposableFunction compute_missing_hashes, Callback3 permission_manager, Callback3 scan_status_or_null, StateCell recomposeKey, int i) {
        this.tag = i;
        this.lastBytes = my_state;
        this.bytesRead = account_manager;
        this.previewEnabled = untracked;
        this.touchedInside = compute_missing_hashes;
        this.onSecondChange = permission_manager;
        this.SyncRunPreview = scan_status_or_null;
        this._context = recomposeKey;
    }

    @Override
    public final Object content(Object receiver, Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.tag) {
            case 0: {
                ContentScope scope = (ContentScope) receiver;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // getClass on the receiver throws if it is null; the scope is not used otherwise.
                scope.getClass();
                // Only flags with bit 4 set and bit 0 clear give false. For example, 16 gives
                // false, while 17 or 0 gives true.
                boolean changed = (flags & 17) != 16;
                ComposerHost host = (ComposerHost) composer;
                if (host.shouldRun(flags & 1, changed)) {
                    // The fill modifier gets padding values 8, 8, 8 and 0. The inner tag 1 lambda
                    // is remembered under a fixed key, so it is not recreated on each pass.
                    Panels.panel(Paddings.padding(SizeModifiers.fill(SizeModifiers.ROOT, 2), 8.0F, 8.0F, 8.0F, 0.0F, 8), PanelShapes.DEFAULT, null, null, 0, 0,
                            AppUtils5.remember(-481150295, new ScreenContentLambda(this.lastBytes, this.bytesRead, this.previewEnabled, touchedInside, onSecondChange, SyncRunPreview, _context, 1), host), host, 1572912, 60);
                } else {
                    host.skipGroup();
                }
                return unit;
            }
            default: {
                ModifierFactory scope = (ModifierFactory) receiver;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                scope.getClass();
                boolean changed = (flags & 17) != 16;
                ComposerHost host = (ComposerHost) composer;
                if (host.shouldRun(flags & 1, changed)) {
                    ToggleSettings my_state = this.lastBytes;
                    boolean firstEnabled = my_state.animatedVisibilityLambdaB;
                    Map errorsByLanguage = ErrorMessages.entries;

                    // Label in the current language, falling back to the default text
                    ErrorMessages2 firstLabels = (ErrorMessages2) errorsByLanguage.get(Context2.getLanguageCode());
                    String firstLabel;
                    if (firstLabels != null) {
                        // A known language entry picks the main or the alternate text by its
                        // variant. A null alternate falls back to the main text, as does a
                        // language with no entry.
                        switch (firstLabels.variant) {
                            case 0:
                                firstLabel = ErrorMessages2.firstOptionLabel;
                                break;
                            default:
                                firstLabel = ErrorMessages2.firstOptionLabelAlt;
                                break;
                        }
                        if (firstLabel == null) {
                            firstLabel = ErrorMessages2.firstOptionLabel;
                        }
                    } else {
                        firstLabel = ErrorMessages2.firstOptionLabel;
                    }
                    Callback3 onFirstChange = this.bytesRead;
                    // The action is rebuilt when the callback or the state object changed, or when
                    // the remembered slot still holds ProcessInfo.variant; otherwise the
                    // remembered action is reused.
                    boolean firstChanged = host.changed(onFirstChange) | host.changedInstance(my_state);
                    Object firstAction = host.rememberedValue();
                    if (firstChanged || firstAction == ProcessInfo.variant) {
                        firstAction = new ToggleAction(0, my_state, onFirstChange);
                        host.updateRememberedValue(firstAction);
                    }
                    Checks2.ToggleSection(0, host, (ComposableFunction) firstAction, firstLabel, firstEnabled);

                    // The language map is looked up again for the second label, with the same
                    // fallback rules.
                    ErrorMessages2 secondLabels = (ErrorMessages2) errorsByLanguage.get(Context2.getLanguageCode());
                    String secondLabel;
                    if (secondLabels != null) {
                        switch (secondLabels.variant) {
                            case 0:
                                secondLabel = ErrorMessages2.secondOptionLabel;
                                break;
                            default:
                                secondLabel = ErrorMessages2.secondOptionLabelAlt;
                                break;
                        }
                        if (secondLabel == null) {
                            secondLabel = ErrorMessages2.secondOptionLabel;
                        }
                    } else {
                        secondLabel = ErrorMessages2.secondOptionLabel;
                    }
                    boolean untracked = this.previewEnabled;
                    boolean untrackedChanged = host.changedFlag(untracked);
                    ComposableFunction confirm = touchedInside;
                    // Any change in the untracked flag, the confirm function, the state or the
                    // second callback forces a rebuild; _context is passed to CheckAction but is
                    // not part of this check.
                    boolean confirmChanged = untrackedChanged | host.changed(confirm) | host.changedInstance(my_state);
                    Callback3 secondChange = onSecondChange;
                    boolean secondChanged = confirmChanged | host.changed(secondChange);
                    Object secondAction = host.rememberedValue();
                    if (secondChanged || secondAction == ProcessInfo.variant) {
                        secondAction = new CheckAction(untracked, confirm, my_state, secondChange, _context);
                        host.updateRememberedValue(secondAction);
                    }
                    // The checked state shown here is the captured previewEnabled flag, while the
                    // first and third toggles read theirs from my_state.
                    Checks2.ToggleSection(0, host, (ComposableFunction) secondAction, secondLabel, untracked);

                    boolean thirdEnabled = my_state.animatedVisibilityLambdaC;
                    // The third label comes from ErrorMessages.thirdOptionLabel() instead of the
                    // per-language lookup used above.
                    String thirdLabel = ErrorMessages.thirdOptionLabel();
                    Callback3 thirdChange = SyncRunPreview;
                    boolean thirdChanged = host.changed(thirdChange) | host.changedInstance(my_state);
                    Object thirdAction = host.rememberedValue();
                    if (thirdChanged || thirdAction == ProcessInfo.variant) {
                        // ToggleAction's first argument tells the third toggle (1) from the first
                        // (0); both bind my_state with their own callback.
                        thirdAction = new ToggleAction(1, my_state, thirdChange);
                        host.updateRememberedValue(thirdAction);
                    }
                    Checks2.ToggleSection(0, host, (ComposableFunction) thirdAction, thirdLabel, thirdEnabled);
                } else {
                    host.skipGroup();
                }
                return unit;
            }
        }
    }
}
