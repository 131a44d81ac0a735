/*
 * Stand-in for the app's backend (AuthHandler.ashx), which can't be had here: a small working
 * server on the JDK's HTTP server, bound to 127.0.0.1. Users and their rooms come from the data
 * file it is started with; logins hand out tokens and registrations add users, in memory.
 * Run: java stubs/server/AuthHandler.java PORT stubs/server/rooms.txt
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;

public class AuthHandler {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, List<String[]>> rooms = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Backend stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        AuthHandler handler = new AuthHandler();
        for (String line : Files.readAllLines(Paths.get(dataFile))) {
            String[] fields = line.split("\\|");
            if (fields[0].equals("user")) {
                handler.passwords.put(fields[1], fields[2]);
            } else if (fields[0].equals("room")) {
                handler.rooms.computeIfAbsent(fields[1], user -> new ArrayList<>()).add(fields);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/AuthHandler.ashx", exchange -> {
            byte[] body = handler.answer(form(exchange)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private synchronized String answer(Map<String, String> form) {
        switch (form.getOrDefault("method", "")) {
            case "ValidateUserNew": {
                String password = passwords.get(form.getOrDefault("userName", ""));
                if (password == null || !password.equals(form.get("password"))) {
                    return refuse(401, "Wrong user name or password");
                }
                String token = UUID.randomUUID().toString();
                tokens.put(form.get("userName"), token);
                return "{\"status\":200,\"token\":" + quote(token) + "}";
            }
            case "GetUserMeetingsNew": {
                String user = form.getOrDefault("username", "");
                if (!tokens.containsKey(user) || !tokens.get(user).equals(form.get("token"))) {
                    return refuse(401, "Invalid token");
                }
                StringJoiner data = new StringJoiner(",", "[", "]");
                for (String[] room : rooms.getOrDefault(user, List.of())) {
                    data.add("{\"ConfName\":" + quote(room[2]) + ",\"TimeString\":" + quote(room[3])
                            + ",\"ConfUrl\":" + quote(room[4]) + "}");
                }
                return "{\"status\":200,\"data\":" + data + "}";
            }
            case "RegisterUser": {
                for (String field : new String[]{"userName", "password", "firstName", "lastName"}) {
                    if (form.getOrDefault(field, "").isEmpty()) {
                        return refuse(400, "Missing " + field);
                    }
                }
                if (passwords.putIfAbsent(form.get("userName"), form.get("password")) != null) {
                    return refuse(409, "User name taken");
                }
                return "{\"status\":200}";
            }
            default:
                return refuse(400, "Unknown method");
        }
    }

    private static String refuse(int status, String message) {
        return "{\"status\":" + status + ",\"message\":" + quote(message) + "}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
