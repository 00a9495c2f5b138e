package unnamed;

import android.content.Context;

/** ChannelCreator (the notifier's channel set-up) under the name the notification dispatcher calls it by. */
public final class ChannelManager extends ChannelCreator {
   public ChannelManager(int kind, Context context, NotificationChannelConfig config) {
      super(kind, context, config);
   }
}
