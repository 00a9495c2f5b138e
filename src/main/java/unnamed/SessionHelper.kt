package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import kotlinx.datetime.Clock as DateClock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import unnamed.AutofillType as zj

class SessionHelper(@JvmField val type: Int) {

    companion object {
        /** The started dependency container; set once, under the INSTANCE lock. */
        @JvmField
        @Volatile
        var koin: KoinStarter.Container? = null
        @JvmField
        val INSTANCE = SessionHelper(0)
        /** The marker rememberedValue gives for an empty slot (the composer's Empty). */
        @JvmField
        val empty: Any = androidx.compose.runtime.Composer.Empty
        @JvmField
        val variant1 = SessionHelper(1)
        @JvmField
        val variant2 = SessionHelper(2)
        @JvmField
        val modeZero = zj(0)
        @JvmField
        val modeOne = zj(1)
        @JvmField
        val modeTwo = zj(2)
        @JvmField
        val variant4 = SessionHelper(4)
        @JvmField
        val variant5 = SessionHelper(5)
        @JvmField
        val variant6 = SessionHelper(6)
        @JvmField
        val variant7 = SessionHelper(7)
        @JvmField
        val variant8 = SessionHelper(8)
        @JvmField
        val variant10 = SessionHelper(10)
        @JvmField
        val variant11 = SessionHelper(11)
        @JvmField
        val variant13 = SessionHelper(13)
        @JvmField
        val variant14 = SessionHelper(14)
        @JvmField
        val variant15 = SessionHelper(15)
        @JvmField
        val variant16 = SessionHelper(16)
        @JvmField
        val variant17 = SessionHelper(17)

        @JvmStatic
        fun warning(s: String) {
            val label = Clock.threadLabel()
            ProviderHelpers.appendAndLogError("[${formatTimestamp()}] [WARNING] [$label] ", s, LogLevel.WARNING, null)
        }

        @JvmStatic
        fun error(s: String, e: Throwable) {
            val label = Clock.threadLabel()
            Log2.logThrowable(e, LogMessage(0, label, s), 2)
        }

        @JvmStatic
        fun info(s: String) {
            val label = Clock.threadLabel()
            ProviderHelpers.appendAndLogError("[${formatTimestamp()}] [INFO] [$label] ", s, LogLevel.INFO, null)
        }

        @JvmStatic
        fun debug(s: String) {
            val label = Clock.threadLabel()
            ProviderHelpers.appendAndLogError("[${formatTimestamp()}] [DEBUG] [$label] ", s, LogLevel.DEBUG, null)
        }

        /** The local time as log lines show it. */
        @JvmStatic
        fun timestamp(): String = formatTimestamp()

        @JvmStatic
        fun appTag(): String = formatTimestamp()

        @JvmStatic
        fun id(): String = formatTimestamp()

        @JvmStatic
        fun formatTimestamp(): String {
            val dateTime = DateClock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            val localDateTime = dateTime
            // The month comes from ordinal + 1 because ordinals are zero-based, so March (ordinal
            // 2) becomes 3. Each field goes through tab.A0 with width 4 for the year and 2 for the
            // rest.
            return "${tab.A0(4, localDateTime.year.toString())}-" +
                    "${tab.A0(2, (dateTime.month.ordinal + 1).toString())}-" +
                    "${tab.A0(2, localDateTime.dayOfMonth.toString())} " +
                    "${tab.A0(2, localDateTime.hour.toString())}:" +
                    "${tab.A0(2, localDateTime.minute.toString())}:" +
                    tab.A0(2, localDateTime.second.toString())
        }
    }

    override fun toString(): String {
        return when (type) {
            20 -> "Arrangement#Center"
            25 -> "Empty"
            else -> super.toString()
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun signaturesOf(manager: PackageManager, packageName: String): Array<Signature>? {
        // The flag 64 is PackageManager.GET_SIGNATURES. The returned signatures may be null, and
        // an unknown package throws NameNotFoundException.
        return manager.getPackageInfo(packageName, 64).signatures
    }
}

