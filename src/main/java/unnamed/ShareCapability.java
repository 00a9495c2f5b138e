/*
 * SMB2 share capability flags. Each is a distinct power-of-two bit, so several can be OR-ed into
 * one mask: DFS plus CLUSTER gives 72.
 */
package unnamed;

public enum ShareCapability implements LongValued {
   SMB2_SHARE_CAP_DFS(8L),
   SMB2_SHARE_CAP_CONTINUOUS_AVAILABILITY(16L),
   SMB2_SHARE_CAP_SCALEOUT(32L),
   SMB2_SHARE_CAP_CLUSTER(64L),
   SMB2_SHARE_CAP_ASYMMETRIC(128L);

   public final long value;

   ShareCapability(long value) {
      this.value = value;
   }

   @Override
   public final long getValue() {
      return this.value;
   }
}
