package unnamed;

/**
 * Pieces of the generated toString methods.
 */
public final class CosCloudTransferRequest {

    private CosCloudTransferRequest() {
    }

    public static void appendPair(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
