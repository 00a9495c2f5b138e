/*
 * Pairs a seed octet string with an integer repetition count; toPrimitive emits them as a
 * two-element sequence, seed first. A null seed is rejected, and the no-argument constructor
 * leaves both fields null.
 */
package unnamed;

public final class SeedGenerator extends EncodableObject {
    public OctetString generator;
    public IntegerValue parameters;

    public SeedGenerator(byte[] extraSeed, int repetitions) {
        if (extraSeed == null) {
            Logger4.illegalArgument("'seed' cannot be null");
            throw null;
        }
        this.generator = new PlainOctetString(extraSeed, 0);
        this.parameters = IntegerValue.valueOf(repetitions);
    }

    @Override
    public final PrimitiveObject toPrimitive() {
        return new EncodedSequence(this.generator, this.parameters);
    }

    public SeedGenerator() {
    }
}
