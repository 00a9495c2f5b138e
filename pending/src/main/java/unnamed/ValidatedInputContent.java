/*
 * Composable content for a dialog's button row, with two modes chosen by which constructor is
 * used. Each mode first asks the composer whether to render. If any of the two states or two
 * callbacks changed, or nothing is remembered yet, it builds and remembers a new
 * InputSubmitAction. It then draws an action button that uses the remembered handler. The button
 * is enabled when the first state holds a value or the second state's text is not blank. Mode 0
 * labels it PolicyChecker.primaryLabel and mode 1 labels it ContentSlots.secondaryLabel.
 */
package unnamed;

public final class ValidatedInputContent implements ContentFunction2 {
    public final int mode;
    public final MutableScreenState firstState;
    public final MutableScreenState secondState;
    public final Transformer onPrimary;
    public final Transformer onSecondary;

    /**
     * Mode 0 constructor, taking the states before the callbacks.
     */
    public ValidatedInputContent(MutableScreenState firstState, MutableScreenState secondState, Transformer onPrimary, Transformer onSecondary) {
        this.mode = 0;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    /**
     * Mode 1 constructor. Taking the callbacks first gives it a different signature from the mode
     * 0 overload.
     */
    public ValidatedInputContent(Transformer onPrimary, Transformer onSecondary, MutableScreenState firstState, MutableScreenState secondState) {
        this.mode = 1;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object alertDialog, Object composer, Object integer) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                ButtonRowScope receiver = (ButtonRowScope) alertDialog;
                Composer composerArg = (Composer) composer;
                int changed = (Integer) integer;
                receiver.getClass();
                // active is false only when the masked bits equal 16 exactly. For example, changed
                // 0x10 gives false, while 0x11 or 0x01 gives true.
                boolean active = (changed & 0x11) != 16;
                // The low bit goes to shouldRender separately as the force flag.
                int forceFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composerArg;
                if (impl.shouldRender(forceFlag, active)) {
                    MutableScreenState firstState = this.firstState;
                    boolean firstChanged = impl.hasChanged(firstState);
                    MutableScreenState secondState = this.secondState;
                    // The non-short-circuit | makes every hasChanged call run, even after an
                    // earlier one has returned true.
                    boolean anyChanged = firstChanged | impl.hasChanged(secondState);
                    Transformer onPrimary = this.onPrimary;
                    anyChanged = anyChanged | impl.hasChanged(onPrimary);
                    Transformer onSecondary = this.onSecondary;
                    anyChanged = impl.hasChanged(onSecondary) | anyChanged;
                    Object handler = impl.getRemembered();
                    // Because the EMPTY check also triggers a build, the first composition always
                    // creates the handler. Later compositions reuse it until an input changes.
                    if (anyChanged || handler == ComposerDefaults.EMPTY) {
                        // The trailing 0 selects mode 0 behaviour in the action, with the
                        // callbacks in primary-then-secondary order.
                        InputSubmitAction action = new InputSubmitAction(onPrimary, onSecondary, firstState, secondState, 0);
                        impl.setRemembered(action);
                        handler = action;
                    }

                    // The enabled argument is true when firstState is non-null or secondState's
                    // text is not blank.
                    TextFieldKt.actionButton((ActionCallback) handler, null, (String) firstState.getValue() != null || !StringChecks.isBlank((String) secondState.getValue()), null,
                            null, null, PolicyChecker.primaryLabel, impl, 805306368, 506);
                } else {
                    // When rendering is not needed, the group is skipped and no handler is built.
                    impl.skipGroup();
                }

                // Both the render path and the skip path return the unit value.
                return UnitValue.INSTANCE;
            }
            default: {
                ButtonRowScope receiver = (ButtonRowScope) alertDialog;
                Composer composerArg = (Composer) composer;
                int changed = (Integer) integer;
                receiver.getClass();
                boolean active = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composerArg;
                if (impl.shouldRender(forceFlag, active)) {
                    // Same flow as mode 0, but the hasChanged checks run in a different order,
                    // firstState is read as FileSimpleInfo, and the secondary label is shown.
                    Transformer onSecondary = this.onSecondary;
                    boolean secondaryChanged = impl.hasChanged(onSecondary);
                    MutableScreenState firstState = this.firstState;
                    boolean anyChanged = secondaryChanged | impl.hasChanged(firstState);
                    MutableScreenState secondState = this.secondState;
                    anyChanged = anyChanged | impl.hasChanged(secondState);
                    Transformer onPrimary = this.onPrimary;
                    anyChanged = impl.hasChanged(onPrimary) | anyChanged;
                    Object handler = impl.getRemembered();
                    if (anyChanged || handler == ComposerDefaults.EMPTY) {
                        // The callbacks are passed secondary first, with flag 1.
                        InputSubmitAction action = new InputSubmitAction(onSecondary, onPrimary, firstState, secondState, 1);
                        impl.setRemembered(action);
                        handler = action;
                    }

                    TextFieldKt.actionButton((ActionCallback) handler, null, (FileSimpleInfo) firstState.getValue() != null || !StringChecks.isBlank((String) secondState.getValue()), null, null,
                            null, ContentSlots.secondaryLabel, impl, 805306368, 506);
                } else {
                    impl.skipGroup();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
