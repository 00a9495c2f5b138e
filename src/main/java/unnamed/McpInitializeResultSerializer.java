/*
 * Converts McpInitializeResult to and from a four-element structured form made of protocolVersion,
 * capabilities, serverInfo and instructions. serialize writes the elements in index order and
 * hands the nested objects to their own serializers. deserialize reads indexes in whatever order
 * the decoder yields them and records each field it sees in a bit mask passed to the result's
 * constructor.
 */
package unnamed;

public final class McpInitializeResultSerializer
	implements KSerializer2
{
	
	/**
	 * INSTANCE is declared before the static block, so it is already set when the descriptor is
	 * built with it.
	 */
	public static final McpInitializeResultSerializer INSTANCE = new McpInitializeResultSerializer();
	private static final SerialDescriptor descriptor;

	static {
		final PluginGeneratedSerialDescriptor pd =
			new PluginGeneratedSerialDescriptor("com.teldalor.service.mcp.protocol.McpInitializeResult", INSTANCE, 4);
		pd.l("protocolVersion", false);
		pd.l("capabilities", false);
		pd.l("serverInfo", false);
		// Only instructions is flagged true here, matching the nullable serializer used for index
		// 3 in childSerializers.
		pd.l("instructions", true);
		descriptor = pd;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value)
	{
		final McpInitializeResult result = (McpInitializeResult)value;
		
		result.getClass();

		final SerialDescriptor sd = descriptor;
		final CompositeEncoder compositeEncoder = encoder.c(sd);
		
        final String protocolVersion = result.protocolVersion;
        final String instructions = result.instructions;
        
        compositeEncoder.T(sd, 0, protocolVersion);
        compositeEncoder.v(sd, 1, McpCapabilitiesSerializer.INSTANCE, result.capabilities);
        compositeEncoder.v(sd, 2, McpServerInfoSerializer.INSTANCE, result.serverInfo);
		// instructions is optional and only written when set or when defaults are encoded
		if (compositeEncoder.i(sd) || instructions != null) {
			compositeEncoder.Y(sd, 3, StringSerializer.a, instructions);
		}
		
		compositeEncoder.a(sd);
	}
	
	@Override
	public final KSerializer[] childSerializers()
	{
		// The array order must match descriptor indexes 0 to 3.
		return new KSerializer[] { StringSerializer.a, McpCapabilitiesSerializer.INSTANCE, McpServerInfoSerializer.INSTANCE,
			CollectionUtils2.nullable(StringSerializer.a) };
	}

	@Override
	public final Object deserialize(final Decoder decoder)
	{
		final SerialDescriptor sd = descriptor;
		final CompositeDecoder compositeDecoder = decoder.c(sd);
		compositeDecoder.getClass();
		
        // val keeps the loop running until index -1 arrives. val2 gets bit 1, 2, 4 or 8 for
        // indexes 0 to 3, so a result without instructions yields mask 7 and one with all four
        // fields yields 15.
        int val = 1;
        int val2 = 0;        
        String str = null;
        McpCapabilities wapi = null;
        McpServerInfo sapi = null;
        String str2 = null;
        
        while (val != 0) {
        	int decodeIndex = compositeDecoder.p(sd);
        	
        	switch (decodeIndex) {
        		case -1:
        			val = 0;
        			break;
        		case 0:
        			str = compositeDecoder.A(sd, 0);
        			val2 |= 1;
        			break;
        		case 1:
        			wapi = (McpCapabilities)compositeDecoder.G(sd, 1, McpCapabilitiesSerializer.INSTANCE,
        				wapi);
        			val2 |= 2;
        			break;
        		case 2:
        			sapi = (McpServerInfo)compositeDecoder.G(sd, 2, 
        				McpServerInfoSerializer.INSTANCE, sapi);
        			val2 |= 4;
        			break;
        		case 3:
        			str2 = (String)compositeDecoder.R(sd, 3,
        				StringSerializer.a, str2);
        			val2 |= 8;
        			break;
        		default:
        			// An index outside 0 to 3 is reported through Nulls.unknownField, and no
        			// result is returned.
        			Nulls.unknownField(decodeIndex);
        			
        			return null;
        	}
        }
        
        compositeDecoder.a(sd);
        
        return new McpInitializeResult(val2, str, wapi, sapi, str2);
	}
	
    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }
	
}
