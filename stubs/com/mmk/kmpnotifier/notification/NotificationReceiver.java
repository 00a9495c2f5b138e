// Stand-in for KMPNotifier's broadcast receiver (the library is not served by the registry).
// The app's notifications name it as the target of their action and alarm intents; the app
// registers no listener for those broadcasts, so a received one is only acknowledged.
package com.mmk.kmpnotifier.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        android.util.Log.d("NotificationReceiver", String.valueOf(intent.getAction()));
    }
}
