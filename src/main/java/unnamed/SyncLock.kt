package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine lock: kotlinx.coroutines' Mutex, made unlocked. The continuation frames of
 * withLock blocks (SessionClient's, among them) keep it under this name.
 */
class SyncLock : Mutex by Mutex()
