#!/usr/bin/env python3
"""Stand-in for Dropbox's HTTP API (version 2), which cannot be had here.

A small working server of the endpoints the app's Dropbox store calls, storing the account's
files in a folder of this machine:
  RPC (JSON body, JSON answer):  /2/files/list_folder, /2/files/list_folder/continue,
      /2/files/get_metadata, /2/files/create_folder_v2, /2/files/delete_v2, /2/files/move_v2
  content (arguments as JSON in the Dropbox-API-Arg header, bytes in the body):
      /2/files/download (with Range), /2/files/upload,
      /2/files/upload_session/start, /2/files/upload_session/append_v2,
      /2/files/upload_session/finish
Each request must carry "Authorization: Bearer <token>" with the token given on the command line.
Failed calls on a path answer 409 with an error_summary as Dropbox does ("path/not_found/...").
Unlike Dropbox, names are compared case-sensitively (they are the folder's own file names).

Usage: python3 dropbox_api.py --root FOLDER --port PORT --token TOKEN [--host 127.0.0.1] [--page-size N]
"""

import argparse
import base64
import datetime
import json
import os
import shutil
import threading
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


class ApiError(Exception):
    def __init__(self, status, summary, error=None):
        super().__init__(summary)
        self.status = status
        self.summary = summary
        self.error = error if error is not None else {}


def conflict(summary):
    """A 409 whose summary names the failure, e.g. path/not_found/."""
    tags = [part for part in summary.split("/") if part]
    error = {}
    node = error
    for tag in tags[:-1]:
        node[".tag"] = tag
        node[tag] = {}
        node = node[tag]
    if tags:
        node[".tag"] = tags[-1]
    return ApiError(409, summary + "..", error)


