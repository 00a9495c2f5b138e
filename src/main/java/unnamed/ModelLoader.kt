package unnamed

// The notification poster (kind 4 of IdPool) under the name the runtime uses.
typealias ModelLoader = NotificationPoster
