/*
 * Enumerates five worker states, from CPU_ACQUIRED through TERMINATED, with no behaviour.
 */
package unnamed;

public enum WorkerState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    private WorkerState() {
    }
}
