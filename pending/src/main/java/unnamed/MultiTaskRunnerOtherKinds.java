package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import java.util.Objects;

// Cases of MultiTaskRunner for kinds that do not compile in the build (kind 7 is back in
// MultiTaskRunner); kept out of the build.
// Only kind 9 (the crash report's dismiss action, built by ScreenContentLambda7) and kind 16 (the
// place being browsed, which the bookmark repository reads) are constructed.
public final class MultiTaskRunnerOtherKinds {
   /** The fields of MultiTaskRunner that these cases read. */
   static final class MultiTaskRunner {
   public final int kind;
   public final Object payload;

   public MultiTaskRunner(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   public final Object run() {
      try {
         Context context = null;
         Object found = null;
         switch (this.kind) {
            case 0: {
               ObservableValue state = (ObservableValue) this.payload;
               // a null stored value fails on unboxing before anything is written
               state.setValue(!(Boolean) state.getValue());
               return UnitValue.INSTANCE;
            }
            case 1:
               return ((DensityConverter) this.payload).convertValue(125.0F);
            case 2: {
               PackedValue value = (PackedValue) ((SnapshotHolder) this.payload).current.getValue();
               long packed = value.packed;
               return value;
            }
            case 3: {
               Object systemService = ((Context) ((ValueTuple) this.payload).first).getSystemService("alarm");
               // getClass() makes a missing alarm service fail here instead of being returned as
               // null
               systemService.getClass();
               return (AlarmManager) systemService;
            }
            case 4:
               MiscUtils.cancel(((ScopeOwner) this.payload).scope, null);
               return UnitValue.INSTANCE;
            case 5:
               OperationUtils.perform((Operation) this.payload);
               return UnitValue.INSTANCE;
            case 6:
               return ((ValueProvider) this.payload).provide();
            case 8: {
               PendingCallback pending = (PendingCallback) this.payload;
               UnitValue unit = UnitValue.INSTANCE;
               // done is not set here, so the action runs again on every call until something else
               // marks it done
               if (!pending.done) {
                  pending.action.run();
               }
               return unit;
            }
            case 10: {
               Object[] items = (Object[]) this.payload;
               return new ArrayWrapper(items);
            }
            case 11: {
               ((ContainerNode) this.payload).parent.getClass();
               throw new ClassCastException();
            }
            case 12:
               return (CachedEntry) this.payload;
            case 13: {
               BitmapDecoder decoder = (BitmapDecoder) this.payload;
               BitmapFactory.Options options = new BitmapFactory.Options();
               DecodeOptions decodeOptions = decoder.options;
               ByteSource rawSource = decoder.imageSource.source();
               // a null source fails immediately, before any decoding pass
               ErrorCapturingSource capturing = new ErrorCapturingSource(Objects.requireNonNull(rawSource), 0);
               BufferedInput input = new BufferedInput(capturing);
               // first pass only reads the image bounds from a peeked copy of the stream
               options.inJustDecodeBounds = true;
               PeekingSource boundsPeek = new PeekingSource(input);
               BufferedInput boundsInput = new BufferedInput(boundsPeek);
               // BitmapFactory reports read failures only through its result, so errors are
               // recorded by the capturing source and checked after each pass
               BitmapFactory.decodeStream(new SourceInputStream(2, boundsInput), null, options);
               Exception boundsError = (Exception) capturing.error;
               if (boundsError != null) {
                  throw boundsError;
               }
               options.inJustDecodeBounds = false;
               String[] exifTypes = DecodeSupport.EXIF_MIME_TYPES;
               String outMimeType = options.outMimeType;
               OrientationInfo orientation;
               // orientation is read only for types listed in EXIF_MIME_TYPES; others, or an
               // unknown type, get no rotation and no flip
               if (outMimeType != null && ArraySearch.indexOf(DecodeSupport.EXIF_MIME_TYPES, outMimeType) >= 0) {
                  boolean verbose = ExifReader.verbose;
                  PeekingSource exifPeek = new PeekingSource(input);
                  BufferedInput exifInput = new BufferedInput(exifPeek);
                  SourceInputStream exifStream = new SourceInputStream(2, exifInput);
                  ExifStream exifData = new ExifStream(exifStream);
                  ExifReader reader = new ExifReader(exifData);
                  ExifEntry flipEntry = reader.getAttribute("Orientation");
                  int flipValue;
                  // a missing or unparsable Orientation tag counts as 1, which leaves the image as
                  // is
                  if (flipEntry != null) {
                     try {
                        flipValue = flipEntry.intValue(reader.byteOrder);
                     } catch (NumberFormatException e) {
                        flipValue = 1;
                     }
                  } else {
                     flipValue = 1;
                  }
                  // EXIF orientations 2, 4, 5 and 7 are the mirrored ones
                  boolean flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5;
                  ExifEntry rotationEntry = reader.getAttribute("Orientation");
                  int rotationValue;
                  if (rotationEntry != null) {
                     try {
                        rotationValue = rotationEntry.intValue(reader.byteOrder);
                     } catch (NumberFormatException e) {
                        rotationValue = 1;
                     }
                  } else {
                     rotationValue = 1;
                  }
                  int degrees;
                  // per EXIF, 3 and 4 turn 180 degrees, 5 and 8 turn 270, 6 and 7 turn 90;
                  // everything else is 0
                  switch (rotationValue) {
                     case 3:
                     case 4:
                        degrees = 180;
                        break;
                     case 5:
                     case 8:
                        degrees = 270;
                        break;
                     case 6:
                     case 7:
                        degrees = 90;
                        break;
                     default:
                        degrees = 0;
                        break;
                  }
                  orientation = new OrientationInfo(degrees, flipped);
               } else {
                  orientation = OrientationInfo.NONE;
               }
               int rotation = orientation.rotation;
               boolean flipped = orientation.flipped;
               Exception headerError = (Exception) capturing.error;
               if (headerError != null) {
                  throw headerError;
               }
               options.inMutable = false;
               options.inPremultiplied = true;
               Bitmap.Config config = BitmapConfigs.preferred(0);
               // a flipped or rotated result is drawn through a Canvas, which cannot draw into a
               // hardware bitmap, so ARGB_8888 replaces a null or hardware config
               if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                  config = Bitmap.Config.ARGB_8888;
               }
               Bitmap.Config outConfig = options.outConfig;
               Bitmap.Config halfFloat = Bitmap.Config.RGBA_F16;
               // a half-float source stays half-float unless the preferred config is hardware
               options.inPreferredConfig = outConfig == halfFloat && config != Bitmap.Config.HARDWARE ? halfFloat
                     : config;
               if (options.outWidth > 0 && options.outHeight > 0) {
                  int srcWidth;
                  // for quarter turns the stored image is sized with width and height swapped,
                  // since they swap after rotation
                  if (DecodeMath.isSwapped(orientation)) {
                     srcWidth = options.outHeight;
                  } else {
                     srcWidth = options.outWidth;
                  }
                  int srcHeight;
                  if (DecodeMath.isSwapped(orientation)) {
                     srcHeight = options.outWidth;
                  } else {
                     srcHeight = options.outHeight;
                  }
                  long target = DecodeMath.targetSize(decodeOptions.size, srcWidth, srcHeight);
                  // target packs width in the high 32 bits and height in the low 32
                  int dstWidth = (int) (target >> 32);
                  int dstHeight = (int) (target & 0xffffffffL);
                  // power of two not above either axis ratio; e.g. 4000x3000 into 1000x1000 gives
                  // min(highestOneBit(4), highestOneBit(3)) = 2
                  int sampleSize = Math.min(Integer.highestOneBit(srcWidth / dstWidth),
                        Integer.highestOneBit(srcHeight / dstHeight));
                  // a target larger than the source makes the ratio 0 and highestOneBit(0) 0, so
                  // it is raised to 1
                  if (sampleSize < 1) {
                     sampleSize = 1;
                  }
                  options.inSampleSize = sampleSize;
                  double sample = sampleSize;
                  // scale is measured on the sampled size and the larger axis factor wins so both
                  // target sides are covered; e.g. 2000x1500 into 1000x1000 gives max(0.5, 0.667)
                  // = 0.667
                  double scale = Math.max(dstWidth / (srcWidth / sample), dstHeight / (srcHeight / sample));
                  boolean unscaled;
                  if (scale == 1.0) {
                     unscaled = true;
                  } else {
                     unscaled = false;
                  }
                  options.inScaled = !unscaled;
                  if (!unscaled) {
                     // the remaining scale is expressed as a density ratio
                     if (scale > 1.0) {
                        // 2.147483647E09 equals Integer.MAX_VALUE, so the density ratio carries
                        // the scale with maximum precision; a scale of 0.667 gives target density
                        // about 1431655765
                        options.inDensity = Rounding.toInt(2.147483647E09 / scale);
                        options.inTargetDensity = Integer.MAX_VALUE;
                     } else {
                        options.inDensity = Integer.MAX_VALUE;
                        options.inTargetDensity = Rounding.toInt(2.147483647E09 * scale);
                     }
                  }
               } else {
                  // without known bounds the image decodes at full size and unscaled
                  options.inSampleSize = 1;
                  options.inScaled = false;
               }
               Bitmap decoded;
               try {
                  decoded = BitmapFactory.decodeStream(new SourceInputStream(2, input), null, options);
               } catch (Throwable e) {
                  // on failure the input is closed with the error attached, then the error
                  // propagates
                  try {
                     throw e;
                  } finally {
                     Closing.closeFinally(input, e);
                  }
               }
               // on success the input is closed before the last error check
               input.close();
               Exception decodeError = (Exception) capturing.error;
               if (decodeError != null) {
                  throw decodeError;
               }
               DecodedBitmap decodedResult;
               if (decoded != null) {
                  // setting the display density keeps the bitmap from being rescaled again when
                  // drawn on this display
                  decoded.setDensity(decoder.context.getResources().getDisplayMetrics().densityDpi);
                  if (flipped || rotation > 0) {
                     Matrix matrix = new Matrix();
                     float centerX = decoded.getWidth() / 2.0F;
                     float centerY = decoded.getHeight() / 2.0F;
                     // mirror first and then rotate, both about the centre, matching the EXIF
                     // order
                     if (flipped) {
                        matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                     }
                     if (rotation > 0) {
                        matrix.postRotate(rotation, centerX, centerY);
                     }
                     float boundsWidth = decoded.getWidth();
                     float boundsHeight = decoded.getHeight();
                     RectF bounds = new RectF(0.0F, 0.0F, boundsWidth, boundsHeight);
                     // after rotating, the mapped bounds may start off the origin; the translation
                     // moves them back so nothing is clipped
                     matrix.mapRect(bounds);
                     float left = bounds.left;
                     if (left != 0.0F || bounds.top != 0.0F) {
                        matrix.postTranslate(-left, -bounds.top);
                     }
                     Bitmap transformed;
                     if (DecodeMath.isSwapped(orientation)) {
                        int targetWidth = decoded.getHeight();
                        int targetHeight = decoded.getWidth();
                        Bitmap.Config decodedConfig = decoded.getConfig();
                        transformed = Bitmap.createBitmap(targetWidth, targetHeight,
                              decodedConfig == null ? Bitmap.Config.ARGB_8888 : decodedConfig);
                     } else {
                        int targetWidth = decoded.getWidth();
                        int targetHeight = decoded.getHeight();
                        Bitmap.Config decodedConfig = decoded.getConfig();
                        transformed = Bitmap.createBitmap(targetWidth, targetHeight,
                              decodedConfig == null ? Bitmap.Config.ARGB_8888 : decodedConfig);
                     }
                     new Canvas(transformed).drawBitmap(decoded, matrix, DecodeSupport.PAINT);
                     // the untransformed source is recycled; only the transformed copy is returned
                     decoded.recycle();
                     decoded = transformed;
                  }
                  // tells the caller whether the result is smaller or scaled relative to the
                  // source
                  boolean sampled = options.inSampleSize > 1 || options.inScaled;
                  decodedResult = new DecodedBitmap(decoded, sampled);
               } else {
                  Logger4.logError("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                  // a null decode is logged and yields a null result, not an exception
                  decodedResult = null;
               }
               return decodedResult;
            }
            case 14:
               return (ResolvedValue) this.payload;
            case 15: {
               ActionCallback callback = ((CallbackNode) this.payload).callback;
               if (callback != null) {
                  callback.run();
               }
               // reports true whether or not a callback was set
               return Boolean.TRUE;
            }
            case 17: {
               WindowSizeSource sizeSource = (WindowSizeSource) this.payload;
               boolean unspecified = SizeCompare.same(0L, 0L);
               View view = sizeSource.view;
               if (unspecified) {
                  Context viewContext = view.getContext();
                  ContextWrapper wrapper;
                  // walk the wrapper chain up to the hosting activity, IME service or application
                  for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                     if (current instanceof Activity || current instanceof InputMethodService
                           || current instanceof Application) {
                        context = current;
                        found = context;
                        break;
                     }
                     wrapper = (ContextWrapper) current;
                     if (wrapper.getBaseContext() == null) {
                        break;
                     }
                  }
                  if (found != null) {
                     WindowMetricsSource.INSTANCE.getClass();
                     WindowMetricsDefaults defaults = WindowMetricsDefaults.INSTANCE;
                     MetricsDecorator decorator = WindowMetricsDefaults.decorator;
                     decorator.getClass();
                     int sdk = Build.VERSION.SDK_INT;
                     // window bounds come from the API 34, API 30 or legacy source depending on
                     // the running SDK
                     WindowBounds metrics = (sdk >= 34 ? Api34Metrics.INSTANCE
                           : sdk >= 30 ? Api30Metrics.INSTANCE : LegacyMetrics.INSTANCE)
                           .compute(context, decorator.config);
                     // width goes in the high 32 bits; height is masked so a negative value cannot
                     // spill into them
                     long size = (long) metrics.bounds().width() << 32 | 0xffffffffL & metrics.bounds().height();
                     long converted = DensityLookup.of(context).revertSize(SizeUtils.toSizeValue(size));
                     return new WindowSizeInfo(size, converted);
                  }
                  Configuration configuration = viewContext.getResources().getConfiguration();
                  DensityConverter density = DensityLookup.of(viewContext);
                  long dpSize = MiscUtils.packInts(configuration.screenWidthDp, configuration.screenHeightDp);
                  long pxSize = density.convertSize(dpSize);
                  // each half holds float bits; the int cast truncates, e.g. 411.4 px becomes 411
                  long rounded = (long) (int) Float.intBitsToFloat((int) (pxSize >> 32)) << 32
                        | 0xffffffffL & (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL));
                  return new WindowSizeInfo(rounded, dpSize);
               }
               // when the size comparison fails no context is searched and a zero size is reported
               long converted = DensityLookup.of(view.getContext()).revertSize(SizeUtils.toSizeValue(0L));
               return new WindowSizeInfo(0L, converted);
            }
            case 18: {
               int mode = ((ModeHolder) this.payload).mode;
               int defaultMode = ModeDefaults.DEFAULT;
               return new ModeValue(mode);
            }
            case 19:
               // ":memory:" opens an in-memory database, so nothing is kept once it closes
               return ((DatabaseFactory) this.payload).open(":memory:");
            case 20: {
               Region region = (Region) this.payload;
               String code = (String) DialingCodes.BY_REGION.get(region.regionCode());
               // found is always null here, so a region with no dialing code yields null
               return code != null ? "+".concat(code) : found;
            }
            case 21: {
               RangeHolder holder = (RangeHolder) this.payload;
               Integer first = ((IntState) holder.state.primary).current();
               Integer second = ((IntState) holder.state.secondary).current();
               return new IntPair(first, second);
            }
            case 22:
               return ((ValueSupplier) this.payload).get();
            case 23: {
               Target target = (Target) this.payload;
               return new TargetWithOffset(target, 0.0F);
            }
            case 24: {
               ValueTuple tuple = (ValueTuple) this.payload;
               LazyState configState = (LazyState) tuple.third;
               // the config is read again from the lazy state for each source
               RepositoryConfig config0 = (RepositoryConfig) configState.getValue();
               FileSystemAccess fileSystem = (FileSystemAccess) tuple.second;
               StorageSource source0 = new StorageSource(config0, fileSystem, 0);
               RepositoryConfig config2 = (RepositoryConfig) configState.getValue();
               StorageSource source2 = new StorageSource(config2, fileSystem, 2);
               RepositoryConfig config1 = (RepositoryConfig) configState.getValue();
               StorageSource source1 = new StorageSource(config1, fileSystem, 1);
               RepositoryConfig config3 = (RepositoryConfig) configState.getValue();
               StorageSource source3 = new StorageSource(config3, fileSystem, 3);
               UploadSettings uploadSettings = (UploadSettings) ((LazyState) tuple.fourth).getValue();
               CloudSource cloudSource = new CloudSource(uploadSettings, fileSystem);
               SettingsStore settings = (SettingsStore) tuple.first;
               // the list order is 0, 2, 1, 3 and not the constructor index order; callers receive
               // exactly this order
               return CollectionsKt2.listOf(new SourceProvider[]{source0, source2, source1, source3, cloudSource,
                     new SettingsSource(settings)});
            }
            case 25:
               ((SessionHandle) this.payload).close();
               return UnitValue.INSTANCE;
            case 26:
               return ((ResultHolder) this.payload).result;
            case 27:
               return ((ScreenModel) this.payload).state;
            case 28:
               return rk6.z((FilterValue) this.payload);
            default:
               return rk6.z(((DefaultsHolder) this.payload).initial);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
   }
}
