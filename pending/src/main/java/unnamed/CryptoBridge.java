/*
 * Gathers unrelated operations behind one object: 128-bit table multiplication, nibble unpacking
 * and cipher rounds, fling curve and decay math, an animation run, keyboard and focus handling,
 * and pass-throughs to a ConfigurableHolder. Every method casts the single backing field to the
 * type it needs, so an instance supports only the methods that match what it was given, and any
 * other call fails with ClassCastException. Call order matters in two places: buildTable must fill
 * backing before gfMultiply reads it, and setRandom must store a SecureRandom before
 * createGenerator uses it.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.security.SecureRandom;

public class CryptoBridge implements CipherOps, ArithmeticOps, BlockTransform, CurveOps, RenderOps, ToggleableSource, KeyExchangeHandler {
    /**
     * Stays null after the no-argument constructor. buildTable answers null by allocating its
     * table, and the View methods answer it by doing nothing.
     */
    public Object backing;

    public CryptoBridge(Density2 density) {
        this.backing = new CurveModel(CurveDefaults.defaultCurve, density);
    }

    public CryptoBridge(Object obj) {
        this.backing = obj;
    }

    public CryptoBridge() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public long encrypt(FloatBuffer buf1, FloatBuffer buf2, FloatBuffer buf3) {
        return ((ConfigurableHolder) this.backing).maxDistance(buf1, buf2, buf3);
    }

    @Override
    public void setRandom(RandomHolder rng) {
        // Replaces backing with the SecureRandom. The getClass call below only throws
        // NullPointerException if the current thread has no ThreadState.
        this.backing = (SecureRandom) rng.random;
        ((ThreadState) ThreadStateHolder.current.get()).getClass();
    }

    @Override
    public KeysetManager createGenerator() {
        SeedGenerator generator = new SeedGenerator((SecureRandom) this.backing);
        SeedValue seed = generator.nextSeed();
        return new KeysetManager(5, seed, generator);
    }

    @Override
    public void gfMultiply(long[] state) {
        long[] buffer = new long[2];
        // The first lookup uses the top byte of state[1], which is byte 15 when byte k sits at
        // bits 8*(k&7) of state[k>>>3].
        long[] entry = ((long[][]) this.backing)[(int) ((state[1] >>> 56) & 255)];
        buffer[0] = entry[0];
        buffer[1] = entry[1];
        // Bytes 14 down to 0 follow in turn. The two-word accumulator shifts by 8 bits, with hi's
        // top byte moving into lo's low byte. The byte leaving lo's top is folded back into hi at
        // shifts 0, 1, 2 and 7. Then the table entry for the next state byte is XORed in.
        for (int i = 14; i >= 0; i--) {
            long hi = buffer[0];
            long lo = buffer[1];
            long carry = lo >>> 56;
            buffer[0] = (carry << 7) ^ ((hi << 8) ^ carry) ^ (((carry << 1) ^ (carry << 2)));
            buffer[1] = (hi >>> 56) | (lo << 8);
            long[] entryNext = ((long[][]) this.backing)[(int) ((state[i >>> 3] >>> ((i & 7) << 3)) & 255)];
            buffer[0] = buffer[0] ^ entryNext[0];
            buffer[1] = buffer[1] ^ entryNext[1];
        }
        state[0] = buffer[0];
        state[1] = buffer[1];
    }

    @Override
    public ConnectionHandle createContext(String str) {
        str.getClass();
        return new SqlDatabaseAdapter(((DatabaseHandle) this.backing).getConnection());
    }

    @Override
    public void buildTable(long[] x) {
        long[][] table = ((long[][]) this.backing);
        if (table == null) {
            table = new long[256][2];
            this.backing = table;
        } else {
            long[] first = table[1];
            if (((x[0] ^ first[0]) | (x[1] ^ first[1])) == 0L) {
                return;
            }
        }
        long[] entryNext = table[1];
        entryNext[0] = x[0];
        entryNext[1] = x[1];
        // Each even entry doubles its half-index entry, each odd one adds the base entry
        for (int i = 2; i < 256; i += 2) {
            long[][] tables = (long[][]) this.backing;
            // Each source entry is already filled when it is read: i=2 reads entry 1, i=4 reads
            // entry 2, and i=6 reads entry 3, which was written as the odd partner at i=2.
            long[] last = tables[i >> 1];
            long[] next = tables[i];
            long hi = last[0];
            long lo = last[1];
            // The bit leaving lo's top triggers an XOR of 135 into word 0, because lo >> 63 is all
            // ones only in that case.
            next[0] = ((lo >> 63) & 135) ^ (hi << 1);
            next[1] = (hi >>> 63) | (lo << 1);
            long[] base = tables[1];
            long[] curr = tables[i + 1];
            curr[0] = base[0] ^ next[0];
            curr[1] = next[1] ^ base[1];
        }
    }

    @Override
    public PackedFloatConverter get(int index) {
        return (PackedConverter) this.backing;
    }

    @Override
    public float getDefaultValue() {
        return 0.0f;
    }

    @Override
    public FloatBuffer decryptWithCounter(long j, FloatBuffer buf1, FloatBuffer buf2, FloatBuffer buf3) {
        return ((ConfigurableHolder) this.backing).updateVelocity(j, buf1, buf2, buf3);
    }

    public void unpackNibbles(byte[] data, int offset, int[] target, int startIndex, int count) {
        int written = 0;
        int shift = 0;
        int buffer = 0;
        // A byte is loaded whenever shift reaches 0 and is then read from its high bits downward,
        // moving by the cipher's shift for each value. With a shift of 4, byte 0xAB gives 0xA and
        // then 0xB. Sign extension on load is cut away by the mask of 15.
        while (written < count) {
            if (shift == 0) {
                buffer = data[offset];
                shift += 8;
                offset++;
            }
            shift -= ((RoundCipher) this.backing).shift;
            target[startIndex] = (buffer >>> shift) & 15;
            written++;
            startIndex++;
        }
    }

    public byte[] processRounds(byte[] data, int startRound, int rounds, byte[] intermediate, RoundKeys keys) {
        if (rounds == 0) {
            return ArrayHash.copyOf(data);
        }
        // Round numbers may reach at most 14. startRound 12 with 4 rounds would need round 15 and
        // returns null, while startRound 3 with 4 rounds runs rounds 3 to 6. With zero rounds this
        // check is never reached.
        if (startRound + rounds > 15) {
            return null;
        }
        for (int i = 0; i < rounds; i++) {
            // keys.bytes is updated with the absolute round number before each call, and each
            // round's output becomes the next round's input.
            BytePacker.packBytes(keys.bytes, startRound + i, 28);
            data = ((RoundCipher) this.backing).process(keys, intermediate, data);
        }
        return data;
    }

    @Override
    public float computeValue(float x, float y, long time) {
        // time arrives in nanoseconds and is cut to whole milliseconds to compare with
        // segment.duration. For example, 250,000,000 ns against a 1000 ms segment gives progress
        // 0.25, and a non-positive duration counts as finished with progress 1.
        long elapsed = time / 1000000;
        CurveModel model = (CurveModel) this.backing;
        CurveSegment segment = model.segmentFor(y);
        long duration = segment.duration;
        float progress = duration > 0 ? ((float) elapsed) / ((float) duration) : 1.0f;
        Easing p = Easing.evaluate(progress);
        return x + (Math.signum(segment.velocity) * segment.distance * p.value);
    }

    @Override
    public Object animateValue(ScrollScope holder, Float value, Float velocity, Transformer transformer, SuspendContinuation continuation) {
        float initialValue = value.floatValue();
        float initialVelocity = velocity.floatValue();
        RunState previousState = UiHelpers.createSize(0.0f, initialVelocity, 28);
        float magnitude = Math.abs(initialValue);
        // The run starts from the magnitude of value with the sign of velocity, so value -3 with
        // velocity 2 starts at 3.
        float signedValue = Math.signum(initialVelocity) * magnitude;
        Object outcome = ErrorUtil.runAnimation(holder, signedValue, initialValue, previousState, (AnimationSpec) this.backing, transformer, continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return (AnimationResult) outcome;
    }

    public void hideKeyboard() {
        View view = (View) this.backing;
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public long computeDuration(float f) {
        CurveModel model = (CurveModel) this.backing;
        double decelerationValue = model.deceleration(f);
        // The duration in milliseconds is exp(deceleration / (DECAY - 1)) * 1000. It is truncated
        // to whole milliseconds before being scaled to nanoseconds.
        double durationMs = Math.exp(decelerationValue / (Constants.DECAY - 1.0)) * 1000.0d;
        long millis = (long) durationMs;
        return millis * 1000000;
    }

    @Override
    public float computeOffset(float x, float x2) {
        CurveModel model = (CurveModel) this.backing;
        double decelerationValue = model.deceleration(x2);
        double decay = Constants.DECAY;
        CurveModel model2 = model;
        double distanceLimit = decay;
        double parabolaTerm = (distanceLimit / (distanceLimit - 1.0f)) * decelerationValue;
        double distance = model2.scale * model2.factor;
        return x + (Math.signum(x2) * ((float) (Math.exp(parabolaTerm) * distance)));
    }

    @Override
    public FloatBuffer transformInverse(long j, FloatBuffer buf1, FloatBuffer buf2, FloatBuffer buf3) {
        return ((ConfigurableHolder) this.backing).updateValue(j, buf1, buf2, buf3);
    }

    @Override
    public float computeDerivative(long time, float y) {
        long elapsed = time / 1000000;
        CurveModel model = (CurveModel) this.backing;
        CurveSegment segment = model.segmentFor(y);
        long duration = segment.duration;
        float progress = duration > 0 ? ((float) elapsed) / ((float) duration) : 1.0f;
        Easing p = Easing.evaluate(progress);
        // The slope is scaled by distance over duration and then by 1000, turning a
        // per-millisecond rate into a per-second one. Its sign follows segment.velocity.
        return ((Math.signum(segment.velocity) * p.slope) * segment.distance) / ((float) duration) * 1000.0f;
    }

    @Override
    public FloatBuffer transformFinal(FloatBuffer buf1, FloatBuffer buf2, FloatBuffer buf3) {
        return ((ConfigurableHolder) this.backing).updateEndVelocity(buf1, buf2, buf3);
    }

    public void requestInputFocus() {
        View view = (View) this.backing;
        if (view == null) {
            return;
        }
        View target;
        // A view that is neither in edit mode nor a text editor does not take focus itself.
        // Whatever view already has focus in its window is used instead, falling back to the
        // content view.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            target = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            target = view;
        }
        if (target == null) {
            target = view.getRootView().findViewById(android.R.id.content);
        }
        if (target != null && target.hasWindowFocus()) {
            target.post(new FocusRunnable(18, target));
        }
    }
}
