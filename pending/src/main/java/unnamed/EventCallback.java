/*
 * A callback that receives a LayerKey and an untyped payload through onEvent.
 */
package unnamed;

public interface EventCallback {
    void onEvent(LayerKey layerKey, Object obj);
}
