package actserver;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the game's activity server (the game's own server, out of reach here): a small
 * HTTP server on a loopback port that keeps the Facebook activities in memory (status 0 open,
 * 1 done, 2 awarded). activity/list?type= gives those of a type ("0" all), activity/done?id=
 * marks one done and activity/award?id= awards a done one; each answer is a Bean (code, message,
 * data), code 1 for an unknown id and 2 for an award not due. The role comes as the JSON body.
 */
public class ActivityServer implements HttpHandler {
    private static final String TAG = "ActivityServer";
    private static final String[] MESSAGES = {"ok", "unknown id", "award not due"};
    private final Map<String, JSONObject> mActs = new LinkedHashMap<String, JSONObject>();
    private final HttpServer mServer;

    public ActivityServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/activity/", this);
    }

    public synchronized ActivityServer add(String id, String type, int status, String shareUrl, String fbLink)
            throws JSONException {
        mActs.put(id, new JSONObject().put("id", id).put("type", type).put("status", status)
                .put("share_url", shareUrl).put("fb_link", fbLink));
        return this;
    }

    public int start() {
        mServer.start();
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String key = query.substring(query.indexOf('=') + 1);
        Log.d(TAG, path + "?" + query + " role " + new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
        JSONObject act = mActs.get(key);
        JSONObject answer = new JSONObject();
        try {
            int code = 0;
            if (path.endsWith("list")) {
                JSONArray list = new JSONArray();
                for (JSONObject a : mActs.values()) {
                    if ("0".equals(key) || a.getString("type").equals(key)) {
                        list.put(a);
                    }
                }
                answer.put("data", list);
            } else if (act == null) {
                code = 1;
            } else if (path.endsWith("done")) {
                act.put("status", Math.max(act.getInt("status"), 1));
            } else if (act.getInt("status") == 1) {
                act.put("status", 2);
            } else {
                code = 2;
            }
            answer.put("code", code).put("message", MESSAGES[code]);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = answer.toString().getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
