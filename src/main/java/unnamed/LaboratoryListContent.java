package unnamed;

import kotlin.jvm.functions.Function3;

/** The laboratory page's content inside the scaffold padding; kind 2 is the settings list. */
public final class LaboratoryListContent implements Function3 {
    public final Context3 navigator;
    public final int kind;

    public LaboratoryListContent(Context3 navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            LaboratoryUi.content(padding, this.navigator, ComposeBridge.composer(composer), 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
