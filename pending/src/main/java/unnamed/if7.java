/*
 * Six abstract methods: four map an int extent to an int, and one takes long constraints.
 */
package unnamed;

public interface if7 {
    Object F();

    int Y(int extent);

    int c(int extent);

    int o(int extent);

    int v(int extent);

    ys8 z(long constraints);
}
