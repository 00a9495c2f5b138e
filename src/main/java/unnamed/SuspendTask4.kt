package unnamed

/**
 * One function-reference object serves many call sites; variant picks the branch in transform, and
 * receiver's expected type depends on it. The variants that nothing in the program constructs are
 * in SuspendTask4OtherKinds, kept out of the build.
 */
public final class SuspendTask4(
  p0: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int,
  @JvmField val variant: Int,
) : f75(p0, flags, owner, receiver, name, signature), Transformer, q65 {
  /** The call as the screens make it (the same as transform). */
  override fun h(p1: Any?): Any? = transform(p1)

  override fun invoke(p1: Any?): Any? = transform(p1)

  override fun transform(p1: Any?): Any? {
    when (variant) {
      // variants 0 to 6: see SuspendTask4OtherKinds
      7 -> {
        (this.receiver as EndpointController).retry(p1 as CopyEndpointIdentity)
        return Unit
      }
      8 -> {
        // This branch does not use receiver.
        return TlsPinStore.loadTrustedFingerprint(p1 as String)
      }
      // variants 9 to 12: see SuspendTask4OtherKinds
      13 -> {
        CopyLogger.log(p1 as String)
        return Unit
      }
      // variants 14 to 26: see SuspendTask4OtherKinds
      27 -> {
        (this.receiver as DeviceConnectionManager).removeDevice(p1 as String)
        return Unit
      }
      28 -> {
        val enabled = p1 as Boolean
        val settings = this.receiver as AppSettings
        // The stored setting and the observable state are written under the same key.
        HashUtils.putBoolean(settings.settings, "settings.fileShare.autoAuthorizeDeviceConnect", enabled)
        ProviderHelpers.completeWrite(
          settings.autoAuthorizeState,
          null,
          enabled,
          "settings.fileShare.autoAuthorizeDeviceConnect"
        )
        return Unit
      }
      else -> {
        val enabled = p1 as Boolean
        val settings = this.receiver as AppSettings
        settings.settings.setBoolean("settings.fileShare.accountDeviceAutoConnectEnabled", enabled)
        settings.accountAutoConnectState.updateState(null, enabled)
        return Unit
      }
    }
    return null
  }
}
