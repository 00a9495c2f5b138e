/*
 * A two-argument callback that takes a composer and a change mask and, depending on the arity
 * field, emits one of three UI pieces that share the content callback and the two flags. The short
 * constructor fixes arity at 1, so only the four-argument constructor reaches the other branches.
 * Every branch returns the unit instance, whether it drew anything or skipped.
 */
package unnamed;

public final class ContentLambda9 implements SuspendBiFunction {
    public final int arity;
    public final boolean flag;
    public final ActionCallback content;
    public final boolean enabled;

    /**
     * Selects the ToggleContent branch of invoke; flag and enabled are stored unchanged.
     */
    public ContentLambda9(ActionCallback content, boolean flag, boolean enabled) {
        this.arity = 1;
        this.flag = flag;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int arity = this.arity;
        boolean enabled = this.enabled;
        UnitValue unit = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        // $changed packs change bits: bit 0 is passed as the force flag, and low two bits equal to
        // 2 mean nothing changed. For example, $changed = 2 gives $dirty false and $force 0, so
        // shouldExecute may send the composer to skipToGroupEnd.
        int $changed = (Integer) obj2;
        switch (arity) {
            case 0: {
                boolean $dirty = ($changed & 3) != 2;
                int $force = $changed & 1;
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.shouldExecute($force, $dirty)) {
                    UiModifier modifier = ModifierFactory.create($composer);
                    // enabled reaches AnimatedSection only through this remembered icon lambda,
                    // which is keyed by a fixed integer.
                    RememberedLambda lambda = AppUtils5.rememberCachedIcon(951033973, new IndexedFlagLambda(5, enabled), $composer);
                    SharedUtils.AnimatedSection(this.content, modifier, null, this.flag, null, lambda, $composer, 1572864, 52);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                boolean $dirty = ($changed & 3) != 2;
                int $force = $changed & 1;
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.shouldExecute($force, $dirty)) {
                    ActionCallback content = this.content;
                    // The click transformer is rebuilt only when content differs from the last
                    // composition or nothing is remembered yet, so recompositions with the same
                    // content reuse one instance.
                    boolean changed = $composer.changed(content);
                    Object it = $composer.rememberedValue();
                    if (changed || it == ComposerDefaults.EMPTY) {
                        it = new ChainedFunction(content, 13);
                        $composer.updateRememberedValue(it);
                    }
                    Transformer onClick = (Transformer) it;
                    JobUtils.ToggleContent(this.flag, onClick, null, this.enabled, null, $composer, 0, 52);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean $dirty = ($changed & 3) != 2;
                int $force = $changed & 1;
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.shouldExecute($force, $dirty)) {
                    RememberedLambda lambda = AppUtils5.rememberCachedIcon(-269106932, new IndexedFlagLambda(24, enabled), $composer);
                    SharedUtils.TextButtonRow(this.content, null, this.flag, null, null, lambda, $composer, 1572864, 58);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ContentLambda9(ActionCallback content, boolean flag, boolean enabled, int arity) {
        this.arity = arity;
        this.content = content;
        this.flag = flag;
        this.enabled = enabled;
    }
}
