package unnamed;

import io.ktor.client.HttpClient;

/**
 * Builds a new object per call for kinds 0, 1, 2 and 25.
 */
public final class ServiceFactory implements ActionCallback {
    public final int kind;
    public ServiceFactory(int i) {
        this.kind = i;
    }



    @Override
    public final Object invoke() {
        return create();
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;


        switch (kind) {
            // kind 0: see ServiceFactoryOtherKinds
            // kind 1: see ServiceFactoryOtherKinds
            // kind 2: see ServiceFactoryOtherKinds
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                // Kinds 3 to 24 return the shared UnitValue.INSTANCE.
                return unitValue;
            // kind 25: see ServiceFactoryOtherKinds
            case 26:
            case 27:
            case 28:
                // Kinds 26 to 28 return null.
                return null;
            // Any other kind, negative or above 28, calls missingLocal and never returns normally.
            // kind default: see ServiceFactoryOtherKinds
        }
        throw new IllegalStateException("kind " + kind);
    }
}
