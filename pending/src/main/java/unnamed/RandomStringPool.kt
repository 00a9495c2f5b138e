/*
 * Runs an endless loop that turns SHA1PRNG output, mixed with bytes from a separate seed
 * generator, into 32-character hex tokens and emits them to the shared token collector. Each round
 * fills a buffer, reseeds the primary generator, splits the hex into tokens, shuffles the pool and
 * emits its first half. An error or cancellation closes the collector.
 */
package unnamed

import java.security.SecureRandom

suspend fun CoroutineScope.fillTokens() {
    val collector = RandomSeedPool.tokenCollector
    // The array holds twice the batch, so tokens that are not emitted stay in the back half and
    // can be shuffled forward in later rounds. Slots start as null.
    val tokens = arrayOfNulls<String>(RandomSeedPool.batchSize * 2)
    val seedGenerator = RandomSeedPool.createSecureRandom()
    val primaryRandom = SecureRandom.getInstance("SHA1PRNG")
    val primarySource: RandomSource = SecureRandomAdapter(primaryRandom)

    val totalBytes = RandomSeedPool.batchSize * 16
    // One byte from the seed generator is placed every `stride` bytes of the main buffer
    val secondaryEntropy = ByteArray(totalBytes / RandomSeedPool.stride)
    val mainRandomBytes = ByteArray(totalBytes)
    primaryRandom.setSeed(seedGenerator.generateSeed(RandomSeedPool.seedLength))
    var lastReseed = 0L
    try {
        while (true) {
            seedGenerator.nextBytes(secondaryEntropy)
            primaryRandom.nextBytes(mainRandomBytes)
            for (i in secondaryEntropy.indices) {
                mainRandomBytes[i * RandomSeedPool.stride] = secondaryEntropy[i]
            }
            val time = System.currentTimeMillis()
            if (time - lastReseed > RandomSeedPool.reseedIntervalMillis) {
                primaryRandom.setSeed((lastReseed - time))
                primaryRandom.setSeed(seedGenerator.generateSeed(RandomSeedPool.seedLength))
                lastReseed = time
            } else {
                primaryRandom.setSeed(secondaryEntropy)
            }
            val randomHex = mainRandomBytes.encodeToHex()
            // With batchSize 4, 64 bytes give 128 hex characters, so four tokens fill slots 0 to
            // 3.
            for (i in 0 until randomHex.length / 32) {
                tokens[i] = randomHex.substring(i * 32, i * 32 + 32)
            }
            // Shuffle the whole pool
            for (i in tokens.size - 1 downTo 1) {
                // In this Fisher–Yates step, j ranges over 0..i, so each slot can be swapped with
                // any slot at or below it, including itself.
                val j = primarySource.nextInt(i + 1)
                val tmp = tokens[i]
                tokens[i] = tokens[j]
                tokens[j] = tmp
            }
            for (i in 0 until tokens.size / 2) {
                val token = tokens[i]
                // Null slots are left from the first rounds, before the back half has been filled,
                // and they are skipped here.
                if (!token.isNullOrEmpty()) {
                    collector.emit(token)
                }
            }
        }
    } catch (e: Throwable) {
        collector.close(e)
    } finally {
        collector.close(null)
    }
}
