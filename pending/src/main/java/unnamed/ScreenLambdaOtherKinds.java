package unnamed;

// The case of ScreenLambda that only its two-argument constructor sets (kind 14), which nothing in the
// tree calls; kept out of the build. It draws ColorUtils.FileManagerScreen, the file manager page
// of ColorUtils, which waits with it.
public final class ScreenLambdaOtherKinds {
    /** The cases as they stood in ScreenLambda's switch (its fields: this.* as there). */
    static Object invoke(int kind, Object obj, Object obj2, Object obj3) {
        switch (kind) {
            // Case 14 has no skip check here and always calls FileManagerScreen. num is only
            // null-checked, never read.
            case 14:
                num.getClass();
                ColorUtils.FileManagerScreen(scope, composer, ComposeRuntimeUtils.toChangedFlags(7));
                break;
        }
        return null;
    }
}

