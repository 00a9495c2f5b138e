package unnamed

/** The room's task list snapshot, under the name the room edit reads its entries by. */
typealias LookupCache = TaskListSnapshot
