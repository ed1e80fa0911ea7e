// Replacement for the exchange-rate server (ExchangeRate-API v6) that CurrencyConverterActivity
// asks: GET /v6/{key}/latest/{BASE} answers the rates of every currency of the table below
// against BASE, computed from their rates against the US dollar. Runs on 127.0.0.1.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers {"result":"success","base_code":BASE,"conversion_rates":{CODE:rate,...}}, or, with
 * status 404, {"result":"error","error-type":...}: "unsupported-code" for a base not in the table,
 * "malformed-request" for any other path. Any non-empty key is accepted.
 */
public final class ExchangeRateServer {
  /** Units of each currency that one US dollar buys. */
  private static final Map<String, Double> USD_RATES = new LinkedHashMap<>();

  static {
    // The rates are fixed and cover twenty currencies. The real service updates its rates and
    // covers many more codes, so a base it accepts, such as SEK, gets unsupported-code here.
    USD_RATES.put("USD", 1.0);
    USD_RATES.put("AED", 3.6725);
    USD_RATES.put("AUD", 1.5);
    USD_RATES.put("BDT", 117.5);
    USD_RATES.put("BRL", 5.4);
    USD_RATES.put("CAD", 1.37);
    USD_RATES.put("CHF", 0.89);
    USD_RATES.put("CNY", 7.25);
    USD_RATES.put("EGP", 47.5);
    USD_RATES.put("EUR", 0.92);
    USD_RATES.put("GBP", 0.79);
    USD_RATES.put("INR", 83.4);
    USD_RATES.put("JPY", 157.0);
    USD_RATES.put("KWD", 0.307);
    USD_RATES.put("MXN", 18.3);
    USD_RATES.put("PKR", 278.5);
    USD_RATES.put("QAR", 3.64);
    USD_RATES.put("SAR", 3.75);
    USD_RATES.put("TRY", 32.8);
    USD_RATES.put("ZAR", 18.4);
  }

  private HttpServer server;

  /** Starts on an ephemeral port of 127.0.0.1 and returns the port. */
  public int start() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::handle);
    server.start();
    return server.getAddress().getPort();
  }

  public void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    // "/v6/{key}/latest/{BASE}" splits into "", "v6", key, "latest", BASE.
    String[] parts = exchange.getRequestURI().getPath().split("/", -1);
    int status = 404;
    String body;
    if (!"GET".equals(exchange.getRequestMethod()) || parts.length != 5 || !parts[0].isEmpty()
        || !"v6".equals(parts[1]) || parts[2].isEmpty() || !"latest".equals(parts[3])) {
      body = error("malformed-request");
    } else if (!USD_RATES.containsKey(parts[4])) {
      body = error("unsupported-code");
    } else {
      status = 200;
      body = rates(parts[4]);
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** One unit of base in each currency: its dollar rate divided by the base's dollar rate. */
  private static String rates(String base) {
    double baseRate = USD_RATES.get(base);
    // The real answer also carries documentation, terms-of-use and update-time fields; this one
    // has only result, base_code and conversion_rates.
    StringBuilder json = new StringBuilder("{\"result\":\"success\",\"base_code\":\"")
        .append(base).append("\",\"conversion_rates\":{");
    String separator = "";
    for (Map.Entry<String, Double> entry : USD_RATES.entrySet()) {
      json.append(separator).append('"').append(entry.getKey()).append("\":")
          .append(entry.getValue() / baseRate);
      separator = ",";
    }
    return json.append("}}").toString();
  }

  private static String error(String type) {
    return "{\"result\":\"error\",\"error-type\":\"" + type + "\"}";
  }
}