class Store:
    def __init__(self, root, page_size):
        self.root = os.path.realpath(root)
        self.page_size = page_size
        self.sessions = {}
        self.lock = threading.Lock()

    def local(self, path):
        """The file of a Dropbox path ("" is the root; others start with "/")."""
        if path is None:
            raise ApiError(400, "path: missing")
        if path != "" and not path.startswith("/"):
            raise ApiError(400, "path: '%s' does not match pattern" % path)
        parts = [p for p in path.split("/") if p]
        if any(p in (".", "..") for p in parts):
            raise ApiError(400, "path: '%s' is not a valid path" % path)
        return os.path.join(self.root, *parts) if parts else self.root

    def display(self, local):
        rel = os.path.relpath(local, self.root)
        return "" if rel == "." else "/" + rel.replace(os.sep, "/")

    def metadata(self, local):
        path = self.display(local)
        st = os.stat(local)
        meta = {
            "name": os.path.basename(local) if path else "",
            "path_lower": path.lower(),
            "path_display": path,
            "id": "id:" + base64.urlsafe_b64encode(str(st.st_ino).encode()).decode().rstrip("="),
        }
        if os.path.isdir(local):
            meta[".tag"] = "folder"
            return meta
        stamp = datetime.datetime.fromtimestamp(int(st.st_mtime), datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ")
        meta.update({
            ".tag": "file",
            "client_modified": stamp,
            "server_modified": stamp,
            "rev": "%015x" % st.st_mtime_ns,
            "size": st.st_size,
            "is_downloadable": True,
        })
        return meta

    def existing(self, path, prefix="path"):
        local = self.local(path)
        if path == "" or not os.path.exists(local):
            raise conflict(prefix + "/not_found/")
        return local

    # RPC endpoints

    def list_folder(self, args):
        local = self.local(args.get("path"))
        if not os.path.exists(local):
            raise conflict("path/not_found/")
        if not os.path.isdir(local):
            raise conflict("path/not_folder/")
        limit = int(args.get("limit") or self.page_size)
        return self.page(local, 0, limit)

    def list_folder_continue(self, args):
        try:
            state = json.loads(base64.urlsafe_b64decode(args["cursor"].encode()).decode())
            local = self.local(state["path"])
        except (KeyError, ValueError, ApiError):
            raise conflict("reset/")
        if not os.path.isdir(local):
            raise conflict("path/not_found/")
        return self.page(local, state["offset"], state["limit"])

    def page(self, local, offset, limit):
        names = sorted(os.listdir(local))
        chunk = names[offset:offset + limit]
        entries = [self.metadata(os.path.join(local, name)) for name in chunk]
        state = {"path": self.display(local), "offset": offset + len(chunk), "limit": limit}
        cursor = base64.urlsafe_b64encode(json.dumps(state).encode()).decode()
        return {"entries": entries, "cursor": cursor, "has_more": offset + len(chunk) < len(names)}

    def get_metadata(self, args):
        if args.get("path") == "":
            raise ApiError(400, "path: The root folder is unsupported.")
        return self.metadata(self.existing(args.get("path")))

    def create_folder_v2(self, args):
        local = self.local(args.get("path"))
        if os.path.exists(local):
            raise conflict("path/conflict/folder/" if os.path.isdir(local) else "path/conflict/file/")
        os.makedirs(local)
        return {"metadata": self.metadata(local)}

    def delete_v2(self, args):
        local = self.existing(args.get("path"), "path_lookup")
        meta = self.metadata(local)
        if os.path.isdir(local):
            shutil.rmtree(local)
        else:
            os.remove(local)
        return {"metadata": meta}

    def move_v2(self, args):
        source = self.existing(args.get("from_path"), "from_lookup")
        target = self.local(args.get("to_path"))
        if os.path.exists(target):
            raise conflict("to/conflict/folder/" if os.path.isdir(target) else "to/conflict/file/")
        if (target + os.sep).startswith(source + os.sep):
            raise conflict("cant_move_folder_into_itself/")
        os.makedirs(os.path.dirname(target), exist_ok=True)
        shutil.move(source, target)
        return {"metadata": self.metadata(target)}

    # content endpoints

    def commit(self, commit, data):
        local = self.local(commit.get("path"))
        if commit.get("path") == "":
            raise conflict("path/malformed_path/")
        mode = commit.get("mode", "add")
        if isinstance(mode, dict):
            mode = mode.get(".tag", "add")
        if os.path.isdir(local):
            raise conflict("path/conflict/folder/")
        if os.path.exists(local) and mode != "overwrite":
            raise conflict("path/conflict/file/")
        os.makedirs(os.path.dirname(local), exist_ok=True)
        partial = local + ".upload-" + uuid.uuid4().hex
        with open(partial, "wb") as out:
            out.write(data)
        os.replace(partial, local)
        return self.metadata(local)

    def upload(self, args, data):
        return self.commit(args, data)

    def session_start(self, args, data):
        session_id = uuid.uuid4().hex
        with self.lock:
            self.sessions[session_id] = bytearray(data)
        return {"session_id": session_id}

    def session_data(self, cursor, data):
        with self.lock:
            buffer = self.sessions.get(cursor.get("session_id"))
            if buffer is None:
                raise conflict("lookup_failed/not_found/")
            if cursor.get("offset") != len(buffer):
                error = ApiError(409, "lookup_failed/incorrect_offset/..",
                                 {".tag": "lookup_failed", "lookup_failed": {".tag": "incorrect_offset", "correct_offset": len(buffer)}})
                raise error
            buffer.extend(data)
            return buffer

    def session_append(self, args, data):
        self.session_data(args.get("cursor", {}), data)
        return None

    def session_finish(self, args, data):
        cursor = args.get("cursor", {})
        buffer = self.session_data(cursor, data)
        meta = self.commit(args.get("commit", {}), bytes(buffer))
        with self.lock:
            self.sessions.pop(cursor.get("session_id"), None)
        return meta


RPC = {
    "/2/files/list_folder": Store.list_folder,
    "/2/files/list_folder/continue": Store.list_folder_continue,
    "/2/files/get_metadata": Store.get_metadata,
    "/2/files/create_folder_v2": Store.create_folder_v2,
    "/2/files/delete_v2": Store.delete_v2,
    "/2/files/move_v2": Store.move_v2,
}

UPLOADS = {
    "/2/files/upload": Store.upload,
    "/2/files/upload_session/start": Store.session_start,
    "/2/files/upload_session/append_v2": Store.session_append,
    "/2/files/upload_session/finish": Store.session_finish,
}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    store = None
    token = None

    def log_message(self, fmt, *args):
        pass

    def send(self, status, body, content_type="application/json", headers=None):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        for key, value in (headers or {}).items():
            self.send_header(key, value)
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, value):
        self.send(200, json.dumps(value).encode())

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        data = self.rfile.read(length) if length else b""
        try:
            if self.headers.get("Authorization") != "Bearer " + self.token:
                raise ApiError(401, "invalid_access_token/", {".tag": "invalid_access_token"})
            path = self.path.split("?", 1)[0]
            if path in RPC:
                args = json.loads(data.decode() or "null")
                if not isinstance(args, dict):
                    raise ApiError(400, "request body: could not decode input as JSON")
                self.send_json(RPC[path](self.store, args))
            elif path in UPLOADS or path == "/2/files/download":
                try:
                    args = json.loads(self.headers.get("Dropbox-API-Arg") or "{}")
                except ValueError:
                    raise ApiError(400, "Dropbox-API-Arg: could not decode input as JSON")
                if path == "/2/files/download":
                    self.download(args)
                else:
                    self.send_json(UPLOADS[path](self.store, args, data))
            else:
                raise ApiError(404, "unknown endpoint")
        except ApiError as e:
            if e.status in (401, 409):
                body = json.dumps({"error_summary": e.summary, "error": e.error}).encode()
                self.send(e.status, body)
            else:
                self.send(e.status, ("Error in call to API function: " + e.summary).encode(), "text/plain; charset=utf-8")

    def download(self, args):
        local = self.store.existing(args.get("path"))
        if os.path.isdir(local):
            raise conflict("path/not_file/")
        meta = json.dumps(self.store.metadata(local))
        size = os.path.getsize(local)
        start = 0
        spec = self.headers.get("Range") or ""
        if spec.startswith("bytes=") and spec[6:].endswith("-") and spec[6:-1].isdigit():
            start = int(spec[6:-1])
        if spec and start >= size > 0:
            self.send(416, b"", "text/plain", {"Content-Range": "bytes */%d" % size})
            return
        with open(local, "rb") as source:
            if spec and start > 0:
                source.seek(start)
                self.send(206, source.read(), "application/octet-stream",
                          {"Dropbox-API-Result": meta, "Content-Range": "bytes %d-%d/%d" % (start, size - 1, size)})
            else:
                self.send(200, source.read(), "application/octet-stream", {"Dropbox-API-Result": meta})


def main():
    parser = argparse.ArgumentParser(description="Stand-in for Dropbox's HTTP API, serving a local folder.")
    parser.add_argument("--root", required=True, help="the folder that holds the account's files")
    parser.add_argument("--port", type=int, required=True)
    parser.add_argument("--token", required=True, help="the access token the requests must carry")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--page-size", type=int, default=500, help="entries in one page of a folder listing")
    options = parser.parse_args()
    os.makedirs(options.root, exist_ok=True)
    Handler.store = Store(options.root, options.page_size)
    Handler.token = options.token
    server = ThreadingHTTPServer((options.host, options.port), Handler)
    server.daemon_threads = True
    print("serving on %s:%d" % (options.host, server.server_address[1]), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
