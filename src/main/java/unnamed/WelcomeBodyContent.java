package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The welcome screen's body (kind 6): its greeting and the documents to read; tapping a
 * document stores its type in the open-document state.
 */
public final class WelcomeBodyContent implements Function2 {
    public final int kind;
    public final Object documentState;

    public WelcomeBodyContent(int kind, Object documentState) {
        this.kind = kind;
        this.documentState = documentState;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            WelcomeUi.body(new c1d(8, this.documentState), ComposeBridge.composer(composer), 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
