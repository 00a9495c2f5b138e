package unnamed;

import io.ktor.client.HttpClient;

/**
 * Builds a new object per call for kinds 0, 1, 2 and 25.
 */
public final class ServiceFactory implements ActionCallback {
    public final int kind;
    public ServiceFactory(int i) {
        this.kind = i;
    }



    @Override
    public final Object invoke() {
        return create();
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;


        switch (kind) {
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
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                // Kinds 3 to 24 return the shared UnitValue.INSTANCE.
                return unitValue;
            case 25:
                return new Node2(2);
            case 26:
            case 27:
            case 28:
                // Kinds 26 to 28 return null.
                return null;
            // Any other kind, negative or above 28, calls missingLocal and never returns normally.
            default:
                CompositionLocals.missingLocal("LocalViewConfiguration");
                throw null;
        }
    }
}
