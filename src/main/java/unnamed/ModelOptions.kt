package unnamed

// The channel creator under the name the runtime uses.
typealias ModelOptions = ChannelCreator
