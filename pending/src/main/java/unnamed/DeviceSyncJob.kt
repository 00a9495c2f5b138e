/*
 * Drives three device screen flows as resumable state machines, selected by variant, which is
 * fixed by the constructor used. Variant 0 saves a device form's server and client settings,
 * updates the store and screen, and then refreshes. Variant 1 asks for confirmation about one
 * device through a dialog. Variant 2 runs a queued entry's action between raising and lowering an
 * activity counter. invoke copies the captured values into a fresh instance through createWith and
 * starts it with unit. Fields are shared among variants, so a field's type depends on variant, and
 * in variant 2 repository, form and device also carry locals across suspensions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import unnamed.Continuation2 as TaskContinuation
import com.teldalor.ui.screen.device.DeviceScreen

class DeviceSyncJob : SuspendBlock, Lambda2 {
    /**
     * This is the resume point of the state machine; each suspending call stores the point to
     * continue from before it is made.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    /**
     * Variants 0 and 1 keep a DeviceRepository here, while variant 2 keeps the entry title here
     * across suspensions.
     */
    @JvmField
    var repository: Any? = null

    /**
     * Variants 0 and 1 keep the Device here; variant 2 uses it to hold a caught Throwable while
     * the counter is lowered.
     */
    @JvmField
    var device: Any? = null

    /**
     * Variant 0 keeps the DeviceForm here, variant 1 the DialogHost and variant 2 the QueueEntry,
     * which createWith sets from invoke's argument.
     */
    @JvmField
    var form: Any? = null

    /**
     * This and the following captured fields are typed Any? because their meaning depends on
     * variant; in variant 2 they hold the starter, action, counter, watcher, key, finisher, name,
     * result handler and progress handler, in that order.
     */
    @JvmField
    val store: Any?

    @JvmField
    val screenContext: Any?

    @JvmField
    val screenEvents: Any?

    @JvmField
    val screenMessages: Any?

    @JvmField
    val screenModel: Any?

    @JvmField
    val firstState: Any?

    @JvmField
    val secondState: Any?

    @JvmField
    val thirdState: Any?

    @JvmField
    val fourthState: Any?

    constructor(
        repository: DeviceRepository,
        device: Device,
        form: DeviceForm,
        store: DeviceStore,
        screenContext: ScreenContext,
        screenEvents: ScreenEvents,
        screenMessages: ScreenMessages,
        screenModel: ScreenModel,
        firstState: MutableValue,
        secondState: MutableValue,
        thirdState: MutableValue,
        fourthState: MutableValue,
        completion: TaskContinuation?
    ) : super(2, completion) {
        // Variant 0 is the settings-save flow; the parameter types of each constructor decide
        // which variant is built.
        variant = 0
        this.repository = repository
        this.device = device
        this.form = form
        this.store = store
        this.screenContext = screenContext
        this.screenEvents = screenEvents
        this.screenMessages = screenMessages
        this.screenModel = screenModel
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
    }

    /**
     * Builds variant 2; repository, device and form stay unset here, and form receives the queue
     * entry later in createWith.
     */
    constructor(
        starter: Lambda3,
        action: Lambda2,
        counter: ActivityCounter,
        watcher: Lambda2,
        key: CounterKey,
        finisher: Lambda3,
        name: String,
        resultHandler: Lambda1,
        progressHandler: Lambda4,
        completion: TaskContinuation?
    ) : super(2, completion) {
        variant = 2
        this.store = starter
        this.screenContext = action
        this.screenEvents = counter
        this.screenMessages = watcher
        this.screenModel = key
        this.firstState = finisher
        this.secondState = name
        this.thirdState = resultHandler
        this.fourthState = progressHandler
    }

    constructor(
        dialogs: DialogHost,
        device: Device,
        repository: DeviceRepository,
        screenModel: ScreenModel,
        screenContext: ScreenContext,
        store: DeviceStore,
        screenEvents: ScreenEvents,
        screenMessages: ScreenMessages,
        firstState: MutableValue,
        secondState: MutableValue,
        thirdState: MutableValue,
        fourthState: MutableValue,
        completion: TaskContinuation?
    ) : super(2, completion) {
        // Variant 1 keeps the DialogHost in form, the field that variant 0 uses for the
        // DeviceForm.
        variant = 1
        this.form = dialogs
        this.device = device
        this.repository = repository
        this.screenModel = screenModel
        this.screenContext = screenContext
        this.store = store
        this.screenEvents = screenEvents
        this.screenMessages = screenMessages
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
    }

    /**
     * Variants 0 and 1 receive a CoroutineScope that createWith does not use; variant 2 receives
     * the QueueEntry, which becomes the new instance's form.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant) {
            0 -> {
                val scope = value as CoroutineScope?
                (createWith(continuation as TaskContinuation?, scope) as DeviceSyncJob).invokeSuspend(unit)
            }
            1 -> {
                val scope = value as CoroutineScope?
                (createWith(continuation as TaskContinuation?, scope) as DeviceSyncJob).invokeSuspend(unit)
            }
            else -> {
                val entry = value as QueueEntry?
                (createWith(continuation as TaskContinuation?, entry) as DeviceSyncJob).invokeSuspend(unit)
            }
        }
    }

    override fun createWith(completion: TaskContinuation?, value: Any?): TaskContinuation {
        return when (variant) {
            0 -> DeviceSyncJob(
                repository as DeviceRepository,
                device as Device,
                form as DeviceForm,
                store as DeviceStore,
                screenContext as ScreenContext,
                screenEvents as ScreenEvents,
                screenMessages as ScreenMessages,
                screenModel as ScreenModel,
                firstState as MutableValue,
                secondState as MutableValue,
                thirdState as MutableValue,
                fourthState as MutableValue,
                completion
            )
            1 -> DeviceSyncJob(
                form as DialogHost,
                device as Device,
                repository as DeviceRepository,
                screenModel as ScreenModel,
                screenContext as ScreenContext,
                store as DeviceStore,
                screenEvents as ScreenEvents,
                screenMessages as ScreenMessages,
                firstState as MutableValue,
                secondState as MutableValue,
                thirdState as MutableValue,
                fourthState as MutableValue,
                completion
            )
            else -> {
                val job = DeviceSyncJob(
                    store as Lambda3,
                    screenContext as Lambda2,
                    screenEvents as ActivityCounter,
                    screenMessages as Lambda2,
                    screenModel as CounterKey,
                    firstState as Lambda3,
                    secondState as String,
                    thirdState as Lambda1,
                    fourthState as Lambda4,
                    completion
                )
                // Only variant 2 uses the invoke argument; it is set after construction because
                // the variant 2 constructor has no parameter for it.
                job.form = value
                job
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = SuspendState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val deviceRepository = this.repository as DeviceRepository
                val secondState = this.secondState as MutableValue
                val screenModel = this.screenModel as ScreenModel
                val store = this.store as DeviceStore
                val form = this.form as DeviceForm
                val newName = form.name
                val groupId = form.groupId
                val device = this.device as Device
                val deviceId = device.id
                // step keeps the label seen on entry, and the later step <= n checks compare
                // against it. A resume therefore skips the stages already done and runs each
                // remaining stage in order within the same call until one suspends. For example,
                // resuming with label 3 skips both saves and the store and screen update, then
                // runs refreshDeviceDetails and refresh.
                val step = label
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // Server settings are saved together with the form's group id; in the next
                    // stage the client settings are saved with null in that place.
                    if (deviceRepository.saveSettings(
                            device.id, form.name, SettingsSide.SERVER, form.serverSettings, form.groupId, this
                        ) === suspended
                    ) {
                        return suspended
                    }
                } else if (step in 1..4) {
                    ResultChecks.throwOnFailure(result)
                } else if (step == 5) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step <= 1) {
                    label = 2
                    if (deviceRepository.saveSettings(
                            device.id, form.name, SettingsSide.CLIENT, form.clientSettings, null, this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                if (step <= 2) {
                    if (groupId == null) {
                        // Without a group, the keys cached for this device are dropped from the store state.
                        val cell = store.state
                        var current: Any?
                        var next: DeviceStoreState
                        // The loop reads the current state and retries until compareAndSet
                        // succeeds against exactly that value, so a concurrent update from another
                        // writer is not overwritten. When the device has no key entry, next equals
                        // current and the same state is written back.
                        do {
                            current = cell.value
                            next = current as DeviceStoreState
                            val keys = next.keysByDevice[deviceId]
                            if (keys != null) {
                                // Entries, details and statuses each lose the keys listed for this
                                // device in keysByDevice.
                                next = DeviceStoreState.copy(
                                    next,
                                    MapOps.minusKeys(next.entries, keys),
                                    null,
                                    null,
                                    MapOps.minusKeys(next.details, keys),
                                    MapOps.minusKeys(next.statuses, keys),
                                    6
                                )
                            }
                        } while (!cell.compareAndSet(current, next))
                    } else {
                        val profile = device.profile
                        // A group is assigned only when the device has no profile or its profile
                        // names a different group, so saving with an unchanged group does not call
                        // assignGroup.
                        if (profile == null || profile.groupId != groupId) {
                            store.assignGroup(groupId, deviceId)
                        }
                    }
                    // The rename goes through the screen only when the form's name differs from
                    // the device's current name.
                    if (device.name != newName) {
                        DeviceScreen.renameDevice(
                            screenContext as ScreenContext,
                            screenEvents as ScreenEvents,
                            screenMessages as ScreenMessages,
                            deviceId,
                            newName
                        )
                    }
                    // Label 3 makes a resume continue after this point, so the store update and
                    // rename above are not repeated.
                    label = 3
                    if (DeviceScreen.refreshDeviceState(
                            screenModel, firstState as MutableValue, secondState, thirdState as MutableValue, this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                if (step <= 3) {
                    label = 4
                    if (DeviceScreen.refreshDeviceDetails(
                            screenModel, secondState, fourthState as MutableValue, this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                // The repository refresh comes last; its own value is discarded, and unit is
                // returned when it completes without suspending.
                label = 5
                return if (deviceRepository.refresh(this) !== suspended) unit else suspended
            }
            1 -> {
                val device = this.device as Device
                var outcome: Any? = unit
                val step = label
                // Label 1 means confirm has resumed; the flow then ends with unit whatever the
                // dialog produced, and it also returns unit when confirm finishes without
                // suspending.
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dialogs = this.form as DialogHost
                    // The dialog is asked about a list that holds only this device's id.
                    val deviceIds = ListOps.singleton(device.id)
                    val catalog: StringCatalog = AppStrings.catalog
                    val template = AppStrings.confirmTemplate()
                    // The device name is the only argument formatted into the confirmation
                    // template's pattern.
                    val message = TemplateOps.format(arrayOf(device.name), template.pattern)
                    // DeviceDialogAction is built from the repository and every screen and state
                    // value captured for this flow, then handed to confirm.
                    val action = DeviceDialogAction(
                        this.repository as DeviceRepository,
                        screenModel as ScreenModel,
                        screenContext as ScreenContext,
                        store as DeviceStore,
                        screenEvents as ScreenEvents,
                        screenMessages as ScreenMessages,
                        firstState as MutableValue,
                        secondState as MutableValue,
                        thirdState as MutableValue,
                        fourthState as MutableValue
                    )
                    label = 1
                    if (DeviceDialogs.confirm(dialogs, deviceIds, message, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // Locals are rebuilt from fields on every entry into variant 2; entry and title
                // are written to form and repository before each suspension so that a resume at
                // labels 1 to 3 can restore them.
                val key = this.screenModel as CounterKey
                val watcher = this.screenMessages as Lambda2
                val counter = this.screenEvents as ActivityCounter
                val entry = this.form as QueueEntry?
                lateinit var title: String
                var outcome: Any? = null
                var failure: Throwable? = null
                // 0: started, 1: counted as active, 2: action result ready, 3: completed
                var stage: Int
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The entry must be non-null here; the title falls back to the secondary
                        // text when the primary text is blank, meaning empty or only whitespace.
                        val details = entry!!.details
                        title = details.primary.text
                        if (StringOps.isBlank(title)) {
                            title = details.secondary.text
                        }
                        val starter = this.store as Lambda3
                        this.form = entry
                        this.repository = title
                        label = 1
                        // starter runs before the counter is raised, and its return value is not
                        // used.
                        if (starter.invoke(entry, title, this) === suspended) {
                            return suspended
                        }
                        stage = 0
                    }
                    1 -> {
                        title = this.repository as String
                        ResultChecks.throwOnFailure(result)
                        stage = 0
                    }
                    2 -> {
                        title = this.repository as String
                        ResultChecks.throwOnFailure(result)
                        stage = 1
                    }
                    // At label 3 the action's result has arrived; a failure is stored in failure
                    // instead of being thrown, so the counter is still lowered below.
                    3 -> {
                        title = this.repository as String
                        try {
                            ResultChecks.throwOnFailure(result)
                            outcome = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                        stage = 2
                    }
                    // Label 4 means completion has finished; a failure from it is stored in the
                    // same way, and stage 3 goes straight to lowering the count.
                    4 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                        stage = 3
                    }
                    // Label 5 is the decrement after success, so the flow ends with unit.
                    5 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    // Label 6 is the decrement after a failure; the error saved in device is
                    // rethrown once that decrement has resumed.
                    6 -> {
                        val error = this.device as Throwable
                        ResultChecks.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (stage == 0) {
                    this.form = entry
                    this.repository = title
                    label = 2
                    // Raises the active count for key by 1 before the action runs; the matching -1
                    // is applied below on both the success and the failure path.
                    if (TransferOps.adjustCount(counter, watcher, key, 1, this) === suspended) {
                        return suspended
                    }
                    stage = 1
                }
                if (stage == 1) {
                    try {
                        val action = this.screenContext as Lambda2
                        val details = entry!!.details
                        this.form = entry
                        this.repository = title
                        label = 3
                        // The action receives the entry's details; if it completes without
                        // suspending, its return value stays in outcome for the completion stage.
                        outcome = action.invoke(details, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        stage = 2
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null && stage == 2) {
                    try {
                        // The action's outcome is cast to ResultBox, and its value goes to
                        // TransferOps.complete together with the entry and title.
                        val value = (outcome as ResultBox).value
                        val finisher = this.firstState as Lambda3
                        val name = this.secondState as String
                        val resultHandler = this.thirdState as Lambda1
                        val progressHandler = this.fourthState as Lambda4
                        // The fields are cleared before the completion call, so they no longer
                        // hold the entry and title while it runs.
                        this.form = null
                        this.repository = null
                        this.device = null
                        label = 4
                        if (TransferOps.complete(
                                finisher, name, resultHandler, progressHandler, entry, title, value, this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The active count is always released, also when a step failed.
                val error = failure
                if (error != null) {
                    this.form = null
                    this.repository = null
                    // The error is kept in device so that the label 6 branch can rethrow it after
                    // the decrement resumes.
                    this.device = error
                    label = 6
                    // If the decrement completes without suspending, the error is rethrown here at
                    // once.
                    if (TransferOps.adjustCount(counter, watcher, key, -1, this) !== suspended) {
                        throw error
                    }
                    return suspended
                }
                this.form = null
                this.repository = null
                this.device = null
                label = 5
                if (TransferOps.adjustCount(counter, watcher, key, -1, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
