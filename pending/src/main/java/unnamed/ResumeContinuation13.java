/*
 * Suspension frame for SettingsSync.checkAllKeys: its public fields are slots that call can fill
 * before it suspends. When resumed, invokeSuspend stores the incoming value, sets the resume flag
 * and calls checkAllKeys again, passing null for the first three arguments and this frame as the
 * last.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ResumeContinuation13 extends ContinuationImpl {
    public final SettingsSync host;
    public Object result;
    public int suspendFlags;
    public EncryptedSettings scope;
    public SettingsSnapshot state;
    public String key;
    public SyncOwner owner;
    public Set pending;
    public Map cache;
    public Iterator iterator;
    public RemoteValue target;

    public ResumeContinuation13(SettingsSync settingsSync, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        host = settingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // the sign bit tells the state machine that it is being resumed
        suspendFlags |= Integer.MIN_VALUE;
        return host.checkAllKeys(null, null, null, this);
    }
}
