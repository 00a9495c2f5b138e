/*
 * Packs several unrelated roles into one object whose five untyped fields are read differently
 * depending on kind, which is fixed by the constructor that ran. Kind 0 tracks send credit per
 * stream and for the whole connection: sendFrame, tryConsume, consumeCredit and releaseStream each
 * take the AsyncLock held in buffer, and each release of credit bumps the state flow in counter so
 * that suspended senders check again. Kind 4 feeds bytes through a block-sized buffer into a
 * tweaked block cipher: update may be called many times, then finish once. Kind 2 holds a cache
 * table that clone deep-copies, and kind 3 holds attribute flags that toString prints.
 */
package unnamed

import java.util.Collections
import java.util.EnumSet
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class FlowControl {
  /**
   * Kind 0 uses this for the total credit reserved across all streams, kind 4 for the bytes
   * currently buffered, kind 2 for a count copied by clone, and kind 3 for the type value printed
   * by toString.
   */
  var pending: Int = 0
  var holder: Any? = null
  var counter: Any? = null
  var buffer: Any? = null
  var state: Any? = null
  /**
   * Methods cast the fields to the types that this kind's constructor stores, and clone and
   * toString branch on it.
   */
  val kind: Int

  /**
   * words[0] counts the bytes absorbed and words[1] starts with one flag bit set, while counter
   * holds blockSize/8 longs into which finishTag packs the buffer.
   */
  constructor(engine: HashEngine, blockSize: Int) {
    kind = 4
    holder = engine
    Tweak(4).apply {
      words = LongArray(2)

      extended = false
      (words as LongArray)[1] = 0x4000000000000000L
    }.let { state = it }
    buffer = ByteArray(blockSize)
    counter = LongArray(blockSize / 8)
  }

  /**
   * Leaves every field empty, so that clone can fill the fields for kind 2.
   */
  constructor(kind: Int) {
    this.kind = kind
  }

  constructor(factory: CacheFactory) {
    kind = 2
    state = factory
    counter = CacheFlags.DEFAULT
    buffer = CacheState()
    pending = 512
  }

  /**
   * holder maps each stream id to the credit it currently holds, and counter is a version number
   * that changes whenever credit is freed.
   */
  constructor(settings: FlowSettings) {
    kind = 0
    state = settings
    buffer = AsyncLock()
    counter = MutableStateFlow(0L)
    holder = HashMap<Int, Int>()
  }

  constructor() {
    kind = 3
    state = EnumSet.noneOf(AttributeFlag::class.java)
    pending = 5
    holder = Collections.EMPTY_MAP
  }

  /**
   * Works only for kind 3, whose constructor stores an EnumSet in state.
   */
  fun addFlag(flag: AttributeFlag) {
    (state as EnumSet<AttributeFlag>).add(flag)
  }

  // Waits until both windows have room for the frame, then reserves the credit.
  suspend fun sendFrame(streamId: Int, bytes: Int, timeoutMs: Long, gate: CreditGate): Any? {
    // Negative sizes are reported through Checks.fail and return null, and a zero-byte frame needs
    // no credit and returns Unit at once.
    if (bytes < 0) {
      Checks.fail("bytes must be non-negative")
      return null
    }
    if (bytes == 0) return Unit
    if (bytes > 65536) {
      Checks.fail("frame exceeds payload cap")
      return null
    }
    val t = state as FlowSettings
    // A frame larger than the whole stream window could never fit, so it is rejected instead of
    // waited for.
    if (bytes > t.streamWindow) {
      Checks.fail("frame exceeds stream window")
      return null
    }
    val start = TimeSource.Monotonic.markNow()
    // time spent waiting on the gate does not count towards the timeout
    var paused = Duration.ZERO
    var lease: Lease? = null
    try {
      while (true) {
        val gateStart = TimeSource.Monotonic.markNow()
        gate.awaitOpen()
        paused += gateStart.elapsedNow()
        // For example, 300 ms since start with 120 ms blocked on the gate gives an elapsedMs of
        // 180.
        val elapsedMs = (start.elapsedNow() - paused).inWholeMilliseconds
        // A timeoutMs of zero or less means the loop waits without limit.
        if (timeoutMs > 0L && elapsedMs >= timeoutMs) {
          throw CreditTimeoutException("stream credit timeout: stream=$streamId timeoutMs=$timeoutMs", null)
        }
        val mutex = buffer as AsyncLock
        mutex.lock()
        val version: Long
        try {
          // The check and the reservation happen under one lock, so two senders cannot both take
          // the last credit.
          if (canSend(streamId, bytes)) {
            addCredit(streamId, bytes)
            return Unit
          }
          // The version is read while still locked, so a release after the unlock changes the flow
          // value and ends the wait below instead of being missed.
          version = (counter as MutableStateFlow<Long>).value
        } finally {
          mutex.unlock(null)
        }
        // Each round waits at most 100 ms so the gate and the timeout are checked again; with
        // timeoutMs 250 and elapsedMs 180 it waits 70 ms, and never less than 1 ms.
        var waitMs = 100L
        if (timeoutMs > 0L) {
          waitMs = minOf(100L, timeoutMs - elapsedMs)
          if (waitMs < 1L) waitMs = 1L
        }
        // The lease is taken on the first wait only, and the finally block releases it whether the
        // method returns, times out or throws.
        if (lease == null) {
          lease = Leases.acquire(LeaseRole.Receiver)
        }
        // wake up early once credit changes
        withTimeoutOrNull(waitMs) { (counter as MutableStateFlow<Long>).first { it != version } }
      }
    } finally {
      lease?.release()
    }
  }

  /**
   * Callers hold the lock. Example: connectionWindow 1000 with pending 900 leaves 100,
   * streamWindow 500 with nothing consumed leaves 500, so the minimum is 100 and a 200-byte frame
   * gets false.
   */
  fun canSend(streamId: Int, bytes: Int): Boolean {
    val t = state as FlowSettings
    val consumed = (holder as HashMap<Int, Int>).get(streamId) ?: 0
    val availableConnection = (t.connectionWindow - pending).let { if (it < 0) 0 else it }
    val availableStream = (t.streamWindow - consumed).let { if (it < 0) 0 else it }
    val available = minOf(availableStream, availableConnection).let { if (it < 0) 0 else it }
    return available >= bytes
  }

  @Throws(CloneNotSupportedException::class)
  fun clone(): Any {
    return when (kind) {
      2 -> {
        val copy = FlowControl(2)
        copy.state = CacheFactory()
        copy.buffer = CacheState()
        val flags = counter as CacheFlags
        copy.counter = CacheFlags(flags.first, flags.second)
        copy.pending = pending
        val table = ensureTable()
        val items = table.items
        val copied = ScopedCache(table.parent, if (items == null) null else ArrayList(items))
        if (table.tables.isNotEmpty()) {
          for (entry in table.tables.entries) {
            val inner = entry.value as Map<*, *>
            val map = HashMap<Any?, Any?>(inner.size)
            for (innerEntry in inner.entries) {
              map[innerEntry.key] = (innerEntry.value as CacheEntry).clone()
            }
            copied.tables[entry.key] = map
          }
        }
        copy.holder = copied
        copy
      }
      else -> throw CloneNotSupportedException()
    }
  }

  /**
   * Removes all the credit the stream holds, returns it to the connection total, and bumps the
   * version so that waiting senders retry.
   */
  suspend fun releaseStream(streamId: Int): Any? {
    val mutex = buffer as AsyncLock
    mutex.lock()
    try {
      val consumed = (holder as HashMap<Int, Int>).remove(streamId) ?: 0
      pending = (pending - consumed).let { if (it < 0) 0 else it }
      incrementCounter()
    } finally {
      mutex.unlock(null)
    }
    return Unit
  }

  /**
   * The caller must hold the lock, and pending rises by exactly bytes with no clamping.
   */
  fun addCredit(streamId: Int, bytes: Int) {
    (holder as HashMap<Int, Int>).apply {
      put(streamId, (get(streamId) ?: 0) + bytes)
    }
    pending += bytes
  }

  /**
   * Zero-pads the unused tail of the last block, sets the top bit of words[1], then runs that
   * block into buf.
   */
  fun finish(buf: LongArray) {
    for (i in pending until (buffer as ByteArray).size) (buffer as ByteArray)[i] = 0
    (state as Tweak).apply {
      (words as LongArray)[1] = (words as LongArray)[1] or Long.MIN_VALUE
    }
    finishTag(buf)
  }

  /**
   * Frees at most what the stream holds: a stream holding 300 asked for 500 frees 300, and its
   * entry is removed.
   */
  suspend fun consumeCredit(streamId: Int, bytes: Int): Any? {
    val consumed = holder as HashMap<Int, Int>
    if (bytes < 0) {
      Checks.fail("bytes must be non-negative")
      return null
    }
    if (bytes == 0) return Unit
    val mutex = buffer as AsyncLock
    mutex.lock()
    try {
      val toConsume = (consumed.get(streamId) ?: 0).let { minOf(bytes, it) }
      if (toConsume > 0) {
        consumed[streamId] = ((consumed.get(streamId) ?: 0) - toConsume)
        pending = (pending - toConsume).let { if (it < 0) 0 else it }
      }
      if ((consumed.get(streamId) ?: 0) == 0) consumed.remove(streamId)
      // The version changes only when credit was actually freed.
      if (toConsume > 0) incrementCounter()
    } finally {
      mutex.unlock(null)
    }
    return Unit
  }

  fun isDirectory(): Boolean {
    val m = 0 and 61440
    return m == 16384
  }

  fun isSymlink(): Boolean {
    val m = 0 and 61440
    return m == 40960
  }

  /**
   * Runs the buffer through the transform into counter's bytes and XORs the first pending of them
   * with input from inOff into output from index 0. It then shifts the buffer left by pending and
   * appends those output bytes, so the next call depends on this output. pending must not exceed
   * the buffer size.
   */
  fun xorBlock(inOff: Int, input: ByteArray, output: ByteArray) {
    val encrypted = counter as ByteArray
    val cur = buffer as ByteArray
    val curLen = pending
    if ((inOff + curLen) > input.size) {
      ErrorReporter.fail("input buffer too short")
      return
    }
    if (curLen > output.size) {
      ErrorHandler.fail("output buffer too short")
      return
    }

    (holder as BlockTransform).transform(0, 0, cur, encrypted)
    for (j in 0..<curLen) {
      output[j] = (encrypted[j].toInt() xor input[inOff + j].toInt()).toByte()
    }

    System.arraycopy(cur, curLen, cur, 0, cur.size - curLen)
    System.arraycopy(output, 0, cur, cur.size - curLen, curLen)
  }

  /**
   * Starts the cipher with the chain and the current tweak words, packs the buffer into counter,
   * encrypts it into buf, and then XORs the packed input words back into the result.
   */
  fun finishTag(buf: LongArray) {
    val pads = holder as HashEngine
    pads.cipher.apply {
      initialize(true, pads.chain, (state as Tweak).words as LongArray)
    }
    WordPacking.bytesToWords(0, (buffer as ByteArray), counter as LongArray)
    pads.cipher.processBlock(counter as LongArray, buf)
    for (i in buf.indices) buf[i] = buf[i] xor (counter as LongArray)[i]
  }

  /**
   * On first use this creates a table whose parent is ScopedCache.root.value and stores it in
   * holder.
   */
  fun ensureTable(): ScopedCache {
    val v = holder as ScopedCache?
    return if (v != null) v else { ScopedCache(ScopedCache.root.value, null).also { holder = it } }
  }

  /**
   * Never waits: it reserves and returns true only when the credit is free right now, and
   * otherwise returns false. Zero bytes gives true and negative bytes gives null.
   */
  suspend fun tryConsume(streamId: Int, bytes: Int): Any? {
    if (bytes < 0) {
      Checks.fail("bytes must be non-negative")
      return null
    }
    if (bytes == 0) return true
    val t = state as FlowSettings
    if (bytes > 65536 || bytes > t.streamWindow) return false
    val mutex = this.buffer as AsyncLock
    mutex.lock()
    try {
      val granted = canSend(streamId, bytes).also { if (it) addCredit(streamId, bytes) }
      return granted
    } finally {
      mutex.unlock(null)
    }
  }

  /**
   * A full buffer is flushed only when more input arrives, so the last block always stays behind
   * for finish; after a flush the flag bit set by the constructor is cleared.
   */
  fun update(src: ByteArray, srcOffset: Int, len: Int, tag: LongArray) {
    val tweak = state as Tweak
    var off = 0

    while (len > off) {
      if (pending == (buffer as ByteArray).size) {
        finishTag(tag)
        tweak.apply {
          (words as LongArray)[1] = (words as LongArray)[1] and 0x4000000000000000L.inv()
        }
        pending = 0
      }

      // With blockSize 64, pending 40 and 100 bytes left, this copies 24 bytes.
      val numToCopy = minOf((len - off), ((buffer as ByteArray).size - pending))
      System.arraycopy(src, srcOffset + off, (buffer as ByteArray), pending, numToCopy)
      off += numToCopy
      pending += numToCopy

      // Example: words[0] equal to all ones plus 1 carries through both low limbs, so words[0]
      // becomes 0 and the low 32 bits of words[1] rise by 1, while its upper 32 bits are kept.
      if (tweak.extended) {
        // position no longer fits in one word: add with carry over three 32-bit limbs
        val words = tweak.words as LongArray
        val x = longArrayOf(
                words[0] and 0xffffffffL,
                words[0] ushr 32 and 0xffffffffL,
                words[1] and 0xffffffffL
            )

        var carry = numToCopy.toLong()
        for (j in 0..<3) {
          x[j] += carry
          carry = x[j] ushr 32
        }

        (tweak.words as LongArray).apply {
          set(0, x[0] and 0xffffffffL or (x[1] and 0xffffffffL shl 32))
          set(1, this[1] and 0xffffffffL.inv() or (x[2] and 0xffffffffL))
        }
      } else {
        val words = (tweak.words as LongArray)
        words[0] += numToCopy

        // Past this threshold every later addition takes the limb path, so carries can reach
        // words[1].
        if (words[0] > 9223372034707292160L) tweak.extended = true
      }
    }
  }

  /**
   * The compare-and-set loop retries when another caller changed the value between the read and
   * the write, so no increment is lost.
   */
  fun incrementCounter() {
    val flow = counter as MutableStateFlow<Long>

    while (true) {
      val current = flow.value
      val next = current + 1

      if (flow.compareAndSet(current, next)) {
        break
      }
    }
  }

  /**
   * Only kind 3 formats its fields; the other kinds use the default Object text.
   */
  override fun toString(): String {
    return if (kind == 3) { "type=${pending};size=0;uid=0;gid=0;perms=0x${Integer.toHexString(0)};flags=${state};owner=${null};group=${null};aTime=${buffer};cTime=${null};mTime=${counter};longName=${null};extensions=${(holder as Map<*, *>).keys}"
    } else super.toString()
  }
}
