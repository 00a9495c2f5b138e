package unnamed;

/**
 * A device's request to connect to this one (serial name DeviceConnectRequest): the connecting
 * device, the share nonce when it connects through a share, how the connect is authorized, and the
 * proofs that mode carries. Only device and authorizationMode are required on the wire.
 */
@Serializable2
public final class ConnectRequest {
   /** Slot 2 holds the authorizationMode serializer; the other slots are not lazily built. */
   public static final LazyValue[] childSerializers = new LazyValue[]{null, null, LazyFactory.create(InitializationMode.PUBLICATION, () -> AuthorizationMode.Companion.serializer()), null, null, null};
   public final DeviceEntry device;
   public final String shareNonce;
   public final AuthorizationMode authorizationMode;
   public final AccountDeviceProof accountDeviceProof;
   public final DeviceIdentityProof identityProof;
   public final SessionOptions bootstrapAuthorization;

   public ConnectRequest(DeviceEntry device, String shareNonce, AuthorizationMode authorizationMode, AccountDeviceProof accountDeviceProof, DeviceIdentityProof identityProof, SessionOptions bootstrapAuthorization) {
      this.device = device;
      this.shareNonce = shareNonce;
      this.authorizationMode = authorizationMode;
      this.accountDeviceProof = accountDeviceProof;
      this.identityProof = identityProof;
      this.bootstrapAuthorization = bootstrapAuthorization;
   }

   /**
    * Used by DeviceConnectRequestSerializer: bit i of seen marks element i as read. device (bit 0)
    * and authorizationMode (bit 2) are required; a missing shareNonce is "" and a missing proof is
    * null.
    */
   public ConnectRequest(int seen, DeviceEntry device, String shareNonce, AuthorizationMode authorizationMode, AccountDeviceProof accountDeviceProof, DeviceIdentityProof identityProof, SessionOptions bootstrapAuthorization) {
      if (5 != (seen & 5)) {
         SerialUtils.throwMissingFieldException(seen, 5, DeviceConnectRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.device = device;
      this.shareNonce = (seen & 2) == 0 ? "" : shareNonce;
      this.authorizationMode = authorizationMode;
      this.accountDeviceProof = (seen & 8) == 0 ? null : accountDeviceProof;
      this.identityProof = (seen & 16) == 0 ? null : identityProof;
      this.bootstrapAuthorization = (seen & 32) == 0 ? null : bootstrapAuthorization;
   }

   public static kotlinx.serialization.KSerializer<ConnectRequest> serializer() {
      return (kotlinx.serialization.KSerializer<ConnectRequest>) (Object) DeviceConnectRequestSerializer.INSTANCE;
   }

   @Override
   public String toString() {
      return "ConnectRequest(device=" + this.device + ", shareNonce=" + this.shareNonce + ", authorizationMode=" + this.authorizationMode
         + ", accountDeviceProof=" + this.accountDeviceProof + ", identityProof=" + this.identityProof
         + ", bootstrapAuthorization=" + this.bootstrapAuthorization + ")";
   }
}
