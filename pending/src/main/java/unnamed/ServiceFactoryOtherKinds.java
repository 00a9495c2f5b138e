package unnamed;

/**
 * Cases of ServiceFactory for kinds that nothing in the build constructs; kept out of the build.
 * Kinds 0 to 2, 25 and the default miss names; ServiceFactory's callers (DefaultsHolder, DeviceScreenContent, ScreenLambda2, StateHolderObserver) wait.
 */
public final class ServiceFactoryOtherKinds {

    public final Object create() {
        switch (this.kind) {
            case 0:
                return new FlagState(false);
            case 1:
                SessionHelper sessionHelper = new SessionHelper(24);
                ClientConfig config = new ClientConfig();
                config.install(new ErrorMapper(0, MapperDefaults.INSTANCE));
                ClientDefaults.SHARED.getClass();
                // expectSuccess is switched off before the plugin is installed.
                config.expectSuccess = false;
                config.installFeature(PluginKeys.PRIMARY, new PluginSetup(sessionHelper));

                EngineSettings coroutinesEngineConfig = new EngineSettings();
                config.engineConfig.transform(coroutinesEngineConfig);
                ClientEngine engine = new ClientEngine(coroutinesEngineConfig);
                return new HttpClient(engine, config, true);
            case 2:
                RandomDefault rs = RandomSource.DEFAULT;
                // Draws a new double on every call.
                return RandomSource.platform.generator().nextDouble();
            case 25:
                return new Node2(2);
            default:
                CompositionLocals.missingLocal("LocalViewConfiguration");
                throw null;
        }
    }
}
