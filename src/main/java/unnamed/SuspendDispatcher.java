/*
 * A one-argument callback whose variant decides what to do with the receiver fixed at construction
 * and the argument passed to invoke. The cases shown bind query fields into a ColumnBinder in a
 * fixed order, or filter a list and store it in a state holder. Anything thrown inside, checked or
 * not, leaves through sneakyThrow unwrapped, and a variant without a case here ends in an
 * IllegalStateException naming it.
 */
package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class SuspendDispatcher implements UnaryCallback {
    /**
     * Chosen once at construction, it fixes both the receiver type and the argument type that
     * invoke casts to.
     */
    public final int variant;
    public final Object receiver;

    public SuspendDispatcher(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                // kind 0: see SuspendDispatcherOtherKinds
                // Variants 1 and 2 bind the same two parameters in the same order.
                case 1: {
                    FileBookmarkScopeQuery query = (FileBookmarkScopeQuery) this.receiver;
                    ColumnBinder statement = (ColumnBinder) obj;
                    // getClass throws NullPointerException for a null binder before any parameter
                    // is bound.
                    statement.getClass();
                    SourceType sourceType = query.scope;
                    sourceType.getClass();
                    // Index 0 gets the scope's enum name and index 1 the query name; variant 2
                    // binds the same pair in the same way.
                    statement.bindString(0, sourceType.name());
                    statement.bindString(1, query.queryName);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    FileBookmarkScopeQuery query = (FileBookmarkScopeQuery) this.receiver;
                    ColumnBinder statement = (ColumnBinder) obj;
                    statement.getClass();
                    SourceType sourceType = query.scope;
                    sourceType.getClass();
                    statement.bindString(0, sourceType.name());
                    statement.bindString(1, query.queryName);
                    return UnitValue.INSTANCE;
                }
                // kinds 3 to 7: see SuspendDispatcherOtherKinds
                case 8: {
                    DatabaseQuery databaseQuery = (DatabaseQuery) this.receiver;
                    ColumnBinder statement = (ColumnBinder) obj;
                    statement.getClass();
                    // Binds the path first, then protocolArg as a SourceType name, then extraArg
                    // as a string; a query built with other argument types fails with
                    // ClassCastException.
                    statement.bindString(0, databaseQuery.path);
                    SourceType sourceType = (SourceType) databaseQuery.protocolArg;
                    sourceType.getClass();
                    statement.bindString(1, sourceType.name());
                    statement.bindString(2, (String) databaseQuery.extraArg);
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    DatabaseQuery databaseQuery = (DatabaseQuery) this.receiver;
                    ColumnBinder statement = (ColumnBinder) obj;
                    statement.getClass();
                    // Here extraArg holds the SourceType and protocolArg holds a list of strings,
                    // which is the reverse of their roles in variant 8.
                    SourceType sourceType = (SourceType) databaseQuery.extraArg;
                    sourceType.getClass();
                    statement.bindString(0, sourceType.name());
                    statement.bindString(1, databaseQuery.path);
                    // List strings fill indexes from 2 upward, so a three-element list binds
                    // indexes 2, 3 and 4, and an empty list leaves only indexes 0 and 1 bound.
                    int i = 2;
                    for (Object str : (ArrayList) databaseQuery.protocolArg) {
                        statement.bindString(i, (String) str);
                        i++;
                    }
                    return UnitValue.INSTANCE;
                }
                // kinds 10 to 12: see SuspendDispatcherOtherKinds
                case 13: {
                    DatabaseQuery databaseQuery = (DatabaseQuery) this.receiver;
                    ColumnBinder statement = (ColumnBinder) obj;
                    statement.getClass();
                    // Uses the same fields as variant 8, but the source type goes first and the
                    // path second.
                    SourceType sourceType = (SourceType) databaseQuery.protocolArg;
                    sourceType.getClass();
                    statement.bindString(0, sourceType.name());
                    statement.bindString(1, databaseQuery.path);
                    statement.bindString(2, (String) databaseQuery.extraArg);
                    return UnitValue.INSTANCE;
                }
                // kinds 14, 15, 16 and 17: see SuspendDispatcherOtherKinds
                case 18: {
                    EasyShareHost easyFileShareManager = (EasyShareHost) this.receiver;
                    List list = (List) obj;
                    FileShareScreen screen = FileShareScreen.INSTANCE;
                    list.getClass();
                    // The list returned by filterVisible replaces defaultState's value; the
                    // incoming list is only passed through.
                    ArrayList filterVisible = easyFileShareManager.filterVisible(list);
                    easyFileShareManager.defaultState.setValue(filterVisible);
                    return UnitValue.INSTANCE;
                }
                // kinds 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 and the default: see SuspendDispatcherOtherKinds
            }
            // Reached by any variant without a case in this switch, such as 0 or 5, and the
            // message names it, as in "variant 5".
            throw new IllegalStateException("variant " + this.variant);
        } catch (Throwable thrown) {
            // Lets any Throwable leave invoke without wrapping, even though invoke declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public SuspendDispatcher(int variant, Object receiver, Object extra) {
        this.variant = variant;
        this.receiver = receiver;
    }

    public SuspendDispatcher(Object extra, Object receiver, boolean flag, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally; the RuntimeException return type only lets callers
        // write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
