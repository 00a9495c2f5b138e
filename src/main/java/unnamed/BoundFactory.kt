package unnamed

import android.app.AlarmManager
import android.content.Context

/**
 * Lazily computed values of an AppRuntime, by kind. Kind 3: the alarm manager of the notifier
 * runtime's context, used to schedule and cancel notifications.
 */
class BoundFactory(@JvmField val kind: Int, @JvmField val owner: AppRuntime) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> (owner.layout as Context).getSystemService(AlarmManager::class.java)
        else -> throw IllegalArgumentException("No value of kind $kind")
    }
}
