package unnamed;

/**
 * What the environment of a clipboard URL download offers; a draft carries it unchanged and
 * compares it by identity, as no member of it is read.
 */
public final class DownloadCapabilities {
}
