package unnamed;

import java.io.IOException;

public interface ByteSink extends NamedItem {
    public boolean isReady();
    /**
     * Write failures surface as IOException to the caller.
     */
    public void writeBytes(String chunk, byte[] fullLine) throws IOException;
}
