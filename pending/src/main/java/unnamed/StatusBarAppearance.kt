package unnamed

import android.os.Build
import android.view.Window

object StatusBarAppearance {
    @Suppress("DEPRECATION")
    fun setLightStatusBars(window: Window, isLight: Boolean) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 35) { // Build.VERSION_CODES.VANILLA_ICE_CREAM
            DecorFitsApi.applyApi35(window, isLight)
            return
        }
        if (sdk >= 30) { // Build.VERSION_CODES.R
            DecorFitsApi.applyApi30(window, isLight)
            return
        }

        val decorView = window.decorView
        val visibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (isLight) {
            visibility and 0x00000700.inv()
        } else {
            visibility or 0x00000700
        }
    }
}
