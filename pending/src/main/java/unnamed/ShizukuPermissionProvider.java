/*
 * Handles permission through the Shizuku service by way of one shared INSTANCE. requestPermission
 * checks the binder and the grant code, and records the outcome (ServiceMissing, Granted or
 * Denied) in ServiceManager.d. Only on a grant does it fetch the current proxy, calling
 * ServiceManager.b once if the proxy is null, and then apply the given transformer to it. Failures
 * come back as ik9 values rather than as thrown exceptions.
 */
package unnamed;

public final class ShizukuPermissionProvider implements PermissionProvider {
    public static final ShizukuPermissionProvider INSTANCE;

    static {
        INSTANCE = new ShizukuPermissionProvider();
    }

    @Override
    public final boolean isSupported() {
        final ServiceManager manager = ServiceManager.a;
        return ServiceManager.c();
    }

    @Override
    public final Object requestPermission(final Transformer q) {
        final ServiceManager manager = ServiceManager.a;
        final bwa state = ServiceManager.d;
        final boolean binderAlive = BinderRegistry.f();
        ShizukuFileServiceProxy shizukuFileServiceProxy = null;
        if (!binderAlive) {
            state.getClass();
            state.o(null, ServiceErrorType.ServiceMissing);
            ServiceManager.currentService = null;
        }
        else if (BinderRegistry.d() == 0) {
            state.getClass();
            state.o(null, ServiceErrorType.Granted);
            shizukuFileServiceProxy = ServiceManager.currentService;
            if (shizukuFileServiceProxy == null) {
                ServiceManager.b();
                shizukuFileServiceProxy = ServiceManager.currentService;
            }
        }
        else {
            state.getClass();
            state.o(null, ServiceErrorType.Denied);
        }
        // A missing binder, a denial, or a proxy still null after ServiceManager.b all end here
        // with code 11.
        if (shizukuFileServiceProxy == null) {
            return new ik9(new ClientStateException("Shizuku service is not ready", 11));
        }
        try {
            // The transformer's result is cast to jk9 and its c field is returned. Any throw,
            // including a failed cast, is wrapped in ik9.
            return ((jk9) q.h(shizukuFileServiceProxy)).c;
        }
        catch (final Throwable e) {
            return new ik9(e);
        }
    }

    @Override
    public final Object awaitService(final PermissionProbe permissionProbe) {
        return ServiceManager.a.a(permissionProbe);
    }
}
