package unnamed;

/**
 * The place being browsed, read anew at each call from the StorageRepository of the container
 * scope it was given.
 */
public final class BrowsedPlaceProvider implements ActionCallback {
   public final Object payload;

   public BrowsedPlaceProvider(Object payload) {
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
               return (ContentPath) ((StorageRepository) ((h0a) this.payload)
                     .get(Companion3.classOf(StorageRepository.class), null, null)).currentLocation.getValue();
   }
}
