// Stand-in for Gemini's generateContent (generativelanguage.googleapis.com), which AiCHATBOT calls:
// plain, no model behind it. It reads the prompt from the request body and answers with a reply
// made from it, in the response shape AiCHATBOT parses (candidates[0].content.parts[0].text).
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** POST /v1beta/models/{model}:generateContent?key=... on 127.0.0.1. */
public class GeminiServer {
    private HttpServer server;

    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1beta/models/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        // Only the ending of the path is checked, so any model name is served; the real service
        // answers 404 for an unknown model.
        if (!exchange.getRequestURI().getPath().endsWith(":generateContent")) {
            error(exchange, 404, "NOT_FOUND", "Unknown method.");
        } else if (!"POST".equals(exchange.getRequestMethod())) {
            error(exchange, 405, "INVALID_ARGUMENT", "Use POST.");
        } else if (query == null || !query.matches("(.*&)?key=[^&]+.*")) {
            error(exchange, 403, "PERMISSION_DENIED", "Method doesn't allow unregistered callers.");
        } else {
            String prompt = prompt(exchange);
            if (prompt == null) {
                error(exchange, 400, "INVALID_ARGUMENT", "contents[].parts[].text is required.");
            } else {
                send(exchange, 200, reply("**You asked:** " + prompt + "\n"));
            }
        }
    }

    /** The text parts of the last content, joined; null when the body has none. */
    private static String prompt(HttpExchange exchange) {
        try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonArray contents = JsonParser.parseReader(body).getAsJsonObject().getAsJsonArray("contents");
            JsonArray parts = contents.get(contents.size() - 1).getAsJsonObject().getAsJsonArray("parts");
            StringBuilder text = new StringBuilder();
            parts.forEach(part -> text.append(part.getAsJsonObject().get("text").getAsString()));
            return text.length() == 0 ? null : text.toString();
        } catch (RuntimeException | IOException e) {
            return null;
        }
    }

    /**
     * The real response also carries fields such as usageMetadata; only what AiCHATBOT parses,
     * plus role and finishReason, is built here.
     */
    private static JsonObject reply(String text) {
        JsonObject part = new JsonObject();
        part.addProperty("text", text);
        JsonArray parts = new JsonArray();
        parts.add(part);
        JsonObject content = new JsonObject();
        content.add("parts", parts);
        content.addProperty("role", "model");
        JsonObject candidate = new JsonObject();
        candidate.add("content", content);
        candidate.addProperty("finishReason", "STOP");
        JsonArray candidates = new JsonArray();
        candidates.add(candidate);
        JsonObject response = new JsonObject();
        response.add("candidates", candidates);
        return response;
    }

    private static void error(HttpExchange exchange, int code, String status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("status", status);
        JsonObject response = new JsonObject();
        response.add("error", error);
        send(exchange, code, response);
    }

    private static void send(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
