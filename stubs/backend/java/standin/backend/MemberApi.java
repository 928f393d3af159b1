// Stand-in for the app's outside backend (tests and local runs): sign-in, sign-up, profile, records and push endpoints.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import static standin.backend.Backend.Access.MEMBER;
import static standin.backend.Backend.Access.PUBLIC;
import static standin.backend.Util.*;

final class MemberApi {
    private static final String[] PROFILE = {"name", "email", "gender", "birth_year", "birth_month", "birth_day", "Nationality", "Postcode",
        "Recommand_store", "invoice_info", "is_accept_privacy", "is_accept_information", "is_accept_fb_connect", "love_brand"};
    private static final long VERIFY_MS = 5 * 60_000;

    private final Backend b;
    private final State st;

    MemberApi(Backend b) { this.b = b; this.st = b.st; }

    void register() {
        b.on("member/signin/login", true, PUBLIC, this::login);
        b.on("member/signin/forget_password", true, PUBLIC, this::forgetPassword);
        b.on("member/register/member_check", true, PUBLIC, this::memberCheck);
        b.on("member/register/send_verify", true, PUBLIC, this::sendVerify);
        b.on("member/register/check_verify", true, PUBLIC, this::checkVerify);
        b.on("member/register/register", true, PUBLIC, this::registerMember);
        b.on("member/captcha", true, PUBLIC, this::captcha);
        b.on("member/myprofile/info", true, MEMBER, this::info);
        b.on("member/myprofile/update", true, MEMBER, this::update);
        b.on("member/myprofile/update_password", true, MEMBER, this::updatePassword);
        b.on("member/myprofile/update_phone", true, MEMBER, this::updatePhone);
        b.on("member/area_list", false, PUBLIC, this::areaList);
        b.on("member/bonus", false, MEMBER, this::bonus);
        b.on("member/card", true, MEMBER, this::card);
        b.on("member/level", false, MEMBER, this::level);
        b.on("member/deactivate_account", true, MEMBER, this::deactivate);
        b.on("member/record/bonus_history", false, MEMBER, this::bonusHistory);
        b.on("member/record/cost", false, MEMBER, this::cost);
        b.on("push/add_member_token", false, MEMBER, this::addMemberToken);
        b.on("push/push_setting", true, MEMBER, this::pushSetting);
        b.on("push/member_history", false, MEMBER, r -> history(r, r.member.id));
        b.on("push/public_history", false, PUBLIC, r -> history(r, null));
        b.on("push/read", false, MEMBER, this::read);
        b.on("push/unbind", false, PUBLIC, this::unbind);
        b.on("push/unread", false, MEMBER, this::unread);
    }

    private static Backend.Res raw(JsonObject o) { Backend.Res r = new Backend.Res(); r.raw = o; return r; }

    // ---- sign-in and sign-up

    private Backend.Res login(Backend.Req r) {
        String account = decrypt(r.s("account"), b.aesKey(), b.algo()), password = decrypt(r.s("password"), b.aesKey(), b.algo());
        State.Member m = account == null ? null : st.byMobile(account.trim());
        if (m == null || !m.password.equals(password)) return Backend.Res.fail(2, "Incorrect account or password");
        return Backend.Res.ok(obj("member_access_token", st.newSession(m)), "Login successful");
    }

    private Backend.Res forgetPassword(Backend.Req r) {
        State.Member m = st.byMobile(r.s("mobile"));
        if (m == null) return Backend.Res.fail(2, "This mobile number is not registered");
        m.password = digits(8);
        b.lastPasswords.put(m.mobile, m.password);
        b.sms("SMS to " + m.mobile + ": new password " + m.password);
        return Backend.Res.ok(null, "A new password has been sent to your mobile");
    }

    private Backend.Res memberCheck(Backend.Req r) {
        String mobile = str(r.o("member_check"), "mobile", r.s("mobile")).trim();
        if (mobile.isEmpty()) return Backend.Res.fail(2, "Please enter your mobile number");
        return st.byMobile(mobile) != null ? Backend.Res.fail(2, "Mobile already registered") : Backend.Res.ok(null);
    }

