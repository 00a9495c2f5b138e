package unnamed;

// Cases of DispatchFunction3 for kinds that nothing in the tree constructs; kept out of the build.
// Kind 18 restarts a device connector's session once (a RetryLoop) when a restart is pending.
public final class DispatchFunction3OtherKinds {
    /** The fields of DispatchFunction3 that these cases read. */
    static final class DispatchFunction3 {
        public final int classId;
        public final Object payload;

        public DispatchFunction3(int classId, Object payload) {
            this.classId = classId;
            this.payload = payload;
        }

        public final Object transform(Object obj) {
            switch (this.classId) {
            case 18:
                SessionConnector sessionConnector = (SessionConnector) this.payload;
                // Case 18 reads the flag and clears it before launching, so one pending request
                // starts at most one RetryLoop.
                boolean wasPending = sessionConnector.restartPending;
                sessionConnector.restartPending = false;
                if (wasPending) {
                    SyncUtilsKt.createStateFlowDefaults(sessionConnector.scope, null, null, new RetryLoop(sessionConnector, null, 0), 3);
                }
                return UnitValue.INSTANCE;
            }
            return null;
        }
    }
}
