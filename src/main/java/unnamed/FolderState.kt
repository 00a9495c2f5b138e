package unnamed

/** The place the home screen browses, as it reads it: the actions the place allows and its folder. */
abstract class FolderState {
    abstract fun permissions(): FolderPermissions

    abstract fun path(): String
}
