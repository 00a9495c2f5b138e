package unnamed

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SyncManager(private val repository: AppDatabase) {
    @JvmField
    val items: StateItemList<DevicePermission>

    init {
        // The list is created inside an editable frame that is committed and disposed right away
        val scope = FrameRegistry.enterScope()
        val list = try {
            val frame = FrameRegistry.takeEditable()
            val created = try {
                val previous = frame.makeCurrent()
                try {
                    StateItemList<DevicePermission>()
                } finally {
                    StateFrame.restoreCurrent(previous)
                }
            } catch (e: Throwable) {
                frame.dispose()
                throw e
            }
            // Commit comes before dispose so the created list is kept; if creation fails, the
            // frame is disposed uncommitted.
            frame.commit().verify()
            frame.dispose()
            created
        } finally {
            FrameRegistry.exitScope(scope)
        }
        items = list
        // The initial fetch starts only after items is assigned, since it writes to the list.
        MainScope().launch { fetchList() }
    }

    suspend fun load(text: String, secondText: String) {
        // A null insert result returns early, so nothing is added and no pending release fires.
        val sg = runInContext(DefaultStyles.defaultStyle) { repository.insert(text, secondText) } ?: return
        runInContext(MainDispatchers.main) {
            items.add(sg)
        }
        AlignmentBase.pendingRelease?.release()
    }
    suspend fun process(sg: DevicePermission, flags: Int) {
        runInContext(DefaultStyles.defaultStyle) { repository.delete(sg) }
        runInContext(MainDispatchers.main) {
            // The delete runs first, so an out-of-range flags index throws only after the row is
            // gone.
            items.removeAt(flags)
        }
        AlignmentBase.pendingRelease?.release()
    }
    suspend fun fetchList() {
        val list = runInContext(DefaultStyles.defaultStyle) {
            repository.getAll()
        }
        runInContext(MainDispatchers.main) {
            items.clear()
            items.addAll(list)
        }
    }
    suspend fun save(permission: DevicePermission, i: Int) {
        runInContext(DefaultStyles.defaultStyle) { repository.update(permission) }
        runInContext(MainDispatchers.main) {
            items[i] = permission
        }
        AlignmentBase.pendingRelease?.release()
    }
}
