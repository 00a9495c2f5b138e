package com.teldalor.ui.screen.main

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import com.teldalor.ui.screen.device.DeviceScreen
import com.teldalor.ui.screen.file.filter.FileFilterScreen
import com.teldalor.ui.screen.file.share.FileShareManageScreen
import com.teldalor.ui.screen.mcp.McpManageScreen
import com.teldalor.ui.screen.network.NetworkManageScreen
import com.teldalor.ui.screen.sync.SyncManageScreen
import com.teldalor.ui.screen.webrtc.WebRtcRoomManageScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.AppNavigatorUtils
import unnamed.ComposeBridge
import unnamed.HostedScreen
import unnamed.ScreenNavigator

@RunWith(HostRunner::class)
class ToolboxScreenTest {
    private var window: org.robolectric.android.controller.ActivityController<ComponentActivity>? = null

    @After
    fun close() {
        window?.pause()?.stop()?.destroy()
        window = null
        ShadowLooper.idleMainLooper()
    }

    /** Each of the seven tools, tapped in the toolbox, opens its screen on top of the toolbox. */
    @Test
    fun eachToolOpensItsScreen() {
        val tools = listOf(
            DeviceScreen::class.java,
            WebRtcRoomManageScreen::class.java,
            FileShareManageScreen::class.java,
            NetworkManageScreen::class.java,
            SyncManageScreen::class.java,
            FileFilterScreen::class.java,
            McpManageScreen::class.java,
        )
        for ((index, expected) in tools.withIndex()) {
            close()
            var navigator: Navigator? = null
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            window = controller
            controller.get().setContent {
                Navigator(HostedScreen.wrap(ToolboxScreen())) { nav ->
                    navigator = nav
                    @Suppress("UNCHECKED_CAST")
                    val local = ComposeBridge.unwrap(AppNavigatorUtils.lazyInstance) as ProvidableCompositionLocal<ScreenNavigator?>
                    CompositionLocalProvider(local provides ScreenNavigator.of(nav)) { CurrentScreen() }
                }
            }
            ScreenHost.idle()
            assertTrue(ScreenHost.texts().contains("Toolbox"))
            // The rows in the order the toolbox lists them, each showing its title (the back
            // button shows only an icon).
            val rows = ScreenHost.nodes().filter {
                it.config.contains(SemanticsActions.OnClick) && it.config.contains(SemanticsProperties.Text)
            }
            val titles = rows.map { ScreenHost.text(it) }
            assertEquals(titles.toString(), 7, rows.size)
            ScreenHost.click { it.id == rows[index].id }
            val stack = navigator!!.items
            assertEquals(2, stack.size)
            assertTrue("tool $index: " + HostedScreen.unwrap(stack.last()) + " " + titles, expected.isInstance(HostedScreen.unwrap(stack.last())))
            assertTrue("tool $index: " + ScreenHost.texts(), !ScreenHost.texts().contains("Toolbox"))
        }
    }

    /** The back button of the toolbox's top bar goes back to the screen it was opened from. */
    @Test
    fun backLeavesTheToolbox() {
        var navigator: Navigator? = null
        val below = object : Screen {
            override val key = "below"

            @Composable
            override fun Content() {
            }
        }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        window = controller
        controller.get().setContent {
            Navigator(listOf(below, HostedScreen.wrap(ToolboxScreen()))) { nav ->
                navigator = nav
                @Suppress("UNCHECKED_CAST")
                val local = ComposeBridge.unwrap(AppNavigatorUtils.lazyInstance) as ProvidableCompositionLocal<ScreenNavigator?>
                CompositionLocalProvider(local provides ScreenNavigator.of(nav)) { CurrentScreen() }
            }
        }
        ScreenHost.idle()
        assertEquals(2, navigator!!.items.size)
        ScreenHost.click { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text) }
        assertEquals(listOf<Screen>(below), navigator!!.items)
        assertTrue(ScreenHost.texts().toString(), !ScreenHost.texts().contains("Toolbox"))
    }
}
