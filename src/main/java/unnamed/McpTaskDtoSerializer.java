/*
 * Serializes and deserializes McpTaskDto as a twelve-element structure. A single descriptor, built
 * once in the static initializer, gives the elements their indices. serialize writes by those
 * indices, deserialize reads indices until the reader returns -1, and childSerializers lists the
 * element serializers in the same order. Elements 3, 5 and 11 use serializers held lazily in
 * McpTaskDto.childSerializers. Four nullable elements are optional and are left out of the output
 * when null, unless the writer asks for defaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class McpTaskDtoSerializer implements GeneratedSerializer {
   public static final McpTaskDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor is given the instance as its owner, so the instance is created first.
      McpTaskDtoSerializer instance = new McpTaskDtoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.teldalor.service.mcp.automation.McpTaskDto", instance, 12
      );
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("type", false);
      serialDescriptor.addElement("status", false);
      serialDescriptor.addElement("protocol", false);
      serialDescriptor.addElement("sourceId", false);
      serialDescriptor.addElement("values", false);
      // The true flag marks the optional elements: progressCurrent, progressTotal, failurePath and
      // failureMessage.
      serialDescriptor.addElement("progressCurrent", true);
      serialDescriptor.addElement("progressTotal", true);
      serialDescriptor.addElement("failureCount", false);
      serialDescriptor.addElement("failurePath", true);
      serialDescriptor.addElement("failureMessage", true);
      serialDescriptor.addElement("availableActions", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      McpTaskDto task = (McpTaskDto)value;
      // getClass() is called only to throw a NullPointerException at once on a null value.
      task.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      ValueWriter writer = encoder.beginStructure(serialDescriptor);
      LazyValue[] serializers = McpTaskDto.childSerializers;
      long id = task.id;
      String failureMessage = task.failureMessage;
      String failurePath = task.failurePath;
      Long progressTotal = task.progressTotal;
      Long progressCurrent = task.progressCurrent;
      // Required elements are written every time, each at its descriptor index.
      writer.writeLong(serialDescriptor, 0, id);
      writer.writeString(serialDescriptor, 1, task.type);
      writer.writeString(serialDescriptor, 2, task.status);
      writer.writeValue(serialDescriptor, 3, (ValueSerializer)serializers[3].getValue(), task.protocol);
      writer.writeString(serialDescriptor, 4, task.sourceId);
      writer.writeValue(serialDescriptor, 5, (ValueSerializer)serializers[5].getValue(), task.values);
      // An optional field is written only when it is non-null or the writer asks for defaults; for
      // example, with progressCurrent null and defaults off, element 6 is omitted.
      if (writer.shouldWriteDefaults(serialDescriptor) || progressCurrent != null) {
         writer.writeNullable(serialDescriptor, 6, LongSerializer.INSTANCE, progressCurrent);
      }

      if (writer.shouldWriteDefaults(serialDescriptor) || progressTotal != null) {
         writer.writeNullable(serialDescriptor, 7, LongSerializer.INSTANCE, progressTotal);
      }

      // The argument order differs here: writeInt takes the index and the value before the
      // descriptor.
      writer.writeInt(8, task.failureCount, serialDescriptor);
      if (writer.shouldWriteDefaults(serialDescriptor) || failurePath != null) {
         writer.writeNullable(serialDescriptor, 9, StringSerializer.INSTANCE, failurePath);
      }

      if (writer.shouldWriteDefaults(serialDescriptor) || failureMessage != null) {
         writer.writeNullable(serialDescriptor, 10, StringSerializer.INSTANCE, failureMessage);
      }

      // The end call closes the structure that beginStructure opened at the start of serialize.
      writer.writeValue(serialDescriptor, 11, (ValueSerializer)serializers[11].getValue(), task.availableActions);
      writer.end(serialDescriptor);
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      LazyValue[] serializers = McpTaskDto.childSerializers;
      // Positions must match the descriptor indices; elements 6, 7, 9 and 10 are wrapped as
      // nullable so they can carry null.
      Object[] result = new ValueSerializer[12];
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      result[0] = longSerializer;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      result[1] = stringSerializer;
      result[2] = stringSerializer;
      // Elements 3, 5 and 11 come from the same lazy holders that serialize and deserialize use.
      result[3] = serializers[3].getValue();
      result[4] = stringSerializer;
      result[5] = serializers[5].getValue();
      result[6] = Serializers.nullable(longSerializer);
      result[7] = Serializers.nullable(longSerializer);
      result[8] = IntSerializer.INSTANCE;
      result[9] = Serializers.nullable(stringSerializer);
      result[10] = Serializers.nullable(stringSerializer);
      result[11] = serializers[11].getValue();
      return (ValueSerializer[])result;
   }

   @Override
   public final Object deserialize(Decoder2 decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      RowReader reader = decoder.beginStructure(serialDescriptor);
      LazyValue[] serializers = McpTaskDto.childSerializers;
      reader.getClass();
      // Elements that never arrive keep these initial values: 0 for id and failureCount, null for
      // everything else.
      long id = 0L;
      List availableActions = null;
      String failureMessage = null;
      String failurePath = null;
      boolean reading = true;
      Map values = null;
      Long progressTotal = null;
      Long progressCurrent = null;
      // mask collects one bit per element read, bit i for index i; for example, reading only id
      // and type gives 1 | 2 = 3.
      int mask = 0;
      String type = null;
      String status = null;
      SourceType protocol = null;
      String sourceId = null;
      int failureCount = 0;

      while (reading) {
         // readSize returns the index of the next element, or -1 once no more elements remain.
         int index = reader.readSize(serialDescriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = reader.readLong(serialDescriptor, 0);
               mask |= 1;
               break;
            case 1:
               type = reader.readString(serialDescriptor, 1);
               mask |= 2;
               break;
            case 2:
               status = reader.readString(serialDescriptor, 2);
               mask |= 4;
               break;
            case 3:
               // The value read so far is passed in as the previous value for this element's
               // decoder.
               protocol = (SourceType)reader.readValue(serialDescriptor, 3, (ValueSerializer)serializers[3].getValue(), protocol);
               mask |= 8;
               break;
            case 4:
               sourceId = reader.readString(serialDescriptor, 4);
               mask |= 16;
               break;
            case 5:
               values = (Map)reader.readValue(serialDescriptor, 5, (ValueSerializer)serializers[5].getValue(), values);
               mask |= 32;
               break;
            case 6:
               progressCurrent = (Long)reader.readNullable(serialDescriptor, 6, LongSerializer.INSTANCE, progressCurrent);
               mask |= 64;
               break;
            case 7:
               progressTotal = (Long)reader.readNullable(serialDescriptor, 7, LongSerializer.INSTANCE, progressTotal);
               mask |= 128;
               break;
            case 8:
               // failureCount is taken as an int from readEnum for element 8.
               failureCount = reader.readEnum(serialDescriptor, 8);
               mask |= 256;
               break;
            case 9:
               failurePath = (String)reader.readNullable(serialDescriptor, 9, StringSerializer.INSTANCE, failurePath);
               mask |= 512;
               break;
            case 10:
               failureMessage = (String)reader.readNullable(serialDescriptor, 10, StringSerializer.INSTANCE, failureMessage);
               mask |= 1024;
               break;
            case 11:
               availableActions = (List)reader.readValue(serialDescriptor, 11, (ValueSerializer)serializers[11].getValue(), availableActions);
               mask |= 2048;
               break;
            default:
               // An index outside 0 to 11 goes to ArgumentChecks.throwUnknownIndex; the null
               // return is reached only if that call returns normally.
               ArgumentChecks.throwUnknownIndex(index);
               return null;
         }
      }

      reader.skip(serialDescriptor);
      // The presence mask is passed first, then the fields in descriptor order.
      return new McpTaskDto(
         mask, id, type, status, protocol, sourceId, values, progressCurrent, progressTotal, failureCount, failurePath, failureMessage, availableActions
      );
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
