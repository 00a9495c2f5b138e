package unnamed

import org.koin.core.module.Module as KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The app's service, settings and device definitions. Each instance is built by the app's
 * definition of that id in DependencyFactory, from the scope and the parameters of the lookup;
 * the task manager's lock and runtime store, which it looks up and no id builds, are built plainly.
 * The definitions whose products nothing asks for are in DependencyFactoryOtherKinds.
 */
object Components {
    private fun Scope.build(id: Int, parameters: ParametersHolder): Any? =
        DependencyFactory(id).q(ContextHolder.of(this), DefinitionParameters(parameters))

    @JvmField
    val primary = Component(module {
        single<LinkShareService> { build(4, it) as LinkShareService }
        single<McpServerConnector> { build(5, it) as McpServerConnector }
    })

    @JvmField
    val secondary = Component(module {
        single<EncryptedSettings> { build(6, it) as EncryptedSettings }
        single<SnapshotLocks> { SnapshotLocks() }
        single<TaskRuntimeStore> { TaskRuntimeStore() }
        single<TaskManager> { build(7, it) as TaskManager }
        single<FileSystemPaths> { build(8, it) as FileSystemPaths }
        single<DrawerSettings> { build(9, it) as DrawerSettings }
        single<CrashReporter> { build(10, it) as CrashReporter }
    })

    @JvmField
    val tertiary = Component(module {
        single<DeviceConnectionManager> { build(11, it) as DeviceConnectionManager } bind ClockProvider::class
        single<DeviceConnectionApi> { build(15, it) as DeviceConnectionApi }
    })
}
