/*
 * Composable content that renders two toggle rows, one for each flag-and-content pair, and skips
 * the whole group when the composer says it need not execute. Each row's checked state is its own
 * flag, and its indicator is shown only when that flag is true. Each row's click callback is
 * remembered in the composer and rebuilt only when its content function or flag changes. Both rows
 * get !invertFirst as the same boolean argument to render.
 */
package unnamed;

public final class ComposableSwitchLambda implements ContentFunction2 {
    public final boolean firstEnabled;
    public final Transformer firstContent;
    public final boolean secondEnabled;
    public final Transformer secondContent;
    public final boolean invertFirst;

    public ComposableSwitchLambda(boolean invertFirst, boolean firstEnabled, Transformer firstContent, boolean secondEnabled, Transformer secondContent) {
        this.invertFirst = invertFirst;
        this.firstEnabled = firstEnabled;
        this.firstContent = firstContent;
        this.secondEnabled = secondEnabled;
        this.secondContent = secondContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object mBarrier) {
        ModifierFactory modifierFactory = (ModifierFactory) obj;
        Composer composable = (Composer) obj2;
        int intValue = (Integer) mBarrier;
        // getClass() acts as a null check: a null modifier factory throws NullPointerException
        // here.
        modifierFactory.getClass();
        // Bit 0 of the flags and whether bits 0 and 4 differ from bit 4 alone decide this; for
        // example 16 gives 0 and false, and 17 gives 1 and true. A false result skips to the group
        // end.
        if (!((ComposerImpl) composable).shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ((ComposerImpl) composable).skipToGroupEnd();
        } else {
            boolean z = false;
            boolean z2 = !invertFirst;
            boolean z3 = firstEnabled;
            ComposeLambda4 obj3 = null;
            ComposeLambda4 bVar = z3 ? DelayKt.firstIndicator : null;
            Transformer function1 = firstContent;
            boolean g = ((ComposerImpl) composable).changedInstance(function1) | ((ComposerImpl) composable).changed(z3);
            Object obj4 = ((ComposerImpl) composable).rememberedValue();
            // The callback is rebuilt when either input changed or nothing has been remembered
            // yet, then stored back so later executions reuse it.
            if (g || obj4 == ComposerLambdas.EMPTY) {
                obj4 = new ToggleCallback(2, function1, z3);
                ((ComposerImpl) composable).updateRememberedValue(obj4);
            }
            ToggleRow.render(z3, (ActionCallback) obj4, DelayKt.firstLabel, null, z2, bVar, null, null, null, null, null, null, null, composable, 384, 0, 16328);
            if (secondEnabled) {
                z = true;
            }
            ComposeLambda4 bVar2 = z ? DelayKt.secondIndicator : obj3;
            Transformer function12 = secondContent;
            boolean g2 = ((ComposerImpl) composable).changedInstance(function12) | ((ComposerImpl) composable).changed(z);
            Object obj5 = ((ComposerImpl) composable).rememberedValue();
            if (g2 || obj5 == ComposerLambdas.EMPTY) {
                obj5 = new ToggleCallback(3, function12, z);
                ((ComposerImpl) composable).updateRememberedValue(obj5);
            }
            ToggleRow.render(z, (ActionCallback) obj5, DelayKt.secondLabel, null, z2, bVar2, null, null, null, null, null, null, null, composable, 384, 0, 16328);
        }
        return UnitValue.INSTANCE;
    }
}
