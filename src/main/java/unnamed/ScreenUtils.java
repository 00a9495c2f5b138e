package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ScreenUtils {
    // modules: see AppModules

    /** True while a user account session is signed in; read again whenever the session changes. */
    public static boolean hasSession(UiComposer composer) {
        return MiscUtils2.rememberValue(SessionStore2.stateRef, composer).getValue() != null;
    }

}
