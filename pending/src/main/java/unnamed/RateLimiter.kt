/*
 * Checks each incoming chunk against the running offset in tokens and against capacity, then moves
 * the offset forward and records in consumed the longest gap between calls. The completed-chunk
 * count in gate is only ever raised here. When it passes prevPeak and enough bytes, wait or
 * completion have built up, a record is published through dispatcher and the baselines are reset.
 * Each accepted chunk ends with a ProgressSnapshot passed to sink.
 */
package unnamed

// Accepts consecutive chunks of a transfer, tracks how many chunks are complete and
// publishes the progress when enough bytes or time have passed or all chunks are done.
class RateLimiter(
  private val requested: Callback3,
  private val tokens: ByteCounter,
  private val capacity: Long,
  private val consumed: ByteCounter,
  private val lastRefill: ByteCounter,
  private val unitSize: Int,
  private val maxBatch: Int,
  private val gate: Counter,
  private val waitBudget: Transformer2,
  private val lastDelay: ByteCounter,
  private val prevPeak: Counter,
  private val prevDelay: ByteCounter,
  private val clock: NodeRecord,
  private val sink: SuspendBiFunction,
  private val verbose: Boolean,
  private val dispatcher: Job2,
) {
  /**
   * nowTime is the chunk's start offset and batchSize is its byte length; requested is called
   * first, even for input that is then rejected.
   */
  suspend operator fun invoke(nowTime: Long, batchSize: Int) {
    val amount = batchSize.toLong()
    requested()

    if (batchSize <= 0) {
      // The message comes from the current locale's table. Variant 0 picks the base text and any
      // other variant picks the variant text; a null pick or a missing table falls back to the
      // base text.
      val table = StringTables.byLocale[Locales.current()] as StringTable?
      val message = if (table != null) {
        when (table.variant) {
          0 -> StringTable.invalidCount
          else -> StringTable.invalidCountVariant
        } ?: StringTable.invalidCount
      } else {
        StringTable.invalidCount
      }
      Errors.fail(message)
    } else {
      // A chunk must start exactly where the last accepted one ended, so gaps, overlaps and
      // replays are all rejected.
      if (nowTime != tokens.value) {
        val table = StringTables.byLocale[Locales.current()] as StringTable?
        val message = if (table != null) {
          when (table.variant) {
            0 -> StringTable.offsetMismatch
            else -> StringTable.offsetMismatchVariant
          } ?: StringTable.offsetMismatch
        } else {
          StringTable.offsetMismatch
        }
        Errors.fail(message)
      } else {
        val limit = nowTime + amount
        // A chunk may end exactly at capacity.
        if (limit > capacity) {
          val table = StringTables.byLocale[Locales.current()] as StringTable?
          val message = if (table != null) {
            when (table.variant) {
              0 -> StringTable.sizeExceeded
              else -> StringTable.sizeExceededVariant
            } ?: StringTable.sizeExceeded
          } else {
            StringTable.sizeExceeded
          }
          Errors.fail(message)
        } else {
          tokens.value = limit
          val now = MonotonicClock.now()
          // consumed keeps the longest gap, in milliseconds, between successive accepted chunks.
          consumed.value = maxOf(
            consumed.value,
            Durations.toMillis(TimeMarks.elapsedSince(lastRefill.value))
          )
          lastRefill.value = now

          // Chunk index of the current position, capped at maxBatch
          val buf = tokens.value
          // Example: capacity 10000, unitSize 1000, maxBatch 10 and offset 2500 give 2 complete
          // chunks; reaching capacity gives maxBatch even if the last chunk is short.
          var allowance = maxBatch
          if (buf < capacity) {
            allowance = MathUtils.clamp((buf / unitSize).toInt(), 0, maxBatch)
          }

          var currentAllowance = gate.value
          if (allowance > currentAllowance) {
            gate.value = allowance
            currentAllowance = allowance
          }

          val bytesAvail = TransferUtils.bytesForChunks(capacity, currentAllowance, unitSize)
          val maxWait = (waitBudget() as Number).toLong()
          val minWait = lastDelay.value
          // effectiveWait never falls below lastDelay, so latCheck measures only growth since the
          // last publish.
          val effectiveWait = if (maxWait >= minWait) maxWait else minWait

          val curAllow = gate.value
          if (curAllow > prevPeak.value) {
            // Publish when enough bytes or time have passed, or when all chunks are done
            val loadCheck = bytesAvail - prevDelay.value >= 67108864L
            val latCheck = (effectiveWait - minWait) >= 2000L
            // With no threshold met, the baselines stay put, so progress keeps adding up toward
            // the next check.
            if (loadCheck || latCheck || curAllow == maxBatch) {
              val candidate = NodeRecord.copyWithMask(clock, curAllow, effectiveWait, 703)
              TransferUtils.publish(dispatcher, candidate)
              prevPeak.value = gate.value
              prevDelay.value = bytesAvail
              lastDelay.value = effectiveWait
            }
          }

          val diff = ProgressSnapshot(tokens.value, gate.value, maxBatch, verbose)
          sink(diff)
        }
      }
    }
  }
}
