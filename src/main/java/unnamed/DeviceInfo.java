/*
 * Value type for one remote device: id, name, path separator, host map, platform type, token,
 * optional path, bookmark and file clients, and transport kind. equals, hashCode, toString and
 * copy use exactly those ten fields. The capabilities, the two lazy delegates and the three
 * service helpers built in the constructor are left out of equality and are built anew for each
 * instance, copies included. getSessionState reads the second lazy delegate.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeviceInfo extends ContentPath implements ProgressTask
{
	public final String id;
	public final String name;
	public final String pathSeparator;
	public final Map host;
	public final Platform type;
	public final String token;
	public final RemoteFileSystem pathClient;
	public final RemoteFileSystem bookmarkClient;
	public final FileUploadApi fileClient;
	public final SessionKind transportType;
	public final NodeAccess capabilities;
	public final LazyValue lazySession$delegate;
	public final LazyValue lazyState$delegate;
	public final ChannelService timeoutHelper;
	public final TaggedHolder sessionCallback;
	public final ServiceAdapter statusCallback;

	public DeviceInfo(String id, String name, String pathSeparator, Map host, Platform type, String token, RemoteFileSystem pathClient, RemoteFileSystem bookmarkClient, FileUploadApi fileClient, SessionKind transportType) {

		this.id = id;
		this.name = name;
		this.pathSeparator = pathSeparator;
		this.host = host;
		this.type = type;
		this.token = token;
		this.pathClient = pathClient;
		this.bookmarkClient = bookmarkClient;
		this.fileClient = fileClient;
		this.transportType = transportType;
		// All eleven capability flags are set true for every device.
		this.capabilities = new NodeAccess(true, true, true, true, true, true, true, true, true, true, true);
		// Both lazy delegates receive this instance, with indexes 12 and 13, and are created in
		// SYNCHRONIZED mode.
		this.lazySession$delegate = b8d.J(InitializationMode.SYNCHRONIZED, new IndexedInitializer(this, 12));
		this.lazyState$delegate = b8d.J(InitializationMode.SYNCHRONIZED, new IndexedInitializer(this, 13));
		this.timeoutHelper = new ChannelService(this);
		this.sessionCallback = new TaggedHolder(25, this);
		this.statusCallback = new ServiceAdapter(21, this);
	}

	public DeviceInfo(String id, String name, String pathSeparator, LinkedHashMap host, Platform type, RemoteFileSystem pathClient, FileUploadApi fileClient, int mask) {
		// Mask bit 64 turns pathClient into null and bit 256 does the same for fileClient;
		// bookmarkClient is always null and transport is always Session. With mask 64, the device
		// keeps its file client but has no path client.
		this(id, name, pathSeparator, host, type, "", (mask & 64) != 0 ? null : pathClient, null, (mask & 256) != 0 ? null : fileClient, SessionKind.Session);
	}

	@Override
	public final String getName() {
		return this.name;
	}

	@Override
	public final String getPathSeparator() {
		return this.pathSeparator;
	}

	/** The root the device's file paths are resolved against, as its file system takes it. */
	public final String getRootPath() {
		// Returns the same field as getPathSeparator.
		return this.pathSeparator;
	}

	@Override
	public final NodeAccess getCapabilities() {
		return this.capabilities;
	}

	public final TaskManager getSessionState() {
		return (TaskManager)this.lazyState$delegate.getValue();
	}

	/** The device's file channel: directory listings and other folder calls. */
	public final ChannelService getFileService() {
		return this.timeoutHelper;
	}

	/** The device's per-entry calls: stat, delete and the like, by path. */
	public final ServiceAdapter getEntryService() {
		return this.statusCallback;
	}

	/**
	 * Always throws. It throws ClassCastException when CollectionsKt.H0 over the host values gives non-null,
	 * and otherwise IllegalStateException with a localized message.
	 */
	public final void throwInvalidState() {
		if (CollectionsKt.H0(this.host.values()) != null) {
			throw new ClassCastException();
		} else {
			String message;
			label59: {
				ErrorMessages localized = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
				String message1;
				if (localized != null ) {
					// A localization with variant 0 gives INVALID_STATE, and any other variant
					// gives INVALID_STATE_ALT. No localization for the language, or a null
					// constant, falls back to INVALID_STATE.
					switch (localized.variant) {
						case 0:
							message1 = ErrorMessages.INVALID_STATE;
							break;
						default:
							message1 = ErrorMessages.INVALID_STATE_ALT;
							break;
					}

					if (message1 != null) {
						message = message1;
						break label59;
					}
				}

				LocalizedStrings.fallback.getClass();
				message = ErrorMessages.INVALID_STATE;
			}

			throw new IllegalStateException(message);
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DeviceInfo)) {
			return false;
		} else {
			DeviceInfo device = (DeviceInfo)other;
			// Fields are checked in declaration order and the first mismatch returns false; type
			// and transportType are compared by reference.
			if (!ColorUtils.nullSafeEquals(this.id, device.id)) {
				return false;
			} else if (!ColorUtils.nullSafeEquals(this.name, device.name)) {
				return false;
			} else if (!ColorUtils.nullSafeEquals(this.pathSeparator, device.pathSeparator)) {
				return false;
			} else if (!ColorUtils.nullSafeEquals(this.host, device.host)) {
				return false;
			} else if (this.type != device.type) {
				return false;
			} else if (!ColorUtils.nullSafeEquals(this.token, device.token)) {
				return false;
			} else if (!ColorUtils.nullSafeEquals(this.pathClient, device.pathClient)) {
				return false;
			} else if (!ColorUtils.nullSafeEquals(this.bookmarkClient, device.bookmarkClient)) {
				return false;
			} else if (!ColorUtils.nullSafeEquals(this.fileClient, device.fileClient)) {
				return false;
			} else {
				return this.transportType == device.transportType;
			}
		}
	}

	@Override
	public final int hashCode() {
		// id, type and transportType are dereferenced directly and throw on null. Each absent
		// client adds 0, and after each client the running value is multiplied by 31.
		int idHash = this.id.hashCode();
		int nameHash = HashUtils.combineString(this.name, idHash * 31, 31);
		int separatorHash = HashUtils.combineString(this.pathSeparator, nameHash, 31);
		int typeHash = this.type.hashCode();
		int result = HashUtils.combineString(this.token, (HashUtils.combineObject(separatorHash, 31, this.host) + typeHash) * 31, 31);
		RemoteFileSystem pathClient = this.pathClient;
		int fileHash = 0;
		int clientHash;
		if (pathClient == null) {
		   clientHash = 0;
		} else {
			clientHash = pathClient.hashCode();
		}

		result = (result + clientHash) * 31;
		RemoteFileSystem bookmarkClient = this.bookmarkClient;
		if (bookmarkClient == null) {
		   clientHash = 0;
		} else {
			clientHash = bookmarkClient.hashCode();
		}

		result = (result + clientHash) * 31;
		FileUploadApi fileClient = this.fileClient;
		if (fileClient != null) {
			fileHash = fileClient.hashCode();
		}

		return (result + fileHash) * 31 + this.transportType.hashCode();
	}

	@Override
	public final String toString() {
	   // Fields are printed in the order equals checks them.
	   StringBuilder sb = CursorValues.startBuilder("Device(id=", this.id, ", name=", this.name, ", pathSeparator=").append(this.pathSeparator).append(", host=").append(this.host);
	   sb.append(", type=");
	   sb.append(this.type);
	   sb.append(", token=");
	   sb.append(this.token);
	   sb.append(", pathClient=");
	   sb.append(this.pathClient);
	   sb.append(", bookmarkClient=");
	   sb.append(this.bookmarkClient);
	   sb.append(", fileClient=");
	   sb.append(this.fileClient);
	   sb.append(", transportType=");
	   sb.append(this.transportType);
	   sb.append(")");
		return sb.toString();
	}

	/**
	 * Mask bit 1 keeps the device's id and bit 2 keeps its name; without those bits the passed
	 * values are used. Every other field is taken from the device. For example, copy(d, "x", null,
	 * 2) gives id "x" with d's name.
	 */
	public static DeviceInfo copy(DeviceInfo device, String id, String name, int mask) {
		if ((mask & 1) != 0) {
			id = device.id;
		}

		if ((mask & 2) != 0) {
			name = device.name;
		}

		String pathSeparator = device.pathSeparator;
		Map host = device.host;
		Platform type = device.type;
		String token = device.token;
		RemoteFileSystem pathClient = device.pathClient;
		RemoteFileSystem bookmarkClient = device.bookmarkClient;
		FileUploadApi fileClient = device.fileClient;
		SessionKind transportType = device.transportType;

		// These calls throw NullPointerException on any null required field before construction;
		// the three clients may be null.
		id.getClass();
		name.getClass();
		pathSeparator.getClass();
		host.getClass();
		type.getClass();
		token.getClass();
		transportType.getClass();
		return new DeviceInfo(id, name, pathSeparator, host, type, token, pathClient, bookmarkClient, fileClient, transportType);
	}
}
