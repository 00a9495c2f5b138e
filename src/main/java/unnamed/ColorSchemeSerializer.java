/*
 * Serializes a color scheme of 35 int fields through one shared static descriptor. serialize
 * writes each field at its element index, 0 to 34. deserialize reads elements in whatever order
 * the reader reports them, records which ones arrived in two bitmasks, and passes the masks and
 * values to the SerializableColorScheme constructor. The descriptor's element order, the indices
 * in serialize and deserialize, and the childSerializers array are all positional and must line
 * up.
 */
package unnamed;

public final class ColorSchemeSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created in the static block and also passed to the descriptor as
     * its owning serializer.
     */
    public static final ColorSchemeSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor. serialize and deserialize pass
     * it to every read and write call.
     */
    private static final SerialDescriptor descriptor;

    static {
        final ColorSchemeSerializer colorSchemeSerializer = new ColorSchemeSerializer();
        INSTANCE = colorSchemeSerializer;
        // 35 is both the element count given to the descriptor and the number attached to the last
        // element. The numbers run from 1 for index 0 up to 35 for index 34, always one above the
        // index.
        final int i = 35;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.data.SerializableColorScheme", colorSchemeSerializer, i);
        // Every element is added with false as its second argument. For the first two elements,
        // the VersionTag annotation is pushed right after addElement, so it goes with the element
        // just added.
        pluginGeneratedSerialDescriptor.addElement("primary", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(1, 6));
        pluginGeneratedSerialDescriptor.addElement("onPrimary", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(2, 6));
        // From here on, DescriptorHelper adds each element with its number in one call. For
        // example, primaryContainer is element index 2 and gets 3.
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "primaryContainer", false, 3);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "onPrimaryContainer", false, 4);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "secondary", false, 5);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "onSecondary", false, 6);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "secondaryContainer", false, 7);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "onSecondaryContainer", false, 8);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "tertiary", false, 9);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "onTertiary", false, 10);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "tertiaryContainer", false, 11);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "onTertiaryContainer", false, 12);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "error", false, 13);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "onError", false, 14);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "errorContainer", false, 15);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "onErrorContainer", false, 16);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "background", false, 17);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "onBackground", false, 18);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "surface", false, 19);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "onSurface", false, 20);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "surfaceVariant", false, 21);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "onSurfaceVariant", false, 22);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "outline", false, 23);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "outlineVariant", false, 24);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "scrim", false, 25);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "inverseSurface", false, 26);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "inverseOnSurface", false, 27);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "inversePrimary", false, 28);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "surfaceDim", false, 29);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "surfaceBright", false, 30);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "surfaceContainerLowest", false, 31);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "surfaceContainerLow", false, 32);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "surfaceContainer", false, 33);
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "surfaceContainerHigh", false, 34);
        // The last element reuses i, so changing the count at the top also changes this element's
        // number.
        DescriptorHelper.addTaggedElement(pluginGeneratedSerialDescriptor, "surfaceContainerHighest", false, i);
        // Assigned only after all 35 elements are added, so the descriptor is complete before any
        // serializer call can read it.
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerializableColorScheme value = (SerializableColorScheme) obj;
        // A null value throws NullPointerException before the structure is begun, so nothing is
        // written.
        value.getClass();
        final SerialDescriptor descriptor2 = descriptor;
        // Every write goes through the writer returned here, and the method ends with endStructure
        // on it, always with the same descriptor.
        final ValueWriter writer = encoder.beginStructure(descriptor2);
        // The indices are element positions, not the attached numbers: primary is written at 0
        // although its number is 1.
        writer.writeInt(0, value.primary, descriptor2);
        writer.writeInt(1, value.onPrimary, descriptor2);
        writer.writeInt(2, value.primaryContainer, descriptor2);
        writer.writeInt(3, value.onPrimaryContainer, descriptor2);
        writer.writeInt(4, value.secondary, descriptor2);
        writer.writeInt(5, value.onSecondary, descriptor2);
        writer.writeInt(6, value.secondaryContainer, descriptor2);
        writer.writeInt(7, value.onSecondaryContainer, descriptor2);
        writer.writeInt(8, value.tertiary, descriptor2);
        writer.writeInt(9, value.onTertiary, descriptor2);
        writer.writeInt(10, value.tertiaryContainer, descriptor2);
        writer.writeInt(11, value.onTertiaryContainer, descriptor2);
        writer.writeInt(12, value.error, descriptor2);
        writer.writeInt(13, value.onError, descriptor2);
        writer.writeInt(14, value.errorContainer, descriptor2);
        writer.writeInt(15, value.onErrorContainer, descriptor2);
        // background at index 16 pairs with case 16 in deserialize and with bit 0x10000 of
        // seenMask.
        writer.writeInt(16, value.background, descriptor2);
        writer.writeInt(17, value.onBackground, descriptor2);
        writer.writeInt(18, value.surface, descriptor2);
        writer.writeInt(19, value.onSurface, descriptor2);
        writer.writeInt(20, value.surfaceVariant, descriptor2);
        writer.writeInt(21, value.onSurfaceVariant, descriptor2);
        writer.writeInt(22, value.outline, descriptor2);
        writer.writeInt(23, value.outlineVariant, descriptor2);
        writer.writeInt(24, value.scrim, descriptor2);
        writer.writeInt(25, value.inverseSurface, descriptor2);
        writer.writeInt(26, value.inverseOnSurface, descriptor2);
        writer.writeInt(27, value.inversePrimary, descriptor2);
        writer.writeInt(28, value.surfaceDim, descriptor2);
        writer.writeInt(29, value.surfaceBright, descriptor2);
        // Indices 30 to 34 correspond to seenMask bits 30 and 31 and seenMask2 bits 0 to 2 in
        // deserialize.
        writer.writeInt(30, value.surfaceContainerLowest, descriptor2);
        writer.writeInt(31, value.surfaceContainerLow, descriptor2);
        writer.writeInt(32, value.surfaceContainer, descriptor2);
        writer.writeInt(33, value.surfaceContainerHigh, descriptor2);
        // The last index, 34, matches the descriptor's 35th element. Adding a field needs a new
        // element, a new write here, a new read case and a new child serializer entry.
        writer.writeInt(34, value.surfaceContainerHighest, descriptor2);
        // Closes the structure opened above, and is reached only after all 35 writes.
        writer.endStructure(descriptor2);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // One IntSerializer instance is shared by every position.
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Has 35 entries, one per descriptor element in the same order, since every field is an
        // int.
        return new ValueSerializer[]{
                intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer,
                intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer };
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        final SerialDescriptor descriptor2 = descriptor;
        // All reads go through this reader. Its readSize reports the next element index, or -1
        // when the structure is done.
        final RowReader reader = decoder.beginStructure(descriptor2);
        // A null reader throws NullPointerException here, before any element is read.
        reader.getClass();
        boolean reading = true;
        // Bit n of seenMask is set when element n (0 to 31) is read. seenMask2 carries elements 32
        // to 34 in bits 0 to 2.
        int seenMask = 0;
        int seenMask2 = 0;
        // Fields that are never read stay 0, and their bits stay clear in the masks passed to the
        // constructor.
        int primary = 0;
        int onPrimary = 0;
        int primaryContainer = 0;
        int onPrimaryContainer = 0;
        int secondary = 0;
        int onSecondary = 0;
        int secondaryContainer = 0;
        int onSecondaryContainer = 0;
        int tertiary = 0;
        int onTertiary = 0;
        int tertiaryContainer = 0;
        int onTertiaryContainer = 0;
        int error = 0;
        int onError = 0;
        int errorContainer = 0;
        int onErrorContainer = 0;
        int background = 0;
        int onBackground = 0;
        int surface = 0;
        int onSurface = 0;
        int surfaceVariant = 0;
        int onSurfaceVariant = 0;
        int outline = 0;
        int outlineVariant = 0;
        int scrim = 0;
        int inverseSurface = 0;
        int inverseOnSurface = 0;
        int inversePrimary = 0;
        int surfaceDim = 0;
        int surfaceBright = 0;
        int surfaceContainerLowest = 0;
        int surfaceContainerLow = 0;
        int surfaceContainer = 0;
        int surfaceContainerHigh = 0;
        int surfaceContainerHighest = 0;
        while (reading) {
            // Elements may arrive in any order and more than once. A repeated index overwrites the
            // earlier value and sets the same bit again.
            final int size = reader.readSize(descriptor2);
            switch (size) {
                case 0: {
                    // Each case calls readEnum with the same index as the case. Here index 0 fills
                    // primary and sets bit 0.
                    primary = reader.readEnum(descriptor2, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    onPrimary = reader.readEnum(descriptor2, 1);
                    seenMask |= 0x2;
                    break;
                }
                case 2: {
                    primaryContainer = reader.readEnum(descriptor2, 2);
                    seenMask |= 0x4;
                    break;
                }
                case 3: {
                    onPrimaryContainer = reader.readEnum(descriptor2, 3);
                    seenMask |= 0x8;
                    break;
                }
                case 4: {
                    secondary = reader.readEnum(descriptor2, 4);
                    seenMask |= 0x10;
                    break;
                }
                case 5: {
                    onSecondary = reader.readEnum(descriptor2, 5);
                    seenMask |= 0x20;
                    break;
                }
                case 6: {
                    secondaryContainer = reader.readEnum(descriptor2, 6);
                    seenMask |= 0x40;
                    break;
                }
                case 7: {
                    onSecondaryContainer = reader.readEnum(descriptor2, 7);
                    seenMask |= 0x80;
                    break;
                }
                case 8: {
                    tertiary = reader.readEnum(descriptor2, 8);
                    seenMask |= 0x100;
                    break;
                }
                case 9: {
                    onTertiary = reader.readEnum(descriptor2, 9);
                    seenMask |= 0x200;
                    break;
                }
                case 10: {
                    tertiaryContainer = reader.readEnum(descriptor2, 10);
                    seenMask |= 0x400;
                    break;
                }
                case 11: {
                    onTertiaryContainer = reader.readEnum(descriptor2, 11);
                    seenMask |= 0x800;
                    break;
                }
                case 12: {
                    error = reader.readEnum(descriptor2, 12);
                    seenMask |= 0x1000;
                    break;
                }
                case 13: {
                    onError = reader.readEnum(descriptor2, 13);
                    seenMask |= 0x2000;
                    break;
                }
                case 14: {
                    errorContainer = reader.readEnum(descriptor2, 14);
                    seenMask |= 0x4000;
                    break;
                }
                case 15: {
                    onErrorContainer = reader.readEnum(descriptor2, 15);
                    seenMask |= 0x8000;
                    break;
                }
                case 16: {
                    background = reader.readEnum(descriptor2, 16);
                    // Each mask is 1 shifted left by the index: index 16 gives 0x10000.
                    seenMask |= 0x10000;
                    break;
                }
                case 17: {
                    onBackground = reader.readEnum(descriptor2, 17);
                    seenMask |= 0x20000;
                    break;
                }
                case 18: {
                    surface = reader.readEnum(descriptor2, 18);
                    seenMask |= 0x40000;
                    break;
                }
                case 19: {
                    onSurface = reader.readEnum(descriptor2, 19);
                    seenMask |= 0x80000;
                    break;
                }
                case 20: {
                    surfaceVariant = reader.readEnum(descriptor2, 20);
                    seenMask |= 0x100000;
                    break;
                }
                case 21: {
                    onSurfaceVariant = reader.readEnum(descriptor2, 21);
                    seenMask |= 0x200000;
                    break;
                }
                case 22: {
                    outline = reader.readEnum(descriptor2, 22);
                    seenMask |= 0x400000;
                    break;
                }
                case 23: {
                    outlineVariant = reader.readEnum(descriptor2, 23);
                    seenMask |= 0x800000;
                    break;
                }
                case 24: {
                    scrim = reader.readEnum(descriptor2, 24);
                    seenMask |= 0x1000000;
                    break;
                }
                case 25: {
                    inverseSurface = reader.readEnum(descriptor2, 25);
                    seenMask |= 0x2000000;
                    break;
                }
                case 26: {
                    inverseOnSurface = reader.readEnum(descriptor2, 26);
                    seenMask |= 0x4000000;
                    break;
                }
                case 27: {
                    inversePrimary = reader.readEnum(descriptor2, 27);
                    seenMask |= 0x8000000;
                    break;
                }
                case 28: {
                    surfaceDim = reader.readEnum(descriptor2, 28);
                    seenMask |= 0x10000000;
                    break;
                }
                case 29: {
                    surfaceBright = reader.readEnum(descriptor2, 29);
                    seenMask |= 0x20000000;
                    break;
                }
                case 30: {
                    surfaceContainerLowest = reader.readEnum(descriptor2, 30);
                    seenMask |= 0x40000000;
                    break;
                }
                case 31: {
                    surfaceContainerLow = reader.readEnum(descriptor2, 31);
                    // Index 31 sets the top bit, which as an int equals Integer.MIN_VALUE, so
                    // seenMask is negative once this element is read.
                    seenMask |= Integer.MIN_VALUE;
                    break;
                }
                case 32: {
                    surfaceContainer = reader.readEnum(descriptor2, 32);
                    // The first mask has used all 32 bits, so indices 32 to 34 start again from
                    // bit 0 in seenMask2: 32 gives 0x1 and 34 gives 0x4.
                    seenMask2 |= 0x1;
                    break;
                }
                case 33: {
                    surfaceContainerHigh = reader.readEnum(descriptor2, 33);
                    seenMask2 |= 0x2;
                    break;
                }
                case 34: {
                    surfaceContainerHighest = reader.readEnum(descriptor2, 34);
                    seenMask2 |= 0x4;
                    break;
                }
                case -1: {
                    // -1 ends the loop: continue returns to the while test, which now fails.
                    reading = false;
                    continue;
                }
                default: {
                    // Any other index goes to ArgumentChecks.rejectIndex. If that call returns,
                    // deserialize returns null instead of a scheme.
                    ArgumentChecks.rejectIndex(size);
                    return null;
                }
            }
        }
        // Called once after the loop, with the same descriptor that began the structure, before
        // the result is built.
        reader.skip(descriptor2);
        // The two masks come first, then the 35 values in element order. The arguments are
        // positional, so their order must match both the constructor and the descriptor.
        return new SerializableColorScheme(seenMask, seenMask2, primary, onPrimary, primaryContainer, onPrimaryContainer,
                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                tertiaryContainer, onTertiaryContainer, error, onError, errorContainer, onErrorContainer, background,
                onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, outline, outlineVariant, scrim,
                inverseSurface, inverseOnSurface, inversePrimary, surfaceDim, surfaceBright, surfaceContainerLowest,
                surfaceContainerLow, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor for every call and every instance.
        return descriptor;
    }
}
