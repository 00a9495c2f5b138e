package unnamed

typealias ItemReference = ItemPath
