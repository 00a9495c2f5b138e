package unnamed

// The notification poster (IdPool of kind 4) under the name the runtime uses.
typealias ModelLoader = IdPool
