package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JavaComposableTest {
    private val language = LocaleState.current

    @After
    fun restore() {
        LocaleState.current = language
    }

    /**
     * The appearance settings' language option label, compiled Java, runs in a real composition:
     * its text reaches the semantics tree, a recomposition shows the new option, and what the
     * host remembers after it keeps its slot.
     */
    @Test
    fun languageOptionLabelComposesAndRecomposes() {
        LocaleState.current = Language.English
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var option by mutableStateOf(AppLanguage.English)
        val remembered = ArrayList<Any>()
        activity.setContent {
            LanguageOptionLabel(option, 1).invoke(UiComposer.wrap(currentComposer), 0)
            remembered.add(remember { Any() })
        }
        idle()
        assertEquals(listOf("Always use English"), texts(activity))

        option = AppLanguage.System
        idle()
        assertEquals(listOf("Use the language selected by the operating system"), texts(activity))
        assertTrue(remembered.size >= 2)
        remembered.forEach { assertSame(remembered[0], it) }
    }

    private fun idle() {
        repeat(5) { ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS) }
    }

    private fun texts(activity: ComponentActivity): List<String> {
        val root = findRoot(activity.window.decorView) ?: error("no compose root")
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRoot(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
