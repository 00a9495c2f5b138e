/*
 * Wraps one parameterless action as a function reference. The constructor fixes caseIndex and the
 * receiver, and run casts the receiver to the type the chosen case needs, then carries the action
 * out. Cases 21 and 23 return the result of DeviceInfoFactory.createDeviceInfo, while the other
 * cases here return Unit. An index with no case in this switch ends in an IllegalStateException
 * that carries the index.
 */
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

public final class TaskRunnable2 extends FunctionReferenceBase implements ComposableFunction {
    public final int caseIndex;

    /**
     * The base constructor takes flags before owner and receiver, so the arguments are reordered
     * when passed up.
     */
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

                // No URL is opened when getShareSettings returns null.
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
            // caseIndex 2 to 18: see TaskRunnable2OtherKinds
            case 19: {
                AsyncLoader loader = (AsyncLoader) receiver;
                boolean loading = loader.isLoading();

                MutableStateHolder messageState = loader.messageState;
                // Nothing happens while loading or when the loader is inactive.
                if (!loading && loader.active) {
                    try {
                        // Any Exception from here on is reported through messageState instead of
                        // propagating.
                        String generated = FileNames.randomString(1024, 15);

                        // Checked again after generating, so if a load started or the loader was
                        // deactivated in the meantime, the text is not overwritten.
                        if (!loader.isLoading() && loader.active) {
                            loader.textState.setValue(generated);
                            // Setting the new text also clears any earlier error message.
                            messageState.setValue((String) null);
                        }

                    } catch (Exception ex) {
                        // The language code picks an entry: kind 0 uses LOAD_FAILED and other
                        // kinds LOAD_FAILED_ALT, while a missing entry or a null text falls back
                        // to LOAD_FAILED.
                        ErrorMessages2 msg = (ErrorMessages2) ErrorMessages.entries.get(Context2.getLanguageCode());

                        String string;
                        if (msg != null) {
                            switch (msg.kind) {
                                case 0: {
                                    string = ErrorMessages2.LOAD_FAILED;
                                    break;
                                }
                                default: {
                                    string = ErrorMessages2.LOAD_FAILED_ALT;
                                    break;
                                }
                            }
                            if (string == null) {
                                string = ErrorMessages2.LOAD_FAILED;
                            }
                        } else {
                            string = ErrorMessages2.LOAD_FAILED;
                        }
                        messageState.setValue(string);
                    }
                }
                return unit;
            }
            // caseIndex 20: see TaskRunnable2OtherKinds
            case 21: {
                DeviceInfoFactory factory = (DeviceInfoFactory) receiver;
                factory.getClass();
                // Cases 21 and 23 run the same code; the receiver is used only for the null check
                // that getClass performs.
                SyncDeviceIdentity info = DeviceInfoFactory.createDeviceInfo();
                return info;
            }
            // caseIndex 22: see TaskRunnable2OtherKinds
            case 23: {
                DeviceInfoFactory factory = (DeviceInfoFactory) receiver;
                factory.getClass();
                SyncDeviceIdentity info = DeviceInfoFactory.createDeviceInfo();
                return info;
            }
            // caseIndex 24 to 27: see TaskRunnable2OtherKinds
            case 28: {
                AuthSessionStore store = (AuthSessionStore) receiver;
                store.getClass();
                // clearCache is called statically; the receiver serves only the null check.
                AuthSessionStore.clearCache();
                return unit;

            }
        }
        // the default: see TaskRunnable2OtherKinds
        throw new IllegalStateException("caseIndex " + index);
    }
}
