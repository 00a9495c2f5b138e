/*
 * Assembles the request's fields into one EncodedSequence in a fixed order: connectionSettings if
 * present, then deviceInfo, sessionInfo and clientInfo unconditionally, then extraData, errorInfo
 * and payload, each only when non-null.
 */
package unnamed;

public final class RequestBuilder extends EncodableObject {
   public ClientInfoValue extraData;
   public ErrorInfoValue errorInfo;
   public PayloadValue payload;
   public ConnectionSettingsValue connectionSettings;
   public DeviceInfoValue deviceInfo;
   public SessionInfoValue sessionInfo;

   public ClientInfoValue clientInfo;

   @Override
   public final EncodedPrimitive buildRequest() {
      // Seven matches the most elements that can be added below.
      EncodableVector vector = new EncodableVector(7);
      ConnectionSettingsValue settings = this.connectionSettings;
      if (settings != null) {
         vector.add(settings);
      }

      vector.add(this.deviceInfo);
      vector.add(this.sessionInfo);
      vector.add(this.clientInfo);
      ClientInfoValue extra = this.extraData;
      if (extra != null) {
         vector.add(extra);
      }

      ErrorInfoValue error = this.errorInfo;
      if (error != null) {
         vector.add(error);
      }

      PayloadValue payloadValue = this.payload;
      if (payloadValue != null) {
         // the payload is wrapped in an explicit tag 0
         TaggedEncodable tagged = new TaggedEncodable(true, 0, payloadValue);
         vector.add(tagged);
      }

      EncodedSequence sequence = new EncodedSequence(vector);
      // Every sequence returned here carries requestId -1, whatever fields were present.
      sequence.requestId = -1;
      return sequence;
   }
}
