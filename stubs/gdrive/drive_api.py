#!/usr/bin/env python3
"""Stand-in for the Google Drive HTTP API (version 3), which cannot be had here.

A small working server of the endpoints the app's Google Drive store calls, keeping the account's
files in a folder of this machine:
  GET    /drive/v3/files?q=..&pageToken=..       a folder's files, in pages
  GET    /drive/v3/files/ID                      a file's metadata ("root" names the root folder)
  GET    /drive/v3/files/ID?alt=media            a file's content (with Range)
  POST   /drive/v3/files                         a new folder (or empty file) from JSON metadata
  PATCH  /drive/v3/files/ID?addParents=..&removeParents=..   rename and/or move
  DELETE /drive/v3/files/ID                      delete for good
  POST   /upload/drive/v3/files?uploadType=resumable         open an upload session for a new file
  PATCH  /upload/drive/v3/files/ID?uploadType=resumable      open one that replaces a file's content
  PUT    <session address from the Location header>          the content, in one request
Queries understand the clauses the store sends, joined by "and": 'ID' in parents, trashed =
false|true (nothing is ever trashed here).
Each request must carry "Authorization: Bearer <token>" with the token given on the command line.
Failures answer Drive's error body {"error": {"code", "message", "errors": [..]}}.
Ids are given out as files are first seen and follow them across renames and moves while the
server runs. Unlike Drive, a file has one parent (its folder here), a folder holds one file of a
given name (a second answers 409), and every answer carries all the fields a file has.

Usage: python3 drive_api.py --root FOLDER --port PORT --token TOKEN [--host 127.0.0.1] [--page-size N]
"""

import argparse
import base64
import datetime
import json
import os
import re
import shutil
import threading
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

FOLDER = "application/vnd.google-apps.folder"


class ApiError(Exception):
    def __init__(self, status, message, reason="badRequest"):
        super().__init__(message)
        self.status = status
        self.message = message
        self.reason = reason


def not_found(file_id):
    return ApiError(404, "File not found: %s." % file_id, "notFound")


