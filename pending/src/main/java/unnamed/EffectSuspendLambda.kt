/*
 * Runs one host effect chosen by target. Target 0 animates the color toward the colors resolved
 * from the enabled, checked and active flags. Target 1 animates the size, and any other value
 * hands off to observeChanges.
 */
package unnamed

import androidx.compose.ui.node.currentValueOf

suspend fun EffectSuspendLambda.animate() {
    when (target) {
        0 -> {
            // Without a color animatable there is nothing to drive, so the color branch ends here.
            val callback = host.colorAnimatable ?: return
            // When host.colors is null, it falls back to defaultColors built from the theme
            // palette and the current color style.
            val extensions = (host.colors ?: defaultColors(host.currentValueOf(LocalThemeValues).palette, host.currentValueOf(LocalColorStyle)))
                .resolve(host.enabled, host.checked, host.active)
            callback.animateTo(
                extensions,
                if (host.enabled) {
                    motionSpec(host.currentValueOf(LocalThemeValues).motion, Connection.FastEffects)
                } else {
                    instantSpec()
                },
            )
        }
        1 -> {
            val callback = host.sizeAnimatable
            // The active size applies only when the host is both active and enabled.
            val adjustedMax = if (host.active && host.enabled) {
                host.activeSize
            } else {
                host.size
            }
            callback.animateTo(
                adjustedMax,
                if (host.enabled) {
                    motionSpec(host.currentValueOf(LocalThemeValues).motion, Connection.FastSpatial)
                } else {
                    instantSpec()
                },
            )
        }
        else -> host.observeChanges()
    }
}
