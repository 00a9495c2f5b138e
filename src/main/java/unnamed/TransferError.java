/*
 * Enumerates thirteen transfer failure kinds, from connectivity and authorization to chunk order,
 * size, timeouts and transport faults.
 */
package unnamed;

public enum TransferError {
    Offline,
    Unauthorized,
    ReceiptMismatch,
    DuplicateConflict,
    RateLimited,
    ConcurrentLimit,
    TransferAlreadyActive,
    TransferNotActive,
    ChunkTooLarge,
    ChunkOutOfOrder,
    BodyOverflow,
    TransferTimedOut,
    TransportFailure
}
