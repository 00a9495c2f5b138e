/*
 * Named sink that reports readiness and writes a text chunk together with raw line bytes, and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

import org.apache.sshd.common.NamedResource;

public interface ByteSink extends NamedResource {
    public boolean isReady();
    public void writeBytes(String chunk, byte[] fullLine) throws IOException;
}
