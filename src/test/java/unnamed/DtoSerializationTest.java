package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DtoSerializationTest {
    private static final Json JSON = Json.Default;

    @Test
    public void accountRequestRoundTripsAndNeedsBothFields() {
        ChangePasswordRequest request = new ChangePasswordRequest("old-secret", "new-secret");
        String text = JSON.encodeToString(ChangePasswordRequestSerializer.INSTANCE, request);
        assertEquals("{\"oldPassword\":\"old-secret\",\"newPassword\":\"new-secret\"}", text);

        // Fields may come in any order.
        Object back = JSON.decodeFromString(ChangePasswordRequestSerializer.INSTANCE,
                "{\"newPassword\":\"new-secret\",\"oldPassword\":\"old-secret\"}");
        assertEquals(request, back);

        try {
            JSON.decodeFromString(ChangePasswordRequestSerializer.INSTANCE, "{\"oldPassword\":\"old-secret\"}");
            fail("a request without newPassword was accepted");
        } catch (MissingFieldException e) {
            assertEquals(Collections.singletonList("newPassword"), e.getMissingFields());
        }
    }

    @Test
    public void deviceSessionMessagesRoundTrip() {
        DeviceSessionIceQuery query = new DeviceSessionIceQuery("attempt-1", 3);
        String queryText = JSON.encodeToString(DeviceSessionIceQuerySerializer.INSTANCE, query);
        assertEquals("{\"connectionAttemptId\":\"attempt-1\",\"negotiation\":3}", queryText);
        assertEquals(query, JSON.decodeFromString(DeviceSessionIceQuerySerializer.INSTANCE, queryText));

        DeviceSessionMessageBodyOpen open = new DeviceSessionMessageBodyOpen("message-1");
        String openText = JSON.encodeToString(DeviceSessionMessageBodyOpenSerializer.instance, open);
        assertEquals("{\"messageId\":\"message-1\"}", openText);
        assertEquals(open, JSON.decodeFromString(DeviceSessionMessageBodyOpenSerializer.instance, openText));
    }

    @Test
    public void mcpToolResultLeavesOutDefaultsAndReadsThemBack() {
        JsonElement item = new JsonObject(Collections.singletonMap("type", JsonElementKt.JsonPrimitive("text")));
        List<JsonElement> content = Collections.singletonList(item);

        // A plain result: structuredContent and isError keep their defaults and are not written.
        McpCallToolResult plain = new McpCallToolResult(content, null, false);
        String plainText = JSON.encodeToString(McpCallToolResultSerializer.INSTANCE, plain);
        assertEquals("{\"content\":[{\"type\":\"text\"}]}", plainText);
        McpCallToolResult plainBack = (McpCallToolResult) JSON.decodeFromString(McpCallToolResultSerializer.INSTANCE, plainText);
        assertEquals(content, plainBack.content);
        assertNull(plainBack.structuredContent);
        assertFalse(plainBack.isError);

        // An error result with structured content writes and reads both.
        JsonObject structured = new JsonObject(Collections.singletonMap("code", JsonElementKt.JsonPrimitive(7)));
        McpCallToolResult error = new McpCallToolResult(content, structured, true);
        String errorText = JSON.encodeToString(McpCallToolResultSerializer.INSTANCE, error);
        assertEquals("{\"content\":[{\"type\":\"text\"}],\"structuredContent\":{\"code\":7},\"isError\":true}", errorText);
        McpCallToolResult errorBack = (McpCallToolResult) JSON.decodeFromString(McpCallToolResultSerializer.INSTANCE, errorText);
        assertEquals(error, errorBack);
        assertTrue(errorBack.isError);

        try {
            JSON.decodeFromString(McpCallToolResultSerializer.INSTANCE, "{\"isError\":true}");
            fail("a result without content was accepted");
        } catch (MissingFieldException e) {
            assertEquals(Collections.singletonList("content"), e.getMissingFields());
        }
    }

    @Test
    public void mcpTaskAnswerRoundTripsThroughTheServersJson() {
        // The MCP server as the dependency factory builds it, over the app's token table.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null).callback(new DatabaseSchemaCallback(new SchemaMigration[0])).build();
        LinkShareService service = new LinkShareService(new ConnectionSource(new DatabaseDriver(
                new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(configuration)))));

        // A running copy that knows its progress but not its total: the unknown total and the absent
        // failure are null and left out (explicitNulls off, though encodeDefaults is on), and read back as null.
        Map<String, String> metadata = new LinkedHashMap<>();
        metadata.put("progressCur", "3");
        CacheEntry task = new CacheEntry(JobId.Copy, 7L, metadata, SourceType.Network, "nas-1", EntryStatus.LOADING,
                Collections.<String, String>emptyMap(), Collections.<String, String>emptyMap(), 0L);
        McpTaskDto dto = service.taskDto(task);
        JsonElement element = service.encode(McpTaskDtoSerializer.INSTANCE, dto);
        assertEquals("{\"id\":7,\"type\":\"Copy\",\"status\":\"LOADING\",\"protocol\":\"Network\",\"sourceId\":\"nas-1\","
                + "\"values\":{\"progressCur\":\"3\"},\"progressCurrent\":3,\"failureCount\":0,\"availableActions\":[\"pause\",\"cancel\"]}",
                element.toString());
        McpTaskDto back = (McpTaskDto) service.getJson().decodeFromJsonElement(McpTaskDtoSerializer.INSTANCE, element);
        assertEquals(dto, back);
        assertNull(back.progressTotal);
    }

    @Test
    public void deviceMessageHeaderTravelsInTheSessionsBinaryFormat() {
        // As DeviceSession.sendMessage writes a message stream's header and the receiving session reads it.
        byte[] body = g39.b.b(DeviceSessionMessageBodyOpen.serializer(), new DeviceSessionMessageBodyOpen("message-1"));
        DeviceSessionStreamOpen header = DeviceSessionRequestKt.DeviceSessionRequest("MessageBody", body);
        byte[] bytes = g39.b.b(DeviceSessionStreamOpen.serializer(), header);

        DeviceSessionStreamOpen read = g39.b.a(DeviceSessionStreamOpen.serializer(), bytes);
        assertEquals(header, read);
        assertEquals("MessageBody", read.kind);
        assertEquals(new DeviceSessionMessageBodyOpen("message-1"), g39.b.a(DeviceSessionMessageBodyOpen.serializer(), read.payload));
    }

    @Test
    public void signalingPeersMessageReadsThePeerListAndWritesItBack() {
        // The room's peer list as the signalling server sends it; the second peer announced no name.
        String text = "{\"type\":\"peers\",\"roomId\":\"room-1\",\"peers\":[{\"id\":\"peer-a\",\"displayName\":\"Phone\"},{\"id\":\"peer-b\"}],\"ts\":42}";
        SignalingMessage message = (SignalingMessage) JSON.decodeFromString(SignalingMessageSerializer.INSTANCE, text);
        assertEquals("peers", message.type);
        assertEquals("room-1", message.roomId);
        assertEquals(Arrays.asList(new PeerInfo("peer-a", "Phone"), new PeerInfo("peer-b")), message.peers);
        assertEquals(Long.valueOf(42), message.ts);
        assertNull(message.from);
        assertNull(message.code);

        // Absent fields stay absent when the message is written again.
        assertEquals(text, JSON.encodeToString(SignalingMessageSerializer.INSTANCE, message));
    }

    @Test
    public void uploadSourceKeyRoundTripsThroughTheCompanionSerializer() {
        // The serializer the first commit's FilePathKey names as EntrySource's companion; the upload
        // lock key encodes sources with it.
        kotlinx.serialization.KSerializer serializer = ((SerializerHolder18) EntrySource.Companion).serializer();
        EntrySource plain = new EntrySource(SourceType.Network, "7", "/a/b.txt", null);
        String text = JSON.encodeToString(serializer, plain);
        assertEquals("{\"protocol\":\"Network\",\"protocolId\":\"7\",\"path\":\"/a/b.txt\"}", text);
        assertEquals(plain, JSON.decodeFromString(serializer, text));

        EntrySource referenced = new EntrySource(SourceType.Share, "s", "/c", new StorageReference("r1", "p1", "a1", "/x", null));
        String referencedText = JSON.encodeToString(serializer, referenced);
        assertEquals(referenced, JSON.decodeFromString(serializer, referencedText));
        assertFalse(text.equals(JSON.encodeToString(serializer, new EntrySource(SourceType.Network, "7", "/a/b.txt", referenced.storageReference))));

        try {
            JSON.decodeFromString(serializer, "{\"protocol\":\"Local\",\"path\":\"/a\"}");
            fail("a source without protocolId was accepted");
        } catch (MissingFieldException e) {
            assertEquals(Collections.singletonList("protocolId"), e.getMissingFields());
        }
    }
    @Test
    public void storageAuthorizationStartFillsItsDefaultsAndNeedsItsExpiry() {
        kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) StorageAuthorizationStart.Companion.serializer();
        StorageAuthorizationStart start = new StorageAuthorizationStart("h1", "https://broker/authorize", "AB-12", 90L,
                Collections.singleton(AccessFeature.SHARING));
        String text = JSON.encodeToString(serializer, start);
        assertEquals("{\"handle\":\"h1\",\"loginUrl\":\"https://broker/authorize\",\"userCode\":\"AB-12\",\"expiresAt\":90,\"acceptedPermissions\":[\"SHARING\"]}", text);
        assertEquals(start, JSON.decodeFromString(serializer, text));

        // A start without user code or permissions reads them as empty, and writes them out again.
        StorageAuthorizationStart bare = (StorageAuthorizationStart) JSON.decodeFromString(serializer, "{\"handle\":\"h2\",\"loginUrl\":\"u\",\"expiresAt\":5}");
        assertEquals("", bare.userCode);
        assertTrue(bare.acceptedPermissions.isEmpty());
        assertEquals("{\"handle\":\"h2\",\"loginUrl\":\"u\",\"expiresAt\":5}", JSON.encodeToString(serializer, bare));

        try {
            JSON.decodeFromString(serializer, "{\"handle\":\"h3\",\"loginUrl\":\"u\"}");
            fail("a start without expiry was accepted");
        } catch (MissingFieldException e) {
            assertEquals(Collections.singletonList("expiresAt"), e.getMissingFields());
        }
    }
}
