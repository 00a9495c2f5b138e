package com.teldalor

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.launch
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.DownloadScheduler
import unnamed.RootManager
import unnamed.RootState
import unnamed.RootStateRequesting
import unnamed.uda

@RunWith(HostRunner::class)
class StartTest {
    /** A first launch of the app as the manifest names it: the agreement, then onboarding, then the home screen. */
    @Test
    fun firstLaunchGoesThroughTheAgreementAndOnboardingToHome() {
        assertTrue(RuntimeEnvironment.getApplication() is AndroidApp)
        assertNotNull(GlobalContext.get().getOrNull<DownloadScheduler>())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        waitFor(activity) { texts(activity).containsAll(listOf("User agreement", "Privacy policy", "Continue")) }

        click(activity) { it.config.contains(SemanticsProperties.ToggleableState) }
        click(activity) { text(it) == "Continue" }
        waitFor(activity) { texts(activity).contains("Skip") }
        click(activity) { text(it) == "Skip" }
        waitFor(activity) { texts(activity).none { it == "Skip" || it == "Continue" } }
        assertFalse(texts(activity).any { it == "Skip" || it == "Continue" })
    }

    /** With root asked for at start in the settings, a start that finds no root asks for it. */
    @Test
    fun aStartAsksForRootWhenTheSettingsSaySo() {
        val seen = java.util.Collections.synchronizedList(ArrayList<RootState>())
        val watch = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { RootManager.rootState.collect { seen.add(it) } }
        uda.settings.putBoolean("settings.root.requestOnStartup", true)
        val app = RuntimeEnvironment.getApplication() as AndroidApp
        val next = AndroidApp()
        android.content.ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", android.content.Context::class.java)
            .apply { isAccessible = true }.invoke(next, app.baseContext)
        next.onCreate()
        val end = System.currentTimeMillis() + 60_000
        while (RootStateRequesting !in seen && System.currentTimeMillis() < end) Thread.sleep(20)
        watch.cancel()
        assertTrue(seen.toString(), RootStateRequesting in seen)
    }

    /** The manifest as packaged declares what the system starts: the Application, the launcher Activity, the receivers, services and providers. */
    @Test
    fun theManifestDeclaresWhatTheSystemStarts() {
        val context = RuntimeEnvironment.getApplication()
        val packages = context.packageManager
        val flags = PackageManager.GET_RECEIVERS or PackageManager.GET_SERVICES or PackageManager.MATCH_DISABLED_COMPONENTS
        val info = packages.getPackageInfo(context.packageName, flags)
        assertEquals(AndroidApp::class.java.name, info.applicationInfo!!.className)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        assertEquals(MainActivity::class.java.name, packages.resolveActivity(launcher, 0)!!.activityInfo.name)
        val receivers = info.receivers!!.map { it.name }
        assertTrue(receivers.toString(), receivers.containsAll(listOf(unnamed.OnceReceiver::class.java.name,
            com.mmk.kmpnotifier.notification.NotificationReceiver::class.java.name,
            androidx.work.impl.utils.ForceStopRunnable.BroadcastReceiver::class.java.name,
            androidx.work.impl.background.systemalarm.RescheduleReceiver::class.java.name)))
        val services = info.services!!.map { it.name }
        assertTrue(services.toString(), services.containsAll(listOf(androidx.work.impl.background.systemjob.SystemJobService::class.java.name,
            androidx.work.impl.foreground.SystemForegroundService::class.java.name,
            androidx.work.impl.background.systemalarm.SystemAlarmService::class.java.name)))
        assertEquals(androidx.startup.InitializationProvider::class.java.name, packages.resolveContentProvider("com.teldalor.androidx-startup", 0)!!.name)
        // The share actions' provider answers for their authority with the declared paths.
        val file = java.io.File(context.filesDir, "shared.txt").apply { writeText("x") }
        assertEquals("com.teldalor.fileprovider", androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file).authority)
    }

    /** Runs the window until [condition] holds; a slow machine gets its time, and a screen that never comes fails. */
    private fun waitFor(activity: MainActivity, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertTrue(texts(activity).toString(), condition())
    }

    private fun click(activity: MainActivity, match: (SemanticsNode) -> Boolean) {
        waitFor(activity) { nodes(activity).any { it.config.contains(SemanticsActions.OnClick) && match(it) } }
        val node = nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && match(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(activity: MainActivity): List<String> = nodes(activity).map { text(it) }.filter { it.isNotEmpty() }

    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS) }

    private fun text(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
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
