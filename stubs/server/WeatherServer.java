// Replacement for the weather (Yahoo YQL) and geocoding (Google) servers, which can't be reached
// from here: answers the two GETs WeatherService makes, in the JSON shape it parses, computed
// from the request over the cities in cities.csv beside this file.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeatherServer {

    public static final String WEATHER_PATH = "/v1/public/yql";
    public static final String GEOCODE_PATH = "/maps/api/geocode/json";

    private static final Pattern CITY = Pattern.compile("text=\"([^\"]*)\"");

    private final List<String[]> cities = new ArrayList<>();
    private final HttpServer server;

    /** Starts on a free loopback port; the base URL is "http://127.0.0.1:port". */
    public WeatherServer(Path data) throws IOException {
        for (String line : Files.readAllLines(data)) {
            if (!line.startsWith("#") && !line.isBlank()) {
                cities.add(line.split(","));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(WEATHER_PATH, exchange -> answer(exchange, weather(query(exchange, "q"))));
        server.createContext(GEOCODE_PATH, exchange -> answer(exchange, geocode(query(exchange, "latlng"))));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String query(HttpExchange exchange, String name) {
        URI uri = exchange.getRequestURI();
        for (String pair : uri.getRawQuery().split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name)) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void answer(HttpExchange exchange, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The YQL forecast of the city named in the query's text="...", or no result. */
    private JSONObject weather(String yql) {
        // Only the city in the first text="..." of the query is used, unlike YQL, which runs the
        // whole query.
        Matcher matcher = CITY.matcher(yql);
        String[] city = null;
        if (matcher.find()) {
            for (String[] candidate : cities) {
                if (candidate[0].equalsIgnoreCase(matcher.group(1).trim())) {
                    city = candidate;
                }
            }
        }
        try {
            JSONObject query = new JSONObject().put("count", city == null ? 0 : 1);
            if (city == null) {
                return new JSONObject().put("query", query.put("results", JSONObject.NULL));
            }
            JSONObject item = new JSONObject()
                    .put("condition", new JSONObject().put("temp", city[3]).put("code", city[6]).put("text", city[7]))
                    .put("forecast", new JSONArray().put(new JSONObject().put("high", city[4]).put("low", city[5])));
            JSONObject channel = new JSONObject().put("item", item)
                    .put("wind", new JSONObject().put("speed", city[8]))
                    .put("astronomy", new JSONObject().put("sunrise", city[9]).put("sunset", city[10]))
                    .put("location", new JSONObject().put("city", city[0]));
            return new JSONObject().put("query", query.put("results", new JSONObject().put("channel", channel)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reverse geocoding of "lat,lon": its third result names the nearest city second. */
    private JSONObject geocode(String latlng) {
        String[] position = latlng.split(",");
        double lat = Double.parseDouble(position[0]);
        double lon = Double.parseDouble(position[1]);
        String[] nearest = cities.get(0);
        for (String[] city : cities) {
            if (distance(city, lat, lon) < distance(nearest, lat, lon)) {
                nearest = city;
            }
        }
        try {
            // Always gives three results of two components each and status "OK", unlike the Google
            // geocoding service, whose results also carry formatted addresses, geometry and types
            // and vary in number.
            JSONArray results = new JSONArray();
            results.put(address(latlng, latlng));
            results.put(address(latlng, "Centre"));
            results.put(address("Centre", nearest[0]));
            return new JSONObject().put("results", results).put("status", "OK");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject address(String first, String second) throws JSONException {
        JSONArray components = new JSONArray()
                .put(new JSONObject().put("long_name", first))
                .put(new JSONObject().put("long_name", second));
        return new JSONObject().put("address_components", components);
    }

    private static double distance(String[] city, double lat, double lon) {
        double dLat = Math.toRadians(Double.parseDouble(city[1]) - lat);
        double dLon = Math.toRadians(Double.parseDouble(city[2]) - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(Double.parseDouble(city[1]))) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.asin(Math.sqrt(a));
    }
}
