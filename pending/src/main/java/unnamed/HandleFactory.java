/*
 * Builds a ConfiguredHandle from the handler and config fields as they stand at each create call.
 */
package unnamed;

public final class HandleFactory extends  HandleFactoryBase {
    public HandleConfig config;
    public HandleProcessor handler;

    @Override
    public final Handle create() {
        return new ConfiguredHandle(handler, config);
    }
}
