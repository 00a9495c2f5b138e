/*
 * Exposes a data stream and runs a suspending block with a continuation.
 */
package unnamed;

public interface DataProvider {

   Object execute(SuspendBiFunction block, heb continuation);

   DataStream getData();
}
