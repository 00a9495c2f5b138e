/*
 * Singleton worker state whose only behaviour is printing as Idle().
 */
package unnamed;

public final class IdleState2 extends WorkerStateBase {
    public static final IdleState2 INSTANCE = new IdleState2();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
