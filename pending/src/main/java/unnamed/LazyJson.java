/*
 * Adds no behaviour to JsonCodec; it only passes both callbacks to its constructor.
 */
package unnamed;

public final class LazyJson extends JsonCodec {

    public LazyJson(CodecSource iCallback, ProfileInstallerHelper jCallback) {
        super(iCallback, jCallback);
    }

}
