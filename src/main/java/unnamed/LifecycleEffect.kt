package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The body of the storage settings form's last item (kind 1): the content-encryption section of
 * the entry's check, which the form adds once a status was loaded for the current values.
 */
class LifecycleEffect(@JvmField val loader: AsyncLoader, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = { NetworkAddFormFields.encryption(loader) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit)(ComposeBridge.composer(composer), 0)
        return Unit
    }
}
