package unnamed;

// Cases of ValueMapper for kinds that nothing in the tree constructs; kept out of the build.
// As they stood in ValueMapper, grouped by the method they were in.
public final class ValueMapperOtherKinds {
    private final int kind;

    /**
     * The uploader argument is not stored; only kind is kept.
     */
    public ValueMapperOtherKinds(ChunkedUploader chunkedUploader, int i) {
        this.kind = i;
    }

    final Object transform(Object... args) {
        switch (kind) {
            // Registers the five JSON element kinds under these names. Each entry is wrapped
            // lazily and built only when first used.
            case 14:
                ElementRegistry registry = (ElementRegistry) input;
                int i = 7;
                SerializerEntry serializerEntry = new SerializerEntry(i);
                registry.registerInternal("JsonPrimitive", new LazyDescriptor(serializerEntry));
                SerializerEntry serializerEntry2 = new SerializerEntry(8);
                registry.registerInternal("JsonNull", new LazyDescriptor(serializerEntry2));
                SerializerEntry serializerEntry3 = new SerializerEntry(9);
                registry.registerInternal("JsonLiteral", new LazyDescriptor(serializerEntry3));
                SerializerEntry serializerEntry4 = new SerializerEntry(10);
                registry.registerInternal("JsonObject", new LazyDescriptor(serializerEntry4));
                SerializerEntry serializerEntry5 = new SerializerEntry(11);
                registry.registerInternal("JsonArray", new LazyDescriptor(serializerEntry5));
                return UnitValue.INSTANCE;
            // Builds one key=value pair with both sides encoded by encodeKey.
            case 20:
                Map.Entry entry = (Map.Entry) input;
                return DescriptorHelper.join(ChunkedUploader.encodeKey((String) entry.getKey()), "=", ChunkedUploader.encodeKey((String) entry.getValue()));
            // Gives the session an empty byte array body. If typeOf throws, the failure is
            // swallowed and build receives a null type.
            case 21:
                Session session = (Session) input;
                Object bArr = new byte[0];
                if (bArr instanceof HttpMessageBase) {
                    session.body = bArr;
                    session.finish(null);
                } else {
                    session.body = bArr;
                    KClassImpl kClassA = Companion3.kotlinClass(byte[].class);
                    KType kTypeC = null;
                    try {
                        kTypeC = Companion3.typeOf(byte[].class);
                    } catch (Throwable unused) {
                    }
                    CursorValues.build(kClassA, false, kTypeC, session);
                }
                return UnitValue.INSTANCE;
            case 22:
                String str2 = (String) input;
                str2.getClass();
                return ChunkedUploader.encodeKey(str2);
            // Same as the empty-body case above; typeOf failures leave the type null.
            case 24:
                Session session2 = (Session) input;
                Object bArr2 = new byte[0];
                if (bArr2 instanceof HttpMessageBase) {
                    session2.body = bArr2;
                    session2.finish(null);
                } else {
                    session2.body = bArr2;
                    KClassImpl kClassA2 = Companion3.kotlinClass(byte[].class);
                    KType kTypeC2 = null;
                    try {
                        kTypeC2 = Companion3.typeOf(byte[].class);
                    } catch (Throwable unused2) {
                    }
                    CursorValues.build(kClassA2, false, kTypeC2, session2);
                }
                return UnitValue.INSTANCE;
            // Builds a part from the first regex group. Returns null if the group is missing, if
            // PartNumber is missing or not a base-10 int, or if the ETag is blank after its quotes
            // are stripped. A missing or unparseable Size becomes 0.
            case 25: {
                PartInfo partInfo = null;
                MatchResult matchResult = (MatchResult) input;
                String str6 = (String) Lists.getOrNull(1, matchResult.getGroupValues());
                if (str6 != null) {
                    String strPartNumber = ChunkedUploader.extractXmlTag(str6, "PartNumber");
                    if (strPartNumber != null) {
                        String strNormalize = Strings.normalize(strPartNumber).toString();
                        if (strNormalize != null) {
                            Integer iParseInt = StringLengths.parseInt(10, strNormalize);
                            if (iParseInt != null) {
                                int partNumber = iParseInt.intValue();
                                String strExtractXmlTag = ChunkedUploader.extractXmlTag(str6, "ETag");
                                String str7 = null;
                                if (strExtractXmlTag != null) {
                                    String strETag = Strings.normalize(ChunkedUploader.unescapeXml(strExtractXmlTag)).toString();
                                    if (strETag != null) {
                                        str7 = Strings.stripChar(strETag, '\"');
                                    }
                                }
                                if (str7 == null) {
                                    str7 = "";
                                }
                                if (!Strings.isBlank(str7)) {
                                    String strExtractXmlTag2 = ChunkedUploader.extractXmlTag(str6, "Size");
                                    long size = 0L;
                                    if (strExtractXmlTag2 != null) {
                                        String strNormalize2 = Strings.normalize(strExtractXmlTag2).toString();
                                        Long lParseLong = strNormalize2 != null ? StringLengths.parseLong(10, strNormalize2) : null;
                                        if (lParseLong != null) {
                                            size = lParseLong.longValue();
                                        }
                                    }
                                    partInfo = new PartInfo(size, partNumber, str7);
                                }
                            }
                        }
                    }
                }
                return partInfo;
            }
        }
        throw new IllegalStateException("Unknown kind: " + kind);
    }

}
