/*
 * Routes every value collected by one FlowCollector to one of many jobs, chosen by the kind fixed
 * at construction; each branch of emit casts delegate and context to the types it needs. Byte
 * branches count, re-encode, compress or frame data and pass the results to a downstream
 * collector. Event branches keep lists of active interactions and turn them into focus, press,
 * hover or state-layer updates. Paging branches log and dispatch page events, forward hints, or
 * retry failed loads. The class holds only immutable fields, so any state between emissions lives
 * in the mutable objects passed in as delegate or context.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

import android.os.Build
import android.util.Log
import com.squareup.zstd.ZstdCompressor as JniZstdCompressor

/**
 * Flow collector shared by several call sites; [kind] selects what is done with each value.
 */
class SuspendAdapter(
  @JvmField val kind: Int,
  @JvmField val delegate: Any?,
  @JvmField val context: Any?,
) : FlowCollector<Any?> {

  /**
   * Takes context first and forwards the arguments to the primary constructor in kind, delegate,
   * context order.
   */
  constructor(context: Any?, delegate: Any?, marker: Boolean, kind: Int) : this(kind, delegate,
    context)

  /**
   * Branches on kind and casts value, delegate and context to the types that branch expects, so a
   * mismatch throws ClassCastException on the first emission. Kinds 0 and 1 share processBytes,
   * which branches on kind again. Any kind outside 0 to 15 falls through to the EventHandler
   * branch.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> processBytes(value as ByteArray)
      1 -> processBytes(value as ByteArray)
      2 -> {
        val m = value as CacheEntry
        val p = delegate as FlowCollector<Any?>
        // Emits true or false depending on whether the entry's permissions map has the context
        // string as a key.
        p.emit(m.permissions.containsKey(context as String))
      }

      3 -> {
        // getOrThrow rethrows a failed listing before any entry is checked.
        val entries = (value as ListingResult).result.getOrThrow() as Iterable<*>
        val root = delegate as FileEntry3
        val target = context as String
        for (item in entries) {
          val r = item as FileEntry3
          // An entry is rejected when its symlink status is unknown, when it is a symlink, or when
          // AccessChecks refuses its path; the first rejection stops the whole listing.
          if (!r.isSymbolicLinkKnown || r.isSymbolicLink ||
            !AccessChecks.isAllowed(AccessState.Allowed, r.path)
          ) {
            val strings = Messages.strings
            throw FileOpException(Messages.failureMessage())
          }
          val error = FileOps.process(r.path) as FileOpException?
          if (error != null) {
            throw error
          }
          // Both the source path and its counterpart under the target are processed, and the first
          // error returned by either is thrown.
          val relocated = PathUtils.relocate(r.path, root.path, target)
          val relocatedError = FileOps.process(relocated) as FileOpException?
          if (relocatedError != null) {
            throw relocatedError
          }
        }
      }

      4 -> {
        when (value) {
          // The primary action runs the delegate's callback and the secondary action runs the
          // context's callback.
          PrimaryAction -> ((delegate as ValueHolder).value as ActionCallback).call()
          SecondaryAction -> ((context as ValueHolder).value as ActionCallback).call()
          else -> throw NoWhenBranchMatchedException()
        }
      }

      5 -> {
        val s = value as ByteArray
        val h = context as ByteCounter
        val before = h.value
        val c = delegate as ByteCodec
        // Decodes, normalizes and re-encodes the bytes, then adds the re-encoded size rather than
        // the input size; for example, 10 input bytes that re-encode to 12 raise the counter by
        // 12.
        val t = c.normalize((c.decoder as Decoder).decode(s).text, false)
        val d = Encoder.encode(c.encoder as Encoder, t, c.options as EncodeOptions).bytes
        h.value = before + d.size
      }

      6 -> {
        val s = value as ByteArray
        val c = context as ByteCodec
        val t = c.normalize((c.decoder as Decoder).decode(s).text, false)
        val d = Encoder.encode(c.encoder as Encoder, t, c.options as EncodeOptions).bytes
        // Uses the same transform as kind 5 but forwards the result downstream instead of counting
        // it, and drops results that encode to zero bytes.
        if (d.isNotEmpty()) {
          val p = delegate as FlowCollector<Any?>
          p.emit(d)
        }
      }

      7 -> {
        val r = value as Event
        val c = delegate as ArrayList<Any?>
        when (r) {
          is AddEvent -> c.add(r)
          is RemoveEvent -> c.remove(r.added)
        }
        val focused = c.isNotEmpty()
        val node = context as FocusStateNode
        // onFocusedChanged fires only on transitions; for example, after two adds and one remove
        // one add remains, focus stays true and nothing is called.
        if (focused != node.focused) {
          node.focused = focused
          node.onFocusedChanged()
        }
      }

      8 -> {
        val r = value as Event
        val indication = context as IndicationNode
        val c = delegate as InteractionList
        when (r) {
          is HoverEnterEvent, is AddEvent, is PressEvent -> c.add(r)
          is HoverExitEvent -> c.remove(r.enter)
          is RemoveEvent -> c.remove(r.added)
          is ReleaseEvent -> c.remove(r.press)
          is PressCancelEvent -> c.remove(r.press)
        }
        // The mask is rebuilt from every remaining item on each event, so removing an interaction
        // clears its bit. For example, a hover enter plus a press gives 2 or 4, which is 6.
        val items = c.items
        val size = c.size
        // Bit 1: focused, bit 2: hovered, bit 4: pressed.
        var m = 0
        for (i in 0 until size) {
          when (items[i] as Event) {
            is HoverEnterEvent -> m = m or 2
            is AddEvent -> m = m or 1
            is PressEvent -> m = m or 4
            else -> {}
          }
        }
        indication.state.update(m)
      }

      9 -> {
        (delegate as MutableStateHolder).onHint(context as LoadStates, value as HintEvent)
      }

      10 -> {
        refreshLoop()
      }

      11 -> {
        val event = value as PageEvent
        // Logs only when the Paging tag is loggable at level 2, Android's verbose level.
        if (Build.ID != null && Log.isLoggable("Paging", 2)) {
          Log.v("Paging", "Collected $event", null)
        }
        val holder = delegate as PagingDispatcherHolder
        val dispatchContext = holder.dispatchContext
        val collector = context as PagingCollector
        // The page event is handled inside the holder's dispatch context, together with the holder
        // and the collector.
        CoroutineCalls.withContext(
          dispatchContext,
          CollectPageEventJob(event, holder, collector, null, 26),
        )
      }

      12 -> {
        val scope = context as CoroutineScope
        val g = value as Event
        val r = delegate as Delegates
        val focusedState = r.focusedState
        // A press is handled at once while attached, and otherwise queued in pendingPresses.
        if (g is PressInteractionEvent) {
          if (r.isAttached) {
            r.handlePress(g)
          } else {
            r.pendingPresses.add(g)
          }
        }
        focusedState.value as Boolean
        val interactions = r.interactions
        when (g) {
          is HoverEnterEvent -> interactions.add(g)
          is HoverExitEvent -> interactions.remove(g.enter)
          is AddEvent -> {
            interactions.add(g)
            focusedState.value = true
          }

          is RemoveEvent -> {
            interactions.remove(g.added)
            // Focus is cleared only when no AddEvent is left, so with two focus events active,
            // removing one keeps focus true.
            if ((0 until interactions.size).none { interactions[it] is AddEvent }) {
              focusedState.value = false
            }
          }

          is DragStartEvent -> interactions.add(g)
          is DragStopEvent -> interactions.remove(g.start)
          is DragCancelEvent -> interactions.remove(g.start)
          else -> return
        }
        val latest = interactions.lastOrNull() as Event?
        val config = r.alphaConfig.get() as StateLayerConfig
        // The layer changes only when the newest interaction differs from the one last applied.
        // Alpha comes from that newest interaction: 0.08 for hover, 0.1 for focus and 0.16 for
        // drag, but only when the config holds the matching layer type; otherwise it is 0.
        if (r.currentInteraction != latest) {
          if (latest != null) {
            val hovered = latest is HoverEnterEvent
            var alpha = 0.0f
            if (hovered) {
              if (config.hovered is HoverLayer) {
                alpha = 0.08f
              }
            } else if (latest is AddEvent) {
              if (config.focused is FocusLayer) {
                alpha = 0.1f
              }
            } else if (latest is DragStartEvent && config.dragged is DragLayer) {
              alpha = 0.16f
            }
            var spec: TweenSpec = AnimationSpecs.defaultSpec
            // Hover keeps the default spec, while focus and drag use TweenSpec(45, standard
            // easing, 2).
            if (!hovered) {
              if (latest is AddEvent) {
                val easing = Easings.standard
                spec = TweenSpec(45, easing, 2)
              } else if (latest is DragStartEvent) {
                val easing = Easings.standard
                spec = TweenSpec(45, easing, 2)
              }
            }
            CoroutineCalls.launch(scope, null, null, StateLayerFadeIn(r, alpha, spec, null), 3)
          } else {
            val previous = r.currentInteraction
            var spec: TweenSpec = AnimationSpecs.defaultSpec
            // These three checks reduce to whether the previous interaction was a drag start; only
            // then does the fade-out use TweenSpec(150, standard easing, 2).
            if (previous !is HoverEnterEvent && previous !is AddEvent && previous is DragStartEvent) {
              val easing = Easings.standard
              spec = TweenSpec(150, easing, 2)
            }
            CoroutineCalls.launch(scope, null, null, StateLayerFadeOut(r, spec, null, 20), 3)
          }
          CoroutineCalls.launch(scope, null, null, StateLayerUpdate(r, null, 16), 3)
          // Recording latest after the launches makes a repeated event with the same latest
          // interaction a no-op.
          r.currentInteraction = latest
        }
      }

      13 -> {
        val offset = value as PackedOffset
        val target = offset.packed
        val animator = delegate as OffsetAnimator
        // 0x7fc000007fc00000 marks an unspecified offset; only the y component is compared.
        if (((animator.current() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
          (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
          Float.fromBits(((animator.current() as PackedOffset).packed and 0xffffffffL).toInt()) !=
          Float.fromBits((target and 0xffffffffL).toInt())
        ) {
          CoroutineCalls.launch(
            context as CoroutineScope,
            null,
            null,
            OffsetAnimationJob(animator, target, null, 3),
            3,
          )
        } else {
          animator.snapTo(offset)
        }
      }

      14 -> {
        runStep((value as Number).toInt())
      }

      15 -> {
        val r = value as Event
        val c = delegate as Counter
        when (r) {
          is PressEvent -> c.value++
          is ReleaseEvent -> c.value--
          is PressCancelEvent -> c.value--
          else -> {}
        }
        // The counter tracks outstanding presses: press, press, release leaves 1, so the node
        // stays pressed. Drawing is invalidated only when the pressed flag actually flips.
        val pressed = c.value > 0
        val node = context as PressIndicatorNode
        if (node.pressed != pressed) {
          node.pressed = pressed
          NodeInvalidation.invalidateDraw(node)
        }
      }

      else -> {
        (delegate as EventHandler).handle(context as EventTarget, value as EventPayload)
      }
    }
  }

  suspend fun processBytes(bytes: ByteArray) {
    when (kind) {
      0 -> {
        val counter = context as ByteCounter
        // Empty arrays are skipped, so they neither emit nor move the running offset.
        if (bytes.isEmpty()) return
        val p = delegate as FlowCollector<Any?>
        // Each chunk is tagged with the running total before its own bytes are added; chunks of 3
        // and then 5 bytes get start offsets 0 and 3, and the counter ends at 8.
        p.emit(ByteChunkSink(counter.value, bytes))
        counter.value = counter.value + bytes.size
      }
      else -> {
        val compressor = context as JniZstdCompressor
        var offset = 0
        while (offset < bytes.size) {
          // A fresh 65,536-byte buffer is made on each pass, and only its first produced bytes are
          // copied out, so emitted arrays never share storage.
          val scratch = ByteArray(65_536)
          val rc = compressor.b(
            scratch,
            bytes.size,
            offset,
            bytes,
            0,
          )
          ZstdErrors.check(rc, "compress")
          val consumed = compressor.c
          val produced = compressor.d
          // Throws when neither counter is positive, so the loop cannot repeat with no progress. A
          // pass that produces output but consumes nothing runs again at the same offset.
          if (consumed <= 0 && produced <= 0) {
            throw IllegalStateException("zstd compressor made no progress")
          }
          offset += consumed
          if (produced > 0) {
            val p = delegate as FlowCollector<Any?>
            p.emit(scratch.copyOf(produced))
          }
        }
      }
    }
  }

  /** Emits [LoadSignal.START] once, the first time a positive count arrives. */
  suspend fun runStep(step: Int) {
    if (step > 0) {
      // The once-only flag is the BooleanRef passed in as context, so it lasts only as long as
      // that same ref is reused. Zero and negative steps are ignored.
      val f = context as Ref.BooleanRef
      if (!f.element) {
        f.element = true
        val p = delegate as FlowCollector<Any?>
        p.emit(LoadSignal.START)
      }
    }
  }

  /** Retries every load type whose source load state is an error. */
  suspend fun refreshLoop() {
    val s = delegate as MutableStateHolder
    val holder = s.stateHolder
    val holderLock = holder.lock
    holderLock.lock()
    // The load states are snapshotted under the holder lock, and the retries below are decided
    // from this snapshot, so changes made during the retries do not change which load types are
    // retried.
    val loadStates = try {
      val state = holder.state
      val snapshot = state.sourceLoadStates.snapshot()
      state.pagingState((s.lastHint.value as HintHolder).hint as AccessHint)
      snapshot
    } finally {
      // Each lock is released in a finally block, so an exception from state access or resetLoad
      // does not leave it held.
      holderLock.unlock(null)
    }
    val scope = context as CoroutineScope

    // Retries run in the order refresh, prepend, append. A refresh retry passes a null hint and
    // launches a new refresh only if the re-read refresh state is no longer an error.
    if (loadStates.refresh is LoadStateError) {
      val loadType = LoadStates.REFRESH
      val hint = when (loadType) {
        LoadStates.REFRESH -> null
        else -> {
          val hintHolder = s.stateHolder
          val hintLock = hintHolder.lock
          hintLock.lock()
          try {
            hintHolder.state.hints[loadType] as LoadHint?
          } finally {
            hintLock.unlock(null)
          }
        }
      }
      s.doLoad(loadType, hint)
      if (loadType == LoadStates.REFRESH) {
        val refreshHolder = s.stateHolder
        val refreshLock = refreshHolder.lock
        refreshLock.lock()
        val refreshState = try {
          refreshHolder.state.sourceLoadStates.get(LoadStates.REFRESH)
        } finally {
          refreshLock.unlock(null)
        }
        if (refreshState !is LoadStateError) {
          s.launchRefresh(scope)
        }
      }
    }

    if (loadStates.prepend is LoadStateError) {
      val loadType = LoadStates.PREPEND
      val resetHolder = s.stateHolder
      val resetLock = resetHolder.lock
      resetLock.lock()
      try {
        // A failed prepend is reset under the lock before it loads again, and its stored hint is
        // read under a separate lock.
        s.resetLoad(resetHolder.state, loadType)
      } finally {
        resetLock.unlock(null)
      }
      val hint = when (loadType) {
        LoadStates.REFRESH -> null
        else -> {
          val hintHolder = s.stateHolder
          val hintLock = hintHolder.lock
          hintLock.lock()
          try {
            hintHolder.state.hints[loadType] as LoadHint?
          } finally {
            hintLock.unlock(null)
          }
        }
      }
      s.doLoad(loadType, hint)
      if (loadType == LoadStates.REFRESH) {
        val refreshHolder = s.stateHolder
        val refreshLock = refreshHolder.lock
        refreshLock.lock()
        val refreshState = try {
          refreshHolder.state.sourceLoadStates.get(LoadStates.REFRESH)
        } finally {
          refreshLock.unlock(null)
        }
        if (refreshState !is LoadStateError) {
          s.launchRefresh(scope)
        }
      }
    }

    if (loadStates.append is LoadStateError) {
      val loadType = LoadStates.APPEND
      val resetHolder = s.stateHolder
      val resetLock = resetHolder.lock
      resetLock.lock()
      try {
        // Append follows the same reset-then-load order as prepend, using the append hint.
        s.resetLoad(resetHolder.state, loadType)
      } finally {
        resetLock.unlock(null)
      }
      val hint = when (loadType) {
        LoadStates.REFRESH -> null
        else -> {
          val hintHolder = s.stateHolder
          val hintLock = hintHolder.lock
          hintLock.lock()
          try {
            hintHolder.state.hints[loadType] as LoadHint?
          } finally {
            hintLock.unlock(null)
          }
        }
      }
      s.doLoad(loadType, hint)
      if (loadType == LoadStates.REFRESH) {
        val refreshHolder = s.stateHolder
        val refreshLock = refreshHolder.lock
        refreshLock.lock()
        val refreshState = try {
          refreshHolder.state.sourceLoadStates.get(LoadStates.REFRESH)
        } finally {
          refreshLock.unlock(null)
        }
        if (refreshState !is LoadStateError) {
          s.launchRefresh(scope)
        }
      }
    }
  }
}
