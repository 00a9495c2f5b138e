package com.teldalor.ui.screen.device

import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.annotation.Config
import unnamed.AppDatabase
import unnamed.DatabaseModule
import unnamed.Driver
import unnamed.ErrorMessages
import unnamed.OutgoingMessages
import unnamed.Platform

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class DeviceMessagesScreenTest {

    @After
    fun close() = ScreenHost.stop()

    /** Opens Messages from the device page, with the app's database module (which its main module includes). */
    private fun openMessages(stored: (AppDatabase) -> Unit) {
        ScreenHost.start(module { includes(DatabaseModule.database.module) })
        stored(GlobalContext.get().get())
        ScreenHost.show(DeviceScreen())
        ScreenHost.click { ScreenHost.text(it).startsWith("Messages") }
    }

    /**
     * Without devices the list shows its empty text; a device saved here is listed, and a tap
     * opens the stored conversation with it.
     */
    @Test
    fun savedDeviceIsListedAndOpensItsConversation() {
        openMessages { }
        ScreenHost.waitFor { ScreenHost.texts().contains(ErrorMessages.msExit) }
        ScreenHost.stop()

        openMessages { database ->
            database.deviceQueries.insertDevice("peer-1", "Pixel", "127.0.0.1", 1L, Platform.Android)
            // Stored as the app stores a message it sent.
            runBlocking { OutgoingMessages(GlobalContext.get().get<Driver>()).send("peer-1", "hello there") { _, _ -> } }
        }
        // The device page lists the device too: wait for the messages page.
        ScreenHost.waitFor { "Roles" !in ScreenHost.texts() && ScreenHost.texts().any { it.startsWith("Pixel") } }
        ScreenHost.click { ScreenHost.text(it).startsWith("Pixel") }
        ScreenHost.waitFor { ScreenHost.texts().contains("hello there") }
    }
}
