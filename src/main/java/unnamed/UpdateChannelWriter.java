package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the update channel chosen for the update check in the settings (the value ProviderSwitch
 * kind 27 reads back); the input must be an UpdateChannel.
 */
public final class UpdateChannelWriter implements Transformer {

   public UpdateChannelWriter() {
   }

   @Override
   public final Object transform(Object input) {
         UpdateChannel channel = (UpdateChannel)input;
         channel.getClass();
         bwa settingsState = uda.a;
         String updateChannel = channel.id;
         EncryptedSettings settings = uda.settings;
         // settings must be initialized first. The throw null is reached only if
         // throwUninitialized returns.
         if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
         }

         settings.putString("settings.app.updateChannel", updateChannel);
         return UnitValue.INSTANCE;
   }
}
