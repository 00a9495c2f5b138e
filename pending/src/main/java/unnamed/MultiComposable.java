/*
 * Carries the stored arguments for one of five composable calls, chosen by variant, in five
 * untyped slots and two ints. invoke casts the slots back to the types its variant expects.
 * Variant 0 draws a row, 1 applies a theme, 2 draws an info row, 3 a settings item, and any other
 * value a form. The meaning of firstInt and secondInt differs by variant, so constructor and
 * invoke must agree slot for slot.
 */
package unnamed;

import kotlin.Unit;

import java.util.Map;

public final class MultiComposable implements SuspendFunction2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int firstInt;
    public final int secondInt;

    /**
     * General constructor used for variants 1, 2 and the default case; the caller must place each
     * argument in the slot that the matching case in invoke casts.
     */
    public MultiComposable(Object first, Object second, Object third, Object fourth, Object fifth, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant-3 constructor: the modifier goes to first and the label, detail and both actions to
     * second through fifth. The changed parameter is not stored.
     */
    public MultiComposable(int firstInt, int secondInt, String label, String detail, ActionCallback primaryAction, ActionCallback secondaryAction, Modifier2 modifier, int changed) {
        this.variant = 3;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.second = label;
        this.third = detail;
        this.fourth = primaryAction;
        this.fifth = secondaryAction;
        this.first = modifier;
    }

    /**
     * Variant-0 constructor: firstInt is the row argument passed between alignment and state, and
     * secondInt holds the changed mask.
     */
    public MultiComposable(Modifier2 modifier, ArrangementSpec arrangement, AlignmentSpec alignment, int firstInt, PanelState state, ComposableLambda content, int secondInt) {
        this.variant = 0;
        this.first = modifier;
        this.second = arrangement;
        this.third = alignment;
        this.firstInt = firstInt;
        this.fourth = state;
        this.fifth = content;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int firstInt = this.firstInt;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                Modifier2 modifier = (Modifier2) first;
                ArrangementSpec arrangement = (ArrangementSpec) second;
                AlignmentSpec alignment = (AlignmentSpec) third;
                PanelState state = (PanelState) fourth;
                ComposableLambda content = (ComposableLambda) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For variant 0 the mask is secondInt with bit 0 set. In variants 1, 2 and the
                // default case the roles swap: firstInt is the mask and secondInt is passed
                // through as the last argument.
                int flags = Clock.updateChangedFlags(secondInt | 1);
                LayoutKt.row(modifier, arrangement, alignment, this.firstInt, state, content, composer, flags);
                return unit;
            }
            case 1: {
                ColorPalette palette = (ColorPalette) first;
                ThemeShapes shapes = (ThemeShapes) second;
                TypographySet typography = (TypographySet) third;
                ThemeExtras extras = (ThemeExtras) fourth;
                SuspendFunction2 content = (SuspendFunction2) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ThemeKey.applyTheme(palette, shapes, typography, extras, content, composer, Clock.updateChangedFlags(firstInt | 1), secondInt);
                return unit;
            }
            case 2: {
                String title = (String) first;
                Callback3 onChange = (Callback3) second;
                String firstText = (String) third;
                String secondText = (String) fourth;
                String thirdText = (String) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InfoRows.infoRow(title, onChange, firstText, secondText, thirdText, composer, Clock.updateChangedFlags(firstInt | 1), secondInt);
                return unit;
            }
            case 3: {
                String label = (String) second;
                String detail = (String) third;
                ActionCallback primaryAction = (ActionCallback) fourth;
                ActionCallback secondaryAction = (ActionCallback) fifth;
                Modifier2 modifier = (Modifier2) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This variant passes a fixed constant through updateChangedFlags, because its
                // constructor keeps no changed mask; firstInt and secondInt are plain item
                // arguments here.
                int flags = Clock.updateChangedFlags(1572865);
                SettingsRows.item(this.firstInt, secondInt, label, detail, primaryAction, secondaryAction, modifier, composer, flags);
                return unit;
            }
            default: {
                String key = (String) first;
                Map values = (Map) second;
                TriFunction builder = (TriFunction) third;
                ActionCallback onDismiss = (ActionCallback) fourth;
                Callback3 onResult = (Callback3) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FormViews.form(key, values, builder, onDismiss, onResult, composer, Clock.updateChangedFlags(firstInt | 1), secondInt);
                return unit;
            }
        }
    }
}
