package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

/**
 * Creates the configured notification channel in the context's notification manager.
 */
public class ChannelCreator {
   public final int kind;
   public final Context context;
   public final NotificationChannelConfig config;

   public ChannelCreator(int kind, Context context, NotificationChannelConfig config) {
      this.kind = kind;
      this.context = context;
      this.config = config;
   }

   /**
    * For an existing channel id the system keeps the channel as first created, so this can run
    * before every notification.
    */
   public final void createChannel() {
      if (Build.VERSION.SDK_INT < 26) {
         return;
      }
      NotificationManager manager = this.context.getSystemService(NotificationManager.class);
      if (manager == null) {
         return;
      }
      NotificationChannelConfig channelConfig = this.config;
      NotificationChannel channel = new NotificationChannel(channelConfig.id, channelConfig.name, NotificationManager.IMPORTANCE_HIGH);
      channel.setDescription(channelConfig.description);
      channel.enableLights(true);
      String sound = channelConfig.soundUri;
      // A bad sound URI only loses the sound; the channel is still created.
      try {
         if (sound != null) {
            AudioAttributes attributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            channel.setSound(Uri.parse(sound), attributes);
         }
      } catch (Throwable e) {
      }
      manager.createNotificationChannel(channel);
   }
}
