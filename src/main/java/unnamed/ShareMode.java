/*
 * Lists the four share modes, and the enum defines no data or behaviour for them.
 */
package unnamed;

public enum ShareMode
  {
  DeviceConnect,
  DeviceShare,
  LinkShare,
  LinkShareUpload
  }
