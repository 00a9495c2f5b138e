/*
 * A context element with a float weight; its key defaults to TeldaLorUtils.KIND_TEN.
 */
package unnamed;

public interface WeightedKey extends ContextElement {
    float getWeight();

    @Override
    default ContextKey getKey() {
        return TeldaLorUtils.KIND_TEN;
    }
}
