/*
 * Encrypts a byte stream into a chunked format under a random per-file key, and decrypts it back,
 * optionally into a file that replaces its target only after full success. The file key is sealed
 * with the caller's 32-byte content key and a 12-byte nonce, with the 64-byte header as associated
 * data. Each frame of up to 1048576 bytes is sealed with the file key, a nonce from counterBytes
 * and associated data from frameHeader. A zero-length marker, the plaintext length, the frame
 * count and a 16-byte trailer end the stream. Both directions check cancellation through
 * ActionCallback and zero key and plaintext buffers afterwards.
 */
package unnamed;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import okio.Sink;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;

public abstract class FileCipher {
    /**
     * First eight bytes of every header; decryption rejects any other prefix.
     */
    public static final byte[] magic;

    static {
        magic = StringLengths.toBytes("FSPANENC");
        StringLengths.toBytes("FSPANKEY");
    }

    public static final void decryptStream$folder_span_app_release(BufferedSource bufferedSource, BufferedSink bufferedSink, byte[] contentKey, String location, ActionCallback actionCallback) throws IOException {
        // These 64 bytes hold 8 magic bytes, an int version, an int chunk size, 16 random bytes
        // and a 32-byte location digest. The raw array is kept for associated data while a copy in
        // the buffer is parsed.
        byte[] header=bufferedSource.readByteArray(64L);
        Buffer byteBuffer2=new Buffer();
        byteBuffer2.write(header,0,header.length);
        if(!Arrays.equals(byteBuffer2.readByteArray(8L),magic)){
            Preconditions.fail("Unknown encrypted file format");
            return;}
        if (byteBuffer2.readInt()!= 1) {
            Preconditions.fail("Unsupported encrypted file version");
            return;}
        // The chunk size must equal 1048576 exactly, the value encryptStream writes.
        if (byteBuffer2.readInt()!= 1048576) {
            Preconditions.fail("Unsupported encrypted chunk size");
            return;}
        // The 16 random bytes are not checked here; they take part only as part of the header
        // bytes.
        byteBuffer2.skip(16L);
        byte[] locationDigest=byteBuffer2.readByteArray(32L);
        byte[] locationBytes=StringLengths.toBytes(location);
        int i=locationBytes.length;
        boolean validLocation;
        // The location must encode to 1 to 4096 bytes, the same range encryptStream enforces.
        if(1 <= i && i <4097){
            validLocation=true;
        }else{
            validLocation=false;
        }
        if(!validLocation){
            Preconditions.fail("Invalid encrypted location");
            return;}
        // The stored digest must equal keyDigest of this location, so a file decrypts only when
        // given the location it was encrypted for.
        if (!AppContextStore.equalsConstantTime(locationDigest, ContentCipher.keyDigest(locationBytes))) {
            Preconditions.fail("Encrypted location does not match");
            return;}
        // After the header come a 12-byte nonce and the 48-byte sealed file key. All three
        // together form fileHeader, the base of each frame's associated data.
        byte[] nonce=bufferedSource.readByteArray(12L);
        byte[] wrappedKey=bufferedSource.readByteArray(48L);
        byte[] fileHeader = ArrayBytes.concat(ArrayBytes.concat(header,nonce),wrappedKey);
        // Unsealing uses the content key, this nonce and the 64-byte header, mirroring the sealing
        // call in encryptStream.
        byte[] fileKey=ContentCipher.process(false,contentKey,nonce,header,wrappedKey);
        try {
            boolean finished=false;
            boolean validKey;
            if(fileKey.length == 32){
                validKey=true;
            }else{
                validKey=false;
            }
            if(!validKey){
                throw new IllegalArgumentException("Invalid content key");
            }
            // plainLength counts bytes emitted so far and doubles as each frame's plaintext offset
            // in frameHeader; frameIndex becomes the frame count once the loop ends.
            long plainLength=0L;
            long frameIndex=0L;
            for(;true;frameIndex++){
                actionCallback.checkCanceled();
                i=bufferedSource.readInt();
                boolean validFrameLength;
                // Negative lengths and lengths above 1048576 are rejected; 0 marks the end of
                // frames.
                if(i >= 0 && i <1048577){
                    validFrameLength=true;
                }else{
                    validFrameLength=false;
                }
                if(!validFrameLength){
                    throw new IllegalArgumentException("Invalid encrypted frame length");
                }
                if (i == 0) {
                    break;
                }
                long frameLength=i;
                // finished is set after a short frame, so any further data frame throws, as does a
                // running total that would overflow a long. For example, frames of 1048576 and 300
                // bytes followed by a 5-byte frame fail here.
                if(finished || plainLength >Long.MAX_VALUE -frameLength){
                    finished=true;
                }else{
                    finished=false;
                }
                if(finished){
                    throw new IllegalArgumentException("Invalid encrypted frame sequence");
                }
                // Each frame holds its length plus 16 extra bytes. The frame index supplies the
                // nonce, and the length, index and offset feed the associated data.
                byte[] plainFrame=ContentCipher.process(false,fileKey,counterBytes(frameIndex),frameHeader(i,frameIndex,plainLength,fileHeader),bufferedSource.readByteArray((long)(i +16)));
                try {
                    bufferedSink.write(plainFrame);
                } finally {
                    // The decrypted frame is wiped even when writing it fails.
                    Arrays.fill(plainFrame, 0, plainFrame.length, (byte) 0);
                }
                plainLength += frameLength;
                // A frame shorter than the chunk size must be the last data frame.
                finished=i< 1048576 ? true : finished;
            }
            // The stored totals must match what was read. A 2097452-byte input gives frames of
            // 1048576, 1048576 and 300 bytes, so the trailer must hold 2097452 and 3.
            if (bufferedSource.readLong() == plainLength) {
                if (bufferedSource.readLong() == frameIndex ? true:false) {
                    // The 16 trailer bytes go through the same call with frame length 0 and the
                    // frame count as index, as encryptStream produced them; the result is then
                    // wiped.
                    byte[] trailer=ContentCipher.process(false,fileKey,counterBytes(frameIndex),frameHeader(0,frameIndex,plainLength,fileHeader),bufferedSource.readByteArray(16L));
                    Arrays.fill(trailer, 0, trailer.length, (byte) 0);
                    boolean exhausted;
                    // Any byte after the trailer rejects the file.
                    if(bufferedSource.exhausted()){
                        exhausted=true;
                    }else{
                        exhausted=false;
                    }
                    if(exhausted){
                        return;
                    }
                    throw new IllegalArgumentException("Unexpected encrypted trailing data");
                }
            }
            throw new IllegalArgumentException("Encrypted length mismatch");
        }finally {
            // The file key is wiped on every exit, including failures.
            Arrays.fill(fileKey, 0, fileKey.length, (byte) 0);
        }
    }

