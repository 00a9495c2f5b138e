package com.teldalor

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.Navigator
import com.teldalor.ui.screen.main.HomeScreen
import unnamed.CurrentScreenContent
import unnamed.HostedScreen
import unnamed.NotificationTapHandler
import unnamed.OnboardingContent
import unnamed.PermissionLauncher
import unnamed.PermissionManager
import unnamed.ScreenNavigator
import unnamed.StateFactory
import unnamed.UiComposer
import unnamed.uda

/**
 * The launcher: the app's content in its theme, under the navigator that starts at the home
 * screen. The welcome agreement shows until it is accepted, then the onboarding until it is
 * completed once.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PermissionManager.launcher = PermissionLauncher(this)
        setContent {
            val accepted by uda.a.collectAsState()
            val showOnboarding = remember {
                StateFactory.mutableState(!uda.settings.getBoolean("settings.app.onboarding.completed", false))
            }
            Navigator(HostedScreen.wrap(HomeScreen.INSTANCE)) { navigator ->
                LaunchedEffect(navigator) { NotificationTapHandler.register(ScreenNavigator.of(navigator), intent) }
                OnboardingContent(accepted != true, navigator, CurrentScreenContent.INSTANCE, showOnboarding, 1)
                    .invoke(UiComposer.wrap(currentComposer), 0)
            }
        }
    }
}
