/*
 * Routes each emitted value by kind to a single action on target, casting target and value to
 * whatever that branch expects, so a mismatched type throws ClassCastException. The secondary
 * constructor fixes kind 5, which forwards every value into a channel. Helper methods serve kinds
 * 4, 7 and 13 and the fallback branch, which decodes stream messages.
 */
package unnamed

import android.os.Build
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Flow collector that runs one of several actions, chosen by [kind], for each emitted value.
 */
class TaskRunner4(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    constructor(target: SendChannel<Any?>) : this(5, target)

    /**
     * Connects only when the current state isn't ConnectedState, so repeated emissions never
     * reconnect a transport that is already connected.
     */
    suspend fun ensureConnected() {
        val transport = target as Transport
        if (transport.connectionState.current() !is ConnectedState) {
            transport.connect(true)
        }
    }

    /**
     * Saves to the repository before inserting through the DAO. If save throws, the insert doesn't
     * run.
     */
    suspend fun emitAndSave(result: ResultItem) {
        val dto = target as Persistence
        val repository = dto.repository as ItemRepository
        repository.save(result)

        val dao = dto.dao as ItemDao
        dao.insert(result)
    }

    /**
     * A ClosedRelayException from send is swallowed, so a closed relay drops the event instead of
     * failing collection. Other exceptions still propagate.
     */
    suspend fun handleError(throwable: RelayEvent?) {
        try {
            val relays = target as EventRelay
            relays.channel.send(throwable)
        } catch (e: ClosedRelayException) {
            // ignore
        }
    }

    /**
     * Only events typed "message" with non-blank data are decoded. runCatching turns decode
     * failures into null, so malformed JSON is skipped without calling the handler.
     */
    suspend fun processMessage(message: StreamEvent) {
        val tagName: String = message.type
        val element: String? = message.data

        var msg: IncomingMessage? = null

        if (tagName == "message" && element != null) {
            val key = element

            if (!key.isBlank()) {
                val deserialized = runCatching {
                    JsonFormat.json.decodeFromString(IncomingMessage.serializer(), key)
                }.getOrNull()

                msg = deserialized
            }
        }

        if (msg != null) {
            val bot = target as MessageHandler
            bot.handle(msg)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val stylusHandwritingProvider = target as HandwritingTarget
                // Handwriting starts only on API 34 and above. On older versions the emission does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val imm = stylusHandwritingProvider.inputMethodManager()
                    imm.startStylusHandwriting(stylusHandwritingProvider.view as View)
                }
            }
            // The emitted value is ignored, and each emission just signals Unit to the observer's
            // updates.
            1 -> {
                (target as ListObserver).updates.signal(Unit)
            }
            2 -> {
                val app   = value as ContentEvent
                val logMgr = (target as ContentHost).eventSink
                logMgr.handle(app)
            }
            3 -> {
                val classId = (value as ScrollSample).offset
                val activity = target as FloatTarget
                val bytes = OffsetMapper.map(classId)
                activity.update(bytes)
            }
            4 -> {
                val item = value as ResultItem
                emitAndSave(item)
            }
            5 -> {
                (target as SendChannel<Any?>).send(value)
            }
            6 -> {
                val pair = value as Pair<*, *>
                val first = pair.first
                val second = pair.second
                (target as Function2<Any?, Any?, Any?>)(first, second)
            }
            7 -> {
                ensureConnected()
            }
            8 -> {
                val bz = target as ProducerTask
                // A null value travels through the channel as a marker object.
                bz.channel.send(value ?: NullSymbol.VALUE)
            }
            9 -> {
                val state = value as StateValue
                val state2 = (target as ValueHolder).state
                state2.setValue(state)
            }
            10 -> {
                val currentState = value as PanelValue
                val boolean = target as PanelState
                // setOpen is called only when the flag disagrees with value being PanelValue.Open.
                // Any other PanelValue counts as closed.
                val rotation = currentState == PanelValue.Open
                if (boolean.isOpen.getValue() as Boolean != rotation) {
                    boolean.setOpen(rotation)
                }
            }
            11 -> {
                // This smart-casts value to Number, so any numeric type is converted with toFloat
                // before the animator moves.
                value as Number
                val numeric   = target as TranslationHolder
                val yTranslation = value.toFloat()
                val scrollAnim = numeric.animator
                scrollAnim.moveTo(yTranslation)
            }
            12 -> {
                (value as Pair<*, *>).let { (x, y) ->
                    val x1 = (x as Number).toInt()
                    // With y = 20, any x of 14 or more triggers loadMore. A y of 0 or below never
                    // does.
                    val y1 = (y as Number).toInt()
                    // Within the last six positions: ask for more.
                    if (y1 > 0 && x1 >= 0 && x1 >= y1 - 6) {
                        val triple = target as LazyRef
                        val l = triple.getValue() as PageLoader
                        l.loadMore()
                    }
                }
            }
            13 -> {
                handleError(value as RelayEvent?)
            }
            14 -> {
                val delta = value as UserInteraction
                val state = target as CounterState
                // Begins increment and ends or cancels decrement the count, so each matched
                // begin/end pair nets to zero. Other interaction types leave the count unchanged.
                when (delta) {
                    is PressBegin,
                    is DragBegin -> {
                        val count = state.count()
                        state.setCount(count + 1)
                    }
                    is PressEnd,
                    is DragEnd,
                    is PressCancel -> {
                        val count = state.count()
                        state.setCount(count - 1)
                    }
                    else -> Unit
                }
            }
            15 -> {
                val emb     = target as SyncTarget
                val filtered= MainBlock(emb, null, 19)
                // Suspends until the block finishes on the main dispatcher, so the next emission
                // waits for it.
                withContext(Dispatchers.Main, filtered)
            }
            16 -> {
                val store = target as Refresher
                store.refresh()
            }
            17 -> {
                val orig    = value as PageState
                val emb     = target as StateStore
                val flow    = emb.state
                // Publishes a copy with its first copy parameter set to null, not the emitted
                // instance itself.
                val neat    = orig.copy(null)
                flow.value = neat
            }
            18 -> {
                val layout = value as PageState
                val album  = target as Submitter
                val dtoRepo    = album.sink
                dtoRepo.submit(layout)
            }
            else -> {
                // Any kind outside 0–18 treats value as a StreamEvent, so other value types throw
                // on the cast.
                processMessage(value as StreamEvent)
            }
        }
    }
}
