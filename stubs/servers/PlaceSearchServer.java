// Replacement for the LocationIQ place autocomplete server (us1.locationiq.com), which the search
// screens call: GET /v1/autocomplete.php?key=&q= answers a JSON array of {display_name, lat, lon}
// matched from the small place list below; no match answers 404 with {"error": ...}.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Serves on 127.0.0.1 at an ephemeral port; the app reads its base URL from the system property
 * "locationiq.url". A place matches when every word of q begins a word of its name.
 */
public final class PlaceSearchServer {
  /** display_name, lat, lon (LocationIQ sends the coordinates as strings). */
  private static final String[][] PLACES = {
      {"Eiffel Tower, Avenue Anatole France, Paris, France", "48.8582602", "2.2944991"},
      {"Louvre Museum, Rue de Rivoli, Paris, France", "48.8611473", "2.3380277"},
      {"Paris, Ile-de-France, France", "48.8588897", "2.3200410"},
      {"Big Ben, Westminster, London, United Kingdom", "51.5007292", "-0.1246254"},
      {"London, Greater London, United Kingdom", "51.5073219", "-0.1276474"},
      {"Statue of Liberty, Liberty Island, New York, United States", "40.6892494", "-74.0445004"},
      {"Times Square, Manhattan, New York, United States", "40.7579747", "-73.9855426"},
      {"New York, United States", "40.7127281", "-74.0060152"},
      {"Colosseum, Piazza del Colosseo, Rome, Italy", "41.8902142", "12.4922300"},
      {"Taj Mahal, Agra, Uttar Pradesh, India", "27.1750090", "78.0420880"},
      {"Badshahi Mosque, Lahore, Punjab, Pakistan", "31.5879870", "74.3097040"},
      {"Burj Khalifa, Dubai, United Arab Emirates", "25.1972018", "55.2744489"},
      {"Sydney Opera House, Sydney, New South Wales, Australia", "-33.8567844", "151.2152967"},
      {"Tokyo Tower, Minato, Tokyo, Japan", "35.6585848", "139.7454329"},
  };

  private HttpServer server;

  /** Starts the server and returns its port. */
  public int start() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/v1/autocomplete.php", this::autocomplete);
    server.start();
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void autocomplete(HttpExchange exchange) throws IOException {
    // The key parameter is never read, so a request with any key or none is served; LocationIQ
    // answers 401 for a missing or invalid key.
    String[] words = words(param(exchange.getRequestURI().getRawQuery(), "q"));
    JsonArray results = new JsonArray();
    for (String[] place : PLACES) {
      // Matching is only a word-prefix test over PLACES, so a real place outside that list, such
      // as Berlin, gets 404 here.
      if (words.length > 0 && matches(words(place[0]), words)) {
        // Only display_name, lat and lon are sent; LocationIQ results also carry fields such as
        // place_id and boundingbox.
        JsonObject result = new JsonObject();
        result.addProperty("display_name", place[0]);
        result.addProperty("lat", place[1]);
        result.addProperty("lon", place[2]);
        results.add(result);
      }
    }
    if (results.size() > 0) {
      send(exchange, 200, results.toString());
    } else {
      JsonObject error = new JsonObject();
      error.addProperty("error", "Unable to geocode");
      send(exchange, 404, error.toString());
    }
  }

  private static boolean matches(String[] nameWords, String[] queryWords) {
    for (String query : queryWords) {
      boolean found = false;
      for (String name : nameWords) {
        found |= name.startsWith(query);
      }
      if (!found) {
        return false;
      }
    }
    return true;
  }

  private static String[] words(String text) {
    String trimmed = text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    return trimmed.isEmpty() ? new String[0] : trimmed.split(" ");
  }

  private static String param(String rawQuery, String name) {
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0 && pair.substring(0, eq).equals(name)) {
          return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
      }
    }
    return "";
  }

  private static void send(HttpExchange exchange, int status, String json) throws IOException {
    byte[] body = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
