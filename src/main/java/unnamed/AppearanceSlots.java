package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The fixed items of the appearance settings list: the appearance header, the language header and
 * the line under it.
 */
public final class AppearanceSlots {
    public static final ComposeLambda4 appearanceHeaderContent = new ComposeLambda4(-1587203312, false, new Item(0));
    public static final ComposeLambda4 languageHeaderContent = new ComposeLambda4(-1587203313, false, new Item(1));
    public static final ComposeLambda4 languageDescriptionContent = new ComposeLambda4(-1587203314, false, new Item(2));

    private AppearanceSlots() {
    }

    static final class Item implements Function3 {
        final int kind;

        Item(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
            int changed = (Integer) rawChanged;
            UiComposer composer = (UiComposer) rawComposer;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                if (this.kind == 0) {
                    AppearanceUi.header("Appearance", ComposeBridge.composer(composer), 0);
                } else if (this.kind == 1) {
                    AppearanceUi.header("Language", ComposeBridge.composer(composer), 0);
                } else {
                    AppearanceUi.description("The language of the app's texts; System follows the device's language.", ComposeBridge.composer(composer), 0);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
