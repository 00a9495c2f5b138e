package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/**
 * The container lookup behind NotificationRouter's lazy instance (kind 24): the local notification
 * store, taken from the app's container on first use.
 */
public final class RouterInitializer implements Function0 {
    public final NotificationRouter owner;
    public final int kind;

    public RouterInitializer(NotificationRouter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.owner.getKoin().get(JvmClassMappingKt.getKotlinClass(FileSystemPaths.class), null, null);
    }
}