class Store:
    def __init__(self, root, page_size):
        self.root = os.path.realpath(root)
        self.page_size = page_size
        self.lock = threading.RLock()
        self.ids = {"": "0A" + uuid.uuid4().hex[:17]}  # relative path -> id
        self.paths = {self.ids[""]: ""}  # id -> relative path
        self.sessions = {}

    def local(self, rel):
        return os.path.join(self.root, *rel.split("/")) if rel else self.root

    def id_of(self, rel):
        with self.lock:
            if rel not in self.ids:
                new_id = uuid.uuid4().hex
                self.ids[rel] = new_id
                self.paths[new_id] = rel
            return self.ids[rel]

    def rel_of(self, file_id):
        with self.lock:
            rel = self.paths.get(self.ids[""] if file_id == "root" else file_id)
        if rel is None or not os.path.exists(self.local(rel)):
            raise not_found(file_id)
        return rel

    def folder_of(self, file_id):
        rel = self.rel_of(file_id)
        if not os.path.isdir(self.local(rel)):
            raise ApiError(400, "The parent is not a folder.", "invalidParent")
        return rel

    def forget(self, rel, new_rel=None):
        """Drops (or, with new_rel, moves) the ids of rel and everything below it."""
        with self.lock:
            for old in [p for p in self.ids if p == rel or p.startswith(rel + "/")]:
                file_id = self.ids.pop(old)
                if new_rel is None:
                    self.paths.pop(file_id, None)
                else:
                    moved = new_rel + old[len(rel):]
                    self.ids[moved] = file_id
                    self.paths[file_id] = moved

    def metadata(self, rel):
        local = self.local(rel)
        st = os.stat(local)
        stamp = datetime.datetime.fromtimestamp(st.st_mtime, datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.%f")[:-3] + "Z"
        meta = {
            "kind": "drive#file",
            "id": self.id_of(rel),
            "name": os.path.basename(rel) if rel else "My Drive",
            "modifiedTime": stamp,
            "trashed": False,
        }
        if rel:
            meta["parents"] = [self.id_of(rel.rpartition("/")[0])]
        if os.path.isdir(local):
            meta["mimeType"] = FOLDER
        else:
            meta["mimeType"] = "application/octet-stream"
            meta["size"] = str(st.st_size)
        return meta

    def child(self, parent_rel, name):
        if not name or "/" in name or name in (".", ".."):
            raise ApiError(400, "Invalid file name: %r." % name, "invalid")
        rel = parent_rel + "/" + name if parent_rel else name
        if os.path.exists(self.local(rel)):
            raise ApiError(409, "A file named %r is already in that folder." % name, "duplicate")
        return rel

    def parent_in(self, body):
        parents = body.get("parents") or ["root"]
        if len(parents) != 1:
            raise ApiError(400, "A file takes exactly one parent here.", "invalidParent")
        return self.folder_of(parents[0])

    # queries

    CLAUSE = re.compile(r"\s*(?:'((?:[^'\\]|\\.)*)'\s+in\s+parents"
                        r"|trashed\s*=\s*(true|false))\s*")

    def query(self, q):
        tests = []
        pos = 0
        while True:
            m = self.CLAUSE.match(q, pos)
            if not m:
                raise ApiError(400, "Invalid Value", "invalid")
            if m.group(1) is not None:
                tests.append(("parent", re.sub(r"\\(.)", r"\1", m.group(1))))
            else:
                tests.append(("trashed", m.group(2) == "true"))
            pos = m.end()
            if pos == len(q):
                return tests
            m = re.compile(r"and\s+").match(q, pos)
            if not m:
                raise ApiError(400, "Invalid Value", "invalid")
            pos = m.end()

    def list(self, params):
        q = params.get("q", "")
        token = params.get("pageToken")
        offset = 0
        if token:
            try:
                state = json.loads(base64.urlsafe_b64decode(token.encode()).decode())
                offset = state["offset"]
            except (ValueError, KeyError):
                raise ApiError(400, "Invalid Value", "invalid")
            if state.get("q") != q:
                raise ApiError(400, "The page token belongs to another query.", "invalid")
        size = min(int(params.get("pageSize") or self.page_size), 1000)
        tests = self.query(q)
        parents = [t[1] for t in tests if t[0] == "parent"]
        if not parents:
            raise ApiError(400, "This stand-in lists folders only: give 'ID' in parents.", "invalid")
        folder = self.folder_of(parents[0])
        found = []
        for name in sorted(os.listdir(self.local(folder))):
            meta = self.metadata(folder + "/" + name if folder else name)
            if all(self.matches(meta, t) for t in tests):
                found.append(meta)
        chunk = found[offset:offset + size]
        answer = {"kind": "drive#fileList", "incompleteSearch": False, "files": chunk}
        if offset + size < len(found):
            state = json.dumps({"q": q, "offset": offset + size})
            answer["nextPageToken"] = base64.urlsafe_b64encode(state.encode()).decode()
        return answer

    def matches(self, meta, test):
        if test[0] == "parent":
            return self.rel_of(test[1]) == self.rel_of(meta["parents"][0])
        return not test[1]

    # files

    def create(self, body):
        rel = self.child(self.parent_in(body), body.get("name"))
        if body.get("mimeType") == FOLDER:
            os.makedirs(self.local(rel))
        else:
            open(self.local(rel), "wb").close()
        return self.metadata(rel)

    def update(self, file_id, body, params):
        rel = self.rel_of(file_id)
        if not rel:
            raise ApiError(403, "The root folder cannot be changed.", "insufficientFilePermissions")
        parent = rel.rpartition("/")[0]
        add = [p for p in params.get("addParents", "").split(",") if p]
        remove = [p for p in params.get("removeParents", "").split(",") if p]
        if add or remove:
            if len(add) != 1 or [self.rel_of(p) for p in remove] != [parent]:
                raise ApiError(400, "A file takes exactly one parent here.", "invalidParent")
            parent = self.folder_of(add[0])
        name = body.get("name") or os.path.basename(rel)
        target = parent + "/" + name if parent else name
        if target != rel:
            target = self.child(parent, name)
            if (target + "/").startswith(rel + "/"):
                raise ApiError(400, "A folder cannot go into itself.", "invalidParent")
            shutil.move(self.local(rel), self.local(target))
            self.forget(rel, target)
        return self.metadata(target)

    def delete(self, file_id):
        rel = self.rel_of(file_id)
        if not rel:
            raise ApiError(403, "The root folder cannot be deleted.", "insufficientFilePermissions")
        if os.path.isdir(self.local(rel)):
            shutil.rmtree(self.local(rel))
        else:
            os.remove(self.local(rel))
        self.forget(rel)

    # uploads

    def open_session(self, file_id, body):
        if file_id is None:
            target = ("new", self.parent_in(body), body.get("name"))
            self.child(target[1], target[2])
        else:
            rel = self.rel_of(file_id)
            if os.path.isdir(self.local(rel)):
                raise ApiError(400, "A folder has no content.", "invalid")
            target = ("update", file_id)
        session = uuid.uuid4().hex
        with self.lock:
            self.sessions[session] = target
        return session

    def finish(self, session, data):
        with self.lock:
            target = self.sessions.pop(session, None)
        if target is None:
            raise ApiError(404, "No such upload session.", "notFound")
        rel = self.child(target[1], target[2]) if target[0] == "new" else self.rel_of(target[1])
        partial = self.local(rel) + ".upload-" + uuid.uuid4().hex
        with open(partial, "wb") as out:
            out.write(data)
        os.replace(partial, self.local(rel))
        return self.metadata(rel)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    store = None
    token = None

    def log_message(self, fmt, *args):
        pass

    def send(self, status, body, content_type="application/json; charset=UTF-8", headers=None):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        for key, value in (headers or {}).items():
            self.send_header(key, value)
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, value, headers=None):
        self.send(200, json.dumps(value).encode(), headers=headers)

    def handle_any(self):
        length = int(self.headers.get("Content-Length") or 0)
        data = self.rfile.read(length) if length else b""
        try:
            if self.headers.get("Authorization") != "Bearer " + self.token:
                raise ApiError(401, "Request had invalid authentication credentials.", "authError")
            url = urlsplit(self.path)
            params = {k: v[0] for k, v in parse_qs(url.query).items()}
            parts = [unquote(p) for p in url.path.split("/") if p]
            method = self.command
            store = self.store
            if parts[:3] == ["upload", "drive", "v3"] and parts[3:4] == ["files"] and len(parts) <= 5:
                file_id = parts[4] if len(parts) == 5 else None
                if params.get("uploadType") != "resumable":
                    raise ApiError(400, "This stand-in takes resumable uploads only.", "invalid")
                if method == "PUT" and "upload_id" in params:
                    self.send_json(store.finish(params["upload_id"], data))
                elif method == ("POST" if file_id is None else "PATCH"):
                    session = store.open_session(file_id, self.body(data))
                    address = "http://%s%s?uploadType=resumable&upload_id=%s" % (self.headers.get("Host"), url.path, session)
                    self.send(200, b"", headers={"Location": address})
                else:
                    raise ApiError(404, "Not Found", "notFound")
            elif parts[:3] == ["drive", "v3", "files"]:
                rest = parts[3:]
                if not rest and method == "GET":
                    self.send_json(store.list(params))
                elif not rest and method == "POST":
                    self.send_json(store.create(self.body(data)))
                elif len(rest) == 1 and method == "GET":
                    if params.get("alt") == "media":
                        self.media(rest[0])
                    else:
                        self.send_json(store.metadata(store.rel_of(rest[0])))
                elif len(rest) == 1 and method == "PATCH":
                    self.send_json(store.update(rest[0], self.body(data), params))
                elif len(rest) == 1 and method == "DELETE":
                    store.delete(rest[0])
                    self.send(204, b"")
                else:
                    raise ApiError(404, "Not Found", "notFound")
            else:
                raise ApiError(404, "Not Found", "notFound")
        except ApiError as e:
            error = {"code": e.status, "message": e.message,
                     "errors": [{"domain": "global", "reason": e.reason, "message": e.message}]}
            self.send(e.status, json.dumps({"error": error}).encode())

    do_GET = do_POST = do_PATCH = do_PUT = do_DELETE = handle_any

    def body(self, data):
        try:
            value = json.loads(data.decode() or "{}")
        except ValueError:
            raise ApiError(400, "Invalid JSON payload received.", "parseError")
        if not isinstance(value, dict):
            raise ApiError(400, "Invalid JSON payload received.", "parseError")
        return value

    def media(self, file_id):
        local = self.store.local(self.store.rel_of(file_id))
        if os.path.isdir(local):
            raise ApiError(403, "Only files with binary content can be downloaded.", "fileNotDownloadable")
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
                          {"Content-Range": "bytes %d-%d/%d" % (start, size - 1, size)})
            else:
                self.send(200, source.read(), "application/octet-stream")


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the Google Drive API, serving a local folder.")
    parser.add_argument("--root", required=True, help="the folder that holds the account's files")
    parser.add_argument("--port", type=int, required=True)
    parser.add_argument("--token", required=True, help="the access token the requests must carry")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--page-size", type=int, default=100, help="files in one page of a listing")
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