    /**
     * Decrypts into a temporary file in the canonical directory of cacheFilePath, or in the
     * current directory when the path has no parent. It publishes the result under the same name
     * only after decryption, closing and a final cancellation check all succeed.
     */
    public static final void decryptFolder$folder_span_app_release(BufferedSource bufferedSource, Path cacheFilePath, byte[] contentKey, String location, ActionCallback actionCallback) {
        try {
            Path parent;
            boolean validKey = contentKey.length == 32;
            if (!validKey) {
                Preconditions.fail("Invalid content key");
                return;
            }
            FileSystem fileSystemAccess = FileSystem.SYSTEM;
            Path parentOrNull = cacheFilePath.parent();
            if (parentOrNull == null) {
                parent = ProfileInstallerHelper.fromString(".");
            } else {
                parent = parentOrNull;
            }
            // The directory must already exist; it is not created here.
            File aFile = parent.toFile().getCanonicalFile();

            if (!aFile.exists()) {
                throw new FileNotFoundException("no such file");
            }
            Path fileFolderPath = Path.get(aFile.toString(), false).resolve(cacheFilePath.name());
            Path targetParent = fileFolderPath.parent();
            if (targetParent == null) {
                Preconditions.failNull("Required value was null.");
                return;
            }
            Path tempPath = AppUtils2.createTempPart(targetParent, ".teldalor-decrypt-");
            try {
                final Sink sink = fileSystemAccess.sink(tempPath);
                final BufferedSink buffer = Okio.buffer(sink);
                Throwable finalThrow = null;
                // Close always runs. A close failure becomes the main error only when decryption
                // succeeded; otherwise it is attached as suppressed.
                try {
                    decryptStream$folder_span_app_release(bufferedSource, buffer, contentKey, location, actionCallback);
                } catch (Throwable thr) {
                    finalThrow = thr;
                }

                try {
                    buffer.close();
                } catch (Throwable closeThr) {
                    if (finalThrow == null) {
                        finalThrow = closeThr;
                    } else {
                        AboutScreenUtils.addSuppressedSafe(finalThrow, closeThr);
                    }
                }
                if (finalThrow != null) {
                    throw finalThrow;
                }
                // A cancellation after all bytes are written still prevents publishing.
                actionCallback.checkCanceled();
                AppUtils2.publishFile(tempPath, fileFolderPath);
            } finally {
                // Runs on every path, and does not fail when the temporary file is already gone.
                FileSystem.SYSTEM.delete(tempPath, false);
            }
        } catch (Throwable throwable) {
            // Checked exceptions leave unchanged, without a throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Writes the 64-byte header, the nonce and the sealed file key, then the frames, then the end
     * marker. Empty input still produces a valid file with no frames, plain length 0 and frame
     * count 0.
     */
    public static final void encryptStream$folder_span_app_release(BufferedSource bufferedSource, BufferedSink bufferedSink, byte[] contentKey, String location, ActionCallback actionCallback) throws IOException {
        if (contentKey.length != 32) {
            Preconditions.fail("Invalid content key");
            return;
        }
        // A fresh random 32-byte file key per call, together with the random header bytes and
        // nonce, makes two encryptions of the same input differ.
        byte[] fileKey = new byte[32];
        SecureRandom secureRandom = ContentCipher.random;
        secureRandom.nextBytes(fileKey);
        // One chunk-sized buffer is reused for every frame and wiped at the end.
        byte[] chunk = new byte[1048576];
        try {
            Buffer writer = new Buffer();
            writer.write(magic);
            writer.writeInt(1);
            writer.writeInt(1048576);
            byte[] salt = new byte[16];
            secureRandom.nextBytes(salt);
            writer.write(salt, 0, 16);
            byte[] locationBytes = StringLengths.toBytes(location);
            int length = locationBytes.length;
            if (!((1 <= length) && (length < 4097))) {
                throw new IllegalArgumentException("Invalid encrypted location");
            }
            byte[] locationDigest = ContentCipher.keyDigest(locationBytes);
            writer.write(locationDigest, 0, locationDigest.length);
            // Draining the buffer yields exactly the 64 header bytes: 8 + 4 + 4 + 16 + 32.
            byte[] header = writer.readByteArray();
            byte[] nonce = new byte[12];
            secureRandom.nextBytes(nonce);
            byte[] fileHeader = ArrayBytes.concat(ArrayBytes.concat(header, nonce), ContentCipher.process(true, contentKey, nonce, header, fileKey));
            bufferedSink.write(fileHeader);
            long plainLength = 0;
            long frameIndex = 0;
            while (true) {
                actionCallback.checkCanceled();
                int i = 0;
                // Fills the chunk until it is full or the source ends, so every frame but the last
                // is 1048576 bytes. A read of 0 while bytes remain falls back to a single readByte
                // so the loop still advances.
                while (i < 1048576) {
                    actionCallback.checkCanceled();
                    int read = bufferedSource.read(chunk, i, 1048576 - i);
                    if (read < 0) {
                        break;
                    } else if (read != 0) {
                        i += read;
                    } else if (bufferedSource.exhausted()) {
                        break;
                    } else {
                        chunk[i] = bufferedSource.readByte();
                        i++;
                    }
                }
                // No bytes read means end of input; an input of exactly 1048576 bytes thus gives
                // one full frame and then stops.
                if (i == 0) {
                    break;
                }
                long frameLength = i;
                if (!(plainLength > Long.MAX_VALUE - frameLength)) {
                    // Only the filled part is sealed, from a copy that is wiped after writing.
                    byte[] plainChunk = Arrays.copyOf(chunk, i);
                    try {
                        bufferedSink.writeInt(i);
                        bufferedSink.write(ContentCipher.process(true, fileKey, counterBytes(frameIndex), frameHeader(i, frameIndex, plainLength, fileHeader), plainChunk));
                    } finally {
                        Arrays.fill(plainChunk, 0, plainChunk.length, (byte) 0);
                    }
                    plainLength += frameLength;
                    frameIndex++;
                } else {
                    throw new IllegalStateException("Encrypted file is too large");
                }
            }
            actionCallback.checkCanceled();
            // End marker, then the totals, then a trailer sealed from empty plaintext at an index
            // equal to the frame count, as decryptStream expects.
            bufferedSink.writeInt(0);
            bufferedSink.writeLong(plainLength);
            bufferedSink.writeLong(frameIndex);
            bufferedSink.write(ContentCipher.process(true, fileKey, counterBytes(frameIndex), frameHeader(0, frameIndex, plainLength, fileHeader), new byte[0]));
            bufferedSink.flush();
        } finally {
            Arrays.fill(fileKey, 0, 32, (byte) 0);
            Arrays.fill(chunk, 0, 1048576, (byte) 0);
        }
    }

    // Associated data of one frame: file header, frame index, frame length and plaintext offset.
    public static byte[] frameHeader(int frameLength, long counter, long plainOffset, byte[] baseHeader) {
        // With the 124-byte fileHeader (64 header, 12 nonce, 48 sealed key) the result is 124 + 8
        // + 4 + 8 = 144 bytes. The counter is written before the length even though the parameters
        // list the length first.
        Buffer writer = new Buffer();
        writer.write(baseHeader, 0, baseHeader.length);
        writer.writeLong(counter);
        writer.writeInt(frameLength);
        writer.writeLong(plainOffset);

        return writer.readByteArray();
    }

    // Frame nonce: four zero bytes followed by the frame index.
    public static byte[] counterBytes(long counter) {
        // The result is 12 bytes, matching the nonce size. okio writes the long big-endian, so
        // counter 2 ends in bytes 00 … 02. Negative counters fail.
        if (counter >= 0) {
            Buffer writer = new Buffer();
            writer.writeInt(0);
            writer.writeLong(counter);
            return writer.readByteArray();
        }
        Preconditions.fail("Encrypted file is too large");
        return null;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions escape. The RuntimeException return type
        // lets callers write throw rethrowUnchecked(...) so the call site reads as a terminating
        // statement.
        throw (T) thrown;
    }
}
