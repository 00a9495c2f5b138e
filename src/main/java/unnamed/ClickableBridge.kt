package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Modifier.clickable for the compiled Java code, whose lambdas and roles are the tree's. */
object ClickableBridge {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Any): Modifier =
        modifier.clickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = ComposeBridge.unwrap(role) as Role?,
            onClick = { ComposeBridge.invokeAction(onClick) },
        )

    /** The semantics role of the given value (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6). */
    @JvmStatic
    fun role(value: Int): Any = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> throw IllegalArgumentException("Unknown role $value")
    }
}
