// Stand-in for the app's outside backend (tests and local runs): the in-memory state, seeded from seed.json.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static standin.backend.Util.*;

final class State {
    static final String[] TIERS = {"Regular", "Bronze", "Silver", "Gold", "Platinum"};
    static final int[] TIER_SPEND = {0, 1000, 3000, 6000, 10000};

    static final class Member { String id, mobile, password, card, invite; LocalDate joined; int tier; boolean deleted; JsonObject info; }
    static final class Entry { String member, brand, note, shop, cost; LocalDateTime at; int count, type; }
    static final class Txn { String id, member, brand, shop; double cost; LocalDateTime at; }
    static final class Coupon { String id, brand, cat, title, description; int points, type, stock, limit, zone, floor; boolean hot; LocalDate on, off, rs, re; }
    static final class MyCoupon { String id, member, coupon, code; int state; LocalDateTime got, used; }
    static final class Game { JsonObject seed; int id; String brand, name; int usePoint; LocalDateTime begin, end; }
    static final class Play { int id, game; String member; LocalDateTime at; }
    static final class Prize { String member, brand, actName, jp, jx; int item, temp; LocalDateTime at; }
    static final class Card { int id, type, max; String brand, title, content; LocalDate es, ee, rs, re; List<String> qr = new ArrayList<>(); List<Gift> gifts = new ArrayList<>(); }
    static final class Gift { String id, title, content; int points; Card card; }
    static final class Note { int id; String member, brand, title, body, uri; LocalDateTime at; }
    static final class Verify { String code; long expiry; boolean verified; }
    static final class PushReg { String pushToken, platform; List<String> brands = new ArrayList<>(); }

    final JsonObject content;
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Verify> verify = new HashMap<>();
    final List<Entry> ledger = new ArrayList<>();
    final List<Txn> txns = new ArrayList<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    final List<MyCoupon> myCoupons = new ArrayList<>();
    final Map<Integer, Game> games = new LinkedHashMap<>();
    final List<Play> plays = new ArrayList<>();
    final List<Prize> prizes = new ArrayList<>();
    final Map<Integer, Card> cards = new LinkedHashMap<>();
    final Map<String, Gift> gifts = new LinkedHashMap<>();
    final Map<String, Set<String>> stamps = new HashMap<>();
    final Set<String> redeemed = new HashSet<>();
    final Map<String, PushReg> pushRegs = new HashMap<>();
    final List<Note> notes = new ArrayList<>();
    final Set<String> reads = new HashSet<>();
    int seq = 9000;

