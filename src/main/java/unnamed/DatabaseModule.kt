package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import org.koin.dsl.module

/**
 * The app's database teldalor.db: opened through the library's Android driver, created and
 * upgraded by the app's schema callback.
 */
object DatabaseModule {
    const val NAME = "teldalor.db"

    @JvmField
    val database = Component(module {
        single<DatabaseDriver> {
            val configuration = SupportSQLiteOpenHelper.Configuration.builder(AppContextHolder.appContext)
                .name(NAME)
                .callback(DatabaseSchemaCallback(arrayOf()))
                .build()
            DatabaseDriver(AndroidSqliteDriver(FrameworkSQLiteOpenHelperFactory().create(configuration)))
        }
        single<Driver> { get<DatabaseDriver>() }
        single { AppDatabase(get<DatabaseDriver>()) }
        single<ScopeContext> { get<AppDatabase>() }
    })
}
