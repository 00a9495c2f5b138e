// Cases of CoroutineTasks for kinds that nothing in the tree constructs; kept out of the build.
// Variant 17 (a device's connect job: connect, on failure log and mark the device Fail, drop the
// job's entry) is done by DeviceConnectionManager.startConnectJob and runConnect in
// DeviceSessionConnect.kt.
package unnamed

class CoroutineTasksOtherKinds {
    /**
     * Fixed to variant 17. The argument order differs from the slot order, and create for 17
     * passes the slots back in this same order.
     */
    constructor(
        connection: DeviceConnectionViewModel,
        deviceId: String,
        devices: DevicesViewModel,
        repository: FileRepository,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 17
        sourceB = connection
        sourceE = deviceId
        sourceC = devices
        sourceD = repository
    }

    fun create(completion: Continuation<Any?>, value: Any?): Continuation<Unit> {
        when (variant) {
            17 -> return CoroutineTasks(
                sourceB as DeviceConnectionViewModel,
                sourceE as String,
                sourceC as DevicesViewModel,
                sourceD as FileRepository,
                completion
            )
            else -> throw IllegalStateException("create is not defined for variant $variant")
        }
    }

    fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            17 -> return connectDeviceRoute(result)
            else -> throw IllegalStateException("invokeSuspend is not defined for variant $variant")
        }
    }

    /**
     * Variant 17. Connects the device route. A failure other than cancellation is logged, and the
     * device status is set to Fail on the main dispatcher. This job's connectJobs entry is removed
     * on every exit.
     */
    private fun connectDeviceRoute(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val devices = sourceC as DevicesViewModel
        val connectJobs = devices.connectJobs
        val deviceId = sourceE as String
        val state = resumeIndex
        val job: WorkHandle
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // The handle of this coroutine's own job, used below to remove only its own entry.
                job = WorkHandles.of(context)
            }
            1, 2 -> job = sourceA as WorkHandle
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (state == 2) {
                ResultKt.throwOnFailure(result)
            } else {
                var error: Exception? = null
                try {
                    if (state == 0) {
                        val client = (sourceB as DeviceConnectionViewModel).deviceRouteClient
                        if (client == null) {
                            // An unset client fails here, and that failure still passes through
                            // the outer handler that removes the entry.
                            Checks.uninitialized("deviceRouteClient")
                            throw NullPointerException()
                        }
                        sourceA = job
                        resumeIndex = 1
                        if (client.connect(this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is neither logged nor reported as a
                    // connection failure.
                    throw e
                } catch (e: Exception) {
                    error = e
                }
                if (error != null) {
                    val strings = Localization.byLocale[LocaleKeys.current()] as Strings?
                    val template: RouteFailedTemplate = if (strings != null) {
                        (when (strings.variant) {
                            0 -> Strings.routeFailed
                            else -> Strings.routeFailedAlt
                        }) ?: Strings.routeFailed
                    } else {
                        Strings.routeFailed
                    }
                    // The template arguments are the device id and the exception message; a null
                    // message becomes "null" through toString.
                    val message = MessageFormatter.format(arrayOf(deviceId, error.message.toString()), template.pattern)
                    val threadName = Threads.name()
                    // Line format: "[<time>] [ERROR] [<thread>] <message>".
                    Logger.log(LogLevel.ERROR, error, "[" + Clock.now() + "] [ERROR] [" + threadName + "] " + message)
                    val connection = sourceB as DeviceConnectionViewModel
                    val repository = sourceD as FileRepository
                    val status = ConnectionStatus.Fail
                    sourceA = job
                    resumeIndex = 2
                    val update = UpdateDeviceStatus(devices, deviceId, connection, repository, false, status, null)
                    if (Tasks.runIn(MainThread.dispatcher, update, this) === suspended) {
                        return suspended
                    }
                }
            }
        } catch (e: Throwable) {
            // Removed only if the entry is still this job, so a newer connect for the same device
            // that replaced it keeps its entry.
            if (connectJobs[deviceId] === job) {
                connectJobs.remove(deviceId)
            }
            throw e
        }
        if (connectJobs[deviceId] === job) {
            connectJobs.remove(deviceId)
        }
        return Unit
    }
}