    State() {
        try (Reader r = new InputStreamReader(State.class.getResourceAsStream("/standin/backend/seed.json"), StandardCharsets.UTF_8)) {
            content = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) { throw new IllegalStateException("cannot read /standin/backend/seed.json", e); }
        for (JsonElement e : list("members")) {
            JsonObject o = e.getAsJsonObject();
            Member m = new Member();
            m.id = str(o, "id", ""); m.mobile = str(o, "mobile", ""); m.password = str(o, "password", "");
            m.card = str(o, "card", ""); m.invite = str(o, "invite", ""); m.tier = num(o, "tier", 1);
            m.joined = day(num(o, "joined", 0)); m.info = o.getAsJsonObject("info").deepCopy();
            members.put(m.id, m);
        }
        for (JsonElement e : list("ledger")) {
            JsonObject o = e.getAsJsonObject();
            addEntry(str(o, "m", ""), str(o, "brand", ""), num(o, "count", 0), num(o, "type", 1), when(str(o, "at", "0")), str(o, "note", ""), "", "");
        }
        for (JsonElement e : list("transactions")) {
            JsonObject o = e.getAsJsonObject();
            Txn t = new Txn();
            t.id = String.valueOf(++seq); t.member = str(o, "m", ""); t.brand = str(o, "brand", "");
            t.shop = str(o, "shop", ""); t.cost = o.get("cost").getAsDouble(); t.at = when(str(o, "at", "0"));
            txns.add(t);
            int pts = (int) Math.floor(Math.abs(t.cost));
            addEntry(t.member, t.brand, pts, t.cost >= 0 ? 1 : 2, t.at, t.cost >= 0 ? "Purchase" : "Refund", t.shop, money(t.cost));
        }
        for (JsonElement e : list("coupons")) {
            JsonObject o = e.getAsJsonObject();
            Coupon c = new Coupon();
            c.id = str(o, "id", ""); c.brand = str(o, "brand", ""); c.cat = str(o, "cat", ""); c.title = str(o, "title", "");
            c.description = str(o, "description", ""); c.points = num(o, "points", 0); c.type = num(o, "type", 1);
            c.stock = num(o, "stock", 0); c.limit = num(o, "limit", 1); c.zone = num(o, "zone", 0); c.floor = num(o, "floor", 0);
            c.hot = bool(o, "hot"); c.on = day(num(o, "on", 0)); c.off = day(num(o, "off", 0)); c.rs = day(num(o, "rs", 0)); c.re = day(num(o, "re", 0));
            coupons.put(c.id, c);
        }
        for (JsonElement e : list("my_coupons")) {
            JsonObject o = e.getAsJsonObject();
            MyCoupon mc = new MyCoupon();
            mc.id = str(o, "id", ""); mc.member = str(o, "m", ""); mc.coupon = str(o, "coupon", ""); mc.state = num(o, "state", 1);
            mc.got = when(str(o, "got", "0")); mc.code = str(o, "code", null);
            mc.used = o.has("used") ? when(str(o, "used", "0")) : null;
            myCoupons.add(mc);
            Coupon c = coupons.get(mc.coupon);
            if (c != null && c.points > 0) addEntry(mc.member, c.brand, c.points, 2, mc.got, "Voucher", c.title, "");
        }
        for (JsonElement e : list("games")) {
            JsonObject o = e.getAsJsonObject();
            Game g = new Game();
            g.seed = o; g.id = num(o, "id", 0); g.brand = str(o, "brand", ""); g.name = str(o, "actName", "");
            g.usePoint = num(o, "use_point", 0); g.begin = when(str(o, "begin", "0")); g.end = when(str(o, "end", "0"));
            games.put(g.id, g);
        }
        for (JsonElement e : list("plays")) {
            JsonObject o = e.getAsJsonObject();
            Play p = new Play();
            p.id = num(o, "id", 0); p.member = str(o, "m", ""); p.game = num(o, "game", 0); p.at = when(str(o, "at", "0"));
            plays.add(p);
            Game g = games.get(p.game);
            if (g != null && g.usePoint > 0) addEntry(p.member, g.brand, g.usePoint, 2, p.at, "Game", g.name, "");
        }
        for (JsonElement e : list("prizes")) {
            JsonObject o = e.getAsJsonObject();
            Play p = plays.stream().filter(x -> x.id == num(o, "play", 0)).findFirst().orElse(null);
            Game g = p == null ? null : games.get(p.game);
            addPrize(str(o, "m", ""), g == null ? "" : g.brand, g == null ? "" : g.name, num(o, "item", 0), str(o, "jp", ""), str(o, "jx", ""), p == null ? 0 : p.id, when(str(o, "at", "0")));
        }
        for (JsonElement e : list("point_cards")) {
            JsonObject o = e.getAsJsonObject();
            Card c = new Card();
            c.id = num(o, "id", 0); c.brand = str(o, "brand", ""); c.title = str(o, "title", ""); c.content = str(o, "content", "");
            c.type = num(o, "type", 1); c.max = num(o, "max_points", 0);
            c.es = day(num(o, "event_start", 0)); c.ee = day(num(o, "event_end", 0)); c.rs = day(num(o, "redeem_start", 0)); c.re = day(num(o, "redeem_end", 0));
            o.getAsJsonArray("qr").forEach(q -> c.qr.add(q.getAsString()));
            for (JsonElement ge : o.getAsJsonArray("gifts")) {
                JsonObject go = ge.getAsJsonObject();
                Gift g = new Gift();
                g.id = str(go, "id", ""); g.title = str(go, "title", ""); g.content = str(go, "content", ""); g.points = num(go, "redeem_points", 0); g.card = c;
                c.gifts.add(g);
                gifts.put(g.id, g);
            }
            cards.put(c.id, c);
        }
        for (JsonElement e : list("stamps")) {
            JsonObject o = e.getAsJsonObject();
            Set<String> s = stamps(str(o, "m", ""), num(o, "event", 0));
            o.getAsJsonArray("qr").forEach(q -> s.add(q.getAsString()));
        }
        for (JsonElement e : list("notifications")) {
            JsonObject o = e.getAsJsonObject();
            Note n = new Note();
            n.id = num(o, "id", 0); n.member = str(o, "m", null); n.brand = str(o, "brand", ""); n.title = str(o, "title", "");
            n.body = str(o, "body", ""); n.uri = str(o, "uri", null); n.at = when(str(o, "at", "0"));
            notes.add(n);
        }
        for (JsonElement e : list("reads")) reads.add(str(e.getAsJsonObject(), "m", "") + "/" + num(e.getAsJsonObject(), "id", 0));
    }

