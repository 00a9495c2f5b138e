/*
 * Encodes and decodes DeviceSessionStreamOpen against a six-element descriptor that the static
 * block builds once: kind, path, fileSize, startOffset, endOffset and payload, each with a
 * VersionTag. serialize writes the elements by index through a ValueWriter. deserialize reads them
 * back in whatever order the input gives and records in a bit mask which ones arrived. The indices
 * in the descriptor, childSerializers, serialize and deserialize must stay aligned, because every
 * side addresses the fields only by position.
 */
package unnamed;

public final class DeviceSessionStreamOpenSerializer implements GeneratedSerializer {
	public static final DeviceSessionStreamOpenSerializer INSTANCE = new DeviceSessionStreamOpenSerializer();

	private static final SerialDescriptor descriptor;

	static {
		// INSTANCE is already set here because its initializer comes before this block in
		// declaration order; swapping the two would pass null. The 6 is the element count.
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.teldalor.service.session.DeviceSessionStreamOpen", INSTANCE, 6);
		// The boolean marks an element as optional, so kind is the only element the input must
		// carry.
		desc.addElement("kind", false);
		// Each annotation attaches to the element added just before it, so every addElement and
		// its pushAnnotation must stay paired in this order.
		desc.pushAnnotation(new VersionTag(1, 4));
		desc.addElement("path", true);
		desc.pushAnnotation(new VersionTag(2, 4));
		desc.addElement("fileSize", true);
		desc.pushAnnotation(new VersionTag(3, 4));
		desc.addElement("startOffset", true);
		desc.pushAnnotation(new VersionTag(4, 4));
		desc.addElement("endOffset", true);
		desc.pushAnnotation(new VersionTag(5, 4));
		desc.addElement("payload", true);
		desc.pushAnnotation(new VersionTag(6, 4));
		descriptor = desc;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		DeviceSessionStreamOpen self = (DeviceSessionStreamOpen) value;
		self.getClass();
		SerialDescriptor desc = descriptor;
		ValueWriter output = encoder.beginStructure(desc);

		String kind = self.kind;
		byte[] payload = self.payload;
		long endOffset = self.endOffset;
		long startOffset = self.startOffset;
		long fileSize = self.fileSize;
		String path = self.path;

		// kind is always written. path and the three offsets are skipped when they hold "" or 0,
		// unless the format asks for defaults to be written.
		output.writeString(desc, 0, kind);
		
		if (output.shouldWriteDefaults(desc) || !ColorUtils.nullSafeEquals(path, "")) {
			output.writeString(desc, 1, path);
		}
		
		if (output.shouldWriteDefaults(desc) || fileSize != 0L) {
			output.writeLong(desc, 2, fileSize);
		}
		
		if (output.shouldWriteDefaults(desc) || startOffset != 0L) {
			output.writeLong(desc, 3, startOffset);
		}
		
		if (output.shouldWriteDefaults(desc) || endOffset != 0L) {
			output.writeLong(desc, 4, endOffset);
		}
		
		if (output.shouldWriteDefaults(desc) || !ColorUtils.nullSafeEquals(payload, new byte[0])) {
			ValueSerializer valueSerializer = ByteArraySerializer.instance;
			output.writeValue(desc, 5, valueSerializer, payload);
		}
		
		output.endStructure(desc);
	}

	@Override
	public ValueSerializer[] childSerializers() {
		
		  StringSerializer strSer = StringSerializer.INSTANCE; // 0
	        StringSerializer strSer2 = StringSerializer.INSTANCE; // 1
	        LongSerializer longSer = LongSerializer.INSTANCE; // 2, 3, 4
	        ValueSerializer byteSer = ByteArraySerializer.instance; // 5

	        return new ValueSerializer[]{
	            strSer,     // 0 kind
	            strSer2,    // 1 path
	            longSer,    // 2 fileSize
	            longSer,    // 3 startOffset
	            longSer,    // 4 endOffset
	            byteSer     // 5 payload
	        };
	  }

	@Override
	public Object deserialize(Decoder2 decoder) {
		RowReader ival = decoder.beginStructure(descriptor);
		ival.getClass();
		int index = 0;
		String kind = null;
		String path = null;
		long fileSize = 0L;
		long startOffset = 0L;
		long endOffset = 0L;
		byte[] payload = null;
		// doRead stays 1 until readSize reports -1, which ends the structure.
		int doRead = 1;
		int size;

		while (doRead != 0) {
			// readSize yields the index of the next element present in the input. Elements absent
			// from the input keep the local defaults set above.
			size = ival.readSize(descriptor);
			switch (size) {
				case -1:
					doRead = 0;
					break;
				case 0:
					kind = ival.readString(descriptor, 0);
					// Each element sets its own bit in index: kind 1, path 2, fileSize 4,
					// startOffset 8, endOffset 16, payload 32. Input carrying only kind and
					// fileSize yields 5, which is passed to the constructor together with the
					// values.
					index = index | 1;
					break;
				case 1:
					path = ival.readString(descriptor, 1);
					index = index | 2;
					break;
				case 2:
					fileSize = ival.readLong(descriptor, 2);
					index = index | 4;
					break;
				case 3:
					startOffset = ival.readLong(descriptor, 3);
					index = index | 8;
					break;
				case 4:
					endOffset = ival.readLong(descriptor, 4);
					index = index | 16;
					break;
				case 5:
					ValueDeserializer byteSer = ByteArraySerializer.instance;
					payload = (byte[]) ival.readValue(descriptor, 5, byteSer, payload);
					index = index | 32;
					break;
				default:
					// An index outside 0 to 5 is reported to ArgumentChecks.unknownElement. If
					// that call returns, deserialize returns null without calling endStructure.
					ArgumentChecks.unknownElement(size);
					return null;
			}
		}

		ival.endStructure(descriptor);
		return new DeviceSessionStreamOpen(index, kind, path, fileSize, startOffset, endOffset, payload);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

}
