package unnamed

/**
 * The reference to [EndpointController.retry]: lists an endpoint of the copy request again.
 * (SuspendTask4 kind 7.)
 */
class EndpointRetryReference(receiver: EndpointController) :
    f75(1, 0, EndpointController::class.java, receiver, "retry", "retry(Lcom/teldalor/ui/state/file/CopyEndpointIdentity;)V"), q65 {
    override fun h(p1: Any?): Any? {
        (this.boundReceiver as EndpointController).retry(p1 as CopyEndpointIdentity)
        return Unit
    }
}
