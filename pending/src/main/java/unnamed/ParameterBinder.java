package unnamed;

import java.util.ArrayList;

/**
 * Binds the keys of a favorite or path-preference lookup of query, chosen by kind: 8 path,
 * protocol and protocol id; 9 protocol, protocol id and then every path of the IN list; 13
 * protocol, protocol id and path. Protocols are stored by their names.
 */
public final class ParameterBinder implements Transformer {
    public final int kind;
    public final DatabaseQuery query;
    public final AbstractTransactor queries;

    public ParameterBinder(int kind, DatabaseQuery query, AbstractTransactor queries) {
        this.kind = kind;
        this.query = query;
        this.queries = queries;
    }

    public ParameterBinder(AbstractTransactor queries, DatabaseQuery query, boolean unused, int kind) {
        this.kind = kind;
        this.query = query;
        this.queries = queries;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        DatabaseQuery query = this.query;
        switch (this.kind) {
            case 8:
                binder.bindString(0, query.path);
                binder.bindString(1, ((SourceType) query.protocolArg).name());
                binder.bindString(2, (String) query.extraArg);
                return UnitValue.INSTANCE;
            case 9: {
                binder.bindString(0, ((SourceType) query.extraArg).name());
                binder.bindString(1, query.path);
                ArrayList paths = (ArrayList) query.protocolArg;
                int size = paths.size();
                for (int index = 0; index < size; index++) {
                    binder.bindString(index + 2, (String) paths.get(index));
                }
                return UnitValue.INSTANCE;
            }
            default:
                binder.bindString(0, ((SourceType) query.protocolArg).name());
                binder.bindString(1, query.path);
                binder.bindString(2, (String) query.extraArg);
                return UnitValue.INSTANCE;
        }
    }
}
