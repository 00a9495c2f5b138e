package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer as the compiled screens see it: every call hands on to the real composer of the
 * composition, under the real names and under the other names the compiled code uses. The fields
 * (inserting, the key hashes) are read from the real composer after every call.
 */
public abstract class UiComposer implements RuntimeComposer {
    public final androidx.compose.runtime.Composer real;

    public boolean inserting;
    public boolean S;
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositeKeyHashCode;
    public long compositionId;
    public long compositionKey;
    public long compoundKey;
    public long currentCompositeKeyHash;
    public long currentCompoundKeyHash;
    public long currentKey;
    public long key;
    public long keyHash;
    public long contextHash;
    public long compositeKey;

    protected UiComposer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The adapter for a real composer (the same object when it already is one). */
    public static l95 wrap(androidx.compose.runtime.Composer composer) {
        if (composer == null) {
            return null;
        }
        if (composer instanceof l95) {
            return (l95) composer;
        }
        return new l95(composer);
    }

    private void sync() {
        boolean ins = this.real.getInserting();
        this.inserting = ins;
        this.S = ins;
        // Kept unsigned so that Long.hashCode gives back the real int hash.
        long hash = ((long) this.real.getCompoundKeyHash()) & 0xFFFFFFFFL;
        this.T = hash;
        this.compoundKeyHash = hash;
        this.compositeKeyHash = hash;
        this.compositeKeyHashCode = hash;
        this.compositionId = hash;
        this.compositionKey = hash;
        this.compoundKey = hash;
        this.currentCompositeKeyHash = hash;
        this.currentCompoundKeyHash = hash;
        this.currentKey = hash;
        this.key = hash;
        this.keyHash = hash;
        this.contextHash = hash;
        this.compositeKey = hash;
    }

    // ---- the real composer's members ----

    @Override
    public Applier<?> getApplier() {
        return this.real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return this.real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return this.real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return this.real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return this.real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return this.real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return this.real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int i) {
        this.real.startReplaceableGroup(i);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        this.real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int i) {
        this.real.startReplaceGroup(i);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        this.real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int i, Object obj) {
        this.real.startMovableGroup(i, obj);
        sync();
    }

    @Override
    public void endMovableGroup() {
        this.real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        this.real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        this.real.endDefaults();
        sync();
    }

    @Override
    public l95 startRestartGroup(int i) {
        this.real.startRestartGroup(i);
        sync();
        return (l95) this;
    }

    @Override
    public UpdateScope endRestartGroup() {
        ScopeUpdateScope scope = this.real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        // The caller stores its block in the returned object afterwards; the real scope reads it
        // when it recomposes.
        UpdateScope update = new UpdateScope();
        scope.updateScope(update);
        return update;
    }

    @Override
    public void insertMovableContent(MovableContent<?> movableContent, Object obj) {
        this.real.insertMovableContent(movableContent, obj);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> list) {
        this.real.insertMovableContentReferences(list);
        sync();
    }

    @Override
    public void sourceInformation(String str) {
        this.real.sourceInformation(str);
    }

    @Override
    public void sourceInformationMarkerStart(int i, String str) {
        this.real.sourceInformationMarkerStart(i, str);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        this.real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        this.real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean z) {
        this.real.deactivateToEndGroup(z);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        this.real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        this.real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        this.real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> function0) {
        this.real.createNode(function0);
        sync();
    }

    @Override
    public void useNode() {
        this.real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        this.real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int i, Object obj) {
        this.real.startReusableGroup(i, obj);
        sync();
    }

    @Override
    public void endReusableGroup() {
        this.real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        this.real.disableReusing();
    }

    @Override
    public void enableReusing() {
        this.real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return this.real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int i) {
        this.real.endToMarker(i);
        sync();
    }

    @Override
    public <V, T> void apply(V v, Function2<? super T, ? super V, Unit> function2) {
        this.real.apply(v, function2);
    }

    @Override
    public Object joinKey(Object obj, Object obj2) {
        return this.real.joinKey(obj, obj2);
    }

    @Override
    public Object rememberedValue() {
        return this.real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object obj) {
        this.real.updateRememberedValue(obj);
    }

    @Override
    public boolean changed(Object obj) {
        return this.real.changed(obj);
    }

    @Override
    public boolean changed(boolean z) {
        return this.real.changed(z);
    }

    @Override
    public boolean changed(char c) {
        return this.real.changed(c);
    }

    @Override
    public boolean changed(byte b) {
        return this.real.changed(b);
    }

    @Override
    public boolean changed(short s) {
        return this.real.changed(s);
    }

    @Override
    public boolean changed(int i) {
        return this.real.changed(i);
    }

    @Override
    public boolean changed(float f) {
        return this.real.changed(f);
    }

    @Override
    public boolean changed(long j) {
        return this.real.changed(j);
    }

    @Override
    public boolean changed(double d) {
        return this.real.changed(d);
    }

    @Override
    public boolean changedInstance(Object obj) {
        return this.real.changedInstance(obj);
    }

    @Override
    public void recordUsed(RecomposeScope recomposeScope) {
        this.real.recordUsed(recomposeScope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> function0) {
        this.real.recordSideEffect(function0);
    }

    @Override
    public SlotHints getCurrentCompositionLocalMap() {
        return new SlotHints(this.real.getCurrentCompositionLocalMap());
    }

    @Override
    public <T> T consume(CompositionLocal<T> compositionLocal) {
        return this.real.consume(compositionLocal);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] providedValueArr) {
        this.real.startProviders(providedValueArr);
        sync();
    }

