package unnamed

// The laboratory list's row for LocalNotificationScreen, moved out of LaboratoryUi.kt; kept out
// of the build. That screen comes from another version of the app: its composer, navigator,
// state and effect names (oq4, v50, b07, uq0, ...) could be joined to the tree's, but its list
// content (ud6), top and selection bars (a80, i06), dialog actions (vd6, wd6, yd6), effects (qs,
// ce6), dialogs (NotificationDialogs) and its view models (LocalNotificationVM,
// NotificationActionsVM, NotificationListVM, NotificationSchedulerVM, DisplaySettingsVM) stand
// nowhere in the tree under any name.

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.teldalor.ui.screen.main.LocalNotificationScreen

internal fun LazyListScope.laboratoryOtherVersionRows(navigator: Context3) {
            item(key = "local-notifications") {
                ListItem(
                    headlineContent = { Text("Local notifications") },
                    modifier = Modifier.clickable { navigator.navigateTo(LocalNotificationScreen()) },
                )
            }
}
