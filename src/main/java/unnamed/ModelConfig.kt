package unnamed

// The notifier configuration under the name the runtime uses.
typealias ModelConfig = NotificationConfig