    JsonArray list(String key) { return content.has(key) ? content.getAsJsonArray(key) : new JsonArray(); }

    JsonObject brand(String code) {
        for (JsonElement e : list("brands")) if (str(e.getAsJsonObject(), "code", "").equals(code)) return e.getAsJsonObject();
        return null;
    }

    String brandName(String code) {
        JsonObject b = brand(code);
        return b == null ? "" : str(b, "name", "");
    }

    /** A ledger line: type 1 earns, 2 spends; note is the kind (Purchase, Refund, Voucher, Game...), shop what it was for. */
    void addEntry(String member, String brand, int count, int type, LocalDateTime at, String note, String shop, String cost) {
        Entry e = new Entry();
        e.member = member; e.brand = brand; e.count = count; e.type = type; e.at = at; e.note = note; e.shop = shop; e.cost = cost;
        ledger.add(e);
    }

    void addPrize(String member, String brand, String actName, int item, String jp, String jx, int temp, LocalDateTime at) {
        Prize p = new Prize();
        p.member = member; p.brand = brand; p.actName = actName; p.item = item; p.jp = jp; p.jx = jx; p.temp = temp; p.at = at;
        prizes.add(p);
    }

    Set<String> stamps(String member, int event) { return stamps.computeIfAbsent(member + "/" + event, k -> new LinkedHashSet<>()); }

    Member byMobile(String mobile) {
        for (Member m : members.values()) if (!m.deleted && m.mobile.equals(mobile)) return m;
        return null;
    }

    String newSession(Member m) {
        String t = token();
        sessions.put(t, m.id);
        return t;
    }

    void endSessions(Member m) { sessions.values().removeIf(id -> id.equals(m.id)); }

    long points(Member m) {
        long p = 0;
        for (Entry e : ledger) if (e.member.equals(m.id)) p += e.type == 1 ? e.count : -e.count;
        return p;
    }

    /** Points still held, by the year they were earned (spends use the oldest first). */
    TreeMap<Integer, Long> buckets(Member m) {
        TreeMap<Integer, Long> b = new TreeMap<>();
        List<Entry> mine = ledger.stream().filter(e -> e.member.equals(m.id)).sorted(Comparator.comparing(e -> e.at)).toList();
        for (Entry e : mine) {
            if (e.type == 1) { b.merge(e.at.getYear(), (long) e.count, Long::sum); continue; }
            long left = e.count;
            for (Map.Entry<Integer, Long> k : b.entrySet()) {
                long take = Math.min(left, Math.max(0, k.getValue()));
                k.setValue(k.getValue() - take);
                left -= take;
            }
            if (left > 0) b.merge(e.at.getYear(), -left, Long::sum);
        }
        return b;
    }

    double spend(Member m) {
        return txns.stream().filter(t -> t.member.equals(m.id)).mapToDouble(t -> t.cost).sum();
    }

    /** 1..5: the seeded tier, raised by total spend. */
    int tier(Member m) {
        int t = 1;
        double s = spend(m);
        for (int i = 0; i < TIER_SPEND.length; i++) if (s >= TIER_SPEND[i]) t = i + 1;
        return Math.max(t, m.tier);
    }

    /** Moves a my-coupon to the state its dates give now (1 usable, 16 coming soon, 3 expired; 2 used stays). */
    MyCoupon refresh(MyCoupon mc) {
        Coupon c = coupons.get(mc.coupon);
        LocalDate today = LocalDate.now();
        if (c == null || mc.state == 2) return mc;
        if (today.isAfter(c.re)) mc.state = 3;
        else if (mc.state == 16 && !today.isBefore(c.rs)) mc.state = 1;
        return mc;
    }

    boolean online(Coupon c) {
        LocalDate t = LocalDate.now();
        return !t.isBefore(c.on) && !t.isAfter(c.off);
    }
}
