package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/** Shared helpers of the screens. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The title of the sync run result dialog. */
    public static final ComposeLambda4 defaultInsets = new ComposeLambda4(-1520405231, false, (SuspendBiFunction) (composer, changed) -> {
        l95 composerImpl = (l95) composer;
        if (composerImpl.V((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            SyncRunDetailUi.runDetailsTitle(ComposeBridge.composer(composerImpl), 0);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    });

    /** Equality that treats two nulls as equal. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The size of a collection, or defaultSize for any other iterable. */
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The width class of a width in dp: below 600 Compact, below 840 Medium, below 1200 Expanded, below 1600 Large. */
    public static SizeClass computeWidthSizeClass(float widthDp) {
        if (widthDp < 600.0f) {
            return SizeClass.Compact;
        }
        if (widthDp < 840.0f) {
            return SizeClass.Medium;
        }
        if (widthDp < 1200.0f) {
            return SizeClass.Expanded;
        }
        if (widthDp < 1600.0f) {
            return SizeClass.Large;
        }
        return SizeClass.ExtraLarge;
    }

    /** The two floats' bits in one long: the first in the high half. */
    public static long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /** The float rounded to the nearest int (kotlin.math.roundToInt). */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The network forms' address readers under the names the add screen and the NFS form call. */
    public static ResourceLabel parseServerUrl(int defaultPort, String text) {
        return AddressParser.parseHostPort(defaultPort, text);
    }

    public static ResourceLabel parseAddress(int defaultPort, String text) {
        return AddressParser.parseHostPort(defaultPort, text);
    }

    public static ServerInfo parseUrlLocation(int defaultPort, String text) {
        return AddressParser.parseSmb(defaultPort, text);
    }

    public static ServerAddress parseHttpHost(String text) {
        return AddressParser.parseUrl(text);
    }

    public static DirectLinkAddress parseHttpUrl(int defaultPort, String text) {
        return AddressParser.parseDirectLink(defaultPort, text);
    }

    /** The dialog that asks before a sync task runs while its run conditions are not met (SyncConditionsDialog). */
    public static void showConfirmation(java.util.Set conditions, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        SyncConditionsDialog.show(conditions, onConfirm, onDismiss, modifier, composer, changed);
    }
}
