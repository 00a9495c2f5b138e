package unnamed

object RpcSessionStarter {
    suspend fun callRpc(session: DeviceSession, name: String, handler: EventBus, execution: SessionStore): Any? {
        // The counter id keeps keys distinct when calls share the same name.
        val id = CounterUtils.nextId()
        val key = SessionKey(name, id)
        val registration = SessionRegistration(key, execution)
        // The registration is made before the event is published, so the key is already registered
        // when handlers receive SessionOpenedEvent.
        session.register(registration)

        val client = RetryingClient(key, session::rpc, session::openMessageBodyStream)
        val runner = TaskRunner(key, client, registration, handler, execution)
        val callback = TaskRunnerCallback(26, runner)
        val event = SessionOpenedEvent(key, client, callback)

        handler.publish(event)
        // This returns the runner itself, not the result of a call.
        return runner
    }
}
