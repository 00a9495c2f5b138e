/*
 * Implements a single FlowCollector whose behaviour is chosen by an integer mode, with four
 * untyped fields whose meaning changes from mode to mode. Modes 0 and 6 pass byte chunks to
 * decompressArchive, mode 5 passes interactions to onEvent, and any mode above 6 passes id arrays
 * to syncChangedKeys. Modes 1 to 4 are handled inline in emit: restarting a transform job,
 * deserializing content, toggling an input session, and updating indication state. State that must
 * survive across emit calls lives in the Ref holders passed to the constructors, so whoever
 * created those holders shares that state.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import com.squareup.zstd.ZstdDecompressor as JniZstdDecompressor
import io.ktor.serialization.ContentConverter
import unnamed.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import java.io.Serializable
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref

class ArchiveDecodingCollector : FlowCollector<Any?> {
    /**
     * Selects the branch in emit and in decompressArchive; in decompressArchive only 0 selects
     * streaming, and every other value selects relay validation.
     */
    val mode: Int
    /**
     * Despite the name, this slot holds whatever the mode needs: a FlowCollector for the streaming
     * modes, an InteractionTracker for onEvent, ImeOptions for mode 3 and an indication node for
     * mode 4.
     */
    val collector: Any?
    val charset: Any?
    val source: Any?
    val options: Any?

    constructor(collector: FlowCollector<*>?, charset: Charset?, typeInfo: TypeInfo?, content: ByteReadChannel?) {
        // Fixes mode 2, so emit treats each emitted value as a ContentConverter and reads the
        // stored channel with it.
        mode = 2
        this.collector = collector
        this.charset = charset
        source = typeInfo
        options = content
    }

    /**
     * The slots are assigned in a different order; callers must pass objects of the types their
     * mode later casts to, or emit fails with a ClassCastException.
     */
    constructor(charset: Serializable?, collector: FlowCollector<*>?, source: Serializable?, options: Any?, mode: Int) {
        this.mode = mode
        this.charset = charset
        this.collector = collector
        this.source = source
        this.options = options
    }

    constructor(charset: Any?, source: Any?, options: Any?, collector: Any?, mode: Int) {
        this.mode = mode
        this.charset = charset
        this.source = source
        this.options = options
        this.collector = collector
    }

    /**
     * Keeps a flag bit per kind: bit 1 for press, 2 for hover and 4 for focus. A start sets the
     * bit, and an end clears it only when that kind's tracker reports no current interaction.
     */
    suspend fun onEvent(event: Interaction) {
        val focusTracker = collector as InteractionTracker
        val hoverTracker = options as InteractionTracker
        val pressTracker = charset as InteractionTracker
        val state = source as InteractionState
        if (event is PressInteraction.Press) {
            pressTracker.start(event)
            state.flags.set(1, true)
            return
        }
        if (event is PressInteraction.Release) {
            pressTracker.end(event.press)
            state.flags.set(1, pressTracker.current != null)
            return
        }
        if (event is PressInteraction.Cancel) {
            pressTracker.end(event.press)
            state.flags.set(1, pressTracker.current != null)
            return
        }
        if (event is HoverInteraction.Enter) {
            hoverTracker.start(event)
            state.flags.set(2, true)
            return
        }
        if (event is HoverInteraction.Exit) {
            hoverTracker.end(event.enter)
            state.flags.set(2, hoverTracker.current != null)
            return
        }
        if (event is FocusInteraction.Focus) {
            focusTracker.start(event)
            state.flags.set(4, true)
            return
        }
        if (event is FocusInteraction.Unfocus) {
            focusTracker.end(event.focus)
            state.flags.set(4, focusTracker.current != null)
            return
        }
        // Every registered handler is visited for other interactions; the visit itself changes nothing.
        for (entry in state.handlerRegistry.handlers.entries) {
            entry.key as InteractionHandler
        }
    }

    suspend fun decompressArchive(bytes: ByteArray) {
        when (mode) {
            0 -> {
                val decompressor = options as JniZstdDecompressor
                val out = source as Ref.LongRef
                val state = charset as Ref.BooleanRef

                val input = bytes
                var offset = 0
                // Once an earlier chunk reached the end of the frame, only empty chunks are
                // accepted after it.
                if (state.element) {
                    check(input.isEmpty()) { "trailing compressed archive data" }
                    return
                }

                var pendingOutput = false
                // The loop also runs once input is used up while pendingOutput is true, so output
                // still waiting after a full buffer is drained.
                while (offset < input.size || pendingOutput) {
                    // Output comes out at most 64 KiB per call, and the loop repeats until this
                    // chunk's input is consumed and a call leaves the buffer less than full.
                    val buffer = ByteArray(65536)
                    val written = decompressor.b(input.size, offset, buffer, input)
                    requireOwnedZstdResult(written, "decompress")

                    // The last return value is kept so that a zero can be detected below.
                    out.element = written
                    val consumed = decompressor.c
                    val produced = decompressor.d
                    // A completely filled buffer means more output may follow. For example, 102400
                    // bytes of output would come out as 65536 bytes and then 36864.
                    pendingOutput = produced == buffer.size
                    // Prevents an endless loop: a pass that neither consumes nor produces is
                    // tolerated only when all input was already consumed.
                    check(consumed > 0 || produced > 0 || offset >= input.size) { "zstd decompressor made no progress" }
                    offset += consumed

                    // copyOf trims the emitted array to the bytes actually produced.
                    if (produced > 0) {
                        (collector as FlowCollector<ByteArray>).emit(buffer.copyOf(produced))
                    }

                    // A zero result marks the frame as finished. Unconsumed bytes in the same
                    // chunk are rejected, and the flag makes later non-empty chunks fail at the
                    // top.
                    if (out.element == 0L) {
                        state.element = true
                        if (offset != input.size) {
                            throw IllegalStateException("trailing compressed archive data")
                        }
                        break
                    }
                }
            }
            else -> {
                // Buffers chunks until the magic, a 4-byte length and the header have all arrived,
                // then emits the whole buffered prefix once; after that, each chunk passes
                // straight through.
                val target = collector as FlowCollector<Any?>
                val validated = charset as Ref.BooleanRef
                val pending = source as Ref.ObjectRef<Any?>
                if (validated.element) {
                    target.emit(bytes)
                    return
                }
                val buffered = pending.element as ByteArray
                // Limits pre-validation buffering to 524288 bytes in total. The check runs before
                // appending, so the chunk that would cross the limit fails.
                if (buffered.size + bytes.size > 524288) {
                    throw IllegalStateException("archive prelude exceeds relay validation buffer")
                }
                pending.element = buffered + bytes
                val combined = pending.element as ByteArray
                val magic = ArchiveRelay.magic
                // The buffer is too short to compare with the magic yet, so wait for more chunks.
                if (combined.size < magic.size) {
                    return
                }
                if (!combined.copyOf(magic.size).contentEquals(magic)) {
                    throw IllegalStateException("archive relay magic is invalid")
                }
                val withLength = pending.element as ByteArray
                if (withLength.size < magic.size + 4) {
                    return
                }
                // The header length is read at the offset just after the magic, and only values
                // from 1 to 262144 are accepted.
                val headerLength = ArchiveRelay.readInt(magic.size, withLength)
                if (1 > headerLength || headerLength >= 262145) {
                    throw IllegalStateException("archive relay header is invalid")
                }
                // For example, a 6-byte magic with headerLength 100 puts the header at bytes 10 to
                // 109, so headerEnd is 110.
                val headerEnd = magic.size + 4 + headerLength
                val available = pending.element as ByteArray
                if (available.size < headerEnd) {
                    return
                }
                val headerBytes = available.copyOfRange(magic.size + 4, headerEnd)
                val header = g39.b.a(ArchiveRelayHeader.serializer(), headerBytes) as ArchiveRelayHeader
                ArchiveRelay.validateHeader(header)
                // The codec decoded from the header must equal the configured codec.
                if (header.codec != (options as ArchiveRelayOptions).codec) {
                    throw IllegalStateException("archive relay codec changed")
                }
                // The flag is set before emitting, so the buffered array (magic, header and any
                // payload already received) is emitted as one piece, and the buffer is then reset.
                validated.element = true
                target.emit(pending.element)
                pending.element = ByteArray(0)
            }
        }
    }

    /**
     * When no previous array is stored, every key is emitted. Otherwise only keys whose mapped id
     * position changed are emitted, and nothing is emitted when none changed.
     */
    suspend fun syncChangedKeys(ids: IntArray) {
        val keys = source as Array<String>
        val store = charset as Ref.ObjectRef<Any?>
        if (store.element == null) {
            (collector as FlowCollector<Set<String>>).emit(keys.toSet())
        } else {
            val dirty = options as IntArray
            val changedKeys = mutableSetOf<String>()
            keys.forEachIndexed { index, key ->
                val previousIds = store.element ?: error("Required value was null.")
                // dirty maps a key index to an id position. For example, with keys [a, b] and
                // dirty [3, 0], key a is emitted when ids[3] differs from the stored ids[3].
                val currentIndex = dirty[index]
                if ((previousIds as IntArray)[currentIndex] != ids[currentIndex]) {
                    changedKeys.add(key)
                }
            }

            if (changedKeys.isNotEmpty()) {
                (collector as FlowCollector<Set<String>>).emit(changedKeys.toSet())
            }
        }
        // The new array is stored in both cases and becomes the baseline for the next call.
        store.element = ids
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> decompressArchive(value as ByteArray)
            1 -> {
                // The previous transform is cancelled and joined before the next one is launched,
                // so it has finished by the time the new one starts.
                val previousJob = charset as Ref.ObjectRef<Job?>
                val previous = previousJob.element
                if (previous != null) {
                    previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                val scope = source as CoroutineScope
                val transformLatest = options as ChannelFlowTransformLatest<Any?, Any?>
                val target = collector as FlowCollector<Any?>
                // UNDISPATCHED runs the new transform in the caller until its first suspension.
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    transformLatest.transform(target, value)
                }
            }
            2 -> {
                val target = collector as FlowCollector<Any?>
                // The emitted converter deserializes the stored channel using the stored charset
                // and type info, and the result is forwarded.
                val converter = value as ContentConverter
                val result = converter.deserialize(
                    charset as Charset,
                    source as TypeInfo,
                    options as ByteReadChannel
                )
                target.emit(result)
            }
            3 -> {
                val writeable = value as Boolean
                val manager = options as TextFieldSelectionManager
                val state = charset as LegacyTextFieldState
                // A session starts only when the value is true and the field has focus; any other
                // case ends the session.
                if (writeable && state.hasFocus) {
                    startInputSession(
                        source as TextInputService,
                        state,
                        manager.value,
                        collector as ImeOptions,
                        manager.offsetMapping
                    )
                } else {
                    endInputSession(state)
                }
            }
            4 -> {
                val focusCount = options as Ref.IntRef
                val hoverCount = source as Ref.IntRef
                val pressCount = charset as Ref.IntRef
                // Counts open interactions per kind, and a kind is active while its count is above
                // zero. For example, two presses and one release leave pressCount at 1, still
                // pressed. Other interaction types leave the counts unchanged.
                when (value as Interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = collector as DefaultDebugIndicationNode
                var invalidateNeeded = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidateNeeded = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    invalidateNeeded = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    invalidateNeeded = true
                }
                // The node is redrawn once, and only if at least one state changed.
                if (invalidateNeeded) {
                    node.invalidateDraw()
                }
            }
            5 -> onEvent(value as Interaction)
            // Mode 6 reaches the same method but takes the relay validation path, because
            // decompressArchive streams only in mode 0.
            6 -> decompressArchive(value as ByteArray)
            else -> syncChangedKeys(value as IntArray)
        }
    }
}
