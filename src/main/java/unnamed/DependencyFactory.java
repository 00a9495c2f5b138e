package unnamed;

/**
 * Each instance serves the one branch picked by $id. Ids 0 to 15 build objects from a scope and
 * parameters. Ids 16 to 28 emit composable content. Every other id, negative ones included, falls
 * through to the icon block at the end. Only the kinds Components registers are kept here; the
 * others are in DependencyFactoryOtherKinds.
 */
public final class DependencyFactory implements u65 {
    public final int $id;

    public DependencyFactory(int id) {
        this.$id = id;
    }

    @Override
    public final Object q(Object first, Object second) {
        // Each branch casts first and second to the types its id expects, so passing the wrong
        // pair raises ClassCastException.
        switch ($id) {
            // kind 0: see DependencyFactoryOtherKinds
            // kind 1: see DependencyFactoryOtherKinds
            // kind 2: see DependencyFactoryOtherKinds
            // kind 3: see DependencyFactoryOtherKinds
            case 4 -> {
                h0a scope = (h0a) first;
                an8 params = (an8) second;
                scope.getClass();
                params.getClass();
                // The first commit also passes kinds 1 and 3 (ServiceHolder2, ModuleLoader2), which no
                // file can build as given (see ModuleLoader in README); the service needs its tokens alone.
                return new LinkShareService((ConnectionSource) scope.b(re9.a(ConnectionSource.class), null, null));
            }
            case 5 -> {
                h0a scope = (h0a) first;
                an8 params = (an8) second;
                scope.getClass();
                params.getClass();
                LinkShareService service = (LinkShareService) scope.b(re9.a(LinkShareService.class), null, null);
                // Both method references wrap the same resolved service. The name and JVM
                // signature strings describe handle and clearSessions, so they must change if
                // either method's parameters change.
                Logger3 handleRequest = new Logger3(2, service, LinkShareService.class, "handle",
                        "handle(Lcom/teldalor/service/http/server/linkshare/LinkShareHttpRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7);
                return new McpServerConnector(new ConfigurableHolder(
                    handleRequest,
                    new MethodReferenceAdapter(1, service, LinkShareService.class, "clearSessions",
                            "clearSessions(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6),
                    null, null, 12));
            }
            case 6 -> {
                h0a scope = (h0a) first;
                an8 params = (an8) second;
                scope.getClass();
                params.getClass();
                // The settings are installed in SettingsRegistry before being returned, so the
                // registry holds the same instance this branch hands back.
                EncryptedSettings s = DeviceNetworkUtils.loadSettings();
                SettingsRegistry.install(s);
                return s;
            }
            case 7 -> {
                h0a scope = (h0a) first;
                an8 params = (an8) second;
                scope.getClass();
                params.getClass();
                return new TaskManager((SnapshotLocks) scope.b(re9.a(SnapshotLocks.class), null, null),
                        (TaskRuntimeStore) scope.b(re9.a(TaskRuntimeStore.class), null, null));
            }
            case 8 -> {
                h0a scope = (h0a) first;
                an8 params = (an8) second;
                scope.getClass();
                params.getClass();
                return new FileSystemPaths();
            }
            case 9 -> {
                h0a scope = (h0a) first;
                an8 params = (an8) second;
                scope.getClass();
                params.getClass();
                return new DrawerSettings((EncryptedSettings) scope.b(re9.a(EncryptedSettings.class), null, null));
            }
            case 10 -> {
                h0a scope = (h0a) first;
                an8 params = (an8) second;
                scope.getClass();
                params.getClass();
                return new CrashReporter((EncryptedSettings) scope.b(re9.a(EncryptedSettings.class), null, null));
            }
            case 11 -> {
                h0a scope = (h0a) first;
                an8 params = (an8) second;
                scope.getClass();
                params.getClass();
                return new DeviceConnectionManager();
            }
            // kind 12: see DependencyFactoryOtherKinds
            // kind 13: see DependencyFactoryOtherKinds
            // kind 14: see DependencyFactoryOtherKinds
            case 15 -> {
                h0a scope = (h0a) first;
                an8 params = (an8) second;
                scope.getClass();
                params.getClass();
                // This builds nothing new. It returns the instance resolved for
                // DeviceConnectionManager under the DeviceConnectionApi type, and the cast fails
                // if that object does not implement DeviceConnectionApi.
                return (DeviceConnectionApi) scope.b(re9.a(DeviceConnectionManager.class), null, null);
            }
            // kind 16: see DependencyFactoryOtherKinds
            // kind 17: see DependencyFactoryOtherKinds
            // kind 18: see DependencyFactoryOtherKinds
            // kind 19: see DependencyFactoryOtherKinds
            // kind 20: see DependencyFactoryOtherKinds
            // kind 21: see DependencyFactoryOtherKinds
            // kind 22: see DependencyFactoryOtherKinds
            // kind 23: see DependencyFactoryOtherKinds
            // kind 24: see DependencyFactoryOtherKinds
            // kind 25: see DependencyFactoryOtherKinds
            // kind 26: see DependencyFactoryOtherKinds
            // kind 27: see DependencyFactoryOtherKinds
            // kind 28: see DependencyFactoryOtherKinds
        }
        // kinds 16..28 and every other id (the shared tail): see DependencyFactoryOtherKinds
        throw new IllegalStateException("kind " + $id);
    }
}