    @Override
    public void endProviders() {
        this.real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> providedValue) {
        this.real.startProvider(providedValue);
        sync();
    }

    @Override
    public void endProvider() {
        this.real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return this.real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        this.real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return this.real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return this.real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return this.real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        this.real.disableSourceInformation();
    }

    // ---- the other names the compiled code uses ----

    /** Whether a restartable body runs: its inputs changed, or the composer is not skipping. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !this.real.getSkipping();
    }

    public boolean V(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldUpdate(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldRecompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public l95 g0(int i) {
        return startRestartGroup(i);
    }

    public l95 beginRestartGroup(int i) {
        return startRestartGroup(i);
    }

    public UpdateScope v() {
        return endRestartGroup();
    }

    public UpdateScope finishRestartGroup() {
        return endRestartGroup();
    }

    public void Y() {
        skipToGroupEnd();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void skipAll() {
        skipToGroupEnd();
    }

    public void skipRender() {
        skipToGroupEnd();
    }

    public void skipRemaining() {
        skipToGroupEnd();
    }

    public Object Q() {
        return rememberedValue();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public Object getRemembered() {
        return rememberedValue();
    }

    public Object remembered() {
        return rememberedValue();
    }

    public void o0(Object obj) {
        updateRememberedValue(obj);
    }

    public void saveSlot(Object obj) {
        updateRememberedValue(obj);
    }

    public void updateSlot(Object obj) {
        updateRememberedValue(obj);
    }

    public void updateValue(Object obj) {
        updateRememberedValue(obj);
    }

    public void updateRemembered(Object obj) {
        updateRememberedValue(obj);
    }

    public void remember(Object obj) {
        updateRememberedValue(obj);
    }

    public void setRemembered(Object obj) {
        updateRememberedValue(obj);
    }

    public boolean g(Object obj) {
        return changed(obj);
    }

    public boolean changedValue(Object obj) {
        return changed(obj);
    }

    public boolean changedObject(Object obj) {
        return changed(obj);
    }

    public boolean hasChanged(Object obj) {
        return changed(obj);
    }

    public boolean i(Object obj) {
        return changedInstance(obj);
    }

    public boolean hasChangedInstance(Object obj) {
        return changedInstance(obj);
    }

    public boolean h(boolean z) {
        return changed(z);
    }

    public boolean changedBoolean(boolean z) {
        return changed(z);
    }

    public boolean changedFlag(boolean z) {
        return changed(z);
    }

    public boolean hasChangedBool(boolean z) {
        return changed(z);
    }

    public boolean e(int i) {
        return changed(i);
    }

    public boolean changedInt(int i) {
        return changed(i);
    }

    public boolean d(float f) {
        return changed(f);
    }

    public boolean changedFloat(float f) {
        return changed(f);
    }

    public boolean f(long j) {
        return changed(j);
    }

    public boolean changedLong(long j) {
        return changed(j);
    }

    public void e0(int i) {
        startReplaceGroup(i);
    }

    public void beginReplace(int i) {
        startReplaceGroup(i);
    }

    public void beginReplaceGroup(int i) {
        startReplaceGroup(i);
    }

    public void startGroup(int i) {
        startReplaceableGroup(i);
    }

    public l95 beginGroup(int i) {
        return startRestartGroup(i);
    }

    /** Ends the current node when isNode is set, else the current group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    public void r(boolean isNode) {
        end(isNode);
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public UpdateScope endGroup() {
        return endRestartGroup();
    }

    public void endReplace(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }

    public void endRestart(boolean isNode) {
        end(isNode);
    }

    public void c0(int i, Object obj) {
        startMovableGroup(i, obj);
    }

    public void startGroupWithValue(int i, int value) {
        startMovableGroup(i, Integer.valueOf(value));
    }

    public void a0() {
        startDefaults();
    }

    public void s() {
        endDefaults();
    }

    public boolean C() {
        return getDefaultsInvalid();
    }

    public void i0() {
        startReusableNode();
    }

    public void startReusable() {
        startReusableNode();
    }

    public void startReplaceGroup() {
        startReusableNode();
    }

    public void r0() {
        useNode();
    }

    public void reuseNode() {
        useNode();
    }

    /** Creates the node from its factory, a function of no arguments. */
    public void createNode(Object factory) {
        createNode((Function0) factory);
    }

    public void l(Object factory) {
        createNode((Function0) factory);
    }

    public void recordUpdateNoInvalidate(Object factory) {
        createNode((Function0) factory);
    }

    /** Reads a composition local (the real one behind a holder of the tree). */
    public Object consume(Object local) {
        return consume((CompositionLocal) ComposeBridge.unwrap(local));
    }

    public Object k(Object local) {
        return consume((CompositionLocal) ComposeBridge.unwrap(local));
    }

    public SlotHints m() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints localsMap() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints localMap() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints getCurrentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints getCompositionRef() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints compositionRef() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints currentCompositionRef() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints currentCompositionReference() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints rememberCompositionRef() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints rememberCompositionContext() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints createRef() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints compositionContext() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints rememberRef() {
        return getCurrentCompositionLocalMap();
    }

    public SlotHints nextSlotHint() {
        return getCurrentCompositionLocalMap();
    }
}
