// Stand-in for the app's outside backend (tests and local runs): content, voucher, game and point-card endpoints.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import static standin.backend.Backend.Access.MEMBER;
import static standin.backend.Backend.Access.OPTIONAL;
import static standin.backend.Backend.Access.PUBLIC;
import static standin.backend.Util.*;

final class ShopApi {
    private static final String[] STATE_NAMES = {"", "Available", "Used", "Expired"};
    private final Backend b;
    private final State st;

    ShopApi(Backend b) { this.b = b; this.st = b.st; }

    void register() {
        b.on("main/brand_search", false, PUBLIC, this::brands);
        b.on("main/category_search", false, PUBLIC, this::category);
        b.on("main/config_list", false, PUBLIC, this::config);
        b.on("main/cover_story_search", false, PUBLIC, this::coverStories);
        b.on("main/news_search", false, PUBLIC, this::news);
        b.on("main/location_search", true, PUBLIC, this::location);
        b.on("coupon/search", false, OPTIONAL, this::couponSearch);
        b.on("coupon/exchange", false, MEMBER, this::exchange);
        b.on("member/coupon/my_coupon_search", false, MEMBER, r -> mine(r, Set.of(1, 16), "my_coupon_list", true));
        b.on("member/coupon/my_coupon_history", true, MEMBER, r -> mine(r, Set.of(2, 3), "my_coupon_history", false));
        b.on("member/coupon/my_coupon_code", true, MEMBER, this::code);
        b.on("member/coupon/my_coupon_detail", true, MEMBER, r -> detail(r, Set.of(1, 16, 2, 3), "my_coupon_info"));
        b.on("member/coupon/my_coupon_history_detail", true, MEMBER, r -> detail(r, Set.of(2, 3), "my_coupon_history_info"));
        b.on("member/coupon/my_coupon_give", true, MEMBER, this::give);
        b.on("member/coupon/my_coupon_limit", true, MEMBER, this::limit);
        b.on("member/coupon/user_list_by_id", true, MEMBER, this::userList);
        b.on("game/game_search", false, PUBLIC, this::gameSearch);
        b.on("game/point_card", false, PUBLIC, this::pointCards);
        b.on("game/point_card_detail", false, MEMBER, this::pointCardDetail);
        b.on("game/search_gift", false, MEMBER, this::searchGift);
        b.on("game/point_card_check", false, MEMBER, this::pointCardCheck);
        b.on("game/point_card_exchange", false, MEMBER, this::pointCardExchange);
        b.on("game/gift_history", false, MEMBER, this::giftHistory);
        b.on("game/temp_history", false, MEMBER, this::tempHistory);
    }

    private static <T> JsonArray map(List<T> l, Function<T, JsonObject> f) { return arr(l.stream().map(f).toList()); }

    // ---- main (content)

