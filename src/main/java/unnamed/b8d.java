package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Standard library helpers under their compiled name.
 */
public final class b8d {

    /** The easy file share settings list's header above the share's own options. */
    public static final ComposeLambda4 h = new ComposeLambda4(-1286413092, false, new SectionHeaders.Header("Easy file share"));

    /** The easy file share settings list's header above the sharing with the user's devices. */
    public static final ComposeLambda4 E = new ComposeLambda4(-1286413091, false, new SectionHeaders.Header("Sharing with devices"));

    private b8d() {
    }

    /** lazy(mode, initializer): the value is built on first use, under the given thread-safety mode. */
    public static LazyValue J(Enum mode, Function0 initializer) {
        return new LazyBridge(mode, initializer);
    }

    /** asStateFlow(): a read-only view of the state flow. */
    public static ReadonlyStateFlow o(Object flow) {
        return new ReadonlyStateFlow((kotlinx.coroutines.flow.StateFlow) flow);
    }

    /** Color(argb): the packed color of a 32-bit ARGB value (long form). */
    public static long g(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Color(argb): the packed color of a 32-bit ARGB value. */
    public static long f(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Color(red, green, blue, alpha, colorSpace): the packed color of the components in the space. */
    public static long e(float red, float green, float blue, float alpha, la1 colorSpace) {
        return androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, alpha, colorSpace.real);
    }

    /** toArgb(): the 32-bit ARGB value of a packed color, converted to sRGB. */
    public static int b0(long color) {
        return android.graphics.Color.toArgb(color);
    }
}
