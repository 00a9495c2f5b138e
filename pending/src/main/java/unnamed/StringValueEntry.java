/*
 * Negotiate context whose payload is one UTF-16 string, read into value and written back from it.
 */
package unnamed;

public final class StringValueEntry extends NegotiateContext {
    public String value;

    public StringValueEntry(final Smb2NegotiateContextType type) {
        super(type);
    }

    @Override
    public final void readData(final ZeroPaddingOutput unmarshaller) throws BufferException {
        this.value = unmarshaller.readString(TextEncodings.UTF16);
    }

    @Override
    public final int writeData(final ZeroPaddingOutput marshaller) {
        marshaller.writeString(this.value, TextEncodings.UTF16);
        // Reports two bytes per char plus two, so "abc" gives 8. value must be set before writing.
        return value.length() * 2 + 2;
    }

}