    private Backend.Res brands(Backend.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("brands")) {
            JsonObject o = e.getAsJsonObject();
            String code = str(o, "code", ""), pic = "{base}img/brand/" + code;
            JsonObject icons = obj("accessary_image", icon(pic + "-acc.png"), "brand_title_image", pic + "-title.png", "category_image", icon(pic + "-cat.png"),
                "category_image_gray", pic + "-cat-gray.png", "feature_image", icon(pic + ".png"), "map_image", icon(pic + "-map.png"), "map_image_gray", icon(pic + "-map-gray.png"));
            out.add(obj("id", str(o, "id", ""), "code", code, "name", str(o, "name", ""), "summary", str(o, "summary", ""),
                "content", "<p>" + str(o, "summary", "") + "</p><p>" + str(o, "address", "") + "</p>", "fans_and_share", new JsonArray(), "icons", icons,
                "join_info", obj("address", str(o, "address", ""), "category_image_gray", null, "content", str(o, "summary", ""), "email", str(o, "email", ""), "phone", str(o, "phone", ""))));
        }
        return Backend.Res.ok(obj("brand_info", out));
    }

    private static JsonObject icon(String url) {
        JsonObject i = Backend.img(url);
        i.addProperty("feature_image_link", "");
        return i;
    }

    /** A category entry with every field the app's models read. */
    private static JsonObject entry(JsonObject o) {
        JsonObject e = obj("id", str(o, "id", ""), "title", str(o, "title", ""), "summary", str(o, "summary", ""), "isContentEmpty", false,
            "feature_image", str(o, "feature_image", ""), "subcategory", new JsonArray());
        if (o.has("dian_code")) e.addProperty("dian_code", str(o, "dian_code", ""));
        if (o.has("subcategory")) for (JsonElement s : o.getAsJsonArray("subcategory")) e.getAsJsonArray("subcategory").add(entry(s.getAsJsonObject()));
        return e;
    }

    private Backend.Res category(Backend.Req r) {
        JsonObject c = st.content.getAsJsonObject("category"), out = new JsonObject();
        for (String k : new String[]{"mall", "news", "coupons", "brands", "countries", "levels", "store_areas", "storys"}) {
            JsonArray a = new JsonArray();
            if (c.has(k)) for (JsonElement e : c.getAsJsonArray(k)) a.add(entry(e.getAsJsonObject()));
            out.add(k, a);
        }
        return Backend.Res.ok(obj("category", out));
    }

    private Backend.Res config(Backend.Req r) {
        JsonArray out = new JsonArray();
        String edited = LocalDate.now().atStartOfDay().format(DT);
        for (JsonElement e : st.list("config")) {
            JsonObject o = e.getAsJsonObject();
            out.add(obj("key", str(o, "key", ""), "value", str(o, "value", ""), "title", str(o, "title", ""), "type", str(o, "value", "").startsWith("<") ? "html" : "text",
                "sorting_rank", out.size() + 1, "image", "", "edit_datetime", edited));
        }
        return Backend.Res.ok(obj("config_info", out));
    }

    /** A cover story or news item as the app reads it. */
    private static JsonObject story(JsonObject o, LocalDateTime on, LocalDateTime off, boolean full) {
        String id = str(o, "id", ""), pic = "{base}img/story/" + id, redirect = str(o, "redirect", null);
        JsonObject s = obj("id", id, "brand_id", str(o, "brand", ""), "title", str(o, "title", ""), "summary", str(o, "summary", ""),
            "content", full ? "<p>" + str(o, "summary", "") + "</p>" : "", "feature_image", Backend.img(pic + ".png"), "feature_detail_image", Backend.img(pic + "-detail.png"),
            "feature_image_small", Backend.img(pic + "-small.png"), "online_datetime", on.format(DT), "offline_datetime", off.format(DT), "publish_date", on.format(DT),
            "publish_status", "1", "edit_datetime", on.format(DT), "read_count", 0, "redirect_enable", redirect != null, "sticky", bool(o, "sticky"), "redirect_url", redirect);
        if (o.has("cat")) s.addProperty("EventDate", str(o, "event", null));
        return s;
    }

    private Backend.Res coverStories(Backend.Req r) {
        List<String> brands = r.list("brand_id");
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : st.list("stories")) {
            JsonObject o = e.getAsJsonObject();
            LocalDateTime on = when(str(o, "on", "0")), off = day(num(o, "off", 0)).atTime(23, 59, 59);
            if ((brands.isEmpty() || brands.contains(str(o, "brand", ""))) && !now.isBefore(on) && !now.isAfter(off)) all.add(story(o, on, off, !r.s("full_content").equals("false")));
        }
        all.sort(Comparator.comparing((JsonObject s) -> !s.get("sticky").getAsBoolean()).thenComparing(s -> str(s, "online_datetime", ""), Comparator.reverseOrder()));
        Integer next = Backend.nextPage(all.size(), r.page());
        return Backend.Res.ok(arr(Backend.page(all, r.page()))).next(next == null ? 0 : next);
    }

    private Backend.Res news(Backend.Req r) {
        List<String> brands = r.list("brand_id"), cats = r.list("category_news_id");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : st.list("brands")) {
            String code = str(e.getAsJsonObject(), "code", "");
            if (brands.isEmpty() || brands.contains(code))
                for (JsonObject n : Pages.news(st, code))
                    if (cats.isEmpty() || cats.contains(str(n, "cat", ""))) {
                        LocalDateTime on = when(str(n, "on", "0"));
                        all.add(story(n, on, on.plusDays(365), !r.s("full_content").equals("false")));
                    }
        }
        all.sort(Comparator.comparing((JsonObject s) -> str(s, "online_datetime", "")).reversed());
        Integer next = Backend.nextPage(all.size(), r.page());
        return Backend.Res.ok(arr(Backend.page(all, r.page()))).next(next == null ? 0 : next);
    }

    private Backend.Res location(Backend.Req r) {
        for (JsonElement e : st.list("locations")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "zone_id", "").equals(r.s("zone_id")))
                return Backend.Res.ok(obj("brand_id", str(o, "brand", ""), "category", str(o, "category", ""), "floor", str(o, "floor", ""), "floor_id", num(o, "floor_id", 0),
                    "zone", str(o, "zone", ""), "zone_id", num(o, "zone_id", 0), "location_image", Backend.img("{base}img/location/" + str(o, "zone_id", "") + ".png")));
        }
        return Backend.Res.fail(2, "Location not found");
    }

    // ---- vouchers

    private static boolean freeFilter(int kind, State.Coupon c) { return kind == 1 ? c.points == 0 : kind != 2 || c.points > 0; }

    private JsonObject coupon(State.Coupon c, boolean full) {
        String pic = "{base}img/coupon/" + c.id;
        return obj("id", c.id, "brand_id", c.brand, "title", c.title, "description", c.description, "content", full ? "<p>" + c.description + "</p><p>Valid at " + st.brandName(c.brand) + ".</p>" : "",
            "coupon_no", c.id, "coupon_points", points(c.points), "coupon_is_free", c.points == 0, "coupon_is_hot", c.hot, "coupon_is_countdown_time", true,
            "coupon_countdown_time", 60, "feature_image", Backend.img(pic + ".png"), "feature_detail_image", Backend.img(pic + "-detail.png"),
            "feature_image_small", Backend.img(pic + "-small.png"), "online_datetime", c.on.format(D), "offline_datetime", c.off.format(D), "publish_date", c.on.format(D),
            "publish_status", "1", "edit_datetime", c.on.format(D), "redeem_start_date", c.rs.format(D), "redeem_end_date", c.re.format(D),
            "redeem_type", c.type, "category_coupon_id", c.cat, "zone_id", c.zone, "floor_id", c.floor, "stock", c.stock);
    }

    private Backend.Res couponSearch(Backend.Req r) {
        List<String> brands = r.list("brand_id"), cats = r.list("category_coupon_id");
        String zone = r.s("zone_id"), floor = r.s("floor_id");
        int kind = r.i("coupon_is_free", 3);
        List<State.Coupon> all = st.coupons.values().stream().filter(c -> st.online(c) && (brands.isEmpty() || brands.contains(c.brand))
                && (cats.isEmpty() || cats.contains(c.cat)) && (zone.isEmpty() || zone.equals(String.valueOf(c.zone)))
                && (floor.isEmpty() || floor.equals(String.valueOf(c.floor))) && freeFilter(kind, c))
            .sorted(Comparator.comparing((State.Coupon c) -> !c.hot).thenComparing(c -> c.id)).toList();
        boolean full = !r.s("full_content").equals("false");
        return Backend.Res.ok(obj("coupons", map(Backend.page(all, r.page()), c -> coupon(c, full)))).next(Backend.nextPage(all.size(), r.page()));
    }

    private Backend.Res exchange(Backend.Req r) {
        State.Coupon c = st.coupons.get(r.s("coupon_id"));
        if (c == null || !st.online(c)) return Backend.Res.fail(2, "This voucher is not available");
        if (c.stock <= 0) return Backend.Res.fail(2, "This voucher is out of stock");
        long owned = st.myCoupons.stream().filter(mc -> mc.member.equals(r.member.id) && mc.coupon.equals(c.id)).count();
        if (owned >= c.limit) return Backend.Res.fail(2, "You have reached the limit for this voucher");
        if (st.points(r.member) < c.points) return Backend.Res.fail(2, "Not enough points");
        LocalDateTime now = LocalDateTime.now();
        if (c.points > 0) st.addEntry(r.member.id, c.brand, c.points, 2, now, "Voucher", c.title, "");
        c.stock--;
        State.MyCoupon mc = new State.MyCoupon();
        mc.id = String.valueOf(++st.seq); mc.member = r.member.id; mc.coupon = c.id; mc.got = now;
        mc.state = LocalDate.now().isBefore(c.rs) ? 16 : 1;
        st.myCoupons.add(mc);
        st.refresh(mc);
        return Backend.Res.ok(obj("exchange_time", now.format(DT)), "The voucher has been added to My Vouchers");
    }

    /** A member's voucher (MYC) as the app reads it. */
    private JsonObject myCoupon(State.MyCoupon mc, boolean full) {
        State.Coupon c = st.coupons.get(mc.coupon);
        String pic = "{base}img/coupon/" + c.id;
        String name = mc.state == 16 ? "Coming soon" : STATE_NAMES[mc.state];
        String time = switch (mc.state) { case 2 -> mc.used.format(DT); case 16 -> c.rs.format(D); default -> c.re.format(D); };
        String timeTitle = switch (mc.state) { case 2 -> "Used on"; case 3 -> "Expired on"; case 16 -> "Available from"; default -> "Valid until"; };
        return obj("id", mc.id, "brand_id", c.brand, "title", c.title, "description", c.description, "content", full ? "<p>" + c.description + "</p>" : "",
            "coupon_no", c.id + "-" + mc.id, "coupon_countdown_time", 60, "coupon_states", mc.state, "coupon_states_name", name, "coupon_states_time", time,
            "coupon_states_time_title", timeTitle, "feature_code_image", Backend.img(pic + "-code.png"), "feature_detail_image", Backend.img(pic + "-detail.png"),
            "feature_image_small", Backend.img(pic + "-small.png"), "redeem_start_date", c.rs.format(D), "redeem_end_date", c.re.format(D), "redeem_type", c.type);
    }

    private List<State.MyCoupon> owned(Backend.Req r) {
        return st.myCoupons.stream().filter(mc -> mc.member.equals(r.member.id) && st.coupons.containsKey(mc.coupon)).map(st::refresh).toList();
    }

    private Backend.Res mine(Backend.Req r, Set<Integer> states, String key, boolean usable) {
        List<String> brands = r.list("brand_id");
        int kind = r.i("coupon_is_free", 3);
        Comparator<State.MyCoupon> order = usable ? Comparator.comparing((State.MyCoupon mc) -> mc.got).reversed()
            : Comparator.comparing((State.MyCoupon mc) -> mc.used != null ? mc.used : st.coupons.get(mc.coupon).re.atTime(23, 59)).reversed();
        List<State.MyCoupon> all = owned(r).stream().filter(mc -> states.contains(mc.state)).filter(mc -> {
            State.Coupon c = st.coupons.get(mc.coupon);
            return (brands.isEmpty() || brands.contains(c.brand)) && freeFilter(kind, c);
        }).sorted(order).toList();
        boolean full = r.s("full_content").equals("true");
        return Backend.Res.ok(obj(key, map(Backend.page(all, r.page()), mc -> myCoupon(mc, full)))).next(Backend.nextPage(all.size(), r.page()));
    }

    private State.MyCoupon find(Backend.Req r) {
        String id = r.s("my_coupon_id").isEmpty() ? r.s("id") : r.s("my_coupon_id");
        return owned(r).stream().filter(mc -> mc.id.equals(id)).findFirst().orElse(null);
    }

    private Backend.Res code(Backend.Req r) {
        State.MyCoupon mc = find(r);
        if (mc == null) return Backend.Res.fail(2, "Voucher not found");
        State.Coupon c = st.coupons.get(mc.coupon);
        if (mc.state == 2 && mc.code != null && mc.used.isAfter(LocalDateTime.now().minusSeconds(60)))
            return Backend.Res.ok(obj("my_coupon_info", myCoupon(mc, true), "redeem_code", mc.code), "Voucher used successfully");
        if (mc.state == 2) return Backend.Res.fail(2, "This voucher has already been used");
        if (mc.state == 3) return Backend.Res.fail(2, "This voucher has expired");
        if (mc.state == 16) return Backend.Res.fail(2, "This voucher can be used from " + c.rs.format(D));
        mc.state = 2;
        mc.used = LocalDateTime.now();
        mc.code = c.type == 2 ? "DT" + digits(12) : digits(6);
        return Backend.Res.ok(obj("my_coupon_info", myCoupon(mc, true), "redeem_code", mc.code), "Voucher used successfully");
    }

    private Backend.Res detail(Backend.Req r, Set<Integer> states, String key) {
        State.MyCoupon mc = find(r);
        return mc == null || !states.contains(mc.state) ? Backend.Res.fail(2, "Voucher not found") : Backend.Res.ok(obj(key, myCoupon(mc, true)));
    }

    private Backend.Res give(Backend.Req r) {
        State.MyCoupon mc = find(r);
        if (mc == null || mc.state == 2 || mc.state == 3) return Backend.Res.fail(2, "Voucher not found");
        State.Member to = st.byMobile(r.s("member_mobile"));
        if (to == null && st.members.containsKey(r.s("member_id")) && !st.members.get(r.s("member_id")).deleted) to = st.members.get(r.s("member_id"));
        if (to == null || to == r.member) return Backend.Res.fail(2, "Member not found");
        mc.member = to.id;
        return Backend.Res.ok(null, "Voucher sent to " + str(to.info, "name", ""));
    }

    private Backend.Res limit(Backend.Req r) {
        JsonArray out = new JsonArray();
        for (State.Coupon c : st.coupons.values()) {
            if (!st.online(c)) continue;
            long n = st.myCoupons.stream().filter(mc -> mc.member.equals(r.member.id) && mc.coupon.equals(c.id)).count();
            out.add(obj("coupon_id", c.id, "title", c.title, "limit", c.limit, "owned", n, "remaining", Math.max(0, c.limit - n)));
        }
        return Backend.Res.ok(obj("coupon_limit", out));
    }

    private Backend.Res userList(Backend.Req r) {
        State.MyCoupon mc = find(r);
        if (mc == null) return Backend.Res.fail(2, "Voucher not found");
        State.Coupon c = st.coupons.get(mc.coupon);
        return Backend.Res.ok(obj("AddDate", mc.got.format(ISO_DT), "RC", 1, "RM", "", "ReUse", 0, "Sketch", c.description, "UseTimes", mc.state == 2 ? 1 : 0,
            "beginTime", c.rs.format(D), "commodityType", "", "coupon_no", c.id + "-" + mc.id, "couponname", c.title, "discount", 0, "endTime", c.re.format(D),
            "id", Integer.parseInt(mc.id), "max_coupon", c.limit, "min_consume", 0, "promotion_amount", c.points, "status", mc.state,
            "statusName", mc.state == 16 ? "Coming soon" : STATE_NAMES[mc.state], "type", c.type, "typeName", c.type == 2 ? "QR code" : "Code"));
    }

    // ---- games and point cards

    private Backend.Res gameSearch(Backend.Req r) {
        List<String> brands = r.list("brand_id");
        LocalDateTime now = LocalDateTime.now();
        List<State.Game> all = st.games.values().stream().filter(g -> (brands.isEmpty() || brands.contains(g.brand)) && !now.isBefore(g.begin) && !now.isAfter(g.end)).toList();
        return Backend.Res.ok(obj("game_list", map(Backend.page(all, r.page()), g -> {
            JsonObject o = g.seed;
            return obj("id", g.id, "mbid", num(o, "mbid", 0), "type", str(o, "type", ""), "actName", g.name, "brief", str(o, "brief", ""),
                "backgrImg", "{base}img/game/" + g.id + ".png", "begindate", g.begin.format(DT), "enddate", g.end.format(DT), "personNum", num(o, "personNum", 0),
                "personMaxTimes", num(o, "personMaxTimes", 0), "dayMaxTimes", num(o, "dayMaxTimes", 0), "DayMaxCount", num(o, "DayMaxCount", 0),
                "Qualification", num(o, "Qualification", 0), "IsContinue", bool(o, "IsContinue"), "use_point", g.usePoint);
        }))).next(Backend.nextPage(all.size(), r.page()));
    }

    private static String dates(LocalDate d) { return d.format(ISO_D); }

    private static JsonObject event(State.Card c) {
        String pic = "{base}img/pointcard/" + c.id;
        return obj("id", c.id, "brand_id", Integer.parseInt(c.brand), "title", c.title, "content", c.content, "type", c.type, "max_points", c.max,
            "event_start_datetime", dates(c.es), "event_end_datetime", dates(c.ee), "redeem_start_datetime", dates(c.rs), "redeem_end_datetime", dates(c.re),
            "feature_card_image", pic + "-card.png", "feature_image", Backend.img(pic + ".png"), "feature_detail_image", Backend.img(pic + "-detail.png"),
            "feature_image_small", Backend.img(pic + "-small.png"));
    }

    private Backend.Res pointCards(Backend.Req r) {
        List<String> brands = r.list("brand_id");
        LocalDate today = LocalDate.now();
        List<State.Card> all = st.cards.values().stream().filter(c -> (brands.isEmpty() || brands.contains(c.brand)) && !today.isBefore(c.es) && !today.isAfter(c.re)).toList();
        return Backend.Res.ok(obj("pointcard_event_list", map(Backend.page(all, r.page()), ShopApi::event))).next(Backend.nextPage(all.size(), r.page()));
    }

    private State.Card card(Backend.Req r) { return st.cards.get(r.i("pointcard_event_id", -1)); }

    private Backend.Res pointCardDetail(Backend.Req r) {
        State.Card c = card(r);
        if (c == null) return Backend.Res.fail(2, "Point card not found");
        return Backend.Res.ok(obj("current_points", st.stamps(r.member.id, c.id).size(), "max_points", c.max,
            "get_gift_points", arr(c.gifts.stream().map(g -> String.valueOf(g.points)).toList()), "pointcard_event_detail", event(c)));
    }

    private boolean redeemOpen(State.Card c) { return !LocalDate.now().isBefore(c.rs) && !LocalDate.now().isAfter(c.re); }

    private Backend.Res searchGift(Backend.Req r) {
        State.Card c = card(r);
        if (c == null) return Backend.Res.fail(2, "Point card not found");
        int have = st.stamps(r.member.id, c.id).size();
        JsonArray gifts = map(c.gifts, g -> {
            boolean done = st.redeemed.contains(r.member.id + "/" + g.id);
            return obj("id", g.id, "brand_id", c.brand, "title", g.title, "content", g.content, "redeem_points", String.valueOf(g.points),
                "redeem_button_enable", !done && have >= g.points && redeemOpen(c), "redeem_button_title", done ? "Redeemed" : "Redeem",
                "event_start_datetime", dates(c.es), "event_end_datetime", dates(c.ee), "redeem_start_datetime", dates(c.rs), "redeem_end_datetime", dates(c.re),
                "feature_image", Backend.img("{base}img/gift/" + g.id + ".png"), "feature_image_small", Backend.img("{base}img/gift/" + g.id + "-small.png"));
        });
        return Backend.Res.ok(obj("current_points", have, "pointcard_gift_section", arr(List.of(obj("pointcard_gift", gifts)))));
    }

    private Backend.Res pointCardCheck(Backend.Req r) {
        State.Card c = card(r);
        LocalDate today = LocalDate.now();
        if (c == null || today.isBefore(c.es) || today.isAfter(c.ee)) return Backend.Res.fail(2, "This event is not active");
        String qr = r.s("qRCode").isEmpty() ? r.s("QRCode") : r.s("qRCode");
        Set<String> mine = st.stamps(r.member.id, c.id);
        if (!c.qr.contains(qr)) return Backend.Res.fail(2, "Invalid QR code");
        if (mine.contains(qr)) return Backend.Res.fail(2, "You have already scanned this QR code");
        if (mine.size() >= c.max) return Backend.Res.fail(2, "Your card is full");
        mine.add(qr);
        return Backend.Res.ok(null, "Stamp collected (" + mine.size() + "/" + c.max + ")");
    }

    private Backend.Res pointCardExchange(Backend.Req r) {
        State.Gift g = st.gifts.get(r.s("pointcard_gift_id"));
        if (g == null) return Backend.Res.fail(2, "Gift not found");
        if (!redeemOpen(g.card)) return Backend.Res.fail(2, "Redemption is closed");
        if (st.redeemed.contains(r.member.id + "/" + g.id)) return Backend.Res.fail(2, "You have already redeemed this gift");
        if (st.stamps(r.member.id, g.card.id).size() < g.points) return Backend.Res.fail(2, "Not enough stamps");
        st.redeemed.add(r.member.id + "/" + g.id);
        st.addPrize(r.member.id, g.card.brand, g.card.title, Integer.parseInt(g.id), g.title, "Stamp card gift", 0, LocalDateTime.now());
        return Backend.Res.ok(null, "Gift redeemed: " + g.title);
    }

    private Backend.Res giftHistory(Backend.Req r) {
        List<String> brands = r.list("brand_id");
        List<State.Prize> all = st.prizes.stream().filter(p -> p.member.equals(r.member.id) && (brands.isEmpty() || brands.contains(p.brand)))
            .sorted(Comparator.comparing((State.Prize p) -> p.at).reversed()).toList();
        return Backend.Res.ok(obj("gift_list", map(Backend.page(all, r.page()), p -> obj("AddDate", p.at.format(ISO_DT), "actName", p.actName,
            "item_id", p.item, "jpName", p.jp, "jxName", p.jx, "temp_id", p.temp)))).next(Backend.nextPage(all.size(), r.page()));
    }

    private Backend.Res tempHistory(Backend.Req r) {
        List<String> brands = r.list("brand_id");
        List<State.Play> all = st.plays.stream().filter(p -> p.member.equals(r.member.id) && st.games.containsKey(p.game)
                && (brands.isEmpty() || brands.contains(st.games.get(p.game).brand)))
            .sorted(Comparator.comparing((State.Play p) -> p.at).reversed()).toList();
        return Backend.Res.ok(obj("temp_list", map(Backend.page(all, r.page()), p -> obj("AddDate", p.at.format(ISO_DT), "actId", p.game,
            "actName", st.games.get(p.game).name, "use_point", st.games.get(p.game).usePoint)))).next(Backend.nextPage(all.size(), r.page()));
    }
}
