/*
 * Single Transformer class that acts as one of several small functions chosen by caseId, using
 * first and second as captured values. The branches here pass a flag to a suspend block, or save a
 * network filter protocol setting. Other branches write NFS request arguments to an XDR writer or
 * read NFS reply fields from an XDR reader. A caseId with no branch here falls through to an
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import unnamed.results.Result;

import kotlin.Result.Failure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class MultiCaseFunction implements Transformer {
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * This constructor fixes caseId at 1, storing the list as first and the file info as second.
     */
    public MultiCaseFunction(FileSimpleInfo second, List first) {
        this.caseId = 1;
        this.second = second;
        this.first = first;
    }

    public MultiCaseFunction(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object input) {
        switch (this.caseId) {

            // kind 0: see MultiCaseFunctionOtherKinds
            // kind 1: see MultiCaseFunctionOtherKinds
            // kind 2: see MultiCaseFunctionOtherKinds
            // kind 3: see MultiCaseFunctionOtherKinds
            case 4: {
                SuspendBiFunction block = (SuspendBiFunction) this.first;
                SourceInfo source = (SourceInfo) this.second;
                Boolean enabled = (Boolean) input;
                // Unboxing throws on a null input, so block is never invoked without a flag.
                enabled.booleanValue();

                block.invoke(source, enabled);
                return UnitValue.INSTANCE;
            }
            // kind 5: see MultiCaseFunctionOtherKinds
            // kind 6: see MultiCaseFunctionOtherKinds
            // kind 7: see MultiCaseFunctionOtherKinds
            // kind 8: see MultiCaseFunctionOtherKinds
            case 9: {
                EncryptedSettings settings = (EncryptedSettings) this.first;
                MutableScreenState filterState = (MutableScreenState) this.second;
                NetworkFilter filter = (NetworkFilter) input;

                filter.getClass();
                // Updates the in-memory screen state first, then persists the filter's enum name
                // under the protocol key and notifies listeners of that same key.
                filterState.setValue(filter);

                settings.putString("settings.network.filter.protocol", filter.name());
                SettingsNotifier.notifyChanged("settings.network.filter.protocol");

                return UnitValue.INSTANCE;
            }
            // kind 10: see MultiCaseFunctionOtherKinds
            case 11: {
                byte[] handle1 = (byte[]) this.first;
                String dirPath = (String) this.second;

                XdrWriter writer = (XdrWriter) input;
                writer.getClass();
                // Writes the opaque file handle followed by the directory path string, in that
                // fixed order.
                writer.writeOpaque(handle1);
                writer.writeString(dirPath);
                return UnitValue.INSTANCE;
            }
            case 12: {
                ResolvedFile resolved = (ResolvedFile) this.first;
                DownloadState downloadState = (DownloadState) this.second;
                XdrWriter writer1 = (XdrWriter) input;
                writer1.getClass();
                // Arguments go out as the handle, the current download offset as a 64-bit hyper,
                // and then the int 65536.
                writer1.writeOpaque(resolved.handle);
                writer1.writeHyper(downloadState.getOffset());
                writer1.writeInt(65536);
                return UnitValue.INSTANCE;
            }
            case 13: {
                Holder handle = (Holder) this.first;
                String dirPath1 = (String) this.second;

                XdrWriter writer2 = (XdrWriter) input;
                writer2.getClass();
                // The handle is read from the holder when the transform runs, so the holder must
                // already contain a byte array by then.
                writer2.writeOpaque((byte[]) handle.value);
                writer2.writeString(dirPath1);

                return UnitValue.INSTANCE;
            }
            // kind 14: see MultiCaseFunctionOtherKinds
            case 15: {
                Ref.LongRef config = (Ref.LongRef) this.first;
                Holder handle2 = (Holder) this.second;
                XdrReader reader = (XdrReader) input;
                // Reads a 64-bit value into the long ref, then opaque data with a 65536 limit
                // argument into the holder; the read order must follow the reply layout.
                config.element = reader.readHyper();

                handle2.value = reader.readOpaque(65536);
                return UnitValue.INSTANCE;
            }
            case 16: {
                Counter counter = (Counter) this.first;
                Holder handle3 = (Holder) this.second;
                XdrReader reader1 = (XdrReader) input;
                // Reply fields are read in sequence: the count into counter, then the stability
                // code, then an 8-byte verifier.
                counter.value = reader1.readInt();

                int stability = reader1.readInt();
                // Only stability codes 0, 1 and 2 are accepted; for example, 3 or -1 fails before
                // the verifier is read.
                if (0 > stability || stability >= 3) {
                    Checks.fail("Invalid NFSv4 write stability");
                } else {
                    byte[] verifier = reader1.readFixedOpaque(8);

                    byte[] lastVerifier = (byte[]) handle3.value;
                    // The first verifier seen is accepted, and every later one must equal it byte
                    // for byte. A different verifier is reported as a server restart during an
                    // unstable write.
                    if (lastVerifier == null || Arrays.equals(lastVerifier, verifier)) {
                        // A stability code of 2 leaves the stored verifier unchanged. Codes 0 and
                        // 1 record the verifier, so a later reply is checked against the latest
                        // one.
                        if (stability != 2) {
                            handle3.value = verifier;
                        }
                        return UnitValue.INSTANCE;
                    }
                    Checks.fail("NFS server restarted during an unstable write");
                }
                // Reached only if Checks.fail returns.
                return null;
            }
            // kind 17: see MultiCaseFunctionOtherKinds
            // kind 18: see MultiCaseFunctionOtherKinds
            // kind 19: see MultiCaseFunctionOtherKinds
            // kind 20: see MultiCaseFunctionOtherKinds
            // kind 21: see MultiCaseFunctionOtherKinds
            // kind 22: see MultiCaseFunctionOtherKinds
            // kind 23: see MultiCaseFunctionOtherKinds
            // kind 24: see MultiCaseFunctionOtherKinds
            // kind 25: see MultiCaseFunctionOtherKinds
            // kind 26: see MultiCaseFunctionOtherKinds
            // kind 27: see MultiCaseFunctionOtherKinds
            // kind 28: see MultiCaseFunctionOtherKinds
            // kind default: see MultiCaseFunctionOtherKinds
        }
        // Any caseId without a branch above ends here, with the id included in the message.
        throw new IllegalStateException("caseId " + this.caseId);
    }
}
