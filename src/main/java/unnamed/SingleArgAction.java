package unnamed;

/** A callback of one argument (Transformer) under the name the notification list's content casts to. */
public interface SingleArgAction extends Transformer {
}
