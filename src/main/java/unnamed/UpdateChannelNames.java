package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * The update channels by the names they are stored under.
 */
public final class UpdateChannelNames {

  private UpdateChannelNames() {
  }

  /**
   * Finds the UpdateChannel whose label matches name, ignoring case, after trimming. A null name or
   * no match gives Release.
   */
  public static UpdateChannel fromName(String name) {
    List entries = UpdateChannel.ENTRIES;
    entries.getClass();
    Iterator iterator = entries.iterator();
    Object match;
    while (true) {
      boolean hasNext = iterator.hasNext();
      String trimmed = null;
      match = null;
      if (!hasNext) {
        break;
      }
      Object candidate;
      Object current = candidate = iterator.next();
      String label = ((UpdateChannel) candidate).label;
      if (name != null) {
        trimmed = StringsKt.trim((CharSequence) name).toString();
        match = trimmed;
      }
      // equalsIgnoreCase(null) is false, so a null name never matches a label.
      if (label.equalsIgnoreCase(trimmed)) {
        match = current;
        break;
      }
    }
    UpdateChannel channel = (UpdateChannel) match;
    if (channel == null) {
      return UpdateChannel.Release;
    }
    return channel;
  }
}
