/*
 * Builds an SshServer by first filling every still-null builder setting with a default, then
 * copying part of those settings onto a new server. A setting the caller assigned before build is
 * kept as is; only null fields are replaced. Algorithm lists come from the class's default lists
 * or from ServerSpec's, passed through SupportedFactories.filterValid or a SupportedFilter stream.
 * The concrete subclass must also be a ServerSpec, because build reads and writes ServerSpec
 * fields through a cast of this. build writes its defaults back into the builder, so a second call
 * reuses the same filled values and list references.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public abstract class SshServerBuilder implements Builder {

    /**
     * Step 4 of build reads these three defaults only when the field it fills is still null; each
     * one goes into the field that build assigns it to, not the field its name suggests.
     */
    public static final KeysharingKeyFactory DEFAULT_KEY_PAIR_FACTORY = KeysharingKeyFactory.K_ONLY_KEYSHARING;
    public static final SignatureFactory DEFAULT_SECURE_RANDOM = SignatureFactory.X_ONLY_SECURE_RANDOM;
    public static final PacketModifiers DEFAULT_KEY_EXCHANGE_FACTORY = PacketModifiers.X_ONLY_KEY_EXCHANGE_FACTORY;
    /**
     * The list is wrapped in Collections.unmodifiableList, so code that receives it, for example
     * through the ciphers field, gets UnsupportedOperationException if it tries to add or remove
     * entries.
     */
    public static final List<CipherName> DEFAULT_CIPHERS
            = Collections.unmodifiableList(Arrays.asList(
            CipherName.cc20p1305_openssh,
            CipherName.aes128ctr,
            CipherName.aes192ctr,
            CipherName.aes256ctr,
            CipherName.aes128gcm,
            CipherName.aes256gcm,
            CipherName.aes128cbc,
            CipherName.aes192cbc,
            CipherName.aes256cbc
    ));
    /**
     * This list is used only when keyExchanges is null; build keeps the entries that
     * SupportedFilter(2) accepts and maps each one through ServerSpec.KEY_EXCHANGE_TO_FACTORY, so
     * the field ends up holding factories rather than these names.
     */
    public static final List<KeyExchangeName> DEFAULT_KEY_EXCHANGES
            = Collections.unmodifiableList(Arrays.asList(
            // Post-quantum
            KeyExchangeName.sntrup761x25519,
            KeyExchangeName.sntrup761x25519_openssh,
            KeyExchangeName.mlkem768x25519,
            KeyExchangeName.mlkem1024nistp384,
            KeyExchangeName.mlkem768nistp256,

            KeyExchangeName.curve25519,
            KeyExchangeName.curve25519_libssh,
            KeyExchangeName.curve448,
            // NIST
            KeyExchangeName.ecdhp521,
            KeyExchangeName.ecdhp384,
            KeyExchangeName.ecdhp256,

            // Discrete log
            KeyExchangeName.dhgex256,
            KeyExchangeName.dhg18_512,
            KeyExchangeName.dhg17_512,

            KeyExchangeName.dhg16_512,
            KeyExchangeName.dhg15_512,
            KeyExchangeName.dhg14_256
    ));
    public static final List<MacName> DEFAULT_MACS
            = Collections.unmodifiableList(Arrays.asList(
            MacName.hmacsha256etm,
            MacName.hmacsha512etm,
            MacName.hmacsha1etm,
            MacName.hmacsha256,
            MacName.hmacsha512,
            MacName.hmacsha1
    ));
    /**
     * Default signatures
     */
    public static final List<SignatureName> DEFAULT_SIGNATURES
            = Collections.unmodifiableList(Arrays.asList(
            SignatureName.nistp256_cert,
            SignatureName.nistp384_cert,
            SignatureName.nistp521_cert,
            SignatureName.ed25519_cert,
            SignatureName.rsaSHA512_cert,
            SignatureName.rsaSHA256_cert,
            SignatureName.nistp256,
            SignatureName.nistp384,
            SignatureName.nistp521,
            SignatureName.ed25519,
            SignatureName.sk_ecdsa_sha2_nistp256,
            SignatureName.sk_ssh_ed25519,
            SignatureName.rsaSHA512,
            SignatureName.rsaSHA256,
            SignatureName.rsa
    ));

    public static final CompressionFactory DEFAULT_COMPRESSION = CompressionFactory.X_ONLY_COMPRESSION;
    /**
     * A null public field means "use the default"; build fills it in on the builder itself before
     * creating the server.
     */
    public List keyExchangeAlgorithms;
    public ItemFactory serverKeyProvider;
    public SecurityProvider securityProvider;
    public List ciphers;
    public List macs;
    public List signatures;
    public List signatureFactory;
    public KeysharingKeyFactory keyExchangeFactory;
    public PacketModifiers randomFactory;
    public SignatureFactory keyPairGenerator;
    public List keyExchanges;
    public CompressionFactory compressionFactory;
    public List compressions;
    public HostConfigFactory hostConfigFactory;

    public SshServerBuilder() {
    }

    /**
     * build is final, so subclasses change the result only by setting fields beforehand, not by
     * overriding the fill order.
     */
    @Override
    public final SshServer build() {
        // If the runtime class does not extend ServerSpec, this cast throws ClassCastException
        // before any field is touched.
        ServerSpec spec = (ServerSpec) this;
        // 1. Security provider
        {
            // The security provider is set up only when none was given; provider registration is
            // initialized before the shared registry is read.
            if (this.securityProvider == null) {
                SecurityProviders.ensureInitialized();
                Checks.notEmpty("BC", "No provider name specified");
                LinkedHashMap providers = SecurityProviders.registeredProviders;
                // The registry map is read while holding the map's own lock, so a lookup cannot
                // overlap with other code that registers under the same lock.
                synchronized (providers) {
                    // an existing "BC" registration is rejected
                    if (providers.get("BC") != null) {
                        throw new ClassCastException();
                    }
                }
                this.securityProvider = new SecurityProvider(ProviderSelection.DEFAULT);
            }
        }


        // 2. Ciphers
        {
            // The default is whatever filterValid returns for DEFAULT_CIPHERS; a caller-supplied
            // list is used as given without filtering.
            if (this.ciphers == null)
                this.ciphers = SupportedFactories.filterValid(SshServerBuilder.DEFAULT_CIPHERS);
        }


        // 3. Macs
        {
            if (this.macs == null)
                this.macs = SupportedFactories.filterValid(DEFAULT_MACS);
        }
        // 4. KEY EXCHANGE INITIALIZER
        {

            if (keyExchangeFactory == null) keyExchangeFactory = DEFAULT_KEY_PAIR_FACTORY;
            if (keyPairGenerator == null) keyPairGenerator = DEFAULT_SECURE_RANDOM;
            if (randomFactory == null) randomFactory = DEFAULT_KEY_EXCHANGE_FACTORY;
        }
        {
            // 5. Compression
            if (compressionFactory == null) compressionFactory = DEFAULT_COMPRESSION;
        }
        {
            if (this.signatures == null) {
                this.signatures = SupportedFactories.filterValid(DEFAULT_SIGNATURES);
            }
        }
        {
            if (this.keyExchangeAlgorithms == null) {
                // The default here comes from ServerSpec rather than from this class's
                // DEFAULT_KEY_EXCHANGES, which fills a different field below.
                this.keyExchangeAlgorithms = SupportedFactories.filterValid(ServerSpec.DEFAULT_KEY_EXCHANGE_ALGORITHMS);
            }
        }
        {
            if (this.keyExchanges == null) {
                Collection keyExchanges = SshServerBuilder.DEFAULT_KEY_EXCHANGES;
                FactoryMapper toFactory = ServerSpec.KEY_EXCHANGE_TO_FACTORY;
                // A sequential stream collected with Collectors.toList keeps the order of
                // DEFAULT_KEY_EXCHANGES among the entries that pass the filter.
                this.keyExchanges = (List) keyExchanges
                        .stream()
                        .filter(new SupportedFilter(2))
                        .map(toFactory)
                        .collect(Collectors.toList());
            }
        }
        {
            if (hostConfigFactory == null)
                hostConfigFactory = ServerSpec.DEFAULT_HOST_CONFIG_FACTORY;
        }
        {
                // The field gets the ServerSpec list reference itself, so every builder that
                // relies on this default shares one list object.
                if (this.compressions == null) {
                    this.compressions = ServerSpec.DEFAULT_COMPRESSIONS;
                }
            }
        {

                if (this.signatureFactory == null) {
                    this.signatureFactory = ServerSpec.DEFAULT_SIGNATURE_FACTORY;
                }

        }
        // Required components
        {
            // These four components live on ServerSpec rather than on this class, which is why
            // they are read and written through spec.
            if (spec.serverKeyVerifier == null)
                spec.serverKeyVerifier = ServerSpec.DEFAULT_SERVER_KEY_VERIFIER;
        }

                if (spec.hostConfigEntryResolver == null)
                    spec.hostConfigEntryResolver = ServerSpec.DEFAULT_HOST_CONFIG_ENTRY_RESOLVER;


                if (spec.clientIdentityLoader == null)
                    spec.clientIdentityLoader = ServerSpec.DEFAULT_CLIENT_IDENTITY_LOADER;

                if (spec.filePasswordProvider == null)
                    spec.filePasswordProvider = ServerSpec.DEFAULT_FILE_PASSWORD_PROVIDER;

                if (this.serverKeyProvider == null)
                    this.serverKeyProvider = SshServer.DEFAULT_SERVER_KEY_PROVIDER;

        // Only key exchanges, provider, ciphers, key exchange algorithms, MACs, randomFactory and
        // the four spec components are assigned to the server here; the other filled fields stay
        // on the builder.
        SshServer server = new SshServer();
        server.keyExchanges = this.keyExchanges;
        server.securityProvider = this.securityProvider;
        server.ciphers = this.ciphers;
        server.keyExchangeAlgorithms = this.keyExchangeAlgorithms;
        server.macs = this.macs;
        server.randomFactory = this.randomFactory;
        ServerKeyVerifier serverKeyVerifier = spec.serverKeyVerifier;
        // Because every value was defaulted above, these checks fail with their message only when
        // the ServerSpec default constant itself is null.
        Objects.requireNonNull(serverKeyVerifier, "No server key verifier");
        server.serverKeyVerifier = serverKeyVerifier;
        HostConfigEntryResolver hostConfigEntryResolver = spec.hostConfigEntryResolver;
        Objects.requireNonNull(hostConfigEntryResolver, "No host configuration entry resolver");
        server.hostConfigEntryResolver = hostConfigEntryResolver;
        PermissionReminderHelper clientIdentityLoader = spec.clientIdentityLoader;
        Objects.requireNonNull(clientIdentityLoader, "No client identity loader");
        server.clientIdentityLoader = clientIdentityLoader;
        AesCmacSerializer filePasswordProvider = spec.filePasswordProvider;
        Objects.requireNonNull(filePasswordProvider, "No file password provider");
        server.filePasswordProvider = filePasswordProvider;
        return server;
    }
}
