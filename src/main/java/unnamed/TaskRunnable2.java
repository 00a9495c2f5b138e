package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One class serves many bound function references. caseIndex picks the body that run() executes,
 * and receiver is cast to the type that case expects, so a mismatched pair fails with
 * ClassCastException.
 */
public final class TaskRunnable2 extends FunctionReferenceBase implements ComposableFunction {
    public final int caseIndex;

    public TaskRunnable2(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;

        Object receiver = this.receiver;

        int index = this.caseIndex;

        switch(index) {
            case 0: {

                SeafileAuthViewModel seafile = (SeafileAuthViewModel) receiver;

                StorageAuthorizationStart settings = seafile.getShareSettings();

                // With no share settings loaded, nothing is opened.
                if (settings != null) {
                    EffectHelpers.openUrl(settings.loginUrl);
                }

                return unit;
            }
            case 1: {

                SeafileAuthViewModel session = (SeafileAuthViewModel) receiver;

                session.getClass();
                session.launch(new RequeueAction(session, (Continuation2) null));

                return unit;
            }
        }
        // every other caseIndex: see TaskRunnable2OtherKinds
        throw new IllegalStateException("caseIndex " + index);
    }
}
