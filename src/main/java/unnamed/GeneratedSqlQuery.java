package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * One class serves eight queries, selected by kind. Each constructor fixes the kind, the driver
 * type and the argument type, and execute and toString must keep the same numbering.
 */
public final class GeneratedSqlQuery extends AbstractWrapper {
    public final int kind;
    public final AbstractTransactor driver;
    public final Object argument;

    public GeneratedSqlQuery(DeviceDatabaseQueries deviceDatabaseQueries, String str, DeviceMessageDispatcher deviceMessageDispatcher, byte b) {
        super(deviceMessageDispatcher);
        this.kind = 3;
        str.getClass();
        this.driver = deviceDatabaseQueries;
        this.argument = str;
    }

    // The constructors of kinds 0 to 2 and 4 to 7: see GeneratedSqlQueryOtherKinds

    @Override
    public final Result3 execute(Transformer transformer) {
        // Each case casts driver and argument to the types its constructor stored. A kind paired
        // with the wrong driver fails with ClassCastException.
        switch (this.kind) {
            // kind 0: see GeneratedSqlQueryOtherKinds
            // kind 1: see GeneratedSqlQueryOtherKinds
            // kind 2: see GeneratedSqlQueryOtherKinds
            case 3:
                return ((Driver) ((DeviceDatabaseQueries) this.driver).driver).executeQuery(1479944769, "SELECT d.id, d.connectionType, d.path, dev.name, dev.type\nFROM DeviceReceiveShare d\nJOIN Device dev ON d.id = dev.id\nWHERE d.id = ?", transformer, 1, new DispatchFunction3(12, this));
            // kind 4: see GeneratedSqlQueryOtherKinds
            // kind 5: see GeneratedSqlQueryOtherKinds
            // kind 6: see GeneratedSqlQueryOtherKinds
            // kind default: see GeneratedSqlQueryOtherKinds
        }
        throw new IllegalStateException("kind " + this.kind);
    }

    @Override
    public final String toString() {
        // The labels name the source file and query and must follow the kind numbering used in
        // execute.
        switch (this.kind) {
            // kind 0: see GeneratedSqlQueryOtherKinds
            // kind 1: see GeneratedSqlQueryOtherKinds
            // kind 2: see GeneratedSqlQueryOtherKinds
            case 3:
                return "DeviceReceiveShare.sq:selectById";
            // kind 4: see GeneratedSqlQueryOtherKinds
            // kind 5: see GeneratedSqlQueryOtherKinds
            // kind 6: see GeneratedSqlQueryOtherKinds
            // kind default: see GeneratedSqlQueryOtherKinds
        }
        throw new IllegalStateException("kind " + this.kind);
    }

}
