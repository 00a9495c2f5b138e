/*
 * Converts RequestParams to and from eight optional elements: ftp, sftp, smb, webdav, s3, nfs and
 * cloud settings, plus a nullable contentEncryption. serialize leaves out any element equal to its
 * default unless the encoder asks for defaults. deserialize reads elements in whatever order the
 * decoder reports them, records which ones arrived in a bit mask, and hands that mask with the
 * values to the RequestParams constructor. Both directions share the one static descriptor built
 * in the static block.
 */
package unnamed;

/**
 * Element indices 0 to 7 must stay in the same order in the descriptor, childSerializers, the
 * deserialize switch and the RequestParams constructor.
 */
public final class NetworkDriveExtrasSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created in the static block before the descriptor that refers to
     * it.
     */
    public static final NetworkDriveExtrasSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RequestParams value = (RequestParams) obj;
        value.getClass();
        ContentEncryptionSettings contentEncryption = value.contentEncryption;
        CloudDriveExtras cloudExtras = value.cloud;
        NfsMountParams nfsParams = value.nfs;
        S3DriveExtras s3Extras = value.s3;
        WebDavExtras webDavExtras = value.webdav;
        SmbExtras smbExtras = value.smb;
        SftpExtras sftpExtras = value.sftp;
        FtpExtras ftpExtras = value.ftp;
        SerialDescriptor descriptor = NetworkDriveExtrasSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each of the first seven elements is written when shouldEncodeElementDefault says so or
        // when it differs from a freshly built default. An FtpExtras equal to new FtpExtras() is
        // therefore dropped from the output.
        if (output.shouldEncodeElementDefault(descriptor) || !Equality.nullSafeEquals(ftpExtras, new FtpExtras())) {
            output.encodeSerializableElement(descriptor, 0, FtpExtrasSerializer.INSTANCE, ftpExtras);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !Equality.nullSafeEquals(sftpExtras, new SftpExtras())) {
            output.encodeSerializableElement(descriptor, 1, SftpExtrasSerializer.INSTANCE, sftpExtras);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !Equality.nullSafeEquals(smbExtras, new SmbExtras())) {
            output.encodeSerializableElement(descriptor, 2, SmbExtrasSerializer.INSTANCE, smbExtras);
        }
        // WebDavExtras and CloudDriveExtras are compared against instances built from these
        // specific constructor arguments, not from no-argument constructors.
        if (output.shouldEncodeElementDefault(descriptor) || !Equality.nullSafeEquals(webDavExtras, new WebDavExtras(null, 31))) {
            output.encodeSerializableElement(descriptor, 3, WebDavExtrasSerializer.INSTANCE, webDavExtras);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !Equality.nullSafeEquals(s3Extras, new S3DriveExtras())) {
            output.encodeSerializableElement(descriptor, 4, S3DriveExtrasSerializer.INSTANCE, s3Extras);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !Equality.nullSafeEquals(nfsParams, new NfsMountParams())) {
            output.encodeSerializableElement(descriptor, 5, NfsMountParamsSerializer.INSTANCE, nfsParams);
        }
        if (output.shouldEncodeElementDefault(descriptor) || !Equality.nullSafeEquals(cloudExtras, new CloudDriveExtras(63, null, null))) {
            output.encodeSerializableElement(descriptor, 6, CloudDriveExtrasSerializer.INSTANCE, cloudExtras);
        }
        // contentEncryption's default is null, so it is written whenever it is present, through
        // the nullable path.
        if (output.shouldEncodeElementDefault(descriptor) || contentEncryption != null) {
            output.encodeNullableSerializableElement(descriptor, 7, ContentEncryptionSettingsSerializer.INSTANCE, contentEncryption);
        }
        output.endStructure(descriptor);
    }

    static {
        NetworkDriveExtrasSerializer serializer = new NetworkDriveExtrasSerializer();
        INSTANCE = serializer;
        // Declares eight elements under the class's qualified name, each flagged optional with
        // true so that a payload may omit it.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.teldalor.data.main.network.NetworkDriveExtras", serializer, 8);
        generated.addElement("ftp", true);
        // ftp and sftp each get a VersionTag added right after their element. For the other six,
        // the trailing number runs one above the element index, continuing the 1 and 2 of those
        // tags.
        generated.addAnnotation(new VersionTag(1, 12));
        generated.addElement("sftp", true);
        generated.addAnnotation(new VersionTag(2, 12));
        DescriptorHelper.addDescriptorElement(generated, "smb", true, 3);
        DescriptorHelper.addDescriptorElement(generated, "webdav", true, 4);
        DescriptorHelper.addDescriptorElement(generated, "s3", true, 5);
        DescriptorHelper.addDescriptorElement(generated, "nfs", true, 6);
        DescriptorHelper.addDescriptorElement(generated, "cloud", true, 7);
        DescriptorHelper.addDescriptorElement(generated, "contentEncryption", true, 8);
        // The field is assigned only once all eight elements exist.
        descriptor = generated;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer[] serializers = new ValueSerializer[8];
        serializers[0] = FtpExtrasSerializer.INSTANCE;
        serializers[1] = SftpExtrasSerializer.INSTANCE;
        serializers[2] = SmbExtrasSerializer.INSTANCE;
        serializers[3] = WebDavExtrasSerializer.INSTANCE;
        serializers[4] = S3DriveExtrasSerializer.INSTANCE;
        serializers[5] = NfsMountParamsSerializer.INSTANCE;
        serializers[6] = CloudDriveExtrasSerializer.INSTANCE;
        // Only slot 7 is wrapped as nullable, matching the nullable encode call in serialize and
        // the nullable decode call in deserialize.
        serializers[7] = CollectionsKt2.nullable(ContentEncryptionSettingsSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor descriptor = NetworkDriveExtrasSerializer.descriptor;
        RowReader reader = decoder.beginStructure(descriptor);
        // getClass only forces a NullPointerException if beginStructure returned null.
        reader.getClass();
        boolean more = true;
        FtpExtras ftp = null;
        SftpExtras sftp = null;
        SmbExtras smb = null;
        WebDavExtras webDav = null;
        S3DriveExtras s3 = null;
        NfsMountParams nfsParams = null;
        CloudDriveExtras cloudExtras = null;
        ContentEncryptionSettings contentEncryption = null;
        // Bit n is set when element n is read. A payload holding only smb and cloud gives 4 | 64 =
        // 68, and elements never seen stay null.
        int flags = 0;
        while (more) {
            // readSize yields the next element index here, or -1 once the structure is exhausted.
            int index = reader.readSize(descriptor);
            switch (index) {
                case -1:
                    more = false;
                    break;
                case 0:
                    // The value read so far is passed back to readValue, so an element that
                    // appears twice is given its earlier value.
                    Object ftpValue = reader.readValue(descriptor, 0, FtpExtrasSerializer.INSTANCE, ftp);
                    flags |= 1;
                    ftp = (FtpExtras) ftpValue;
                    break;
                case 1:
                    Object sftpValue = reader.readValue(descriptor, 1, SftpExtrasSerializer.INSTANCE, sftp);
                    flags |= 2;
                    sftp = (SftpExtras) sftpValue;
                    break;
                case 2:
                    Object smbValue = reader.readValue(descriptor, 2, SmbExtrasSerializer.INSTANCE, smb);
                    flags |= 4;
                    smb = (SmbExtras) smbValue;
                    break;
                case 3:
                    Object webDavValue = reader.readValue(descriptor, 3, WebDavExtrasSerializer.INSTANCE, webDav);
                    flags |= 8;
                    webDav = (WebDavExtras) webDavValue;
                    break;
                case 4:
                    Object s3Value = reader.readValue(descriptor, 4, S3DriveExtrasSerializer.INSTANCE, s3);
                    flags |= 16;
                    s3 = (S3DriveExtras) s3Value;
                    break;
                case 5:
                    Object nfsValue = reader.readValue(descriptor, 5, NfsMountParamsSerializer.INSTANCE, nfsParams);
                    flags |= 32;
                    nfsParams = (NfsMountParams) nfsValue;
                    break;
                case 6:
                    Object cloudValue = reader.readValue(descriptor, 6, CloudDriveExtrasSerializer.INSTANCE, cloudExtras);
                    flags |= 64;
                    cloudExtras = (CloudDriveExtras) cloudValue;
                    break;
                case 7:
                    Object encryptionValue = reader.decodeNullableSerializableElement(descriptor, 7, ContentEncryptionSettingsSerializer.INSTANCE, contentEncryption);
                    flags |= 128;
                    contentEncryption = (ContentEncryptionSettings) encryptionValue;
                    break;
                default:
                    // An index outside 0..7 goes to ArgumentChecks.unknownIndex, and the method
                    // then returns null without calling endStructure.
                    ArgumentChecks.unknownIndex(index);
                    return null;
            }
        }
        reader.endStructure(descriptor);
        return new RequestParams(flags, ftp, sftp, smb, webDav, s3, nfsParams, cloudExtras, contentEncryption);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
