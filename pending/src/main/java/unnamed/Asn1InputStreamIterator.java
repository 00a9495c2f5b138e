package unnamed;

import java.io.IOException;
import java.util.Iterator;

/// Iterator over the objects of an [Asn1InputStream].
///
/// Reads objects on demand via [next].
public final class Asn1InputStreamIterator implements Iterator<Object> {

    /**
     * Reads from this stream are shared with any other user of it, so consuming it elsewhere skips
     * objects here.
     */
    public final Asn1InputStream stream;

    public Asn1InputStreamIterator(Asn1InputStream stream) {
        this.stream = stream;
    }

    /// Returns true if there is more data to read from the stream.
    @Override
    public final boolean hasNext() {
        try {
            return stream.available() > 0;
        } catch (IOException e) {
            // A failing available() ends iteration instead of passing the IOException on.
            return false;
        }
    }

    /// Reads the next ASN.1 object from the stream.
    ///
    /// Returns null if an error occurs.
    @Override
    public final Object next() {
        try {
            return stream.readObject();
        } catch (Exception e) {
            ErrorHandler.logError(e.getMessage());
            return null;
        }
    }

    /// Not supported on ASN.1 input stream iterators.
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported on ASN.1 InputStream iterator");
    }
}
