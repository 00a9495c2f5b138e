package com.teldalor.ui.screen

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
import com.teldalor.MainActivity
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.AppContextHolder
import unnamed.AppNavigatorHost
import unnamed.Component
import unnamed.Components
import unnamed.KoinStarter
import unnamed.SessionHelper

/**
 * Opens app screens in a window the way the app does: the context published, the dependency
 * container started with the app's modules, the screen shown under the app's navigator. Reads and
 * drives the windows through their semantics (taps, typing), running the main looper and laying
 * out every window as a frame would.
 */
object ScreenHost {

    /** Starts the container with the app's component modules and [main] (the main module's definitions a screen looks up). */
    fun start(main: Module) {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        val starter = KoinStarter()
        SessionHelper.koin = starter.koin
        starter.startModules(listOf(Components.primary, Components.secondary, Components.tertiary, Component(main)))
        starter.koin.createEagerInstances()
    }

    private var window: ActivityController<ComponentActivity>? = null

    /** Runs what the last screen left queued, closes its window and stops the container. */
    fun stop() {
        window?.pause()?.stop()?.destroy()
        window = null
        ShadowLooper.idleMainLooper()
        GlobalContext.stopKoin()
        SessionHelper.koin = null
    }

    fun show(screen: Any) {
        // Frames come every 16 ms of the looper's clock, as on a device, so a running animation
        // (a busy indicator) does not keep the looper from settling.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        window = controller
        controller.get().setContent { AppNavigatorHost(screen) }
        idle()
    }

    /**
     * Starts the app as its launcher does and, on its first launch, goes through the agreement and
     * onboarding to the home screen.
     */
    fun startHome(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitForFirstScreen()
        if ("Continue" in texts()) {
            click { it.config.contains(SemanticsProperties.ToggleableState) }
            click { text(it) == "Continue" }
            click { text(it) == "Skip" }
        }
        return controller
    }

    /**
     * Runs the app's window until it shows its first screen, which comes later on a busy machine: a
     * first-run page (the agreement, onboarding) or a screen's top bar with its first button.
     */
    fun waitForFirstScreen() = waitFor {
        texts().any { it == "Continue" || it == "Skip" } ||
            nodes().any { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.left < 60f && it.boundsInRoot.top < 60f && !it.boundsInRoot.isEmpty }
    }

    fun click(match: (SemanticsNode) -> Boolean) {
        nodes().first { it.config.contains(SemanticsActions.OnClick) && match(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the text field whose label or placeholder starts with [label]. */
    fun type(label: String, value: String) {
        nodes().first { it.config.contains(SemanticsActions.SetText) && text(it).startsWith(label) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Runs the screens until [condition] holds, giving a slow machine its time; fails if it never does. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertTrue(condition())
    }

    /** The visible texts; unmerged, those that a parent's semantics replace (a floating button's label) too. */
    fun texts(merged: Boolean = true): List<String> = nodes(merged).map { text(it) }.filter { it.isNotEmpty() }

    fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: "")

    @OptIn(ExperimentalComposeUiApi::class)
    fun idle() = repeat(5) {
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
        roots().forEach { it.measureAndLayoutForTest() }
    }

    /** The semantics nodes of every window on screen (the page and its dialogs). */
    fun nodes(merged: Boolean = true): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach { walk(it) } }
        roots().forEach { walk(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode) }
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
