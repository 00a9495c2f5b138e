package unnamed

/** The memory budget of the transfer thread planners. */
object BufferBudget {
        /**
         * How many buffers of [bufferBytes] fit in a quarter of the heap, kept in 1..[limit];
         * constrained when fewer than [limit] fit.
         */
        @JvmStatic
        fun memoryBudget(bufferBytes: Int, limit: Int): BufferSizing {
            val budget = Runtime.getRuntime().maxMemory() / 4
            val fit = (budget / bufferBytes).coerceIn(1L, maxOf(1, limit).toLong()).toInt()
            return BufferSizing(fit, fit < limit)
        }
}
