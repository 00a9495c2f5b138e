/*
 * Handles a tap on one device in the easy file share screen. Unless that device's status is
 * WAITING, it does one of two things, chosen by the tap-to-send setting: it sends the currently
 * selected items straight to the device, or it opens the share sheet prefilled from what was last
 * cached for that device. Both paths use the host's per-device cache, its status map and its
 * selected-items list, so what a send caches is what the sheet later restores.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.Collection;
import java.util.List;

public final class FileShareStateLoader implements Function0 {
   public final EasyShareHost host;
   public final DeviceInfo device;
   public final CoroutineScope scope;
   public final ClockProvider clock;
   public final Notifier notifier;
   public final MutableState selectedDevice;
   public final MutableState pendingSelection;
   public final MutableState shareLevel;
   public final MutableState optionEnabled;
   public final MutableState sheetVisible;

   public FileShareStateLoader(EasyShareHost host, DeviceInfo device, CoroutineScope scope, ClockProvider clock, Notifier notifier, MutableState selectedDevice, MutableState pendingSelection, MutableState shareLevel, MutableState optionEnabled, MutableState sheetVisible) {
      this.host = host;
      this.device = device;
      this.scope = scope;
      this.clock = clock;
      this.notifier = notifier;
      this.selectedDevice = selectedDevice;
      this.pendingSelection = pendingSelection;
      this.shareLevel = shareLevel;
      this.optionEnabled = optionEnabled;
      this.sheetVisible = sheetVisible;
   }

   @Override
   public final Object invoke() {
      EasyShareHost host = this.host;
      java.util.Map cache = host.shareFlags;
      java.util.Map statuses = host.unusedShareMap;
      DeviceInfo device = this.device;
      String id = device.id;
      // A device already WAITING ignores further taps, so a pending send is not started twice and
      // its sheet is not reopened.
      if (statuses.get(id) != SubmissionStatus.WAITING) {
         EncryptedSettings settings = ShareSettings.settings;
         // Reading the settings before they are initialised fails with the uninitialised-property
         // exception instead of using a default.
         if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
         }

         // Stays 1 unless the device has already COMPLETED or is WAITING, in which case the batch
         // job below is skipped.
         int send = 1;
         if (settings.getBoolean("settings.easyFileShare.tapToSendOnDevice", true)) {
            boolean enabled = ShareSettings.isDefaultEnabled();
            CacheList selected = host.shareItemsCopy;
            PersistentItems items = StateLists.snapshot(selected).items;
            boolean empty = items.isEmpty();
            CoroutineScope scope = this.scope;
            Notifier notifier = this.notifier;
            // With nothing selected, only the notifier task is launched, and nothing is cached or
            // sent.
            if (empty) {
               CoroutineLauncher.launch(scope, null, null, new NotifierTask(notifier, null, 1), 3);
            } else {
               Boolean enabledValue = enabled;
               List files = CollectionOps.toList(items);
               // Caches the default-enabled flag and a list built from the snapshot for this
               // device, even when the send below is skipped, so reopening the sheet shows these
               // items.
               cache.put(id, new km8(enabledValue, files));
               SubmissionStatus status = (SubmissionStatus) statuses.get(id);
               if (status != SubmissionStatus.COMPLETED && status != SubmissionStatus.WAITING) {
                  this.clock.sendTo(device);
               } else {
                  send = 0;
               }

               if (send != 0) {
                  CoroutineLauncher.launch(scope, null, null, new BatchTask(notifier, items, null, 21), 3);
               }
            }
         } else {
            // Sheet path: selects this device, drops any pending selection and sets the share
            // level to the device before the sheet opens.
            FileShareScreen screen = FileShareScreen.INSTANCE;
            this.selectedDevice.setValue(device);
            this.pendingSelection.setValue(null);
            this.shareLevel.setValue(ShareLevel.DEVICE);
            km8 entry = (km8) cache.get(id);
            // A device with nothing cached starts from the default-enabled flag and no items.
            if (entry == null) {
               entry = new km8(ShareSettings.isDefaultEnabled(), EmptyItems.INSTANCE);
            }

            Boolean optionValue = (Boolean) entry.c;
            this.optionEnabled.setValue(optionValue);
            CacheList pending = host.shareItemsCopy;
            // The host's selected-items list is replaced, not merged, so items picked for another
            // device do not carry over.
            pending.clear();
            pending.addAll((Collection) entry.d);
            this.sheetVisible.setValue(Boolean.TRUE);
         }
      }

      return Unit.INSTANCE;
   }
}
