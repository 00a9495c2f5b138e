package unnamed;

/** The home screen's model (HomeViewModel) as the drawer's content holds it. */
public interface DrawerViewModel {
}
