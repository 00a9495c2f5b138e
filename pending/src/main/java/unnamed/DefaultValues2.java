package unnamed;

public interface DefaultValues2 {
    ValueKind DEFAULT = ValueKind.KIND_THREE;
}
