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
      7 -> {
        (this.receiver as EndpointController).retry(p1 as CopyEndpointIdentity)
        return Unit
      }
    }
    return null
  }
}
