package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import java.lang.reflect.InvocationTargetException

/** The window bounds of an activity, extended over the navigation bar and cutouts. */
class FreeformBoundsCalculator {
    fun f(activity: Activity): Rect {
        val freeformBounds = Rect()

        val configuration = activity.resources.configuration
        var displayCutout: DisplayCutout? = null

        try {
            val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField[configuration]

            if (activity.isInMultiWindowMode) {
                val getBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                val bounds = getBoundsMethod.invoke(windowConfiguration) as Rect
                freeformBounds.set(bounds)
            } else {
                val getAppBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                val appBounds = getAppBoundsMethod.invoke(windowConfiguration) as Rect
                freeformBounds.set(appBounds)
            }
        } catch (e: Exception) {
            when (e) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> {
                    Log.w(zj0.b, e)

                    val display = activity.windowManager.defaultDisplay
                    display.getRectSize(freeformBounds)
                }
                else -> throw e
            }
        }

        val display = activity.windowManager.defaultDisplay
        val realDisplaySize = Point()
        display.getRealSize(realDisplaySize)

        if (!activity.isInMultiWindowMode) {
            val resources = activity.resources
            val navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (navigationBarId > 0) resources.getDimensionPixelSize(navigationBarId) else 0

            // Only one edge is extended over the navigation bar: the bottom first, then the right,
            // and otherwise the left edge when it starts exactly at the bar's height.
            val bottomPosition = freeformBounds.bottom + navigationBarHeight
            if (bottomPosition == realDisplaySize.y) {
                freeformBounds.bottom = bottomPosition
            } else {
                val rightPosition = freeformBounds.right + navigationBarHeight
                if (rightPosition == realDisplaySize.x) {
                    freeformBounds.right = rightPosition
                } else if (freeformBounds.left == navigationBarHeight) {
                    freeformBounds.left = 0
                }
            }
        }

        // Cutout insets are consulted only when the bounds are still smaller than the real display
        // and the activity is not in multi-window mode.
        if (freeformBounds.width() < realDisplaySize.x || freeformBounds.height() < realDisplaySize.y) {
            if (!activity.isInMultiWindowMode) {
                try {
                    val displayInfoClass = Class.forName("android.view.DisplayInfo")
                    val displayInfoConstructor = displayInfoClass.getConstructor()

                    displayInfoConstructor.isAccessible = true
                    val displayInfo = displayInfoConstructor.newInstance()

                    val getDisplayInfoMethod = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                    getDisplayInfoMethod.isAccessible = true
                    getDisplayInfoMethod.invoke(display, displayInfo)

                    val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                    displayCutoutField.isAccessible = true
                    val cutoutValue = displayCutoutField[displayInfo]

                    if (cutoutValue is DisplayCutout) {
                        displayCutout = cutoutValue
                    }
                } catch (e: Exception) {
                    when (e) {
                        is ClassNotFoundException,
                        is NoSuchMethodException,
                        is NoSuchFieldException,
                        is IllegalAccessException,
                        is InvocationTargetException,
                        is InstantiationException -> {
                            Log.w(zj0.b, e)
                        }
                        else -> throw e
                    }
                }

                if (displayCutout != null) {
                    if (freeformBounds.left == displayCutout.safeInsetLeft) {
                        freeformBounds.left = 0
                    }
                    // An edge is extended only when its gap to the display edge equals the safe
                    // inset exactly. For example, with width 1080, right 1000 and safeInsetRight
                    // 80, right becomes 1080.
                    if (realDisplaySize.x - freeformBounds.right == displayCutout.safeInsetRight) {
                        freeformBounds.right += displayCutout.safeInsetRight
                    }
                    if (freeformBounds.top == displayCutout.safeInsetTop) {
                        freeformBounds.top = 0
                    }
                    if (realDisplaySize.y - freeformBounds.bottom == displayCutout.safeInsetBottom) {
                        freeformBounds.bottom += displayCutout.safeInsetBottom
                    }
                }
            }
        }
        return freeformBounds
    }
}
