package unnamed;

/**
 * A serializer of the tree, seen through the library's KSerializer. The library calls
 * serialize/deserialize with its own encoders; they are handed on, wrapped, to whichever of the
 * tree's names the implementing class defines (serialize or b, deserialize or d).
 */
public interface e86 extends ValueDeserializer {

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(SerialEncoderAdapter.wrap(encoder), value);
    }

    default void serialize(Encoder encoder, Object value) {
        b((rl3) encoder, value);
    }

    default void b(rl3 encoder, Object value) {
        serialize((ValueEncoder) encoder, value);
    }

    default void serialize(ValueEncoder encoder, Object value) {
        serialize(SerialEncoderAdapter.unwrap(encoder), value);
    }

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(SerialDecoderAdapter.wrap(decoder));
    }

    default Object deserialize(Decoder decoder) {
        return deserialize((Decoder2) decoder);
    }

    default Object deserialize(Decoder2 decoder) {
        return d(decoder);
    }

    default Object d(Decoder2 decoder) {
        return d((sz1) decoder);
    }

    default Object d(sz1 decoder) {
        return deserialize((ValueDecoder) decoder);
    }

    default Object deserialize(ValueDecoder decoder) {
        return deserialize(SerialDecoderAdapter.unwrap(decoder));
    }
}
