package unnamed

/** The device-type filter of the share manage screen: every share, or those of devices of one platform. */
enum class ShareDeviceTypeFilter(val platform: Platform?) {
    All(null),
    Android(Platform.Android),
    IOS(Platform.IOS),
    JVM(Platform.JVM),
    JS(Platform.JS),
}
