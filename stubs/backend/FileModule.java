package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend stand-in, file uploads: paas/file/upload (one multipart part "file") and
 * paas/file/uploadFiles (parts "files") keep each file's bytes in memory and answer the app's
 * UploadFliesRB shape, whose fileUrl is paas/file/view/{id}/{name} on this server, which serves
 * the bytes back.
 */
public class FileModule implements BackendServer.Module {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    final Map<Long, Part> files = new ConcurrentHashMap<>();
    private long nextId = 1;

    /** One uploaded file. */
    static final class Part {
        String field;
        String fileName;
        String contentType = "application/octet-stream";
        byte[] bytes;
    }

    @Override
    public void register(BackendServer server) {
        server.route("POST", "paas/file/upload", request -> {
            server.currentUser(request);
            List<Part> parts = parts(request, "file");
            if (parts.size() != 1) {
                throw new BackendServer.ApiError(400, "请上传一个文件");
            }
            return store(request, parts.get(0));
        });
        server.route("POST", "paas/file/uploadFiles", request -> {
            server.currentUser(request);
            List<Part> parts = parts(request, "files");
            if (parts.isEmpty()) {
                throw new BackendServer.ApiError(400, "请上传文件");
            }
            JsonArray list = new JsonArray();
            for (Part part : parts) {
                list.add(store(request, part));
            }
            return list;
        });
        server.route("GET", "paas/file/view/{id}/{name}", request -> {
            Part part = files.get(Long.parseLong(request.pathParams.get("id")));
            if (part == null) {
                throw new BackendServer.ApiError(404, "文件不存在", 404);
            }
            return new BackendServer.Raw(part.contentType, part.bytes);
        });
    }

    private synchronized JsonObject store(BackendServer.Request request, Part part) {
        long id = nextId++;
        files.put(id, part);
        String name = part.fileName == null || part.fileName.isEmpty() ? "file" + id : part.fileName;
        int dot = name.lastIndexOf('.');
        part.fileName = name;
        String saveName = id + "_" + name;
        JsonObject rb = new JsonObject();
        rb.addProperty("id", id);
        rb.addProperty("name", name);
        rb.addProperty("ext", dot < 0 ? "" : name.substring(dot + 1));
        rb.addProperty("mime", part.contentType);
        rb.addProperty("size", part.bytes.length);
        rb.addProperty("savename", saveName);
        rb.addProperty("savepath", "paas/file/view/" + id + "/");
        rb.addProperty("createTime", (int) (System.currentTimeMillis() / 1000));
        rb.addProperty("updateTime", (int) (System.currentTimeMillis() / 1000));
        rb.addProperty("fileUrl", url(request, id));
        return rb;
    }

    /** The URL that serves the stored file with this id on this server, or null when there is none. */
    String url(BackendServer.Request request, long id) {
        Part part = files.get(id);
        return part == null ? null : "http://" + request.header("Host") + "/paas/file/view/" + id + "/" + part.fileName;
    }

    /** The multipart parts of the call under the given field name. */
    private static List<Part> parts(BackendServer.Request request, String field) throws BackendServer.ApiError {
        String type = request.header("Content-Type");
        Matcher boundary = type == null ? null : BOUNDARY.matcher(type);
        if (boundary == null || !type.startsWith("multipart/") || !boundary.find()) {
            throw new BackendServer.ApiError(400, "请求格式错误,需要 multipart/form-data");
        }
        byte[] body = request.bytes;
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                throw new BackendServer.ApiError(400, "请求格式错误");
            }
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher name = NAME.matcher(line);
                    Matcher fileName = FILENAME.matcher(line);
                    part.field = name.find() ? name.group(1) : null;
                    part.fileName = fileName.find() ? fileName.group(1) : null;
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring("content-type:".length()).trim();
                }
            }
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            part.bytes = Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            if (field.equals(part.field)) {
                parts.add(part);
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
