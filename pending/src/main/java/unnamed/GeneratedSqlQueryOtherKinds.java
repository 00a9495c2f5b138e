package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Cases and constructors of GeneratedSqlQuery for kinds that nothing in the tree constructs; kept
 * out of the build. Only kind 3 (a device's receive-share path) is constructed.
 */
public final class GeneratedSqlQueryOtherKinds {
    public final int kind = 0;
    public final AbstractTransactor driver = null;
    public final Object argument = null;

    public final Result3 execute(Transformer transformer) {
        switch (this.kind) {
            case 4:
                return ((Driver) ((StorageQueries) this.driver).driver).executeQuery(-789856152, "SELECT McpToken.lookupId, McpToken.secretHash, McpToken.name, McpToken.enabled, McpToken.createdAt, McpToken.updatedAt, McpToken.lastUsedAt FROM McpToken WHERE lookupId = ?", transformer, 1, new ErrorMapper(23, this));
            case 5:
                // Scopes come back sorted by the ORDER BY clause.
                return ((Driver) ((StorageQueries) this.driver).driver).executeQuery(-1430813418, "SELECT scope FROM McpTokenScope WHERE tokenLookupId = ? ORDER BY scope", transformer, 1, new ErrorMapper(24, this));
        }
        return null;
    }

    public final String toString() {
        switch (this.kind) {
            case 4:
                return "McpToken.sq:selectByLookupId";
            case 5:
                return "McpTokenScope.sq:selectByToken";
        }
        return null;
    }

    /** The constructors of these kinds, as the class has them. */
    static final class GeneratedSqlQuery extends AbstractWrapper {
        public final int kind;
        public final AbstractTransactor driver;
        public final Object argument;

        /**
         * The unused byte only separates this overload from the kind 4 constructor, which has the same
         * other parameter types.
         */
        public GeneratedSqlQuery(StorageQueries storageQueries, String str, SchemaMapper schemaMapper, byte b) {
            super(schemaMapper);
            this.kind = 5;
            str.getClass();
            this.driver = storageQueries;
            this.argument = str;
        }

        public GeneratedSqlQuery(StorageQueries storageQueries, String str, SchemaMapper schemaMapper) {
            super(schemaMapper);
            this.kind = 4;
            str.getClass();
            this.driver = storageQueries;
            this.argument = str;
        }

    }
}
