// Stand-in for the Drive API v3 client: keeps the Drive of the stand-in account in a local folder,
// <google dir>/drive, where file <id> holds a file's content and <id>.json its metadata (model
// File as JSON: id, name, mimeType, parents, createdTime, modifiedTime). <google dir> is the system
// property shiftsync.google.dir, else <files dir of the credential's context>/google.
package com.google.api.services.drive;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import org.apache.commons.io.FileUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Drive {
    private static final String APP_DATA_FOLDER = "appDataFolder";
    private final HttpTransport transport;
    private final JsonFactory jsonFactory;
    private final HttpRequestInitializer initializer;
    private final java.io.File folder;

    private Drive(Builder builder) {
        this.transport = builder.transport;
        this.jsonFactory = builder.jsonFactory;
        // The initializer only helps pick the folder and is handed on to uploaders and
        // downloaders; no request is ever run through it, unlike the library client, which applies
        // it to each HTTP request.
        this.initializer = builder.initializer;
        String dir = System.getProperty("shiftsync.google.dir");
        java.io.File root;
        if (dir != null && !dir.isEmpty()) {
            root = new java.io.File(dir);
        } else if (initializer instanceof GoogleAccountCredential) {
            root = new java.io.File(((GoogleAccountCredential) initializer).getContext().getFilesDir(), "google");
        } else {
            root = new java.io.File(System.getProperty("java.io.tmpdir"), "shiftsync-google");
        }
        this.folder = new java.io.File(root, "drive");
    }

    public Files files() {
        return new Files();
    }

    private static GoogleJsonResponseException error(int status, String reason, String message) {
        return new GoogleJsonResponseException(
                new HttpResponseException.Builder(status, reason, new HttpHeaders()).setMessage(status + " " + reason + ": " + message), null);
    }

    private java.io.File content(String fileId) {
        return new java.io.File(folder, fileId);
    }

    private java.io.File metadata(String fileId) {
        return new java.io.File(folder, fileId + ".json");
    }

    /** The metadata of a stored file with its size, or a 404 as Drive answers. */
    private File read(String fileId) throws IOException {
        if (fileId == null || fileId.contains("/") || fileId.endsWith(".json")
                || !metadata(fileId).isFile() || !content(fileId).isFile()) {
            throw error(404, "Not Found", "File not found: " + fileId + ".");
        }
        File file = jsonFactory.fromString(FileUtils.readFileToString(metadata(fileId), StandardCharsets.UTF_8), File.class);
        // Size is filled in from the content's length on every read; the Drive API itself returns
        // size only when the fields parameter asks for it.
        return file.setId(fileId).setSize(content(fileId).length());
    }

    /** A file is in the appDataFolder space when that folder is one of its parents, else in drive. */
    private static String spaceOf(File file) {
        return file.getParents() != null && file.getParents().contains(APP_DATA_FOLDER) ? APP_DATA_FOLDER : "drive";
    }

    public static final class Builder {
        private final HttpTransport transport;
        private final JsonFactory jsonFactory;
        private final HttpRequestInitializer initializer;

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer initializer) {
            this.transport = transport;
            this.jsonFactory = jsonFactory;
            this.initializer = initializer;
        }

        /**
         * The name is dropped here; the library's builder keeps it and sends it in the User-Agent
         * header of each request.
         */
        public Builder setApplicationName(String applicationName) {
            return this;
        }

        public Drive build() {
            return new Drive(this);
        }
    }

    public class Files {

        public Create create(File content, AbstractInputStreamContent mediaContent) {
            return new Create(content, mediaContent);
        }

        public List list() {
            return new List();
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        public Delete delete(String fileId) {
            return new Delete(fileId);
        }

        /** Stores the content under a new id, with the metadata given and the times of now. */
        public class Create {
            private final File content;
            private final AbstractInputStreamContent mediaContent;
            private MediaHttpUploader uploader;

            Create(File content, AbstractInputStreamContent mediaContent) {
                this.content = content;
                this.mediaContent = mediaContent;
            }

            /** The uploader's settings are kept; the content is copied into the folder directly. */
            public MediaHttpUploader getMediaHttpUploader() {
                if (uploader == null) uploader = new MediaHttpUploader(mediaContent, transport, initializer);
                return uploader;
            }

            public File execute() throws IOException {
                String id = UUID.randomUUID().toString().replace("-", "");
                DateTime now = new DateTime(System.currentTimeMillis());
                // Parents are kept as given with no check that they exist, where the Drive API
                // answers 404 for an unknown parent id.
                File file = new File().setId(id)
                        .setName(content != null && content.getName() != null ? content.getName() : "Untitled")
                        .setMimeType(content != null && content.getMimeType() != null ? content.getMimeType()
                                : mediaContent != null ? mediaContent.getType() : null)
                        .setParents(content != null ? content.getParents() : null)
                        .setCreatedTime(now)
                        .setModifiedTime(now);
                FileUtils.forceMkdir(folder);
                try (OutputStream out = new FileOutputStream(content(id))) {
                    if (mediaContent != null) mediaContent.writeTo(out);
                }
                FileUtils.writeStringToFile(metadata(id), jsonFactory.toPrettyString(file), StandardCharsets.UTF_8);
                return file.setSize(content(id).length());
            }
        }

        /**
         * Lists the stored files of the spaces asked (default drive), newest first. The query
         * understands terms name = '...' and mimeType = '...' joined by "and"; every field is
         * returned, whatever setFields asks.
         */
        public class List {
            private final Pattern term = Pattern.compile("\\s*(name|mimeType)\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'\\s*");
            private String q;
            private String spaces = "drive";

            public List setQ(String q) {
                this.q = q;
                return this;
            }

            public List setSpaces(String spaces) {
                this.spaces = spaces;
                return this;
            }

            public List setFields(String fields) {
                return this;
            }

            public FileList execute() throws IOException {
                java.util.List<String> wanted = Arrays.asList(spaces.split("\\s*,\\s*"));
                java.util.List<String[]> terms = new ArrayList<>();
                if (q != null && !q.trim().isEmpty()) {
                    for (String part : q.split("(?i)\\s+and\\s+")) {
                        Matcher m = term.matcher(part);
                        if (!m.matches()) throw error(400, "Bad Request", "Invalid Value: q = " + q);
                        terms.add(new String[]{m.group(1), m.group(2).replaceAll("\\\\(.)", "$1")});
                    }
                }
                java.util.List<File> files = new ArrayList<>();
                java.io.File[] stored = folder.listFiles((dir, name) -> name.endsWith(".json"));
                for (java.io.File json : stored == null ? new java.io.File[0] : stored) {
                    String id = json.getName().substring(0, json.getName().length() - ".json".length());
                    if (!content(id).isFile()) continue;
                    File file = read(id);
                    if (!wanted.contains(spaceOf(file))) continue;
                    boolean match = true;
                    for (String[] t : terms) {
                        String value = t[0].equals("name") ? file.getName() : file.getMimeType();
                        match &= Objects.equals(value, t[1]);
                    }
                    if (match) files.add(file);
                }
                Collections.sort(files, Comparator.comparingLong((File f) ->
                        f.getModifiedTime() == null ? 0L : f.getModifiedTime().getValue()).reversed());
                // Every match comes back in this one FileList with no next page token, whereas the
                // Drive API splits results into pages, 100 files per page by default.
                return new FileList().setFiles(files);
            }
        }

        /** Reads one stored file: its metadata, or its content. */
        public class Get {
            private final String fileId;
            private MediaHttpDownloader downloader;

            Get(String fileId) {
                this.fileId = fileId;
            }

            /**
             * The downloader's settings are kept, but the content is copied from the folder
             * directly, so its progress listener gets no calls.
             */
            public MediaHttpDownloader getMediaHttpDownloader() {
                if (downloader == null) downloader = new MediaHttpDownloader(transport, initializer);
                return downloader;
            }

            public File execute() throws IOException {
                return read(fileId);
            }

            public void executeMediaAndDownloadTo(OutputStream outputStream) throws IOException {
                read(fileId);
                FileUtils.copyFile(content(fileId), outputStream);
                outputStream.flush();
            }
        }

        /** Removes one stored file. */
        public class Delete {
            private final String fileId;

            Delete(String fileId) {
                this.fileId = fileId;
            }

            public Void execute() throws IOException {
                read(fileId);
                FileUtils.delete(content(fileId));
                FileUtils.delete(metadata(fileId));
                return null;
            }
        }
    }
}
