/*
 * Two share actions, AddToShare and ConfigureDownload, with no extra state.
 */
package unnamed;

public enum ShareAction {
   AddToShare,
   ConfigureDownload;
}
