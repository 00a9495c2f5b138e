/*
 * Applies one of several small transforms to its input, chosen by the kind code and driven by the
 * stored int argument. Kinds 0, 1, 5 and 6 read a flag of a ValueSource. Kinds 2 to 4 wrap the
 * argument in an ItemSpan, kind 7 decodes a byte array into a bitmap, and any other kind adds
 * items to a GridScope. The ViewState constructor ignores its first argument and always sets kind
 * 8, so it lands in the default branch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.teldalor.ui.screen.file.share.FileShareScreen;

public final class DecodeAction implements Transformer {
    public final int kind;
    public final int argument;

    public DecodeAction(ViewState viewState, int i) {
        this.kind = 8;
        this.argument = i;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ValueSource) obj).getFlag(this.argument);
            case 1:
                return ((ValueSource) obj).getFlag(this.argument);
            case 2:
                ((SharedStateHolder) obj).getClass();
                // The holder is only null-checked here; the span depends on the argument alone.
                return new ItemSpan(GridSpans.toLong(this.argument));
            case 3:
                ((SharedStateHolder) obj).getClass();
                return new ItemSpan(GridSpans.toLong(this.argument));
            case 4:
                SharedStateHolder sharedStateHolder = (SharedStateHolder) obj;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                sharedStateHolder.getClass();
                return new ItemSpan(GridSpans.toLong(this.argument));
            case 5:
                return ((ValueSource) obj).getFlag(this.argument);
            case 6:
                return ((ValueSource) obj).getFlag(this.argument);
            case 7:
                byte[] bArr = (byte[]) obj;
                bArr.getClass();
                BitmapFactory.Options options = new BitmapFactory.Options();
                int i = this.argument;
                // Scale down only when the target density is below the default 160 dpi
                if (160 > i) {
                    // For an argument of 120, inDensity 160 and inTargetDensity 120 make
                    // BitmapFactory decode at three quarters of full size; an argument of 160 or
                    // more leaves both unset and decodes unscaled.
                    options.inDensity = 160;
                    options.inTargetDensity = i;
                }
                Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
                // getClass throws NullPointerException when decodeByteArray returns null, so bytes
                // that cannot be decoded fail here.
                bitmapDecodeByteArray.getClass();
                return new ValueHolder(new BitmapWrapper(bitmapDecodeByteArray));
            default:
                GridScope gridScope = (GridScope) obj;
                StateSnapshot snapshotCurrent = Tracing.current();
                Transformer stateRecord = snapshotCurrent != null ? snapshotCurrent.getStateRecord() : null;
                Tracing.endSection(snapshotCurrent, Tracing.beginSection(snapshotCurrent), stateRecord);
                int i2 = gridScope.limit;
                // A limit of -1 stands for two items: with argument 10 the loop adds 10 and 11,
                // while a limit of 0 adds nothing.
                if (i2 == -1) {
                    i2 = 2;
                }
                for (int i3 = 0; i3 < i2; i3++) {
                    gridScope.addItem(this.argument + i3);
                }
                return UnitValue.INSTANCE;
        }
    }

    public DecodeAction(int i, int i2) {
        this.kind = i2;
        this.argument = i;
    }
}
