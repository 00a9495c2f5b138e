/*
 * Converts ShareRequestPollResponse to and from an encoded structure with two elements: status at
 * index 0 and message at index 1. The static descriptor is built once and shared by every call.
 * serialize always writes status but writes message only when defaults are written or the message
 * differs from the empty string. deserialize reads indexed elements until the end marker and
 * records which ones appeared.
 */
package unnamed;

public final class ShareRequestPollResponseSerializer implements ModelSerializer
  {
  public static final ShareRequestPollResponseSerializer instance = new ShareRequestPollResponseSerializer();
  public static final ShareRequestPollResponseSerializer INSTANCE = instance;
  private static final TypeDescriptor descriptor;

  static
    {
    // Declares the two elements in index order. The second addElement argument is false for status
    // and true for message, which is the element serialize may leave out.
    ClassDescriptor classDescriptor = new ClassDescriptor("com.teldalor.service.data.ShareRequestPollResponse", instance, 2);
    classDescriptor.addElement("status", false);
    classDescriptor.pushAnnotation(new FieldTag(1, 6));
    classDescriptor.addElement("message", true);
    classDescriptor.pushAnnotation(new FieldTag(2, 6));
    descriptor = classDescriptor;
    }

  @Override
  public final void serialize(ValueEncoder encoder, Object value)
    {
    ShareRequestPollResponse response = (ShareRequestPollResponse) value;
    response.getClass();
    TypeDescriptor descriptor = ShareRequestPollResponseSerializer.descriptor;
    ValueWriter writer = encoder.beginStructure(descriptor);
    // Takes the status serializer from ShareRequestPollResponse's lazy table, the same entry that
    // deserialize and childSerializers use.
    ValueSerializer statusSerializer = (ValueSerializer) ShareRequestPollResponse.CHILD_SERIALIZERS[0].getValue();
    SubmissionStatus status = response.status;
    String message = response.message;
    writer.writeElement(descriptor, 0, statusSerializer, status);
    // The message is skipped when it still holds its default value
    if (writer.shouldWriteDefaults(descriptor) || !ColorUtils.areEqual(message, ""))
      {
      writer.writeString(descriptor, 1, message);
      }

    writer.endStructure(descriptor);
    }

  @Override
  public final ValueSerializer[] childSerializers()
    {
    // The order matches the element indices: status at 0 and message, as a plain string, at 1.
    return new ValueSerializer[]{(ValueSerializer) ShareRequestPollResponse.CHILD_SERIALIZERS[0].getValue(), StringValueSerializer.INSTANCE};
    }

  @Override
  public final Object deserialize(Decoder2 decoder)
    {
    TypeDescriptor descriptor = ShareRequestPollResponseSerializer.descriptor;
    RowReader reader = decoder.beginStructure(descriptor);
    LazyValue[] defaults = ShareRequestPollResponse.CHILD_SERIALIZERS;
    reader.getClass();
    // The loop runs until readSize reports -1. seenMask sets bit 1 for status and bit 2 for
    // message, so reading only message passes 2 to the constructor.
    int reading = 1;
    int seenMask = 0;
    SubmissionStatus status = null;
    String message = null;
    while (reading != 0)
      {
      int index = reader.readSize(descriptor);
      if (index != -1)
        {
        if (index != 0)
          {
          if (index == 1)
            {
            message = reader.readString(descriptor, 1);
            seenMask |= 2;
            continue;
            }
          // Any index other than -1, 0 or 1 goes to throwUnknownIndex, and the null return is
          // reached only if that call returns normally.
          ArgumentChecks.throwUnknownIndex(index);
          return null;
          }
        // The previously read status is passed back in, so a repeated index 0 is read with the
        // prior value available.
        status = (SubmissionStatus) reader.readValue(descriptor, 0, (ValueSerializer) defaults[0].getValue(), status);
        seenMask |= 1;
        continue;
        }
      reading = 0;
      }

    reader.skip(descriptor);
    // Fields that were never read stay null, and the mask tells the constructor which fields were
    // present.
    return new ShareRequestPollResponse(seenMask, status, message);
    }

  @Override
  public final TypeDescriptor getDescriptor()
    {
    return descriptor;
    }
  }
