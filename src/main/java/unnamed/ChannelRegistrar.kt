package unnamed

// The channel creator under the name the notification poster uses.
typealias ChannelRegistrar = ChannelCreator
