/*
 * The constructor chosen fixes kind and what primary, secondary, start and end hold, and h casts
 * those fields back by kind, so each field's type depends on which constructor ran. The scrollbar
 * branch reads a size packed as two float bit patterns in one long, gets thumb length and offset
 * from SearchViewKt.computeScrollbarMetrics, and draws the track then the thumb. The write branch
 * checks the range, opens a descriptor, may truncate, writes, and returns the outcome wrapped in
 * jk9.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.channels.FileChannel;

/**
 * One task class for three jobs chosen by kind: 0 draws through z63.s, 1 draws a scrollbar track
 * and thumb, 2 writes bytes to a file.
 * The kinds of FileWriteTask that nothing in the build constructs; kept out of the build, moved
 * unchanged. The build's FileWriteTask is the write of a device session's incoming stream.
 */
public final class FileWriteTaskOtherKinds implements q65 {

    /**
     * Set only by the constructors, to 0, 1 or 2; the value 2 reaches h's default branch.
     */
    public final int kind;
    /**
     * Brush for kind 0, orientation for kind 1, absolute path for kind 2.
     */
    public final Object primary;
    /**
     * For kind 0, the first long for z63.s. For kind 1, the value for the track's z63.w0 call. For
     * kind 2, the range start and truncation length.
     */
    public final long start;
    /**
     * For kind 0, the second long for z63.s. For kind 1, the value for the thumb's z63.w0 call.
     * For kind 2, an argument to the range check and to CounterUtils.writeBytes.
     */
    public final long end;
    /**
     * Style for kind 0, scroll state for kind 1, byte payload for kind 2.
     */
    public final Object secondary;

    public FileWriteTaskOtherKinds(eta brush, long value1,long value2, a73 style){
       primary = brush;
       start = value1;
       end = value2;
       secondary = style;
        kind = 0;
    }

    public FileWriteTaskOtherKinds(mh3 orientation, PlaybackController scrollState, long value1,long value2 ){
        primary = orientation;
        secondary = scrollState;
        start = value1;
        end = value2;
        kind = 1;
    }
    public FileWriteTaskOtherKinds(String one, long value1, byte[] arr , long value2){
        primary = one;
        start = value1;
        secondary = arr;
        end = value2;
        kind = 2;
    }

