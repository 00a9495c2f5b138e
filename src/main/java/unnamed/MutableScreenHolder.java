package unnamed;

public final class MutableScreenHolder {
   public final SnapshotValueCell flag;
   public final SnapshotValueCell value;
   public final SnapshotValueCell savedValue;

   /**
    * value and savedValue start from the same initial object but are separate states. flag starts
    * false.
    */
   public MutableScreenHolder(Object initial) {
      SnapshotValueCell state = StateFactory.create(Boolean.FALSE);
      this.flag = state;
      state = StateFactory.create(initial);
      this.value = state;
      this.savedValue = StateFactory.create(initial);
   }
}
