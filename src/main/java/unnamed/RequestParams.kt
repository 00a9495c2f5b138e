package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The per-protocol settings of a network entry (FTP, SFTP, SMB, WebDAV, S3, NFS), its cloud drive
 * details and, when set up, its password location. Settings that are not given keep their defaults.
 */
@Serializable
@SerialName("com.teldalor.data.main.network.NetworkDriveExtras")
data class RequestParams(
    @JvmField val ftp: FtpSettings = FtpSettings(),
    @JvmField val sftp: SftpKeySettings = SftpKeySettings(),
    @JvmField val smb: SmbSettings = SmbSettings(),
    @JvmField val webdav: WebDavSettings = WebDavSettings(),
    @Serializable(with = S3DriveExtrasKSerializer::class)
    @JvmField val s3: S3DriveExtras = S3DriveExtras("", "us-east-1", "", "", false),
    @JvmField val nfs: NfsMountParams = NfsMountParams(),
    @SerialName("cloud")
    @Serializable(with = CloudDriveExtrasSerializer::class)
    @JvmField val extras: CloudDriveExtras = CloudDriveExtras("", "", "", "", false, false),
    @SerialName("contentEncryption")
    @JvmField val resolved: PasswordLocation? = null,
) {
    /** The same values under the names the serializer reads. */
    @Transient
    @JvmField val cloud: CloudDriveExtras = extras

    @Transient
    @JvmField val contentEncryption: PasswordLocation? = resolved

    val extra: CloudDriveExtras get() = extras

    val passwordLocation: PasswordLocation? get() = resolved

    /** The password location downloads of the entry go to the content store for. */
    val destination: PasswordLocation? get() = resolved

    val resolvedFile: PasswordLocation? get() = resolved

    /** The password location that content of this entry goes through, under the name the content fetch reads. */
    val proxy: PasswordLocation? get() = resolved

    /** The same password location, under the name the managed-content copy checks. */
    val verifier: PasswordLocation? get() = resolved

    /** Bit n of [mask] set: setting n keeps its default; the cloud details and password location always do. */
    constructor(
        ftp: FtpSettings?, sftp: SftpKeySettings?, smb: SmbSettings?, webdav: WebDavSettings?, s3: S3DriveExtras?,
        nfs: NfsMountParams?, mask: Int,
    ) : this(
        if (mask and 1 != 0 || ftp == null) FtpSettings() else ftp,
        if (mask and 2 != 0 || sftp == null) SftpKeySettings() else sftp,
        if (mask and 4 != 0 || smb == null) SmbSettings() else smb,
        if (mask and 8 != 0 || webdav == null) WebDavSettings() else webdav,
        if (mask and 16 != 0 || s3 == null) S3DriveExtras("", "us-east-1", "", "", false) else s3,
        if (mask and 32 != 0 || nfs == null) NfsMountParams() else nfs,
    )

    /** Used by the serializer: bit n of [seen] marks element n as read; unread elements take their defaults. */
    constructor(
        seen: Int, ftp: FtpSettings?, sftp: SftpKeySettings?, smb: SmbSettings?, webdav: WebDavSettings?, s3: S3DriveExtras?,
        nfs: NfsMountParams?, cloud: CloudDriveExtras?, contentEncryption: PasswordLocation?,
    ) : this(
        if (seen and 1 == 0 || ftp == null) FtpSettings() else ftp,
        if (seen and 2 == 0 || sftp == null) SftpKeySettings() else sftp,
        if (seen and 4 == 0 || smb == null) SmbSettings() else smb,
        if (seen and 8 == 0 || webdav == null) WebDavSettings() else webdav,
        if (seen and 16 == 0 || s3 == null) S3DriveExtras("", "us-east-1", "", "", false) else s3,
        if (seen and 32 == 0 || nfs == null) NfsMountParams() else nfs,
        if (seen and 64 == 0 || cloud == null) CloudDriveExtras("", "", "", "", false, false) else cloud,
        if (seen and 128 == 0) null else contentEncryption,
    )

    companion object {
        /** Bit n of [mask] set: value n is kept from [params]; clear: the argument is taken. */
        @JvmStatic
        fun copy(
            params: RequestParams, ftp: FtpSettings?, sftp: SftpKeySettings?, smb: SmbSettings?, webdav: WebDavSettings?,
            s3: S3DriveExtras?, nfs: NfsMountParams?, extras: CloudDriveExtras?, resolved: PasswordLocation?,
            mask: Int,
        ): RequestParams = RequestParams(
            if (mask and 1 != 0 || ftp == null) params.ftp else ftp,
            if (mask and 2 != 0 || sftp == null) params.sftp else sftp,
            if (mask and 4 != 0 || smb == null) params.smb else smb,
            if (mask and 8 != 0 || webdav == null) params.webdav else webdav,
            if (mask and 16 != 0 || s3 == null) params.s3 else s3,
            if (mask and 32 != 0 || nfs == null) params.nfs else nfs,
            if (mask and 64 != 0 || extras == null) params.extras else extras,
            if (mask and 128 != 0) params.resolved else resolved,
        )

        /** The same as [copy], under the name the edit form calls. */
        @JvmStatic
        fun copyWith(
            params: RequestParams, ftp: FtpSettings?, sftp: SftpKeySettings?, smb: SmbSettings?, webdav: WebDavSettings?,
            s3: S3DriveExtras?, nfs: NfsMountParams?, extras: CloudDriveExtras?, resolved: PasswordLocation?,
            mask: Int,
        ): RequestParams = copy(params, ftp, sftp, smb, webdav, s3, nfs, extras, resolved, mask)
    }
}

/** The S3 settings are written by their own serializer. */
@Suppress("UNCHECKED_CAST")
object S3DriveExtrasKSerializer : KSerializer<S3DriveExtras> by (S3DriveExtrasSerializer.INSTANCE as KSerializer<S3DriveExtras>)
