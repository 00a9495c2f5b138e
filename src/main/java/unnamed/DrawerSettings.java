/*
 * Exposes the drawer and file-view boolean preferences stored in EncryptedSettings as bwa objects,
 * one per key, each created once in the constructor with CursorValues.f. Every other field is a
 * second name for one of those objects, not a separate read, so all the names for a key share one
 * instance.
 */
package unnamed;

public final class DrawerSettings implements ProgressTask {
   public final EncryptedSettings preferences;
   public final bwa expandBookmark;
   public final bwa expandBookmarkAlias;
   public final bwa expandDevice;
   public final bwa expandDeviceAlias;
   public final bwa expandWebrtc;
   public final bwa expandWebrtcAlias;
   public final bwa expandShare;
   public final bwa expandShareAlias;
   public final bwa expandNetwork;
   public final bwa expandNetworkAlias;
   public final bwa expandSync;
   public final bwa expandSyncAlias;
   public final bwa showDevice;
   public final bwa showDeviceAlias;
   public final bwa showWebrtc;
   public final bwa showWebrtcAlias;
   public final bwa showNetwork;
   public final bwa showNetworkAlias;
   public final bwa showSync;
   public final bwa showSyncAlias;
   public final bwa fileViewGrid;
   public final bwa fileViewGridAlias;
   // the page settings screen reads the shown pages and the grid view under these names
   public final bwa sendButtonFlow;
   public final bwa receiveButtonFlow;
   public final bwa receiveButton2Flow;
   public final bwa settingsButtonFlow;
   public final bwa aboutItemFlow;

   public DrawerSettings(EncryptedSettings preferences) {
      this.preferences = preferences;
      // Each key is paired with a boolean; all are true except settings.drawer.show.webrtc and
      // settings.file.view.grid.
      this.expandBookmark = CursorValues.f(preferences, "settings.drawer.expand.bookmark", true);
      // Alias fields copy the reference, so both names always hold the same object.
      this.expandBookmarkAlias = this.expandBookmark;
      this.expandDevice = CursorValues.f(preferences, "settings.drawer.expand.device", true);
      this.expandDeviceAlias = this.expandDevice;
      this.expandWebrtc = CursorValues.f(preferences, "settings.drawer.expand.webrtc", true);
      this.expandWebrtcAlias = this.expandWebrtc;
      this.expandShare = CursorValues.f(preferences, "settings.drawer.expand.share", true);
      this.expandShareAlias = this.expandShare;
      this.expandNetwork = CursorValues.f(preferences, "settings.drawer.expand.network", true);
      this.expandNetworkAlias = this.expandNetwork;
      this.expandSync = CursorValues.f(preferences, "settings.drawer.expand.sync", true);
      this.expandSyncAlias = this.expandSync;
      this.showDevice = CursorValues.f(preferences, "settings.drawer.show.device", true);
      this.showDeviceAlias = this.showDevice;
      this.showWebrtc = CursorValues.f(preferences, "settings.drawer.show.webrtc", false);
      this.showWebrtcAlias = this.showWebrtc;
      this.showNetwork = CursorValues.f(preferences, "settings.drawer.show.network", true);
      this.showNetworkAlias = this.showNetwork;
      this.showSync = CursorValues.f(preferences, "settings.drawer.show.sync", true);
      this.showSyncAlias = this.showSync;
      this.fileViewGrid = CursorValues.f(preferences, "settings.file.view.grid", false);
      this.fileViewGridAlias = this.fileViewGrid;
      // The five button and item fields map in order to show.device, show.webrtc, show.network,
      // show.sync and file.view.grid. Their names do not match these keys, so go by these
      // assignments when changing either side.
      this.sendButtonFlow = this.showDevice;
      this.receiveButtonFlow = this.showWebrtc;
      this.receiveButton2Flow = this.showNetwork;
      this.settingsButtonFlow = this.showSync;
      this.aboutItemFlow = this.fileViewGrid;
   }
}
