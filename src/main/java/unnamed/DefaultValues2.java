package unnamed;

public interface DefaultValues2 {
    /**
     * The layout node companion the compiled layouts name before they start a node; they only
     * check it is there.
     */
    DefaultValues2 DEFAULT = new DefaultValues2() {
    };
}
