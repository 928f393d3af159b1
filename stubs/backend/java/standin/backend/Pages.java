// Stand-in for the app's outside backend (tests and local runs): the small web pages served under web/.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static standin.backend.Util.*;

final class Pages {
    private Pages() {}

    static String page(Backend b, String path, String query) {
        String[] p = path.split("/");
        State st = b.st;
        StringBuilder body = new StringBuilder();
        String title;
        synchronized (st) {
            if (p.length == 3 && p[1].equals("news")) {
                title = st.brandName(p[2]) + " News";
                for (JsonObject n : news(st, p[2]))
                    body.append("<article><h3>").append(esc(str(n, "title", ""))).append("</h3><small>").append(when(str(n, "on", "0")).format(D))
                        .append("</small><p>").append(esc(str(n, "summary", ""))).append("</p></article>");
            } else if (p.length >= 3 && (p[1].equals("story") || p[1].equals("news"))) {
                JsonObject n = find(st, p[p.length - 1]);
                title = n == null ? "Not found" : str(n, "title", "");
                if (n != null) body.append("<p>").append(esc(str(n, "summary", ""))).append("</p>");
            } else if (p.length >= 2 && p[1].equals("download")) {
                title = "DaldaTec app";
                body.append("<p>The latest Android version is 2.0.6.</p>");
            } else {
                String brand = p.length > 2 ? st.brandName(p[2]) : "";
                String what = p.length > 3 ? p[3] : p.length > 1 ? p[1] : "page";
                title = (brand.isEmpty() ? "" : brand + " - ") + Character.toUpperCase(what.charAt(0)) + what.substring(1);
                State.Member m = null;
                for (String[] kv : params(query)) {
                    body.append("<div>").append(esc(kv[0])).append(" = ").append(esc(kv[1])).append("</div>");
                    if (kv[0].contains("token")) m = b.member(kv[1]);
                }
                if (m != null) body.insert(0, "<p>Hello, " + esc(str(m.info, "name", "")) + "</p>");
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
            + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    /** The brand's news that is online now, newest first. */
    static List<JsonObject> news(State st, String brand) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("news")) {
            JsonObject n = e.getAsJsonObject();
            if (str(n, "brand", "").equals(brand) && !when(str(n, "on", "0")).isAfter(LocalDateTime.now())) out.add(n);
        }
        out.sort((x, y) -> when(str(y, "on", "0")).compareTo(when(str(x, "on", "0"))));
        return out;
    }

    private static JsonObject find(State st, String id) {
        for (String k : new String[]{"news", "stories"})
            for (JsonElement e : st.list(k)) if (str(e.getAsJsonObject(), "id", "").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static List<String[]> params(String q) {
        List<String[]> out = new ArrayList<>();
        if (q != null) for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            if (!p[0].isEmpty()) out.add(new String[]{URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : ""});
        }
        return out;
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
}
