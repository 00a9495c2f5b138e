package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The bodies of the fixed items of the appearance settings list: the appearance header (kind 0), the
 * language header (1) and the line under it (2). The items themselves are ComparisonUtils' and
 * IntrinsicsHelper's, under the names the compiled page reads.
 */
public final class AppearanceSlots {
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
