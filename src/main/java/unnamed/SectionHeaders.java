package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The two header items of the page settings list: s above the drawer pages that can be shown or
 * hidden, t above the file view.
 */
public final class SectionHeaders {
    public static final ComposeLambda4 s = new ComposeLambda4(-1914640741, false, new Header("Pages in the drawer"));
    public static final ComposeLambda4 t = new ComposeLambda4(-1914640740, false, new Header("File view"));

    private SectionHeaders() {
    }

    /** One header item: its title text. */
    static final class Header implements Function3 {
        final String title;

        Header(String title) {
            this.title = title;
        }

        @Override
        public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
            int changed = (Integer) rawChanged;
            UiComposer composer = (UiComposer) rawComposer;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                PageSettingsUi.header(this.title, ComposeBridge.composer(composer), 0);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
