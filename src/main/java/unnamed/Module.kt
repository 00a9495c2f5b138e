package unnamed

import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The stores and view models the screens ask for by type, beside those of Components.
 */
object Module {
    @JvmField
    val main = Component(module {
        includes(DatabaseModule.database.module)
        single { AppSettings(get()) }
        single { SyncTaskStore() }
        single { DownloadScheduler(get()) }
        single { FileSelectionViewModel() }
        single { StorageRepository() }
        single { NetworkStore(get<DatabaseDriver>()) }
        single { FileFilterStore(get()) }
        single { FileFavoriteStore(get(), get()) }
        single { HomeViewModel() } bind ScreenController::class
        single { SelectionHolder() }
        single { PageLoader() }
        single { EasyShareHost() }
        single { ShareHistoryStore() }
        single { McpSettingsStore() }
        single { ConnectionSource(get<Driver>()) }
        single { SyncEngine(get<Driver>()) }
        single { SyncRepository2(get<AppDatabase>(), get<Driver>()) }
        single { SessionServices() }
        single { NotificationsViewModel(get()) }
        single { SyncManager(get<AppDatabase>()) }
        single { ListHolder(get<AppDatabase>()) }
        single { NetworkStateStore() }
        single { SyncController(AppContextHolder.appContext, ProviderSwitch(27), SerializerDispatcher(2)) }
        single { RemoteFileApi(get()) }
        single { PageRepository(get(), MultiTaskRunner(16, ContextHolder.of(this))) }
        single { ShareRequestHandler() }
        single { IceCandidateSource() }
    })
}
