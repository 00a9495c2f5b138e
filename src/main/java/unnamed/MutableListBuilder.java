package unnamed;

/**
 * A list being built, as the standard library's buildList hands it out; {@link ListBuilders#build}
 * gives the finished, read-only list.
 */
public final class MutableListBuilder extends java.util.ArrayList {
}
