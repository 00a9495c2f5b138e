/*
 * Connectivity callback that follows one tracked network and turns its events into connection
 * states pushed onto a producer channel. Every handler runs under the shared lock, so the holders
 * for network, link text and current state change together. Nothing happens once the closed flag
 * is set, or for events about a network other than the tracked one.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.ProducerScope;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
   public final Object lock;
   public final Ref.BooleanRef closedFlag;
   public final Holder network;
   public final Holder linkProperties;
   public final Holder networkState;
   public final ProducerScope channel;

   public NetworkStateCallback(Object lock, Ref.BooleanRef closedFlag, Holder network, Holder linkProperties, Holder networkState, ProducerScope channel) {
      this.lock = lock;
      this.closedFlag = closedFlag;
      this.network = network;
      this.linkProperties = linkProperties;
      this.networkState = networkState;
      this.channel = channel;
   }

   @Override
   public final void onAvailable(Network network) {
      synchronized (this.lock) {
         // A different network becoming available replaces the tracked one. Its link properties
         // start unknown and an Unknown state is emitted. The same network again is ignored.
         if (!this.closedFlag.element && !ColorUtils.nullSafeEquals(this.network.value, network)) {
            this.network.value = network;
            this.linkProperties.value = null;
            NetworkBatteryMonitor.emitConnectivity(this.networkState, this.channel, NetworkType.Unknown);
         }
      }
   }

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      synchronized (this.lock) {
         if (!this.closedFlag.element && ColorUtils.nullSafeEquals(this.network.value, network)) {
            NetworkType type = NetworkBatteryMonitor.toConnectionType(capabilities);
            Object current = this.networkState.value;
            // A real change of type from a known state goes through emitConnectivity. When the
            // type is unchanged, or the state is still Unknown after onAvailable, only the type is
            // copied into the current state and offered. offer does not suspend, and its result is
            // ignored.
            if (type != ((SyncPlatformConditions) current).network && ((SyncPlatformConditions) current).network != NetworkType.Unknown) {
               NetworkBatteryMonitor.emitConnectivity(this.networkState, this.channel, type);
            } else {
               SyncPlatformConditions updated = (SyncPlatformConditions) (this.networkState.value = SyncPlatformConditions.copy$default((SyncPlatformConditions) current, type, null, 0L, 13));
               this.channel.offer(updated);
            }
         }
      }
   }

   @Override
   public final void onLinkPropertiesChanged(Network network, LinkProperties properties) {
      synchronized (this.lock) {
         if (!this.closedFlag.element && ColorUtils.nullSafeEquals(this.network.value, network)) {
            String text = properties.toString();
            Object previous = this.linkProperties.value;
            // Link properties are compared as text. The first report after onAvailable is only
            // recorded, and later differing reports emit again with the current network type.
            if (previous != null && !previous.equals(text)) {
               NetworkBatteryMonitor.emitConnectivity(this.networkState, this.channel, ((SyncPlatformConditions) this.networkState.value).network);
            }
            this.linkProperties.value = text;
         }
      }
   }

   @Override
   public final void onLost(Network network) {
      synchronized (this.lock) {
         if (!this.closedFlag.element && ColorUtils.nullSafeEquals(this.network.value, network)) {
            // Losing the tracked network clears it, so later events for that network fail the
            // match, and an Offline state is emitted.
            this.network.value = null;
            NetworkBatteryMonitor.emitConnectivity(this.networkState, this.channel, NetworkType.Offline);
         }
      }
   }
}
