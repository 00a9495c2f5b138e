package com.teldalor

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.*

@RunWith(HostRunner::class)
class NotificationTapTest {
    /** A tapped local notification opens the app at it: the router opens the notification list, which opens its details. */
    @Test
    fun tappedNotificationOpensItsDetails() {
        val key = "sync-report-7"
        GlobalContext.get().get<FileSystemPaths>().addNotification(NotificationData(abs(key.hashCode()).toLong(), "Backup finished",
            "12 files copied to the share", 1_700_000_000_000L, NotificationLevel.Info, "Sync", mapOf("request_id" to key),
            DeliveryFlags(false, false, true), null, null, null, false))
        // The launch intent the notifier sends for a tap: the click marker and the notification's payload.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(NotificationTapHandler.CLICK, true).putExtra("request_id", key)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        click(activity) { it.config.contains(SemanticsProperties.ToggleableState) }
        click(activity) { text(it) == "Continue" }
        click(activity) { text(it) == "Skip" }
        // The details: the title, the category with the time, and the text.
        val details = { texts: List<String> -> texts.contains("Backup finished") && texts.any { it.startsWith("Sync · ") } && texts.contains("12 files copied to the share") }
        val end = System.currentTimeMillis() + 60_000
        var texts = nodes(activity).map { text(it) }
        while (!details(texts) && System.currentTimeMillis() < end) { Thread.sleep(20); idle(); texts = nodes(activity).map { text(it) } }
        assertTrue(texts.toString(), details(texts))
    }

    /** Refusing a device's share for good from its notification keeps the device blocked, at the folder it had. */
    @Test
    fun refusedDeviceShareIsKeptBlocked() {
        val koin = GlobalContext.get()
        val queries = koin.get<AppDatabase>().linkQueries
        queries.insertDevice("peer-9", "Desk", "127.0.0.1", 9L, Platform.JVM)
        queries.insertReceiveShare(ClientRepo.AUTO_CONNECT, "peer-9", "/sdcard/Received")
        val manager = koin.get<DeviceConnectionManager>()
        manager.sessionList.add(DeviceEntry("peer-9", "Desk", "/", "127.0.0.1", 9, Platform.JVM, ConnectionState.UnConnect, SessionKind.Session, 9, "peer-9", 0))
        val payload = mapOf("request_id" to "share-1", "request_kind" to "DeviceShare", "device_id" to "peer-9", "device_name" to "Desk")
        // A known device's share is answered in the background; nothing is opened, so no navigator is needed.
        NotificationRouter.handleDeviceShare(DialogAction.AutoReject, payload, "share-1", NotificationRouter.instance.value as FileSystemPaths, manager, null)
        val end = System.currentTimeMillis() + 60_000
        var share = FileShareViewModel().getShares().single()
        while (share.connectionType != ClientRepo.PERMANENTLY_BANNED && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
            share = FileShareViewModel().getShares().single()
        }
        assertEquals(ClientRepo.PERMANENTLY_BANNED, share.connectionType)
        assertEquals("/sdcard/Received", share.path)
    }

    private fun click(activity: MainActivity, match: (SemanticsNode) -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (nodes(activity).none { it.config.contains(SemanticsActions.OnClick) && match(it) } && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && match(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS) }

    private fun text(node: SemanticsNode): String = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach { walk(it) } }
        walk(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        return out
    }
}