   @Override
   public final Object h(Object obj) {
     pnc unit = pnc.a;
     switch (kind){
        case 0: {
            ah6 contentScope = (ah6) obj;
            contentScope.a();

            z63.s(
               contentScope,
               (fl0)(this.primary),
               this.start,
               this.end,
               0.0F,
               (a73) this.secondary,
               null,
               104
            );
            return unit;
        }
         case 1: {
             z63 scope = (z63) obj;
             scope.getClass();
    float trackLength;
    // scope.e() packs two floats into one long; ordinal 0 takes the low half as the track length
    // and ordinal 1 the high half, e.g. halves 100 (high) and 400 (low) give 400 and 100.
    switch (((mh3) this.primary).ordinal()) {
        case 0:
            trackLength = Float.intBitsToFloat((int) (scope.e() & 0xFFFFFFFFL));
            break;
        case 1:
            trackLength = Float.intBitsToFloat((int) (scope.e() >> 32));
            break;
        default:
            Unreachable.fail();
            return null;
    }
    // A zero or negative length draws nothing, so the metrics are never computed for it.
    if (trackLength <= 0.0F) return unit;

    // Only thumbLength and thumbOffset of the result are used; travelLength is ignored here.
    ScrollThumbMetrics metrics = SearchViewKt.computeScrollbarMetrics((PlaybackController)this.secondary,trackLength,scope.e0(24.0f));

    float thumbLength = metrics.thumbLength;
    float thumbOffset = metrics.thumbOffset;

    float trackWidth = scope.e0(3.0f);

    float halfWidth = trackWidth / 2.0f;
    // halfWidth fills both 32-bit halves as raw float bits, e.g. trackWidth 6 puts 3 in each, and
    // this one long goes to all four draw calls.
    long strokeDimensions = ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfWidth) & 0xFFFFFFFFL);

    mh3 orientation = (mh3) this.primary;


    switch (orientation.ordinal()) {
        case 0: {
            // Centres the bar across the high-half dimension, e.g. high half 100 and trackWidth 6
            // give offset 47; positions and sizes are packed high half first, as e() is read.
            float offset = (Float.intBitsToFloat((int)(scope.e() >> 32)) - trackWidth) / 2.0f;

            long trackTopLeft = ((long) Float.floatToRawIntBits(offset) << 32)
                    | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
            long trackSize = ((long) Float.floatToRawIntBits(trackWidth) << 32)
                    | (Float.floatToRawIntBits(trackLength) & 0xFFFFFFFFL);

            z63.w0(
                    scope,
                    this.start,
                    trackTopLeft,
                    trackSize,
                    strokeDimensions,
                    null,
                    240
            );

            // The thumb shares the track's offset and width, starts thumbOffset along the track,
            // spans thumbLength, and is drawn after the track.
            long thumbTopLeft = ((long) Float.floatToRawIntBits(offset) << 32)
                    | (Float.floatToRawIntBits(thumbOffset) & 0xFFFFFFFFL);
            long thumbSize = ((long) Float.floatToRawIntBits(trackWidth) << 32)
                    | (Float.floatToRawIntBits(thumbLength) & 0xFFFFFFFFL);

            z63.w0(
                    scope,
                    this.end,
                    thumbTopLeft,
                    thumbSize,
                    strokeDimensions,
                    null,
                    240
            );
            return unit;
        }

        case 1: {
            // Mirrors ordinal 0 with the halves swapped: the offset centres across the low half
            // and lengths go into the high half.
            float offset = (Float.intBitsToFloat((int)(scope.e() & 0xFFFFFFFFL)) - trackWidth) / 2.0f;

            long trackTopLeft = ((long) Float.floatToRawIntBits(0.0f) << 32)
                    | (Float.floatToRawIntBits(offset) & 0xFFFFFFFFL);
            long trackSize = ((long) Float.floatToRawIntBits(trackLength) << 32)
                    | (Float.floatToRawIntBits(trackWidth) & 0xFFFFFFFFL);

            z63.w0(
                    scope,
                    this.start,
                    trackTopLeft,
                    trackSize,
                    strokeDimensions,
                    null,
                    240
            );

            long thumbTopLeft = ((long) Float.floatToRawIntBits(thumbOffset) << 32)
                    | (Float.floatToRawIntBits(offset) & 0xFFFFFFFFL);
            long thumbSize = ((long) Float.floatToRawIntBits(thumbLength) << 32)
                    | (Float.floatToRawIntBits(trackWidth) & 0xFFFFFFFFL);

            z63.w0(
                    scope,
                    this.end,
                    thumbTopLeft,
                    thumbSize,
                    strokeDimensions,
                    null,
                    240
            );
            return unit;
        }

        default:
            Unreachable.fail();
            return null;
    }
         }
        default: {
            String absolutePath = (String)(this.primary);
            byte[] payload = (byte[])(this.secondary);
            ShizukuFileServiceProxy svc =(ShizukuFileServiceProxy) obj ;
            // These getClass calls throw NullPointerException for a null service, path or payload
            // before any file is opened.
            svc.getClass();
            absolutePath.getClass();
            payload.getClass();

           Object result;
           // On a failed range check no file is opened and the result is an ik9 holding an
           // IllegalArgumentException with the localized message.
           if(!BytePacker.isValidRange(this.start, this.end, payload.length)){
              ErrorMessages fallback = LocalizedStrings.fallback;
              String message = LocalizedStrings.invalidRangeMessage();
              result = new ik9(new IllegalArgumentException(message));
           }else{
               result = svc.openFileDescriptor(939524096, absolutePath);
              if( !(result instanceof ik9)){
                 try {
                     ParcelFileDescriptor desc = (ParcelFileDescriptor)(result);
                     try {
                         ParcelFileDescriptor.AutoCloseOutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(desc);
                         try {
                             FileChannel channel = stream.getChannel();
                             // Truncates only when start is positive and the file is longer, e.g.
                             // start 10 on a 25-byte file leaves 10 bytes; start 0 skips
                             // truncation.
                             if (this.start > 0L && channel.size() > this.start) {
                                 channel.truncate(this.start);
                             }

                             channel.getClass();
                             CounterUtils.writeBytes(payload.length, this.end, channel, payload);
                         } catch (Throwable error) {
                             // The error goes to aea.y with the stream and is then rethrown, so
                             // the outer handlers still receive it.
                             aea.y(stream, error);
                             throw error;
                         }
                         stream.close();
                     } catch (Throwable error) {
                         aea.y(desc, error);
                         throw error;
                     }
                     desc.close();
                     // Any Throwable from truncate, write or close becomes an ik9 instead of
                     // Boolean.TRUE.
                     result = Boolean.TRUE;
                 } catch (Throwable error) {
                     result = new ik9(error);
                 }
              }
           }
           return new jk9(result);
        }
     }
   }
}
