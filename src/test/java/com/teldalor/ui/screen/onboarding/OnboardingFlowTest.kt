package com.teldalor.ui.screen.onboarding

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.teldalor.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AppContextHolder
import unnamed.ComposableFunction
import unnamed.AppNavigatorHost
import unnamed.UiComposer
import unnamed.uda

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class OnboardingFlowTest {

    /**
     * First run: the documents are offered; Continue does nothing until the agreement is ticked,
     * then it stores the acceptance, publishes it and finishes the screen.
     */
    @Test
    fun continueNeedsTheAgreementThenStoresItAndFinishes() {
        // Published at start, as the Application does.
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        var finished = 0
        val screen = WelcomeAgreementScreen(object : ComposableFunction {
            override fun invoke(): Any? {
                finished++
                return Unit
            }
        })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen.render(0, UiComposer.wrap(currentComposer)) }
        idle()
        assertTrue(texts(activity).containsAll(listOf("User agreement", "Privacy policy", "Continue")))

        click(activity) { text(it) == "Continue" }
        assertEquals(0, finished)
        assertNotEquals(true, uda.a.value)

        click(activity) { it.config.contains(SemanticsProperties.ToggleableState) }
        click(activity) { text(it) == "Continue" }
        assertEquals(1, finished)
        assertEquals(true, uda.a.value)
        assertEquals("true", uda.settings.getString("settings.app.welcomeAgreement.accepted"))
    }

    /** Without a settings store, accepting raises the store's late-init error and does not finish. */
    @Test
    fun acceptWithoutSettingsStoreRaisesLateinitError() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        var finished = 0
        val screen = WelcomeAgreementScreen(object : ComposableFunction {
            override fun invoke(): Any? {
                finished++
                return Unit
            }
        })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen.render(0, UiComposer.wrap(currentComposer)) }
        idle()
        click(activity) { it.config.contains(SemanticsProperties.ToggleableState) }
        val store = uda.d
        uda.d = null
        try {
            val error = assertThrows(UninitializedPropertyAccessException::class.java) {
                click(activity) { text(it) == "Continue" }
            }
            assertEquals("lateinit property settings has not been initialized", error.message)
            assertEquals(0, finished)
        } finally {
            uda.d = store
        }
    }

    /**
     * The onboarding pages forward; skipping records its completion in the app's settings and
     * finishes it once.
     */
    @Test
    fun skipRecordsCompletionAndFinishes() {
        // Published at start, as the Application does.
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        var finished = 0
        val screen = OnboardingScreen(object : ComposableFunction {
            override fun invoke(): Any? {
                finished++
                return Unit
            }
        })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppNavigatorHost(screen) }
        idle()
        val firstPage = texts(activity)
        assertTrue(firstPage.contains("Your files"))
        assertEquals(null, uda.settings.getString("settings.app.onboarding.completed"))

        // The pager's forward button turns to the next page without finishing.
        click(activity) { text(it) == "Light" }
        assertTrue(texts(activity) != firstPage)
        assertEquals(0, finished)

        click(activity) { text(it) == "Skip" }
        assertEquals("true", uda.settings.getString("settings.app.onboarding.completed"))
        assertEquals(1, finished)
    }

    private fun click(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) {
        val node = nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && match(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(activity: ComponentActivity): List<String> = nodes(activity).map { text(it) }.filter { it.isNotEmpty() }

    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS) }

    private fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: "")

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val root = findRoot(activity.window.decorView) ?: error("no compose root")
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach { walk(it) } }
        walk(root.semanticsOwner.rootSemanticsNode)
        return out
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
