#!/usr/bin/env python3
"""A small stand-in for a Seafile server's web API (a Seafile server cannot be had here).

It serves one library whose files live in a folder on disk, to requests signed with the account's
API token ("Authorization: Token <token>"), and answers the calls the app's Seafile store makes:

  GET    /api2/repos/<library>/dir/?p=<folder>           the entries of a folder (JSON list)
  POST   /api2/repos/<library>/dir/?p=<folder>           operation=mkdir, or operation=rename&newname=
  DELETE /api2/repos/<library>/dir/?p=<folder>           removes a folder and what it holds
  POST   /api/v2.1/repos/<library>/file/?p=<file>        operation=rename&newname=
  DELETE /api/v2.1/repos/<library>/file/?p=<file>        removes a file
  GET    /api2/repos/<library>/upload-link/?p=<folder>   a one-time upload URL (JSON string)
  GET    /api2/repos/<library>/file/?p=<file>            a one-time download URL (JSON string)
  POST   <upload URL>?ret-json=1                          multipart parent_dir, replace, file: stores
                                                          the file, answers [{name, id, size}]
  GET    <download URL>                                   the file's bytes (a "Range: bytes=N-" too)

and, signed with the library's own token (--repo-token), the same listing and links under
/api/v2.1/via-repo-token/{dir,upload-link,download-link}/?path=<path>.

Usage: seafile_server.py --port PORT --root FOLDER --library UUID --token TOKEN [--repo-token T]
It listens on 127.0.0.1 only.
"""
import argparse
import hashlib
import json
import os
import shutil
import sys
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit

ARGS = None
TICKETS = {}  # ticket -> ("upload", folder) or ("download", file path)


def local_path(path):
    """The file on disk for a library path, or None when the path leaves the library."""
    parts = [p for p in path.split("/") if p]
    if any(p in (".", "..") or "\\" in p for p in parts):
        return None
    return os.path.join(ARGS.root, *parts)


