// Stand-in for the app's API server: answers the two calls of EventLevelService from stubs/data.json,
// the check-ins of a conference and its people of one kind (FromFilter), a page at a time.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ApiServer {

    public static HttpServer start(int port) throws IOException {
        JsonObject data = new JsonParser().parse(new FileReader("stubs/data.json")).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/GetCheckedIns", exchange -> reply(exchange, rows(data, read(exchange), "CheckedIns")));
        server.createContext("/GetEventLevelDirectory", exchange -> {
            JsonObject request = read(exchange);
            JsonArray people = rows(data, request, request.get("FromFilter").getAsString());
            int from = request.get("InitialCount").getAsInt();
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(people.size(), from + request.get("MaxCount").getAsInt()); i++) {
                page.add(people.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("PersonDetails", page);
            reply(exchange, answer);
        });
        server.start();
        return server;
    }

    private static JsonArray rows(JsonObject data, JsonObject request, String kind) {
        JsonObject conference = data.getAsJsonObject(request.get("ConferenceId").getAsString());
        JsonArray rows = conference == null ? null : conference.getAsJsonArray(kind);
        return rows == null ? new JsonArray() : rows;
    }

    private static JsonObject read(HttpExchange exchange) {
        return new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void reply(HttpExchange exchange, JsonElement answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
