package unnamed;

public final class ModuleLoader implements ModuleInitializer {
    // Triggers the registry setup as soon as this class is loaded.
    static {
        RegistryHolder.getGeneratedRegistry();
    }

    /**
     * The config is ignored. Creating an instance matters only because loading the class runs the
     * registry setup.
     */
    public ModuleLoader(ModuleConfig moduleConfig) {
    }
}
