package com.teldalor.ui.screen.device

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.teldalor.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AppContextHolder
import unnamed.AppNavigatorHost
import unnamed.ComparableHolder
import unnamed.Component
import unnamed.Components
import unnamed.DatabaseModule
import unnamed.DeviceConnectionManager
import unnamed.Driver
import unnamed.KoinStarter
import unnamed.OutgoingMessages
import unnamed.SessionHelper

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class DeviceMessageScreenTest {

    /** The stored conversation with the peer is shown; with the peer offline the input waits for it. */
    @Test
    fun storedConversationIsShown() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        startContainer()
        // Stored as the app stores a message it sent.
        runBlocking { OutgoingMessages(GlobalContext.get().get<Driver>()).send("peer-1", "hello there") { _, _ -> } }
        val activity = show(DeviceMessageScreen("peer-1", "Pixel", null))
        waitFor { texts(activity).contains("hello there") }
        assertTrue(texts(activity).any { it.endsWith("Delivered") })
        assertTrue(texts(activity).any { it.contains("Waiting for connection") })
    }

    /**
     * The peer's endpoint is listed but it has no live session: sending shows the send error,
     * keeps the draft and stores nothing.
     */
    @Test
    fun sendingWithoutASessionShowsTheError() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        startContainer()
        val manager = GlobalContext.get().get<DeviceConnectionManager>()
        manager.deviceListFlow.value = setOf(ComparableHolder("peer-1", "127.0.0.1:1"))
        val activity = show(DeviceMessageScreen("peer-1", "Pixel", null))
        type(activity, "Type a message here", "hi")
        click(activity) { text(it) == "Send message" }
        waitFor { texts(activity).contains("Error sending message") }
        assertTrue(nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "hi" })
        assertEquals(0, runBlocking { manager.conversationStore().getMessages(50L, "peer-1") }.size)
    }

    @After
    fun stopContainer() {
        // Work the screen left queued runs before the next test opens its window.
        ShadowLooper.idleMainLooper()
        GlobalContext.stopKoin()
        SessionHelper.koin = null
    }

    /** Starts the container as the app does. */
    private fun startContainer() {
        val starter = KoinStarter()
        SessionHelper.koin = starter.koin
        // The app's database module, which its main module includes.
        val main = Component(module { includes(DatabaseModule.database.module) })
        starter.startModules(listOf(Components.primary, Components.secondary, Components.tertiary, main))
        starter.koin.createEagerInstances()
    }

    /** Shows [screen] under the app's navigator. */
    private fun show(screen: Any): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppNavigatorHost(screen) }
        idle()
        return activity
    }

    private fun type(activity: ComponentActivity, label: String, value: String) {
        val field = nodes(activity).first { it.config.contains(SemanticsActions.SetText) && text(it).startsWith(label) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertTrue(condition())
    }

    private fun click(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) {
        val node = nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && match(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(activity: ComponentActivity): List<String> = nodes(activity).map { text(it) }.filter { it.isNotEmpty() }

    /** Runs the main looper and lays out every window, as a frame would. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun idle() = repeat(5) {
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
        roots().forEach { it.measureAndLayoutForTest() }
    }

    private fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: "")

    /** The semantics nodes of every window on screen (the page and its dialogs). */
    private fun nodes(@Suppress("UNUSED_PARAMETER") activity: ComponentActivity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach { walk(it) } }
        roots().forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.mapNotNull { findRoot(it as View) }
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}

