/*
 * Twelve serializable operation kinds. Their serializer is created lazily, under publication mode,
 * by a SyncRunRecordSerializerFactory constructed with 18.
 */
package unnamed;

@Serializable2
public enum FileOperationAction {
   Other,
   Copy,
   Rename,
   CreateDirectory,
   Unchanged,
   Skip,
   Delete,
   Recycle,
   Overwrite,
   Conflict,
   CleanSource,
   Recovery;

   public static final FileOperationActionCompanion Companion = new FileOperationActionCompanion();
   public static final LazyValue serializer$delegate;

   static {
      SyncRunRecordSerializerFactory factory = new SyncRunRecordSerializerFactory(18);
      serializer$delegate = Lazies.create(InitializationMode.PUBLICATION, factory);
   }
}
