package unnamed

// Emits the source to the collector; kind 0 wraps it in an event first.
class FlowCollectTask(
  private val flow: ClientHolder,
  private val source: StreamSource,
  private val kind: Int,
) {
  /**
   * This constructor fixes kind at 0, so the source is wrapped in StreamSourceEvent.
   */
  constructor(source: StreamSource, flow: ClientHolder) : this(flow, source, 0)

  suspend fun run(): Any? {
    if (kind == 0) {
      val wrappedStream = StreamSourceEvent(source)
      flow.emit(wrappedStream)
      return Unit
    }
    flow.emit(source)
    return Unit
  }
}