    private Backend.Res sendVerify(Backend.Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("\\+?\\d{8,15}")) return Backend.Res.fail(2, "Invalid mobile number");
        State.Verify v = new State.Verify();
        v.code = digits(4);
        v.expiry = System.currentTimeMillis() + VERIFY_MS;
        st.verify.put(mobile, v);
        b.lastCodes.put(mobile, v.code);
        b.sms("SMS to " + mobile + ": code " + v.code);
        return Backend.Res.ok(null, "Verification code sent");
    }

    private Backend.Res checkVerify(Backend.Req r) {
        State.Verify v = st.verify.get(r.s("mobile"));
        if (v == null || !v.code.equals(r.s("code"))) return Backend.Res.fail(2, "Incorrect verification code");
        if (System.currentTimeMillis() > v.expiry) return Backend.Res.fail(2, "Verification code expired");
        v.verified = true;
        return Backend.Res.ok(null, "Mobile number verified");
    }

    private Backend.Res registerMember(Backend.Req r) {
        JsonObject mi = r.o("member_info");
        String mobile = str(mi, "mobile", "").trim(), password = str(mi, "password", "");
        if (st.byMobile(mobile) != null) return Backend.Res.fail(2, "Mobile already registered");
        State.Verify v = st.verify.get(mobile);
        if (v == null || !v.verified || !v.code.equals(r.s("verify_send"))) return Backend.Res.fail(2, "Please verify your mobile number first");
        if (str(mi, "name", "").isBlank()) return Backend.Res.fail(2, "Please enter your name");
        if (password.length() < 8) return Backend.Res.fail(2, "The password needs at least 8 characters");
        State.Member m = new State.Member();
        m.id = String.valueOf(st.members.size() + 1);
        m.mobile = mobile; m.password = password; m.tier = 1; m.joined = LocalDate.now();
        m.card = String.format("DT%010d", 100000 + st.members.size() + 1);
        m.info = obj("name", "", "email", "", "gender", "", "birth_year", "", "birth_month", "", "birth_day", "", "Nationality", "", "Postcode", "",
            "Recommand_store", "", "identity", "", "invoice_info", "", "love_brand", new JsonArray(), "marriage", "", "is_accept_privacy", false,
            "is_accept_information", false, "is_accept_fb_connect", false, "address", obj("province", "", "District", "", "street", ""));
        applyProfile(m.info, mi);
        if (m.info.getAsJsonArray("love_brand").isEmpty() && !str(m.info, "Recommand_store", "").isEmpty())
            m.info.getAsJsonArray("love_brand").add(str(m.info, "Recommand_store", ""));
        m.invite = (str(m.info, "name", "").replaceAll("[^A-Za-z]", "").toUpperCase() + "XXXX").substring(0, 4) + digits(2);
        st.members.put(m.id, m);
        st.verify.remove(mobile);
        return Backend.Res.ok(obj("member_access_token", st.newSession(m)), "Registration successful");
    }

    private Backend.Res captcha(Backend.Req r) {
        String text = digits(4);
        return raw(obj("hash", sha512(text), "image", Base64.getEncoder().encodeToString(Util.captcha(text))));
    }

    // ---- profile

    /** Copies the profile fields the app may send (never mobile or password). */
    private static void applyProfile(JsonObject info, JsonObject mi) {
        for (String k : PROFILE) if (mi.has(k) && !mi.get(k).isJsonNull()) info.add(k, mi.get(k).deepCopy());
        if (!info.get("love_brand").isJsonArray()) info.add("love_brand", arr(List.of(str(info, "love_brand", ""))));
        if (mi.has("ID_No") && !mi.get("ID_No").isJsonNull()) info.addProperty("identity", str(mi, "ID_No", ""));
        if (mi.has("Marriage") && !mi.get("Marriage").isJsonNull()) info.addProperty("marriage", str(mi, "Marriage", ""));
        if (mi.has("address") && mi.get("address").isJsonObject()) {
            JsonObject a = info.getAsJsonObject("address"), in = mi.getAsJsonObject("address");
            for (String k : new String[]{"province", "District", "street"}) if (in.has(k) && !in.get(k).isJsonNull()) a.addProperty(k, str(in, k, ""));
        }
    }

    private Backend.Res info(Backend.Req r) {
        State.Member m = r.member;
        String pw = r.s("password");
        if (!pw.isEmpty() && !pw.equals("kotlin.Unit") && !pw.equals("null") && !pw.equals(m.password))
            return Backend.Res.fail(0, "Your password has changed, please sign in again");
        JsonObject mi = m.info.deepCopy();
        mi.addProperty("mobile", m.mobile);
        mi.addProperty("type", String.valueOf(st.tier(m)));
        mi.addProperty("join_date", m.joined.format(D));
        return Backend.Res.ok(obj("is_show_input_invite", false, "member_id", m.id, "member_info", mi, "member_invite_code", m.invite, "photo", ""));
    }

    private Backend.Res update(Backend.Req r) {
        JsonObject mi = r.o("member_info");
        if (mi.has("name") && str(mi, "name", "").isBlank()) return Backend.Res.fail(2, "Please enter your name");
        applyProfile(r.member.info, mi);
        return Backend.Res.ok(null, "Profile updated");
    }

    private Backend.Res updatePassword(Backend.Req r) {
        String old = first(r, "old_password", "oldPassword", "password"), neu = first(r, "new_password", "newPassword");
        if (!r.member.password.equals(old)) return Backend.Res.fail(2, "The old password is incorrect");
        if (neu.length() < 8) return Backend.Res.fail(2, "The new password needs at least 8 characters");
        r.member.password = neu;
        return Backend.Res.ok(null, "Password changed");
    }

    private static String first(Backend.Req r, String... keys) {
        for (String k : keys) if (!r.s(k).isEmpty()) return r.s(k);
        return "";
    }

    private Backend.Res updatePhone(Backend.Req r) {
        String mobile = r.s("mobile");
        if (!r.member.password.equals(r.s("password"))) return Backend.Res.fail(2, "Incorrect password");
        if (mobile.isEmpty() || st.byMobile(mobile) != null) return Backend.Res.fail(2, "Mobile already registered");
        State.Verify v = st.verify.get(mobile);
        if (v == null || !v.verified) return Backend.Res.fail(2, "Please verify the new mobile number first");
        r.member.mobile = mobile;
        st.verify.remove(mobile);
        return Backend.Res.ok(null, "Mobile number updated");
    }

    private Backend.Res areaList(Backend.Req r) {
        List<String> keys = r.list("keys");
        if (keys.isEmpty()) keys = r.list("key");
        JsonObject areas = st.content.getAsJsonObject("areas");
        JsonArray out = new JsonArray();
        for (String k : keys)
            if (areas.has(k)) for (JsonElement e : areas.getAsJsonArray(k)) {
                JsonObject a = e.getAsJsonObject();
                out.add(obj("iso_code", str(a, "iso_code", ""), "name", str(a, "name", ""), "parent_id", k.matches("\\d+") ? Integer.parseInt(k) : 0,
                    "phone_code", str(a, "phone_code", ""), "post_code", str(a, "post_code", "")));
            }
        return Backend.Res.ok(obj("area_info", out));
    }

    // ---- points, card, level, account

    private Backend.Res bonus(Backend.Req r) {
        int y = LocalDate.now().getYear();
        TreeMap<Integer, Long> bk = st.buckets(r.member);
        long expiring = bk.headMap(y - 1).values().stream().mapToLong(Long::longValue).sum();
        return Backend.Res.ok(obj("bonus_summary_info", obj(
            "total_points", points(st.points(r.member)),
            "this_year_points", points(expiring), "this_year_bonus_end_date", LocalDate.of(y, 12, 31).format(D),
            "next_year_points", points(bk.getOrDefault(y - 1, 0L)), "next_year_bonus_end_date", LocalDate.of(y + 1, 12, 31).format(D),
            "third_year_points", points(bk.getOrDefault(y, 0L)), "third_year_bonus_end_date", LocalDate.of(y + 2, 12, 31).format(D))));
    }

    private Backend.Res card(Backend.Req r) {
        State.Member m = r.member;
        JsonObject c = obj("card_number", m.card, "card_member_name", str(m.info, "name", ""), "card_member_level", State.TIERS[st.tier(m) - 1],
            "card_start_date", m.joined.format(D), "card_end_date", "", "card_status", "Active", "card_trade_name", "DaldaTec Rewards",
            "card_description", "DaldaTec Rewards member card", "card_image", "{base}img/card/" + st.tier(m) + ".png", "card_kind", "1",
            "card_name", "DaldaTec Rewards", "card_note", "", "card_trademark_image", "{base}img/card/logo.png", "card_url", "");
        return Backend.Res.ok(obj("cards", arr(List.of(c))));
    }

    private Backend.Res level(Backend.Req r) {
        int t = st.tier(r.member);
        int next = Math.min(t, State.TIERS.length - 1);
        return Backend.Res.ok(obj("level_info", obj("current_level_name", State.TIERS[t - 1], "next_level_name", State.TIERS[next],
            "level_end_date", LocalDate.of(LocalDate.now().getYear(), 12, 31).format(D),
            "experience", arr(List.of(obj("now_experience", money(st.spend(r.member)), "total_need_experience", String.valueOf(State.TIER_SPEND[next])))))));
    }

    private Backend.Res deactivate(Backend.Req r) {
        r.member.deleted = true;
        st.endSessions(r.member);
        st.pushRegs.remove(r.member.id);
        return Backend.Res.ok(null, "Your account has been deleted");
    }

    // ---- records

    private static boolean inRange(Backend.Req r, LocalDateTime at) {
        LocalDate d = at.toLocalDate();
        return !d.isBefore(date(r.s("query_start_date"), LocalDate.MIN)) && !d.isAfter(date(r.s("query_end_date"), LocalDate.MAX));
    }

    /** Groups one page of items by month, newest month first: [{year, month, <key>:[..]}]. */
    private static <T> JsonArray byMonth(List<T> items, Function<T, LocalDateTime> at, String key, Function<T, JsonObject> row) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (T t : items) {
            LocalDateTime d = at.apply(t);
            JsonObject g = groups.computeIfAbsent(d.getYear() + "/" + d.getMonthValue(),
                k -> obj("year", String.valueOf(d.getYear()), "month", String.format("%02d", d.getMonthValue()), key, new JsonArray()));
            g.getAsJsonArray(key).add(row.apply(t));
        }
        return arr(new ArrayList<>(groups.values()));
    }

    private Backend.Res bonusHistory(Backend.Req r) {
        List<State.Entry> all = st.ledger.stream().filter(e -> e.member.equals(r.member.id) && inRange(r, e.at))
            .sorted(Comparator.comparing((State.Entry e) -> e.at).reversed()).toList();
        JsonArray groups = byMonth(Backend.page(all, r.page()), e -> e.at, "bonus_history_info", e -> obj("bonus_count", points(e.count),
            "transaction_datetime", e.at.format(DT), "bonus_type", e.type, "transaction_type_name", e.note, "brand_id", e.brand, "store_name", e.shop, "cost", e.cost));
        return Backend.Res.ok(obj("bonus_history", groups)).next(Backend.nextPage(all.size(), r.page())).with("not_read_count", "0");
    }

    private Backend.Res cost(Backend.Req r) {
        List<State.Txn> mine = st.txns.stream().filter(t -> t.member.equals(r.member.id)).toList();
        List<State.Txn> all = mine.stream().filter(t -> inRange(r, t.at)).sorted(Comparator.comparing((State.Txn t) -> t.at).reversed()).toList();
        JsonArray groups = byMonth(Backend.page(all, r.page()), t -> t.at, "transaction_history_info", t -> obj("id", t.id, "brand_id", t.brand,
            "cost", money(t.cost), "detail", arr(List.of(obj("title", "Receipt No.", "message", "R" + t.brand + "-" + t.id),
                obj("title", "Date", "message", t.at.format(DT)), obj("title", "Shop", "message", t.shop)))));
        JsonObject data = obj("search_cost", money(all.stream().mapToDouble(t -> t.cost).sum()), "total_cost", money(mine.stream().mapToDouble(t -> t.cost).sum()));
        return Backend.Res.ok(obj("transaction_data", data, "transaction_history", groups)).next(Backend.nextPage(all.size(), r.page()));
    }

    // ---- push

    private Backend.Res addMemberToken(Backend.Req r) {
        State.PushReg reg = new State.PushReg();
        reg.pushToken = r.s("push_token");
        reg.platform = r.s("platform");
        reg.brands.addAll(r.list("brand_id"));
        st.pushRegs.put(r.member.id, reg);
        return Backend.Res.ok(null, "Notification settings saved");
    }

    private Backend.Res pushSetting(Backend.Req r) {
        State.PushReg reg = st.pushRegs.get(r.member.id);
        return Backend.Res.ok(obj("brand_id", arr(reg == null ? List.of() : reg.brands)));
    }

    private boolean isRead(State.Member m, State.Note n) { return m != null && st.reads.contains(m.id + "/" + n.id); }

    /** Notifications a member sees: public ones (member == null) or their own. */
    private List<State.Note> notes(String member) {
        return st.notes.stream().filter(n -> member == null ? n.member == null : member.equals(n.member))
            .sorted(Comparator.comparing((State.Note n) -> n.at).reversed()).toList();
    }

    private Backend.Res history(Backend.Req r, String member) {
        List<State.Note> all = notes(member);
        JsonArray rows = new JsonArray();
        for (State.Note n : Backend.page(all, r.page()))
            rows.add(obj("id", n.id, "title", n.title, "body", n.body, "push_datetime", n.at.format(DT), "isRead", isRead(r.member, n), "uri", n.uri, "dian_code", n.brand));
        long unread = all.stream().filter(n -> !isRead(r.member, n)).count();
        return Backend.Res.ok(rows).next(Backend.nextPage(all.size(), r.page())).with("not_read_count", String.valueOf(unread));
    }

    private Backend.Res read(Backend.Req r) {
        int id = r.i("id", -1);
        State.Note n = st.notes.stream().filter(x -> x.id == id && (x.member == null || x.member.equals(r.member.id))).findFirst().orElse(null);
        if (n == null) return Backend.Res.fail(2, "Notification not found");
        st.reads.add(r.member.id + "/" + id);
        return Backend.Res.ok(null);
    }

    private Backend.Res unbind(Backend.Req r) {
        if (r.member != null) {
            st.pushRegs.remove(r.member.id);
            st.sessions.remove(r.token);
        }
        return Backend.Res.ok(null, "Signed out");
    }

    private Backend.Res unread(Backend.Req r) {
        long n = st.notes.stream().filter(x -> (x.member == null || x.member.equals(r.member.id)) && !isRead(r.member, x)).count();
        return Backend.Res.ok(obj("not_read_count", n)).with("not_read_count", String.valueOf(n));
    }
}
