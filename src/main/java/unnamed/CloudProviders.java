/*
 * Holds the provider list, built once when the class loads: GoogleDrive, then Dropbox.
 */
package unnamed;

import java.util.List;

public abstract class CloudProviders {
   public static final List providers;

   static {
      providers = p91.O(new CloudProvider[]{CloudProvider.GoogleDrive, CloudProvider.Dropbox});
   }
}
