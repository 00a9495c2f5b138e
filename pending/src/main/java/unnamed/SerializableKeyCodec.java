/*
 * Plays two unrelated roles. As a plugin installer, create lets a Transformer configure a
 * ChannelCreator and builds a WebSocketPlugin from it, and emit hooks that plugin's interceptors
 * into an HttpClient. emit casts its argument to WebSocketPlugin. As a padding scheme,
 * processBytes zero-fills the tail of a block and doFinal counts the trailing zero bytes back.
 */
package unnamed;

import io.ktor.client.HttpClient;
import java.security.SecureRandom;

public final class SerializableKeyCodec implements KeyedEmitter, RandomizedCipher {
   public static SerializableKeyCodec INSTANCE;

   @Override
   public void emit(Object plugin, HttpClient client) {
      WebSocketPlugin webSockets = (WebSocketPlugin) plugin;
      webSockets.getClass();
      // Both interceptors receive this flag, which is true when the engine lists
      // ExtensionsCapability.
      boolean extensionsSupported = client.engine.supportedCapabilities().contains(ExtensionsCapability.INSTANCE);

      client.requestPipeline.intercept(StageSet.RENDER, new RequestRenderInterceptor(null, webSockets, extensionsSupported));
      client.responsePipeline.intercept(StageSet.TRANSFORM_ALT, new ResponseTransformInterceptor(null, webSockets, extensionsSupported));
   }

   @Override
   public AttributeKey getKey() {
      return WebSocketPlugin.KEY;
   }

   @Override
   public void init(SecureRandom random) {
   }

	@Override
	public Object create(Transformer transformer) {	
		ChannelCreator child = new ChannelCreator(24);
		transformer.transform(child);
		
		return new WebSocketPlugin((SessionSettings) child.settings, (ExtensionsConfig) child.extensionsConfig);
	}

   /** Zero-fills the buffer from startPos and returns the number of bytes filled. */
   @Override
   public int processBytes(int startPos, byte[] buffer) {
      // Example: with a length-8 buffer and startPos 5, indices 5 to 7 are zeroed and 3 is
      // returned; startPos equal to the length writes nothing and returns 0.
      int padValue = buffer.length - startPos;

      while(startPos < buffer.length) {
         buffer[startPos] = 0;
         ++startPos;
      }

      return padValue;
   }

   /** Counts the trailing zero bytes without branching on the data. */
   @Override
   public int doFinal(byte[] buffer) {
      int count = 0;
      int mask = -1;
      int position = buffer.length;

      while(true) {
         --position;
         if (position >= 0) {
            // (b & 255) - 1 is negative only for a zero byte, so the shift gives -1 for zero and 0
            // otherwise. The first non-zero byte clears the mask for good, so only the trailing
            // run is counted: {5, 0, 0} gives 2.
            mask &= (buffer[position] & 255) - 1 >> 31;
            count -= mask;
         } else {
            return count;
         }
      }
   }
}
