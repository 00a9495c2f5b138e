/*
 * Builds, once at class load, a map from class references to serializers for strings, primitives,
 * primitive arrays, unsigned types, Unit and Void, plus optional types registered only when their
 * classes load. validateSerialName then uses that map to reject a serial name already taken by a
 * registered serializer's descriptor. The map is built before any call can reach it, because the
 * static initializer finishes first.
 */
package unnamed;

public abstract class SerializerRegistry {
	/**
	 * Filled once in the static block and only read afterwards; it is never empty, since the fixed
	 * entries are always added.
	 */
	public static final TypeMapBuilder serializersByType;

	static {
		// Each put maps a class reference to a single serializer instance; build at the end
		// produces the map stored in serializersByType.
		TypeMapBuilder builder = new TypeMapBuilder();
		builder.put(Companion3.classRef(String.class), StringCodec.INSTANCE);
		builder.put(Companion3.classRef(char.class), CharCodec.INSTANCE);
		builder.put(Companion3.classRef(char[].class), CharArrayCodec.INSTANCE);
		builder.put(Companion3.classRef(double.class), DoubleCodec.INSTANCE);
		builder.put(Companion3.classRef(double[].class), DoubleArrayCodec.INSTANCE);
		builder.put(Companion3.classRef(float.class), FloatCodec.INSTANCE);
		builder.put(Companion3.classRef(float[].class), FloatArrayConverter.INSTANCE);
		builder.put(Companion3.classRef(long.class), LongCodec.INSTANCE);
		builder.put(Companion3.classRef(long[].class), LongArrayCodec.INSTANCE);
		builder.put(Companion3.classRef(UnsignedInt.class), UnsignedIntSerializer.INSTANCE);
		builder.put(Companion3.classRef(int.class), IntCodec.INSTANCE);
		builder.put(Companion3.classRef(int[].class), IntArrayCodec.INSTANCE);
		builder.put(Companion3.classRef(UnsignedLong.class), UnsignedLongSerializer.INSTANCE);
		builder.put(Companion3.classRef(short.class), ShortCodec.INSTANCE);
		builder.put(Companion3.classRef(short[].class), ShortArrayCodec.INSTANCE);
		builder.put(Companion3.classRef(UnsignedShort.class), UnsignedShortSerializer.INSTANCE);
		builder.put(Companion3.classRef(byte.class), ByteCodec.INSTANCE);
		builder.put(Companion3.classRef(byte[].class), ByteArrayCodec.INSTANCE);
		builder.put(Companion3.classRef(UnsignedByte.class), UnsignedByteSerializer.INSTANCE);
		builder.put(Companion3.classRef(boolean.class), BooleanCodec.INSTANCE);
		builder.put(Companion3.classRef(boolean[].class), BooleanArrayCodec.INSTANCE);
		builder.put(Companion3.classRef(UnitValue.class), UnitCodec.INSTANCE);
		builder.put(Companion3.classRef(Void.class), NothingCodec.INSTANCE);
		// Optional types are registered only when their classes are present at runtime
		try {
			// The condition is constant false, so the throw never runs; only resolving the class
			// inside the try can fail.
			if (false) {
				throw (ClassNotFoundException) null;
			}
			ClassRef typeRef = Companion3.classRef(IoDispatcher.class);
			// Reading the companion forces the class to load inside the try, so a missing class
			// ends this block before put is reached and registration continues with the next type.
			DurationCompanion companion = IoDispatcher.Companion;
			builder.put(typeRef, DispatcherSerializer.INSTANCE);
		} catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			ClassRef typeRef = Companion3.classRef(InstantHolder.class);
			InstantHolder instant = InstantHolder.INSTANCE;
			builder.put(typeRef, InstantCodec.INSTANCE);
		} catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			builder.put(Companion3.classRef(UuidValue.class), UuidCodec.INSTANCE);
		} catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			builder.put(Companion3.classRef(UnsignedIntArray.class), UnsignedIntArraySerializer.INSTANCE);
		} catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			builder.put(Companion3.classRef(UnsignedLongArray.class), UnsignedLongArraySerializer.INSTANCE);
		} catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			builder.put(Companion3.classRef(UnsignedShortArray.class), UnsignedShortArraySerializer.INSTANCE);
		} catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			builder.put(Companion3.classRef(UnsignedByteArray.class), UnsignedByteArraySerializer.INSTANCE);
		} catch (NoClassDefFoundError | ClassNotFoundException ignored) {}
		// Freezes the builder into the map that every later lookup and validateSerialName read.
		serializersByType = builder.build();
	}

	/**
	 * Scans all registered serializers in map order and compares their descriptor names with
	 * serialName, which must be non-null because equals is called on it.
	 */
	public static final void validateSerialName(String serialName) {
		for (ValueSerializer serializer : (Iterable<ValueSerializer>) serializersByType.values()) {
			if (serialName.equals(serializer.getDescriptor().getSerialName())) {
				// The message names the serial name and the class of the serializer that already
				// uses it.
				Logger4.fail(IndentUtils.trimIndent(StringBuilderUtils.of("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ",
						serialName, " there already exists ").append(Companion3.classRef(serializer.getClass()).getName())
						.append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
						.toString()));
				// Stops after the first match, so at most one failure is reported per call.
				break;
			}
		}
	}
}
