package unnamed

import org.koin.core.module.Module as KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The app's service, settings and device definitions. Each instance is built by the app's
 * definition of that id in DependencyFactory, from the scope and the parameters of the lookup.
 */
object Components {
    private fun Scope.build(id: Int, parameters: ParametersHolder): Any? =
        DependencyFactory(id).q(ContextHolder.of(this), an8(parameters))

    @JvmField
    val primary = Component(module {
        single<ServiceHolder> { build(0, it) as ServiceHolder }
        single<ServiceHolder2> { build(1, it) as ServiceHolder2 }
        single<ModuleLoader> { build(2, it) as ModuleLoader }
        single<ModuleLoader2> { build(3, it) as ModuleLoader2 }
        single<LinkShareService> { build(4, it) as LinkShareService }
        single<McpServerConnector> { build(5, it) as McpServerConnector }
    })

    @JvmField
    val secondary = Component(module {
        single<EncryptedSettings> { build(6, it) as EncryptedSettings }
        single<TaskManager> { build(7, it) as TaskManager }
        single<FileSystemPaths> { build(8, it) as FileSystemPaths }
        single<DrawerSettings> { build(9, it) as DrawerSettings }
        single<CrashReporter> { build(10, it) as CrashReporter }
    })

    @JvmField
    val tertiary = Component(module {
        single<DeviceConnectionManager> { build(11, it) as DeviceConnectionManager }
        single<AppViewModel> { build(12, it) as AppViewModel }
        single<SettingsStore> { build(13, it) as SettingsStore }
        single<LazyRegistry> { build(14, it) as LazyRegistry }
        single<DeviceConnectionApi> { build(15, it) as DeviceConnectionApi }
    })
}