def entry(full, name):
    st = os.stat(full)
    if os.path.isdir(full):
        return {"type": "dir", "id": hashlib.sha1(full.encode()).hexdigest(), "name": name,
                "mtime": int(st.st_mtime), "permission": "rw"}
    with open(full, "rb") as f:
        digest = hashlib.sha1(f.read()).hexdigest()
    return {"type": "file", "id": digest, "name": name, "mtime": int(st.st_mtime),
            "size": st.st_size, "permission": "rw"}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("seafile: " + (fmt % args) + "\n")

    def reply(self, status, value=None, raw=None, headers=()):
        body = raw if raw is not None else json.dumps(value).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/octet-stream" if raw is not None else "application/json")
        self.send_header("Content-Length", str(len(body)))
        for name, val in headers:
            self.send_header(name, val)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def body(self):
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length else b""

    def link(self, kind, target):
        ticket = uuid.uuid4().hex
        TICKETS[ticket] = (kind, target)
        host = self.headers.get("Host", "127.0.0.1:%d" % ARGS.port)
        if kind == "upload":
            return "http://%s/seafhttp/upload-api/%s" % (host, ticket)
        return "http://%s/seafhttp/files/%s/%s" % (host, ticket, quote(target.rsplit("/", 1)[-1]))

    def route(self):
        """(api, operation, path) for an API call signed with the right token, else None after replying."""
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        segs = [unquote(s) for s in url.path.split("/") if s]
        auth = self.headers.get("Authorization", "")
        if segs[:3] == ["api", "v2.1", "via-repo-token"] and len(segs) == 4:
            token, op, path = ARGS.repo_token, segs[3], query.get("path")
        elif segs[:2] == ["api2", "repos"] and len(segs) == 4 and segs[2] == ARGS.library:
            token, op, path = ARGS.token, segs[3], query.get("p")
        elif segs[:3] == ["api", "v2.1", "repos"] and len(segs) == 5 and segs[3] == ARGS.library:
            token, op, path = ARGS.token, segs[4], query.get("p")
        else:
            self.reply(404, {"error_msg": "Not found"})
            return None
        if not token or auth != "Token " + token:
            self.reply(401, {"detail": "Invalid token"})
            return None
        full = local_path(path or "/")
        if path is None or full is None:
            self.reply(400, {"error_msg": "path invalid."})
            return None
        return segs[0] == "api" and segs[2] == "via-repo-token", op, path, full

    def do_GET(self):
        if self.path.startswith("/seafhttp/files/"):
            return self.download()
        routed = self.route()
        if routed is None:
            return
        via_token, op, path, full = routed
        if op == "dir":
            if not os.path.isdir(full):
                return self.reply(404, {"error_msg": "Folder not found."})
            items = [entry(os.path.join(full, n), n) for n in sorted(os.listdir(full))]
            return self.reply(200, {"dirent_list": items} if via_token else items)
        if op == "upload-link":
            if not os.path.isdir(full):
                return self.reply(404, {"error_msg": "Folder not found."})
            return self.reply(200, self.link("upload", path))
        if op in ("file", "download-link") and (op == "download-link") == via_token:
            if not os.path.isfile(full):
                return self.reply(404, {"error_msg": "File not found."})
            return self.reply(200, self.link("download", path))
        self.reply(404, {"error_msg": "Not found"})

    def download(self):
        segs = self.path.split("/")
        found = TICKETS.pop(segs[3], None) if len(segs) > 3 else None
        full = local_path(found[1]) if found and found[0] == "download" else None
        if full is None or not os.path.isfile(full):
            return self.reply(404, {"error_msg": "Bad access token"})
        with open(full, "rb") as f:
            data = f.read()
        ranged = self.headers.get("Range", "")
        if ranged.startswith("bytes=") and ranged.endswith("-") and ranged[6:-1].isdigit():
            start = int(ranged[6:-1])
            return self.reply(206, raw=data[start:], headers=[("Content-Range", "bytes %d-%d/%d" % (start, len(data) - 1, len(data)))])
        self.reply(200, raw=data)

    def do_POST(self):
        if self.path.startswith("/seafhttp/upload-api/"):
            return self.upload()
        routed = self.route()
        if routed is None:
            return
        via_token, op, path, full = routed
        form = {k: v[0] for k, v in parse_qs(self.body().decode(), keep_blank_values=True).items()}
        operation = form.get("operation")
        if via_token or op not in ("dir", "file"):
            return self.reply(404, {"error_msg": "Not found"})
        if op == "dir" and operation == "mkdir":
            if os.path.exists(full) or not os.path.isdir(os.path.dirname(full)):
                return self.reply(400, {"error_msg": "Folder already exists or has no parent."})
            os.mkdir(full)
            return self.reply(201, "success")
        if operation == "rename":
            name = form.get("newname", "")
            exists = os.path.isdir(full) if op == "dir" else os.path.isfile(full)
            if not exists or not name or "/" in name or name in (".", ".."):
                return self.reply(400, {"error_msg": "Rename refused."})
            target = os.path.join(os.path.dirname(full), name)
            if os.path.exists(target):
                return self.reply(409, {"error_msg": "Name already exists."})
            os.rename(full, target)
            return self.reply(200, "success")
        self.reply(400, {"error_msg": "Unknown operation."})

    def do_DELETE(self):
        routed = self.route()
        if routed is None:
            return
        via_token, op, path, full = routed
        if via_token or path.strip("/") == "":
            return self.reply(400, {"error_msg": "Not allowed."})
        if op == "dir" and os.path.isdir(full):
            shutil.rmtree(full)
        elif op == "file" and os.path.isfile(full):
            os.remove(full)
        else:
            return self.reply(404, {"error_msg": "Not found."})
        self.reply(200, {"success": True})

    def upload(self):
        url = urlsplit(self.path)
        ticket = url.path.split("/")[3] if len(url.path.split("/")) > 3 else ""
        found = TICKETS.pop(ticket, None)
        if not found or found[0] != "upload":
            return self.reply(403, {"error": "Access denied."})
        ctype = self.headers.get("Content-Type", "")
        marker = "boundary="
        if "multipart/form-data" not in ctype or marker not in ctype:
            return self.reply(400, {"error": "Not multipart."})
        boundary = ctype.split(marker, 1)[1].split(";")[0].strip().strip('"').encode()
        fields, file_name, file_data = {}, None, None
        for part in self.body().split(b"--" + boundary)[1:]:
            if part.startswith(b"--"):
                break
            head, _, data = part.lstrip(b"\r\n").partition(b"\r\n\r\n")
            data = data[:-2] if data.endswith(b"\r\n") else data
            disposition = [l for l in head.decode().split("\r\n") if l.lower().startswith("content-disposition")]
            params = {}
            for item in (disposition[0].split(";")[1:] if disposition else []):
                key, _, value = item.strip().partition("=")
                params[key] = value.strip('"').replace('\\"', '"').replace("\\\\", "\\")
            if "filename" in params:
                file_name, file_data = params["filename"], data
            elif "name" in params:
                fields[params["name"]] = data.decode()
        parent = fields.get("parent_dir", "")
        folder = local_path(parent)
        if file_name is None or folder is None or not os.path.isdir(folder) or "/" in file_name:
            return self.reply(400, {"error": "Invalid upload."})
        target = os.path.join(folder, file_name)
        if os.path.exists(target) and fields.get("replace") != "1":
            return self.reply(409, {"error": "File already exists."})
        with open(target, "wb") as f:
            f.write(file_data)
        saved = {"name": file_name, "id": hashlib.sha1(file_data).hexdigest(), "size": len(file_data)}
        if "ret-json=1" in url.query:
            return self.reply(200, [saved])
        self.reply(200, raw=saved["id"].encode())


def main():
    global ARGS
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, required=True)
    parser.add_argument("--root", required=True)
    parser.add_argument("--library", required=True)
    parser.add_argument("--token", required=True)
    parser.add_argument("--repo-token", default="")
    ARGS = parser.parse_args()
    ThreadingHTTPServer(("127.0.0.1", ARGS.port), Handler).serve_forever()


if __name__ == "__main__":
    main()
