#!/usr/bin/env python3
# Stand-in for the maker's WebRTC room signalling server, which cannot be had here. It accepts the
# app's signalling WebSocket on any path and relays the app's signalling messages (JSON, one per
# text frame) between the devices of a room, keeping the rooms and the queued messages in memory:
#   join         -> "joined" with the room's other peers to the sender, "peer-joined" to the others,
#                   then the messages queued for the sender in that room
#   leave        -> "peer-left" to the others (also when the socket closes)
#   a message with "to" goes to that peer of the room, or waits in the room's queue until it joins;
#   one without "to" goes to every other peer of the room.
# Usage: room_server.py PORT   (listens on loopback; prints "ready" once it accepts connections)
import base64
import hashlib
import json
import socketserver
import struct
import sys
import threading

GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
lock = threading.Lock()
rooms = {}    # room id -> {peer id: (connection, peer info)}
queued = {}   # (room id, peer id) -> [message text]


class Connection(socketserver.StreamRequestHandler):
    def setup(self):
        super().setup()
        self.send_lock = threading.Lock()
        self.room = None
        self.peer = None

    def send_text(self, text):
        data = text.encode("utf-8")
        if len(data) < 126:
            header = struct.pack("!BB", 0x81, len(data))
        elif len(data) < 65536:
            header = struct.pack("!BBH", 0x81, 126, len(data))
        else:
            header = struct.pack("!BBQ", 0x81, 127, len(data))
        with self.send_lock:
            self.wfile.write(header + data)
            self.wfile.flush()

    def send_frame(self, opcode, payload):
        with self.send_lock:
            self.wfile.write(struct.pack("!BB", 0x80 | opcode, len(payload)) + payload)
            self.wfile.flush()

    def read_frame(self):
        head = self.rfile.read(2)
        if len(head) < 2:
            return None, None
        opcode = head[0] & 0x0F
        length = head[1] & 0x7F
        if length == 126:
            length = struct.unpack("!H", self.rfile.read(2))[0]
        elif length == 127:
            length = struct.unpack("!Q", self.rfile.read(8))[0]
        mask = self.rfile.read(4) if head[1] & 0x80 else b"\0\0\0\0"
        payload = bytearray(self.rfile.read(length))
        for i in range(len(payload)):
            payload[i] ^= mask[i % 4]
        return opcode, bytes(payload)

    def handle(self):
        key = None
        while True:
            line = self.rfile.readline().decode("latin-1").strip()
            if not line:
                break
            name, _, value = line.partition(":")
            if name.strip().lower() == "sec-websocket-key":
                key = value.strip()
        if key is None:
            self.wfile.write(b"HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n")
            return
        accept = base64.b64encode(hashlib.sha1((key + GUID).encode()).digest()).decode()
        self.wfile.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                          "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").encode())
        self.wfile.flush()
        try:
            while True:
                opcode, payload = self.read_frame()
                if opcode is None or opcode == 0x8:
                    break
                if opcode == 0x9:
                    self.send_frame(0xA, payload)
                elif opcode == 0x1:
                    self.on_message(json.loads(payload.decode("utf-8")))
        finally:
            self.leave()

    def on_message(self, message):
        kind = message.get("type")
        if kind == "join":
            self.join(message)
        elif kind == "leave":
            self.leave()
        elif self.room is None:
            self.send_text(json.dumps({"type": "error", "code": "not-joined", "errorMessage": "Join a room first"}))
        else:
            self.relay(message)

    def join(self, message):
        self.leave()
        room, peer = message.get("roomId"), message.get("from") or {}
        if not room or not peer.get("id"):
            self.send_text(json.dumps({"type": "error", "code": "invalid-join", "errorMessage": "A join names a room and a peer"}))
            return
        with lock:
            members = rooms.setdefault(room, {})
            others = list(members.values())
            members[peer["id"]] = (self, peer)
            waiting = queued.pop((room, peer["id"]), [])
            self.room, self.peer = room, peer
        self.send_text(json.dumps({"type": "joined", "roomId": room, "from": peer, "peers": [p for _, p in others]}))
        for connection, _ in others:
            connection.send_text(json.dumps({"type": "peer-joined", "roomId": room, "from": peer}))
        for text in waiting:
            self.send_text(text)

    def relay(self, message):
        message.setdefault("roomId", self.room)
        message.setdefault("from", self.peer)
        text = json.dumps(message)
        target = (message.get("to") or {}).get("id")
        with lock:
            members = dict(rooms.get(self.room, {}))
            if target is not None and target not in members:
                queued.setdefault((self.room, target), []).append(text)
                return
        for peer_id, (connection, _) in members.items():
            if peer_id == target or (target is None and connection is not self):
                connection.send_text(text)

    def leave(self):
        with lock:
            room, peer = self.room, self.peer
            if room is None:
                return
            members = rooms.get(room, {})
            members.pop(peer["id"], None)
            if not members:
                rooms.pop(room, None)
            others = list(members.values())
            self.room = self.peer = None
        for connection, _ in others:
            try:
                connection.send_text(json.dumps({"type": "peer-left", "roomId": room, "from": peer}))
            except OSError:
                pass


class Server(socketserver.ThreadingTCPServer):
    daemon_threads = True
    allow_reuse_address = True


if __name__ == "__main__":
    server = Server(("127.0.0.1", int(sys.argv[1])), Connection)
    print("ready", flush=True)
    server.serve_forever()
