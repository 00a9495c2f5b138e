/*
 * Reads and writes a ConnectRequest as a six-element structure described by the static descriptor.
 * d loops over element indices from the decoder, records each decoded field and a bit per seen
 * index, and builds the request from both; b writes device and authorizationMode unconditionally
 * and the four other fields only on conditions. The authorizationMode serializer comes from slot 2
 * of ConnectRequest.childSerializers in c, d and b alike, so all three agree.
 */
package unnamed;

public final class DeviceConnectRequestSerializer implements ea5 {
   private static final fba descriptor;
   public static final DeviceConnectRequestSerializer INSTANCE;

   @Override
   public e86[] c() {
      LazyValue[] cachedSerializers = ConnectRequest.childSerializers;
      // The array is in element order 0 to 5, matching the indices that d and b use.
      return new e86[]{DeviceEntrySerializer.INSTANCE, iab.a, (e86)cachedSerializers[2].getValue(), p91.K(AccountDeviceProofSerializer.INSTANCE), p91.K(DeviceIdentityProofSerializer.INSTANCE), p91.K(SessionOptionsSerializer.INSTANCE)};
   }

   @Override
   public Object d(final sz1 decoder) {
      fba descriptor = this.getDescriptor();
      ig1 input = decoder.c(descriptor);
      LazyValue[] cachedSerializers = ConnectRequest.childSerializers;
      boolean reading = true;
      // Bit n is set when index n is read: reading only device and authorizationMode gives 1 | 4 =
      // 5.
      int seenMask = 0;
      DeviceEntry device = null;
      String shareNonce = null;
      AuthorizationMode authorizationMode = null;
      AccountDeviceProof accountDeviceProof = null;
      DeviceIdentityProof identityProof = null;
      SessionOptions bootstrapAuthorization = null;

      while(reading) {
         // -1 from input.p ends the loop; an index seen twice overwrites the earlier value, which
         // is passed into G or R for that index.
         int index = input.p(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               device = (DeviceEntry)input.G(descriptor, 0, DeviceEntrySerializer.INSTANCE, device);
               seenMask |= 1;
               break;
            case 1:
               shareNonce = input.A(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               authorizationMode = (AuthorizationMode)input.G(descriptor, 2, (e86)cachedSerializers[2].getValue(), authorizationMode);
               seenMask |= 4;
               break;
            case 3:
               accountDeviceProof = (AccountDeviceProof)input.R(descriptor, 3, AccountDeviceProofSerializer.INSTANCE, accountDeviceProof);
               seenMask |= 8;
               break;
            case 4:
               identityProof = (DeviceIdentityProof)input.R(descriptor, 4, DeviceIdentityProofSerializer.INSTANCE, identityProof);
               seenMask |= 16;
               break;
            case 5:
               bootstrapAuthorization = (SessionOptions)input.R(descriptor, 5, SessionOptionsSerializer.INSTANCE, bootstrapAuthorization);
               seenMask |= 32;
               break;
            default:
               // Any other index goes to oa1.i, and d returns null without calling input.a.
               oa1.i(index);
               return null;
         }
      }

      input.a(descriptor);
      return new ConnectRequest(seenMask, device, shareNonce, authorizationMode, accountDeviceProof, identityProof, bootstrapAuthorization);
   }

   @Override
   public fba getDescriptor() {
      return descriptor;
   }

   @Override
   public void b(final rl3 encoder, final Object value) {
      ConnectRequest connectRequest = (ConnectRequest) value;
      // getClass fails fast with NullPointerException when value is null.
      connectRequest.getClass();
      fba descriptor = DeviceConnectRequestSerializer.descriptor;
      jg1 output = encoder.c(descriptor);

      LazyValue[] cachedSerializers = ConnectRequest.childSerializers;
      output.v(descriptor, 0, DeviceEntrySerializer.INSTANCE,
            connectRequest.device);
      // Optional fields are only written when they differ from their defaults.
      if (output.i(descriptor)
            || !q26.q(connectRequest.shareNonce, "")) {
         output.T(descriptor, 1, connectRequest.shareNonce);
      }

      output.v(descriptor, 2,
            (e86) cachedSerializers[2].getValue(),
            connectRequest.authorizationMode);
      // When output.i(descriptor) is true every optional field is written; otherwise fields 3 to 5
      // are skipped while null.
      if (output.i(descriptor)
            || connectRequest.accountDeviceProof != null) {
         output.Y(descriptor, 3, AccountDeviceProofSerializer.INSTANCE, connectRequest.accountDeviceProof);
      }

      if (output.i(descriptor)
            || connectRequest.identityProof != null) {
         output.Y(descriptor, 4, DeviceIdentityProofSerializer.INSTANCE, connectRequest.identityProof);
      }

      if (output.i(descriptor)
            || connectRequest.bootstrapAuthorization != null) {
         output.Y(descriptor, 5, SessionOptionsSerializer.INSTANCE, connectRequest.bootstrapAuthorization);
      }

      output.a(descriptor);
   }

   static {
      DeviceConnectRequestSerializer instance = new DeviceConnectRequestSerializer();
      INSTANCE = instance;
      // Declares six elements in order; the boolean given with each name is true exactly for the
      // four fields b writes conditionally and false for device and authorizationMode.
      yu8 generated = new yu8("com.teldalor.service.data.DeviceConnectRequest", instance, 6);
      generated.l("device", false);
      // The elements carry the numbers 1 to 6 in declaration order: the first two via VersionTag
      // objects passed to m, the rest via DescriptorHelper.
      generated.m(new VersionTag(1, 6));
      generated.l("shareNonce", true);
      generated.m(new VersionTag(2, 6));
      DescriptorHelper.addNumberedElement(generated, "authorizationMode", false, 3);
      DescriptorHelper.addNumberedElement(generated, "accountDeviceProof", true, 4);
      DescriptorHelper.addNumberedElement(generated, "identityProof", true, 5);
      DescriptorHelper.addNumberedElement(generated, "bootstrapAuthorization", true, 6);
      descriptor = generated;
   }
}
