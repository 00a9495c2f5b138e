/*
 * Event carrying a NoOpHandler source and adding no behaviour of its own.
 */
package unnamed;

public final class ObserverWrapper implements Event {
    public final NoOpHandler source;

    public ObserverWrapper(NoOpHandler source){
        this.source = source;
    }

}
