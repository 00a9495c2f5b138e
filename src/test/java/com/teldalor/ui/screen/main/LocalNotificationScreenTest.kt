package com.teldalor.ui.screen.main

import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import com.teldalor.ui.screen.settings.LaboratorySettingsScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import unnamed.AppDatabase
import unnamed.ClientType
import unnamed.ConnectionState
import unnamed.DeliveryFlags
import unnamed.DeviceConnect
import unnamed.DeviceConnectionManager
import unnamed.DeviceEntry
import unnamed.DeviceRoleWithCount
import unnamed.ErrorMessages
import unnamed.FileSystemPaths
import unnamed.Module
import unnamed.NotificationData
import unnamed.NotificationLevel
import unnamed.Platform
import unnamed.SessionKind
import unnamed.saveRole

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class LocalNotificationScreenTest {

    @After
    fun close() = ScreenHost.stop()

    private fun record(id: Long, title: String, time: Long, read: Boolean, data: Map<String, String> = emptyMap()) = NotificationData(id, title, "body of $title", time,
        NotificationLevel.Info, "Sync", data, DeliveryFlags(false, false, true), null, null, null, read)

    private fun shows(title: String) = ScreenHost.texts().any { it.contains(title) }

    /** Posts a read and an unread notification to the app's store and opens the page from the laboratory's row. */
    private fun openFromLaboratory(before: () -> Unit = {}) {
        ScreenHost.start(Module.main.module)
        before()
        val paths = GlobalContext.get().get<FileSystemPaths>()
        paths.addNotification(record(1L, "Backup finished", 1_700_000_000_000L, true))
        paths.addNotification(record(2L, "Copy failed", 1_700_000_100_000L, false))
        ScreenHost.show(LaboratorySettingsScreen())
        ScreenHost.click { ScreenHost.text(it) == "Local notifications" }
        ScreenHost.waitFor { shows("Backup finished") && shows("Copy failed") }
    }

    /** The laboratory row opens the page with the stored notifications; the unread filter leaves the unread one, the read filter the read one. */
    @Test
    fun laboratoryRowOpensTheStoredNotificationsAndFiltersThem() {
        openFromLaboratory()
        ScreenHost.click { ScreenHost.text(it) == "Unread (1)" }
        ScreenHost.waitFor { !shows("Backup finished") && shows("Copy failed") }
        assertTrue(shows("Copy failed"))
        ScreenHost.click { ScreenHost.text(it) == "Read (1)" }
        ScreenHost.waitFor { !shows("Copy failed") && shows("Backup finished") }
        assertTrue(shows("Backup finished"))
    }

    /**
     * A device's connect request is approved from its row: the role sheet titled with the device
     * opens, and the role chosen there is stored with the device's connection, which no longer waits.
     * Cancelling the sheet first closes it and leaves the device waiting.
     */
    @Test
    fun approvedRequestStoresTheChosenRole() {
        val device = DeviceEntry("peer-9", "Desk", "/", "127.0.0.1", 9, Platform.JVM, ConnectionState.UnConnect, SessionKind.Session, 9, "peer-9", 0)
        openFromLaboratory {
            GlobalContext.get().get<AppDatabase>().saveRole(null, "Family", "home", emptyList())
            GlobalContext.get().get<DeviceConnectionManager>().pendingDevices.add(device)
            GlobalContext.get().get<FileSystemPaths>().addNotification(record(3L, "Desk wants to connect", 1_700_000_200_000L, false,
                mapOf("request_id" to "DeviceConnect:peer-9", "request_kind" to "DeviceConnect", "device_id" to "peer-9", "device_name" to "Desk")))
        }
        ScreenHost.click { ScreenHost.text(it) == "Approve" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Notifications from Desk") }
        ScreenHost.click { ScreenHost.text(it) == ErrorMessages.cancelLabel() }
        ScreenHost.waitFor { !ScreenHost.texts().contains("Notifications from Desk") }
        assertEquals(listOf(device), GlobalContext.get().get<DeviceConnectionManager>().pendingDevices.toList())
        ScreenHost.click { ScreenHost.text(it) == "Approve" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Notifications from Desk") && ScreenHost.texts().contains("Family") && ScreenHost.texts().contains("Guest") }
        ScreenHost.click { ScreenHost.text(it) == "Family" }
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        val db = GlobalContext.get().get<AppDatabase>()
        ScreenHost.waitFor { db.deviceConnectQueries.selectConnection("peer-9", ClientType.CLIENT).executeAsList().isNotEmpty() }
        val stored = db.deviceConnectQueries.selectConnection("peer-9", ClientType.CLIENT).executeAsList().first() as DeviceConnect
        assertEquals(db.deviceRoleQueries.queryAll().executeAsList().map { it as DeviceRoleWithCount }.first { it.name == "Family" }.id, stored.roleId)
        ScreenHost.waitFor { GlobalContext.get().get<DeviceConnectionManager>().pendingDevices.isEmpty() && !ScreenHost.texts().contains("Notifications from Desk") }
    }
}
