package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The first-launch welcome page: a greeting with the two documents (tap one to read it), and
 * the agreement row with its check box and the continue button.
 */
object WelcomeUi {
    /** [onOpenDocument] gets the DocumentType tapped. */
    @Composable
    @JvmStatic
    fun body(onOpenDocument: Any) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("Welcome", style = MaterialTheme.typography.headlineMedium)
            Text("Please read the documents below before you start.")
            for (type in DocumentType.values()) {
                ListItem(
                    headlineContent = { Text(PolicyTexts.getDocument(type).title) },
                    modifier = Modifier.clickable { (onOpenDocument as q65).h(type) },
                )
            }
        }
    }

    /**
     * [onAgreedChange] gets the check box's new value, [onOpenDocument] a DocumentType, and
     * [onContinue] runs when the agreed user continues.
     */
    @Composable
    @JvmStatic
    fun agreementBar(checked: Boolean, onAgreedChange: Any, onOpenDocument: Any, onContinue: Any, modifier: androidx.compose.ui.Modifier) {
        Column(modifier = modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = checked, onCheckedChange = { (onAgreedChange as q65).h(it) })
                Text("I have read and agree to the documents above.")
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                for (type in DocumentType.values()) {
                    Text(
                        PolicyTexts.getDocument(type).title,
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.clickable { (onOpenDocument as q65).h(type) },
                    )
                }
            }
            Button(onClick = { ComposeBridge.invokeAction(onContinue) }, enabled = checked, modifier = Modifier.fillMaxWidth()) {
                Text("Continue")
            }
        }
    }
}
