/*
 * Serialises and deserialises a parameter error as a structure with one optional string element,
 * message. Encoding may leave the message out when it matches the localised default for the
 * current language. Decoding records in a bitmask whether the message was present.
 */
package unnamed;

public final class ParameterErrorSerializer implements GeneratedSerializer {
   public static final ParameterErrorSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ParameterErrorSerializer serializer = new ParameterErrorSerializer();
      INSTANCE = serializer;
      // One element; passing true to addElement marks message as optional, so decoders accept
      // input without it.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.teldalor.exception.ParameterErrorException", serializer, 1);
      generated.addElement("message", true);
      generated.m(new ClassAnnotationImpl());
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ParameterErrorWrapper error = (ParameterErrorWrapper) value;
      String message = error.message;
      SerialDescriptor descriptor = ParameterErrorSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // When i returns true the message is always written; otherwise it is written only if it
      // differs from the default chosen below.
      if (output.i(descriptor)) {
         output.encodeStringElement(descriptor, 0, message);
      } else {
         ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.languageTag());
         String defaultMessage;
         // Falls back to the built-in default when the current language has no messages or no
         // parameter-error text.
         if (messages == null || (defaultMessage = messages.parameterError()) == null) {
            defaultMessage = ErrorMessages.DEFAULT_PARAMETER_ERROR;
         }

         if (!Intrinsics.areEqual(message, defaultMessage)) {
            output.encodeStringElement(descriptor, 0, message);
         }
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ParameterErrorSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 0 is set once message is read; the wrapper constructor receives this mask with the
      // value, which stays null if the element is absent.
      int seen = 0;
      String message = null;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         // -1 is the decoder's end-of-structure index; any index other than 0 is unknown and stops
         // decoding.
         if (index != -1) {
            if (index == 0) {
               message = input.decodeStringElement(descriptor, 0);
               seen = 1;
               continue;
            }

            ArgumentChecks.unknownField(index);
            return null;
         }

         reading = false;
      }

      input.endStructure(descriptor);
      return new ParameterErrorWrapper(seen, message);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
