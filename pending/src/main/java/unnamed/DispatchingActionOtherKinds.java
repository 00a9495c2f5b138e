package unnamed;

import java.util.LinkedHashMap;

// Cases of DispatchingAction for kinds that nothing in the tree constructs; kept out of the build.
// Kind 21 (a device connector leaving the registry when its session ends) is done by
// DeviceConnectionManager.release in DeviceSessionConnect.kt.
public final class DispatchingActionOtherKinds {
    /** The fields of DispatchingAction that these cases read. */
    static final class DispatchingAction {
        public final int opcode;
        public final Object payloadD;
        public final Object payloadX;
        public final Object payloadY;

        public DispatchingAction(Object first, Object second, Object third, int opcode) {
            this.opcode = opcode;
            this.payloadD = first;
            this.payloadX = second;
            this.payloadY = third;
        }

        public final Object invoke() {
            switch (this.opcode) {
            case 21:
                DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) this.payloadD;
                DeviceEntry deviceEntry = (DeviceEntry) this.payloadX;
                SessionConnector sessionConnector = (SessionConnector) this.payloadY;
                String str3 = deviceEntry.id;
                LinkedHashMap linkedHashMap = deviceConnectionManager.activeConnectors;
                // Identity check: the entry is removed only if it still maps to this connector, so
                // a newer connector registered under the same id, and its job, are left alone.
                // Reconnecting is reset in every case.
                if (linkedHashMap.get(str3) == sessionConnector) {
                    linkedHashMap.remove(str3);
                    Page page = (Page) deviceConnectionManager.connectorJobs.remove(str3);
                    if (page != null) {
                        page.n(null);
                    }
                }
                sessionConnector.setReconnecting(false);
                return Boolean.TRUE;
            }
            return null;
        }
    }
}
