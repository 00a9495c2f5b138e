/*
 * Kotlin serialization for McpCallToolResult with three elements at fixed indices: content
 * (required list), structuredContent (optional nullable JSON object) and isError (optional
 * boolean). serialize always writes content and skips optional elements holding defaults unless
 * the format asks for defaults. deserialize accepts elements in any order the decoder reports and
 * records which ones arrived.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import kotlin.Lazy;

import java.util.List;

public final class McpCallToolResultSerializer implements GeneratedSerializer {

  public static final McpCallToolResultSerializer INSTANCE = new McpCallToolResultSerializer();
  private static final SerialDescriptor descriptor;

  public McpCallToolResultSerializer() {
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    McpCallToolResult value = (McpCallToolResult) obj;
    value.getClass();
    SerialDescriptor descriptor = McpCallToolResultSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    Lazy[] lazyArr = McpCallToolResult.childSerializers;
    KSerializer serializer = (KSerializer) lazyArr[0].getValue();
    List content = value.content;
    boolean isError = value.isError;
    JsonObject structuredContent = value.structuredContent;
    output.encodeSerializableElement(descriptor, 0, serializer, content);
    // structuredContent is written when non-null or defaults are encoded; isError below is written
    // likewise only when true.
    if (output.shouldEncodeElementDefault(descriptor) || structuredContent != null) {
      output.encodeNullableSerializableElement(
          descriptor, 1, JsonObjectSerializer.INSTANCE, structuredContent);
    }
    if (output.shouldEncodeElementDefault(descriptor) || isError) {
      output.encodeBooleanElement(descriptor, 2, isError);
    }
    output.endStructure(descriptor);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = McpCallToolResultSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    Lazy[] lazyArr = McpCallToolResult.childSerializers;
    // seen collects presence bits (1 content, 2 structuredContent, 4 isError) and goes to the
    // constructor with the values. Input with only content gives seen 1, a null structuredContent
    // and isError false.
    int seen = 0;
    boolean isError = false;
    List content = null;
    JsonObject structuredContent = null;
    for (boolean more = true; more; ) {
      int index = input.decodeElementIndex(descriptor);
      // -1 ends the structure; any index other than 0 to 2 goes to throwUnknownIndex.
      if (index == -1) more = false;
      else if (index == 0) {
        KSerializer serializer = (KSerializer) lazyArr[0].getValue();
        List list = (List) input.decodeSerializableElement(descriptor, 0, serializer, content);
        content = list;
        seen |= 1;
      } else if (index == 1) {
        JsonObject object = (JsonObject) input.decodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, structuredContent);
        structuredContent = object;
        seen |= 2;
      } else if (index == 2) {
        isError = input.decodeBooleanElement(descriptor, 2);
        seen |= 4;
      } else {
        ArgumentChecks.throwUnknownIndex(index);
        return null;
      }
    }
    input.endStructure(descriptor);
    return new McpCallToolResult(seen, content, structuredContent, isError);
  }

  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] lazyArr = McpCallToolResult.childSerializers;
    // Order must match element indices 0, 1 and 2 declared below.
    return new KSerializer[]{(KSerializer) lazyArr[0].getValue(),
        CollectionsKt2.nullable(JsonObjectSerializer.INSTANCE),
        BooleanSerializer.INSTANCE};
  }

  static {
    PluginGeneratedSerialDescriptor yu = new PluginGeneratedSerialDescriptor(
        "com.teldalor.service.mcp.protocol.McpCallToolResult", INSTANCE, 3);
    // addElement order fixes the indices used above; the boolean marks content as required and the
    // other two as optional.
    yu.addElement("content", false);
    yu.addElement("structuredContent", true);
    yu.addElement("isError", true);
    descriptor = yu;
  }
}
