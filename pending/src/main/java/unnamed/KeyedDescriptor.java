/*
 * Pairs descriptor parameters and secret material with an output prefix and an optional integer
 * ID, and exposes them through the PrefixedKey accessors.
 */
package unnamed;

import java.util.Objects;

public final class KeyedDescriptor extends PrefixedKey {
    public final DescriptorParameters source;
    public final SecretMaterial filter;
    public final ByteSequence key;
    public final Integer index;

    public KeyedDescriptor(DescriptorParameters parameters, SecretMaterial secretMaterial, ByteSequence byteSequence, Integer num) {
        this.source = parameters;
        this.filter = secretMaterial;
        this.key = byteSequence;
        this.index = num;
    }

    @Override
    public final ByteSequence outputPrefix() {
        return this.key;
    }

    @Override
    public final boolean equalsKey(KeyObject other) {
        if (!(other instanceof KeyedDescriptor)) {
            return false;
        }
        KeyedDescriptor keyedDescriptor = (KeyedDescriptor) other;
        // Key equality compares the parameters with equals, the secret material with equalsSecret
        // and the index with Objects.equals, so two null indexes match. The output prefix is not
        // part of the comparison.
        return keyedDescriptor.source.equals(this.source) && keyedDescriptor.filter.equalsSecret(this.filter) && Objects.equals(keyedDescriptor.index, this.index);
    }

    @Override
    public final Integer idRequirement() {
        return this.index;
    }

    @Override
    public final Parameters parameters() {
        return this.source;
    }

}
