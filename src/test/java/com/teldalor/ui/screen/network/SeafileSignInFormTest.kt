package com.teldalor.ui.screen.network

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import com.teldalor.ui.screen.ScreenHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.AppContextHolder
import unnamed.ComposerScope
import unnamed.Notifier
import unnamed.SeafileAuthViewModel
import unnamed.StorageAuthorizationStart
import unnamed.StorageConfigRenderer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeafileSignInFormTest {
    private var window: ActivityController<ComponentActivity>? = null

    @After
    fun close() {
        window?.pause()?.stop()?.destroy()
    }

    /** The storage settings form drawn for [state]: its Seafile sign-in branch. */
    private fun show(state: SeafileAuthViewModel) {
        val renderer = StorageConfigRenderer(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, state, null, null,
            null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false,
        )
        window = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        window!!.get().setContent { LazyColumn { renderer.transform(ComposerScope.of(this)) } }
        ScreenHost.idle()
    }

    /**
     * The form's share and cancel buttons reach the sign-in state: share asks for a sign-in only
     * while none is running (the sign-in service is not part of this program and refuses it), and
     * cancel ends the running one.
     */
    @Test
    fun shareAsksForASignInUnlessOneRunsAndCancelEndsIt() {
        val state = SeafileAuthViewModel("Seafile", null, CoroutineScope(Dispatchers.Unconfined), Notifier())
        state.authorization = StorageAuthorizationStart("handle", "https://sign-in.invalid/", "code", 0L, emptySet<Any>())
        state.loadingState.setValue(true)
        show(state)
        ScreenHost.click { ScreenHost.text(it) == "Cancel" }
        assertNull(state.activeAuthorization())
        assertEquals(false, state.loadingState.value)

        state.authorization = StorageAuthorizationStart("handle", "https://sign-in.invalid/", "code", 0L, emptySet<Any>())
        ScreenHost.click { ScreenHost.text(it) == "Share" }
        assertNull(state.errorState.value)
        state.authorization = null
        ScreenHost.click { ScreenHost.text(it) == "Share" }
        assertTrue(ScreenHost.texts().contains("Sign-in is not available here"))
    }

    /** Open shows the running sign-in's page, and remove forgets the sign-in with the libraries chosen under it. */
    @Test
    fun openShowsTheSignInPageAndRemoveForgetsIt() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        val state = SeafileAuthViewModel("Seafile", null, CoroutineScope(Dispatchers.Unconfined), Notifier())
        state.authorization = StorageAuthorizationStart("handle", "https://sign-in.invalid/login", "code", 0L, emptySet<Any>())
        state.selectedLibrariesState.setValue(listOf("library"))
        show(state)
        ScreenHost.click { ScreenHost.text(it) == "Open" }
        assertEquals("https://sign-in.invalid/login", shadowOf(app).nextStartedActivity.dataString)

        ScreenHost.click { ScreenHost.text(it) == "Remove" }
        assertNull(state.activeAuthorization())
        assertEquals(emptyList<Any>(), state.selectedLibrariesState.value)
        ScreenHost.click { ScreenHost.text(it) == "Open" }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
