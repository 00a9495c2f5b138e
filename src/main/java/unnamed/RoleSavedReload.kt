package unnamed

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The role editor's result for the role page: the role store reads the roles again. */
class RoleSavedReload(private val store: ListHolder) : Transformer {
    override fun transform(value: Any?): Any? {
        MainScope().launch { store.reload() }
        return Unit
    }
}
