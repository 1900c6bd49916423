/*
 * Stand-in for the club's own server (NetworkService.HTTP_LINK: the ApiService paths under v1/, v3/ and v4/)
 * and for the Noon payments order API (NoonService, path "order"), neither of which can be reached here.
 * A small HTTP server on a free localhost port. Content (countries, languages and sentences, tours, documents,
 * programs and memberships, venues, hot deals, vouchers, store items, coins, tickets, notifications, contacts)
 * comes from data.json beside this file; what the app posts is kept in memory and answered from. Payments stay
 * unpaid: a Noon order is only initiated, a card purchase's transaction stays pending and coins cannot be bought.
 * Members start with the free membership; a paid one comes only from a store order that points pay in full.
 * Image URLs in the data point at the stand-in, which serves a plain grey PNG, the photos the app uploads and a
 * one-page PDF. Start it and set the System properties "api.base.url" and "noon.base.url" to baseUrl() before
 * NetworkService or NoonService is first used; stop() ends it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInBackend {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mOYhwMwDC0JAE16doHOStijAAAAAElFTkSuQmCC");
    private static final byte[] PDF = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>> endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>> endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>> endobj\n"
            + "4 0 obj<</Length 34>>stream\nBT /F1 18 Tf 20 50 Td (Menu) Tj ET\nendstream endobj\n"
            + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>> endobj\nxref\n0 6\n0000000000 65535 f \n"
            + "0000000009 00000 n \n0000000053 00000 n \n0000000103 00000 n \n0000000214 00000 n \n0000000294 00000 n \n"
            + "trailer<</Size 6/Root 1 0 R>>\nstartxref\n356\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);
    /** Venue categories: data.json key, the singular in the details/favorite/review/booking paths, the list's key. */
    private static final String[][] VENUES = {{"hotels", "hotel", "hotels"}, {"restaurants", "restaurant", "restaurants"},
            {"outlets", "outlet", "outlets"}, {"beauty-fiteness", "beauty-fiteness", "outlets"},
            {"attractions-leisure", "attractions-leisure", "outlets"}, {"airports-lounges", "airports-lounges", "outlets"},
            {"events", "event", "events"}};
    private static final String[] LISTS = {"photos", "facilities", "activities", "benefits", "reviews", "hot_deals", "hotdeals",
            "outlet_hotdeals", "outlets", "events", "vouchers", "rooms", "cuisines", "menu", "terms", "available_dates"};
    private static final String[] STARS = {"poor", "fair", "good", "very_good", "excellent"};

    private interface Route {
        Object answer(Req r, JsonObject me) throws Exception;
    }

    private final JsonObject db;
    private final HttpServer server;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> transactions = new HashMap<>();
    private final List<byte[]> uploads = new ArrayList<>();
    private int ids = 1000;

    private StandInBackend(JsonObject db) throws IOException {
        this.db = db;
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts on a free localhost port with the data of data.json (from the class path, else stubs/backend/). */
    public static StandInBackend start() throws IOException {
        InputStream in = StandInBackend.class.getResourceAsStream("data.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/backend/data.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new StandInBackend(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // region routes

    private void on(String path, Route route) {
        routes.put(path, route);
    }

    private void member(String path, Route route) {
        routes.put(path, (r, me) -> me == null ? fail(401, "Please log in again") : route.answer(r, me));
    }

    private void routes() {
        on("v3/index", (r, me) -> ok(obj("membership", memberships(me), "programs", programs(me), "profile", me == null ? null : profile(me),
                "currencies", db.get("currencies"), "sentences", sentences(me == null ? "EN" : s(me, "lang")), "languages", db.get("languages"),
                "countries", db.get("countries"), "tours", db.get("tours"), "authorized", String.valueOf(me != null),
                "allow_share_contacts", true)));
        on("v3/countries", (r, me) -> obj("id", 1, "code", 200, "status", "success", "data", db.get("countries")));
        on("v3/languages/{code}", (r, me) -> obj("id", 1, "code", 200, "data", sentences(r.vars.get(0))));
        on("v3/tours", (r, me) -> ok(db.get("tours")));
        on("v3/register-device", (r, me) -> ok(null));
        member("v3/geo-location", (r, me) -> {
            for (String k : new String[]{"latitude", "longitude"}) me.addProperty(k, r.f(k));
            return said("Location received");
        });
        on("v3/website/documents", (r, me) -> ok(db.get("documents")));
        on("v3/contacts", (r, me) -> ok(db.get("contacts")));
        on("v3/help", (r, me) -> ok(db.get("help")));
        on("v3/coins", (r, me) -> ok(db.get("coins")));
        on("v3/request-types", (r, me) -> ok(db.get("request_types")));
        on("v3/{code}/ticket-types", (r, me) -> ok(db.get("ticket_types")));
        on("images/{name}", (r, me) -> PNG);
        on("uploads/{n}", (r, me) -> uploads.get(Integer.parseInt(r.vars.get(0))));
        on("files/{name}", (r, me) -> PDF);
        on("order", (r, me) -> obj("resultCode", 0, "message", "Processed successfully", "result", obj("order",
                obj("status", "INITIATED", "amount", s(r.body.getAsJsonObject("order"), "amount"), "totalCapturedAmount", 0),
                "checkoutData", obj("postUrl", "{base}noon/checkout"))));

        // account
        on("v3/login", (r, me) -> {
            JsonObject m = byUsername(r.f("username"));
            if (m == null || s(m, "password").isEmpty() || !s(m, "password").equals(r.f("password")))
                return fail(401, "The card number, e-mail or password is wrong");
            return session(m);
        });
        on("v3/signup", (r, me) -> {
            if (r.f("first_name").isEmpty() || r.f("email").isEmpty() || r.f("password").isEmpty() || r.f("mobile").isEmpty())
                return fail(422, "Please fill in all the data");
            if (byUsername(r.f("email")) != null || byUsername(r.f("mobile")) != null)
                return fail(422, "This e-mail or mobile number is already registered");
            return session(newMember(r));
        });
        on("v3/social-login", (r, me) -> {
            JsonObject m = find(members(), "socialid", r.f("socialid"));
            if (m == null) m = find(members(), "email", r.f("email"));
            if (m == null) m = byUsername(r.f("mobile"));
            if (m == null && r.f("mobile").isEmpty()) return fail(202, "Please enter your mobile number");
            if (m == null) m = newMember(r);
            m.addProperty("socialid", r.f("socialid"));
            m.addProperty("facebook_connect", "1");
            return session(m);
        });
        on("v3/forget-password", (r, me) -> byUsername(r.f("username")) == null ? fail(404, "No member has this card number or e-mail")
                : obj("success", true, "code", 200, "message", "We sent the steps to reset your password to your e-mail"));
        on("v3/checkauth", (r, me) -> me == null ? fail(401, "Please log in again") : ok(obj("member", view(me))));
        on("v3/programs", (r, me) -> ok(obj("membership", memberships(me), "programs", programs(me))));
        member("v3/logout", (r, me) -> {
            tokens.remove(r.f("api_token"));
            return ok(null);
        });
        member("v3/connect-facebook", (r, me) -> {
            me.addProperty("socialid", r.f("socialid"));
            if (!s(me, "facebook_connect").equals("1")) credit(me, "coins", n(db.getAsJsonObject("rewards"), "feacbook_points"), "Facebook");
            me.addProperty("facebook_connect", "1");
            return obj("success", true, "code", 200, "coins", s(me, "coins"));
        });
        member("v3/profile", (r, me) -> ok(profile(me)));
        member("v3/profile-update", (r, me) -> {
            JsonObject p = r.body.getAsJsonObject("profile");
            if (p != null) for (String k : p.keySet()) if (!k.equals("id") && !k.equals("password")) me.add(k, p.get(k));
            if (p != null && p.has("mobile_number")) me.add("mobile", p.get("mobile_number"));
            for (String k : new String[]{"preferences", "moreinfo"})
                if (r.body.has(k)) for (JsonElement v : r.body.getAsJsonArray(k))
                    child(me, "preference_values").addProperty(s(v.getAsJsonObject(), "id"), s(v.getAsJsonObject(), "value"));
            return obj("success", true, "message", "Your profile was updated");
        });
        member("v3/profile-photo", (r, me) -> {
            if (!r.files.containsKey("photo")) return obj("success", false, "errors", arr("Please choose a photo"));
            me.addProperty("photo", upload(r.files.get("photo")));
            return obj("success", true, "message", "Your photo was updated");
        });
        member("v3/remove-profile-photo", (r, me) -> {
            me.addProperty("photo", "");
            return obj("success", true, "message", "Your photo was removed");
        });
        member("v3/member/change-password", (r, me) -> {
            if (!s(me, "password").equals(r.f("old_password"))) return fail(422, "The current password is wrong");
            return setPassword(me, r.f("new_password"));
        });
        member("v3/member/update-password", (r, me) -> setPassword(me, r.f("password")));
        member("v3/member/update-profile", (r, me) -> {
            if (r.f("first_name").isEmpty() || r.f("last_name").isEmpty() || r.f("email").isEmpty()) return fail(422, "Please fill in all the data");
            for (String k : new String[]{"first_name", "last_name", "email"}) me.addProperty(k, r.f(k));
            me.addProperty("update_profile", "0");
            return said("Your profile was updated");
        });
        member("v3/spouse", (r, me) -> ok(me.has("spouse") ? me.get("spouse")
                : obj("status", "0", "can_see_usage", "0", "can_see_vouchers", "0", "can_redeem_coins", "0", "can_redeem_points", "0")));
        member("v3/spouse-update", (r, me) -> {
            if (r.f("first_name").isEmpty() || r.f("last_name").isEmpty() || r.f("email").isEmpty() && r.f("mobile_number").isEmpty())
                return fail(422, "Please fill in your spouse's name and e-mail or mobile number");
            JsonObject spouse = r.body.deepCopy();
            spouse.addProperty("card", s(me, "card") + "1");
            spouse.addProperty("status", "1");
            me.add("spouse", spouse);
            String text = "Your spouse card " + s(spouse, "card") + " is ready.";
            return obj("success", true, "code", 200, "data", obj("card", s(spouse, "card"), "message", text, "sms_message", text, "email_message", text));
        });
        member("v3/spouse-deactivate", (r, me) -> {
            if (!me.has("spouse")) return fail(404, "You have no spouse card");
            me.getAsJsonObject("spouse").addProperty("status", "0");
            return said("The spouse card was deactivated");
        });
        member("v3/promocode", (r, me) -> {
            JsonObject code = find(db.getAsJsonArray("promocodes"), "code", r.f("promocode"));
            if (code == null) return fail(404, "This promo code is not valid");
            if (has(list(me, "promocodes"), s(code, "code"))) return fail(409, "You have already used this promo code");
            list(me, "promocodes").add(s(code, "code"));
            credit(me, "coins", n(code, "coins"), "Promo code");
            return said("You received " + n(code, "coins") + " coins");
        });
        member("v1/member/get-code", (r, me) -> obj("code", s(me, "card") + "-" + r.f("membership_id"), "qrcode", "{base}images/qr.png"));
        member("v3/member/usage", (r, me) -> {
            JsonObject usage = child(me, "usage").deepCopy();
            usage.addProperty("total_coins", n(me, "coins"));
            usage.addProperty("total_points", n(me, "points"));
            usage.addProperty("total_voucher", String.valueOf(list(usage, "voucher").size()));
            usage.addProperty("total_save", s(me, "discount"));
            return ok(usage);
        });
        member("v3/member/add-coins", (r, me) -> {
            if (r.body.has("coin_id")) return fail(402, "Coins are bought by card, and no payment was received");
            String flag = r.f("type").replace('-', '_');
            int coins = n(db.getAsJsonObject("rewards"), r.f("type"));
            if (me.has(flag) && s(me, flag).equals("1")) coins = 0;
            if (me.has(flag)) me.addProperty(flag, "1");
            credit(me, "coins", coins, r.f("type"));
            return ok(obj("coins", s(me, "coins")));
        });
        member("v3/app-review", (r, me) -> {
            if (!s(me, "app_rate").equals("1")) credit(me, "coins", n(db.getAsJsonObject("rewards"), "rate_points"), "App review");
            me.addProperty("app_rate", "1");
            return obj("success", true, "code", 200, "data", s(me, "coins"), "messages", arr("Thank you for your review"));
        });
        member("v3/news", (r, me) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("notifications")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("status", has(list(me, "read"), s(item, "relation_id")) ? "read" : "unread");
                if (item.has("ref")) item.add("data", venue(s(item, "ref").split("/")[0], s(item, "ref").split("/")[1]));
                out.add(item);
            }
            return ok(out);
        });
        member("v3/markNotificationAsRead", (r, me) -> {
            if (!has(list(me, "read"), r.f("relation_id"))) list(me, "read").add(r.f("relation_id"));
            return ok(null);
        });
        member("v3/check-contacts", (r, me) -> ok(obj("excluded_keywords", db.getAsJsonObject("share_contacts").get("excluded_keywords"),
                "shared_contacts", list(me, "shared_contacts"), "privacy_policy", s(db.getAsJsonObject("share_contacts"), "privacy_policy"))));
        member("v3/share-contacts", (r, me) -> {
            if (r.body.has("data")) list(me, "shared_contacts").addAll(r.body.getAsJsonArray("data"));
            if (!s(me, "share_contacts").equals("1")) credit(me, "coins", n(db.getAsJsonObject("rewards"), "share_points"), "Shared contacts");
            me.addProperty("share_contacts", "1");
            return ok(obj("points", n(me, "coins")));
        });

        // venues, hot deals and discounts
        for (String[] c : VENUES) {
            on("v3/" + c[0], (r, me) -> ok(page(r, matching(r, venues(c[0])), c[2])));
            on("v3/" + c[1] + "-details", (r, me) -> details(c[0], r.f("id"), me));
            member("v3/favorite-" + c[1], (r, me) -> {
                String key = c[0] + "/" + r.f("id");
                if (venue(c[0], r.f("id")) == null) return fail(404, "Not found");
                boolean was = list(me, "favorites").remove(new JsonPrimitive(key));
                if (!was) list(me, "favorites").add(key);
                return said(was ? "Removed from your favourites" : "Added to your favourites");
            });
            // A hot deal's review comes to the attractions path too, under hotel_id (ApiService.rateHotDails).
            member("v3/" + c[1] + "-review", (r, me) -> review(r, me, c[0].equals("attractions-leisure") && !r.f("hotel_id").isEmpty()
                    ? find(db.getAsJsonArray("hotdeals"), "id", r.f("hotel_id")) : venue(c[0], r.any("outlet_id", "hotel_id", "restaurant_id"))));
            member("v3/" + c[1] + "-booking", (r, me) -> {
                JsonObject v = venue(c[0], r.any("outlet_id", "hotel_id", "restaurant_id"));
                if (v == null) return fail(404, "Not found");
                if (r.any("reservation_date", "checkin_date").isEmpty()) return fail(422, "Please choose a date");
                JsonObject booking = r.body.deepCopy();
                booking.addProperty("venue", s(v, "name"));
                booking.addProperty("status", "pending");
                list(me, "bookings").add(booking);
                return obj("success", true, "code", 200, "messages", arr("Your booking request at " + s(v, "name") + " was sent"));
            });
        }
        on("v3/stores/benefits/{category}", (r, me) -> r.vars.get(0).equals("vouchers") ? vouchers(r, me)
                : ok(page(r, matching(r, venues(r.vars.get(0).equals("beauty") ? "beauty-fiteness" : r.vars.get(0))),
                r.vars.get(0).equals("beauty") ? "outlets" : r.vars.get(0))));
        on("v3/hotdeals", (r, me) -> {
            JsonObject data = page(r, matching(r, db.getAsJsonArray("hotdeals")), "deals");
            data.add("booked", me == null ? new JsonArray() : list(me, "deals"));
            return ok(data);
        });
        on("v3/hotdeals/details", (r, me) -> details("hotdeals", r.f("id"), me));
        on("v3/activity-details", (r, me) -> details("activities", r.f("id"), me));
        member("v3/hotdeals/book", (r, me) -> bookDeal(r, me, find(db.getAsJsonArray("hotdeals"), "id", r.f("hotdeal_id")), "booked"));
        member("v3/hotdeals/instant-booking", (r, me) -> {
            JsonObject deal = find(db.getAsJsonArray("hotdeals"), "id", r.f("hotdeal_id"));
            if (deal != null && !s(deal, "pincode").equals(r.f("pincode"))) return fail(403, "The outlet PIN is wrong");
            return bookDeal(r, me, deal, "redeemed");
        });
        member("v3/hotdeals/redeem", (r, me) -> {
            JsonObject booked = first(list(me, "deals"), d -> s(d, "id").equals(r.f("id")) && s(d, "status").equals("booked"));
            if (booked == null) return fail(404, "You have no booking of this deal to redeem");
            if (!s(booked, "pincode").equals(r.f("pincode"))) return fail(403, "The outlet PIN is wrong");
            booked.addProperty("status", "redeemed");
            return said("Enjoy your " + s(booked, "name"));
        });
        member("v3/discount/checkpin", (r, me) -> {
            String[] at = byPin(r.f("pincode"));
            if (at == null) return fail(404, "The outlet PIN is wrong");
            JsonObject v = venue(at[0], at[1]);
            return obj("success", true, "code", 200, "data", obj("form", "discount", at[0].equals("hotels") ? "hotel" : "outlet",
                    obj("id", v.get("id"), "name", s(v, "name"), "benefits", v.has("benefits") ? v.get("benefits") : new JsonArray()),
                    "currency", db.get("currencies")));
        });
        member("v4/discount/add", (r, me) -> {
            String[] at = byPin(r.f("pincode"));
            double paid = number(r.f("paid_amount")), total = Math.max(paid, number(r.f("original_amount")));
            if (at == null) return fail(404, "The outlet PIN is wrong");
            if (paid <= 0) return fail(422, "Please enter the amount paid");
            JsonObject v = venue(at[0], at[1]);
            int points = (int) (paid * n(v, "discount_points") / 100);
            credit(me, "points", points, s(v, "name"));
            me.addProperty("discount", String.valueOf(n(me, "discount") + (int) (total - paid)));
            list(child(me, "usage"), "card_usage").add(obj("hotel", s(v, "name"), "city", s(v, "city"), "date", today(),
                    "total", fmt(total), "paid", fmt(paid), "points", String.valueOf(points)));
            if (r.files.containsKey("invoice")) upload(r.files.get("invoice"));
            return obj("success", true, "code", 200, "data", obj("points", s(me, "points"), "discount", s(me, "discount"),
                    "member_id", s(me, "id"), "message", "You earned " + points + " points at " + s(v, "name"),
                    "story", "I just saved with my club membership at " + s(v, "name")));
        });
        member("v3/member-validate", (r, me) -> {
            String[] code = r.f("membership_code").split("-");
            JsonObject m = find(members(), "card", code[0]);
            if (m == null) return fail(404, "No member has this membership code");
            return obj("success", true, "code", 200, "membership_id", code.length > 1 ? code[1] : s(m.getAsJsonArray("memberships").get(0)),
                    "member_name", s(m, "first_name") + " " + s(m, "last_name"));
        });
        for (String day : new String[]{"today", "daily"})
            on("v3/certificates/" + day, (r, me) -> {
                String date = day.equals("today") ? today() : r.f("date");
                JsonArray out = new JsonArray();
                for (JsonElement m : members())
                    for (JsonElement e : list(m.getAsJsonObject(), "requests")) {
                        JsonObject q = e.getAsJsonObject();
                        if (!r.f("code").isEmpty() && s(q, "pin").equals(r.f("code")) && s(q, "checkin_date").equals(date))
                            out.add(obj("member_name", s(m.getAsJsonObject(), "first_name") + " " + s(m.getAsJsonObject(), "last_name"),
                                    "check_in_date", s(q, "checkin_date"), "arrival_time", s(q, "arrival_time"), "adults", s(q, "adults"),
                                    "kids", s(q, "kids"), "status", s(q, "status"), "hotel_name", s(q.getAsJsonObject("hotel"), "name"),
                                    "outlet_name", s(q.getAsJsonObject("outlet"), "name"), "certificate_name", s(q, "name"),
                                    "requested_certificate", q));
                    }
                return ok(obj("certificates", out));
            });

        // vouchers
        member("v3/certificates", this::vouchers);
        member("v3/certificates/details", (r, me) -> {
            JsonObject c = certificate(r.f("id"), me);
            if (c == null) return fail(404, "Not found");
            JsonArray countries = new JsonArray();
            for (String k : new String[]{"hotels", "outlets"})
                for (JsonElement v : c.getAsJsonArray(k))
                    if (!countries.contains(find(db.getAsJsonArray("countries"), "id", s(v.getAsJsonObject(), "country_id"))))
                        countries.add(find(db.getAsJsonArray("countries"), "id", s(v.getAsJsonObject(), "country_id")));
            c.add("countries", countries);
            return ok(c);
        });
        member("v3/certificates/booking-request", (r, me) -> {
            JsonObject c = certificate(r.f("id"), me);
            if (c == null) return fail(404, "Not found");
            if (!s(c, "can_book").equals("yes")) return fail(422, "This voucher has been used up");
            if (r.f("checkin_date").isEmpty()) return fail(422, "Please choose a date");
            list(me, "requests").add(request(c, r, "pending"));
            return obj("success", true, "code", 200, "message", s(c, "booking_message"), "messages", arr(s(c, "booking_message")));
        });
        member("v3/certificates/instant-booking", (r, me) -> {
            JsonObject c = certificate(r.f("voucher"), me);
            if (c == null) return fail(404, "Not found");
            if (!s(c, "can_book").equals("yes")) return fail(422, "This voucher has been used up");
            JsonObject q = request(c, r, "used");
            if (!s(q, "pin").equals(r.f("pincode"))) return fail(403, "The outlet PIN is wrong");
            list(me, "requests").add(q);
            useVoucher(me, c);
            return said("Enjoy your " + s(c, "name"));
        });
        member("v3/certificates/redeem", (r, me) -> {
            JsonObject q = first(list(me, "requests"), x -> s(x, "request_id").equals(r.f("request_id")));
            if (q == null || !s(q, "status").equals("approved")) return fail(422, "This request is not approved");
            if (!s(q, "pin").equals(r.f("pincode"))) return fail(403, "The outlet PIN is wrong");
            q.addProperty("status", "used");
            useVoucher(me, q);
            return said("Enjoy your " + s(q, "name"));
        });
        for (String action : new String[]{"confirm", "cancel"})
            member("v3/certificates/" + action, (r, me) -> {
                JsonObject q = first(list(me, "requests"), x -> s(x, "request_id").equals(r.f("request_id")));
                if (q == null || s(q, "status").equals("used") || s(q, "status").equals("cancelled")) return fail(422, "This request can no longer change");
                q.addProperty("status", action.equals("confirm") ? "approved" : "cancelled");
                return said(action.equals("confirm") ? "Your request was confirmed" : "Your request was cancelled");
            });

        // store (card payments stay unpaid; points pay in full)
        on("v3/store", (r, me) -> ok(db.get("store_programs")));
        on("v3/stores", (r, me) -> ok(db.get("stores")));
        on("v3/stores/{id}/items", (r, me) -> {
            JsonObject store = find(db.getAsJsonArray("stores"), "id", r.vars.get(0));
            if (store == null) return fail(404, "Not found");
            List<String> categories = new ArrayList<>();
            for (Map.Entry<String, String> e : r.fields.entrySet()) if (e.getKey().startsWith("category[")) categories.add(e.getValue());
            JsonArray items = new JsonArray();
            for (JsonElement e : db.getAsJsonObject("store_items").getAsJsonArray(s(store, "id"))) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (!r.f("country").isEmpty() && !s(item, "country").isEmpty() && !s(item, "country").equals(r.f("country"))) continue;
                if (!(s(item, "name") + s(item, "title")).toLowerCase().contains(r.f("search").toLowerCase())) continue;
                if (!categories.isEmpty() && first(array(item, "categories"), c -> categories.contains(s(c, "id"))) == null) continue;
                item.addProperty("wishlist", me != null && wished(me, s(store, "type"), itemId(item)) != null);
                items.add(item);
            }
            return obj("responseType", "success", "code", 200, "success", true, "data", items);
        });
        member("v3/stores/member/wishlist", (r, me) -> {
            if (r.method.equals("GET")) {
                JsonArray out = new JsonArray();
                for (JsonElement e : list(me, "wishlist")) {
                    JsonObject item = item(store(s(e.getAsJsonObject(), "type")), s(e.getAsJsonObject(), "itemId")).deepCopy();
                    item.addProperty("wishlist", true);
                    out.add(obj("type", s(e.getAsJsonObject(), "type"), "item", item));
                }
                return ok(out);
            }
            JsonObject store = store(r.f("type"));
            if (item(store, r.f("itemId")) == null) return fail(404, "Not found");
            if (wished(me, s(store, "type"), r.f("itemId")) == null) list(me, "wishlist").add(obj("itemId", r.f("itemId"), "type", s(store, "type")));
            return said("Added to your wish list");
        });
        member("v3/stores/member/wishlist/delete", (r, me) -> {
            list(me, "wishlist").remove(wished(me, s(store(r.f("type")), "type"), r.f("itemId")));
            return said("Removed from your wish list");
        });
        for (String[] kind : new String[][]{{"coinsstore", "COINSSTORE"}, {"elitestore", "ELITESTORE"}, {"giftcard", ""}, {"voucher-giftcard", ""}}) {
            member("v3/stores/buy-" + kind[0] + "-item", (r, me) -> buy(r, me, store(kind[1])));
            member("v3/stores/confirm-buy-" + kind[0] + "-item", this::confirm);
        }
        member("v3/stores/check-transaction-status", (r, me) -> {
            JsonObject t = transactions.get(r.f("transaction_id"));
            if (t == null || !s(t, "member").equals(s(me, "id"))) return obj("status", "failed", "errors", "This order is unknown");
            return s(t, "status").equals("success") ? obj("status", "success") : obj("status", "pending", "errors", "No payment was received for this order");
        });
        member("v3/add-membership", (r, me) -> fail(402, "No payment was received for this membership"));

        // booker projects
        member("v3/create-project", (r, me) -> {
            JsonArray types = r.body.getAsJsonArray("request_types");
            if (r.f("hotel_id").isEmpty() || types == null || types.size() == 0) return fail(422, "Please choose a request type");
            JsonObject project = r.body.deepCopy();
            project.addProperty("id", ++ids);
            list(me, "projects").add(project);
            return obj("success", true, "code", 200, "id", ids, "messages", arr("Your request was sent"));
        });
        member("v3/project-add-file/{id}", (r, me) -> {
            JsonObject project = find(list(me, "projects"), "id", r.vars.get(0));
            if (project == null || r.files.isEmpty()) return fail(404, "Not found");
            list(project, "files").add(upload(r.files.values().iterator().next()));
            return said("The file was added to your request");
        });

        // tickets
        member("v3/{code}/member-tickets", (r, me) -> ok(tickets(t -> s(t, "member_id").equals(s(me, "id")))));
        on("v3/{code}/manual-ticket-details/{ticket_id}", (r, me) -> {
            JsonObject t = ticket(r.vars.get(1), null, r.f("token"));
            return t == null ? fail(404, "Ticket not found") : ok(t);
        });
        on("v3/{code}/create-manual-ticket", (r, me) -> {
            if (r.f("message").isEmpty() || r.f("email").isEmpty() && r.f("phone").isEmpty())
                return fail(422, "Please write your message and an e-mail or phone number");
            return ok(newTicket(null, "Live chat", r.f("message"), "Live chat", r));
        });
        member("v3/{code}/create-ticket", (r, me) -> {
            JsonObject type = find(db.getAsJsonArray("ticket_types"), "id", r.f("ticket_type_id"));
            if (type == null || r.f("title").isEmpty()) return fail(422, "Please choose a type and write a title");
            return ok(newTicket(me, r.f("title"), r.f("description"), s(type, "name"), r));
        });
        on("v3/send-manual-message", (r, me) -> message(r, ticket(r.f("ticket_id"), null, r.f("token"))));
        member("v3/send-message", (r, me) -> message(r, ticket(r.f("ticket_id"), me, null)));
    }

    // endregion

    // region answers

    private JsonObject session(JsonObject m) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, m);
        return obj("success", true, "code", 200, "token", token, "update_profile", s(m, "update_profile"), "update_password", s(m, "update_password"));
    }

    private JsonObject newMember(Req r) {
        JsonObject m = db.getAsJsonObject("new_member").deepCopy();
        m.addProperty("id", ++ids);
        m.addProperty("card", String.valueOf(100200000 + ids));
        String[] name = r.f("name").split(" ", 2);
        m.addProperty("first_name", r.f("first_name").isEmpty() ? name[0] : r.f("first_name"));
        m.addProperty("last_name", r.f("last_name").isEmpty() && name.length > 1 ? name[1] : r.f("last_name"));
        for (String k : new String[]{"email", "password", "socialid", "lang"}) if (!r.f(k).isEmpty()) m.addProperty(k, r.f(k));
        m.addProperty("mobile", r.f("mobile"));
        m.addProperty("mobile_number", r.f("mobile"));
        m.addProperty("mobile_country_code", r.f("mobile_country"));
        m.addProperty("country_id", r.f("country"));
        members().add(m);
        return m;
    }

    private JsonObject setPassword(JsonObject me, String password) {
        if (password.length() < 6) return fail(422, "The password needs at least 6 characters");
        me.addProperty("password", password);
        me.addProperty("update_password", "0");
        return said("Your password was changed");
    }

    /** The member as checkauth and profile show it. */
    private JsonObject view(JsonObject me) {
        JsonObject v = me.deepCopy();
        v.remove("password");
        JsonArray names = new JsonArray();
        for (JsonElement m : memberships(me)) names.add(s(m.getAsJsonObject(), "name"));
        v.add("membership", names);
        v.addProperty("qrcode", "{base}images/qr.png");
        v.addProperty("unread_notifications_count", db.getAsJsonArray("notifications").size() - list(me, "read").size());
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("rewards").entrySet()) if (e.getKey().endsWith("_points")) v.add(e.getKey(), e.getValue());
        return v;
    }

    private JsonObject profile(JsonObject me) {
        JsonObject p = db.getAsJsonObject("profile_lists").deepCopy();
        for (String k : new String[]{"preferences", "moreinfo"})
            for (JsonElement e : p.getAsJsonArray(k))
                e.getAsJsonObject().addProperty("member_value", s(child(me, "preference_values"), s(e.getAsJsonObject(), "id")));
        p.add("member", view(me));
        return p;
    }

    private JsonArray memberships(JsonObject me) {
        return where(db.getAsJsonArray("memberships"), m -> me != null && me.getAsJsonArray("memberships").contains(m.get("id")));
    }

    private JsonArray programs(JsonObject me) {
        JsonArray mine = memberships(me);
        return where(db.getAsJsonArray("programs"), p -> first(mine, m -> s(m, "program_id").equals(s(p, "id"))) != null);
    }

    private JsonArray sentences(String code) {
        JsonObject all = db.getAsJsonObject("sentences"), own = all.has(code) ? all.getAsJsonObject(code) : new JsonObject();
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : all.getAsJsonObject("EN").entrySet())
            out.add(obj("slug", e.getKey(), "text", own.has(e.getKey()) ? own.get(e.getKey()) : e.getValue()));
        return out;
    }

    /** Applies the list's search text and filters (each filter key must hold one of the chosen comma-separated values). */
    private JsonArray matching(Req r, JsonArray items) {
        JsonObject filters = r.body.has("filters") && r.body.get("filters").isJsonObject() ? r.body.getAsJsonObject("filters") : new JsonObject();
        return where(items, v -> {
            if (!s(v, "name").toLowerCase().contains(r.f("search").toLowerCase())) return false;
            for (Map.Entry<String, JsonElement> e : filters.entrySet())
                if (!e.getValue().getAsString().isEmpty() && !("," + e.getValue().getAsString() + ",").contains("," + s(v, e.getKey()) + ","))
                    return false;
            return true;
        });
    }

    private JsonObject page(Req r, JsonArray items, String key) {
        int per = 10, last = Math.max(1, (items.size() + per - 1) / per), page = Math.min(last, Math.max(1, (int) number(r.f("page"))));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(items.size(), page * per); i++) slice.add(items.get(i));
        return obj(key, slice, "filters", db.get("filters"), "pagenation", obj("current_page", page, "last_page", last, "per_page", per, "total", items.size()));
    }

    private JsonObject details(String category, String id, JsonObject me) {
        JsonObject v = venue(category, id);
        if (v == null) return fail(404, "Not found");
        v = v.deepCopy();
        for (String k : LISTS) if (!v.has(k)) v.add(k, new JsonArray());
        v.addProperty("favorite", me != null && has(list(me, "favorites"), category + "/" + id));
        // A hot deal's status is the member's own: that of the last booking of it, none before the first.
        JsonArray mine = category.equals("hotdeals") ? where(list(me, "deals"), d -> s(d, "id").equals(id)) : new JsonArray();
        if (mine.size() > 0) v.add("status", mine.get(mine.size() - 1).getAsJsonObject().get("status"));
        if (category.equals("hotels")) {
            v.add("outlets", where(venues("outlets"), o -> s(o, "hotel_id").equals(id)));
            v.add("hot_deals", where(db.getAsJsonArray("hotdeals"), d -> s(d, "hotel_id").equals(id)));
            v.add("hotdeals", v.get("hot_deals"));
            v.add("events", where(venues("events"), e -> s(e, "hotel_id").equals(id)));
            v.add("vouchers", where(db.getAsJsonArray("certificates"), c -> array(c, "hotel_ids").contains(json(id))));
        }
        return ok(v);
    }

    private JsonObject review(Req r, JsonObject me, JsonObject v) {
        if (v == null) return fail(404, "Not found");
        int rate = Math.max(1, Math.min(5, (int) number(r.f("type"))));
        JsonObject stats = child(v, "reviews_statics");
        for (String k : STARS) if (!stats.has(k)) stats.addProperty(k, 0);
        stats.addProperty(STARS[rate - 1], stats.get(STARS[rate - 1]).getAsInt() + 1);
        list(v, "reviews").add(obj("member", s(me, "first_name") + " " + s(me, "last_name"), "text", r.f("text"), "date", today(), "rate", String.valueOf(rate)));
        return obj("success", true, "code", 200, "data", s(me, "coins"), "messages", arr("Thank you for your review"));
    }

    private JsonObject bookDeal(Req r, JsonObject me, JsonObject deal, String status) {
        if (deal == null) return fail(404, "Not found");
        int quantity = Math.max(1, (int) number(r.f("quantity"))), coins = n(deal, "coins") * quantity;
        if (quantity > n(deal, "available_quantity")) return fail(422, "Only " + n(deal, "available_quantity") + " are left");
        if (coins > n(me, "coins")) return fail(402, "You need " + coins + " coins for this deal");
        credit(me, "coins", -coins, s(deal, "name"));
        deal.addProperty("available_quantity", String.valueOf(n(deal, "available_quantity") - quantity));
        JsonObject booked = deal.deepCopy();
        booked.addProperty("status", status);
        booked.addProperty("date", r.f("date").isEmpty() ? today() : r.f("date"));
        booked.addProperty("quantity", String.valueOf(quantity));
        list(me, "deals").add(booked);
        String text = s(deal, "name") + (status.equals("booked") ? " is booked" : " is redeemed");
        return obj("success", true, "code", 200, "data", obj("member_coins", s(me, "coins"), "message", text), "messages", arr(text));
    }

    /** A package's vouchers (itemId) are listed to anyone; the member's own come with a paid membership only. */
    private JsonObject vouchers(Req r, JsonObject me) {
        JsonArray certificates = new JsonArray();
        for (JsonElement c : matching(r, db.getAsJsonArray("certificates")))
            if (r.f("itemId").isEmpty() ? !s(me, "membership_type").equalsIgnoreCase("free")
                    : array(c.getAsJsonObject(), "store_items").contains(json(r.f("itemId"))))
                certificates.add(certificate(s(c.getAsJsonObject(), "id"), me));
        return ok(obj("app_news", db.get("app_news"), "certificates", certificates, "requested_certificates", list(me, "requests"),
                "requested_spouse_certificates", new JsonArray(), "categories", db.get("certificate_categories"), "filters", db.get("voucher_filters")));
    }

    /** A voucher with the member's use of it and the places where it is valid. */
    private JsonObject certificate(String id, JsonObject me) {
        JsonObject c = find(db.getAsJsonArray("certificates"), "id", id);
        if (c == null) return null;
        c = c.deepCopy();
        int used = where(list(me, "requests"), q -> s(q, "id").equals(id) && !s(q, "status").equals("cancelled")).size();
        c.addProperty("used_qty", used);
        c.addProperty("can_book", used < n(c, "all_qty") ? "yes" : "no");
        JsonArray hotels = array(c, "hotel_ids"), outlets = array(c, "outlet_ids");
        c.add("hotels", where(venues("hotels"), v -> hotels.contains(v.get("id"))));
        c.add("outlets", where(venues("outlets"), v -> outlets.contains(v.get("id"))));
        return c;
    }

    private JsonObject request(JsonObject c, Req r, String status) {
        boolean atHotel = c.getAsJsonArray("outlets").size() == 0;
        JsonArray places = c.getAsJsonArray(atHotel ? "hotels" : "outlets");
        JsonObject place = find(places, "id", r.any("outlet_id", "hotel_id", "hotel1"));
        if (place == null && places.size() > 0) place = places.get(0).getAsJsonObject();
        JsonObject hotel = atHotel ? place : null, outlet = atHotel ? null : place;
        return obj("id", s(c, "id"), "request_id", String.valueOf(++ids), "name", s(c, "name"), "image", s(c, "image"),
                "description", s(c, "description"), "category", s(c, "category"), "form_type", s(c, "form_type"),
                "request_type", s(c, "request_type"), "status", status, "checkin_date", r.f("checkin_date").isEmpty() ? today() : r.f("checkin_date"),
                "arrival_time", r.f("arrival_time"), "adults", r.f("adults"), "kids", r.f("kids"), "cancellation_allowed_before", "1",
                "voucher_value", s(c, "voucher_value"), "voucher_currency", s(c, "voucher_currency"), "hotel", hotel, "outlet", outlet,
                "pin", s(place, "pincode"), "terms", c.get("terms"));
    }

    private void useVoucher(JsonObject me, JsonObject c) {
        me.addProperty("vouchers", String.valueOf(n(me, "vouchers") + 1));
        list(child(me, "usage"), "voucher").add(obj("name", s(c, "name"), "date", today(), "value", s(c, "voucher_value")));
    }

    private JsonObject store(String type) {
        JsonArray stores = db.getAsJsonArray("stores");
        JsonObject store = find(stores, "type", type);
        return store != null ? store : first(stores, x -> !s(x, "type").equals("ELITESTORE") && !s(x, "type").equals("COINSSTORE"));
    }

    private static String itemId(JsonObject item) {
        return s(item, item.has("packageId") ? "packageId" : "id");
    }

    private JsonObject item(JsonObject store, String id) {
        return first(db.getAsJsonObject("store_items").getAsJsonArray(s(store, "id")), i -> itemId(i).equals(id));
    }

    private JsonObject wished(JsonObject me, String type, String id) {
        return first(list(me, "wishlist"), w -> s(w, "type").equals(type) && s(w, "itemId").equals(id));
    }

    /** Prices an item; the member's points pay what they cover, the rest is left to a card payment that never arrives. */
    private JsonObject buy(Req r, JsonObject me, JsonObject store) {
        JsonObject item = item(store, r.f("itemId"));
        if (item == null) return fail(404, "Not found");
        double rate = number(s(item, "currencyPointsRate")) > 0 ? number(s(item, "currencyPointsRate")) : 10, total, net;
        String currency;
        if (item.has("packageId")) {
            JsonObject price = first(array(item, "price"), p -> s(p, "durationPackageId").equals(r.f("durationPackageId")));
            JsonObject plain = first(array(item, "priceWithoutVat"), p -> s(p, "durationPackageId").equals(r.f("durationPackageId")));
            if (price == null || plain == null) return fail(422, "Please choose a period");
            total = number(s(price, "price"));
            net = number(s(plain, "price"));
            currency = s(price, "currency");
        } else if (item.has("priceWithVat")) {
            total = number(s(item.getAsJsonObject("priceWithVat"), "price"));
            net = number(s(item.getAsJsonObject("priceWithoutVat"), "price"));
            currency = s(item.getAsJsonObject("priceWithVat"), "currency");
        } else {
            total = number(r.f("price"));
            net = total / (1 + number(s(item, "vatRate")) / 100);
            currency = s(array(item, "multiplePriceWithVat").size() > 0 ? array(item, "multiplePriceWithVat").get(0).getAsJsonObject()
                    : item.getAsJsonObject("fixedPriceWithVat"), "currency");
        }
        if (total <= 0) return fail(422, "Please choose a price");
        int points = r.f("usePoints").equals("1") ? (int) Math.min(n(me, "points"), Math.ceil(total * rate)) : 0;
        double cash = Math.max(0, Math.round((total - points / rate) * 100) / 100.0);
        String id = "T" + ++ids, name = s(item, item.has("title") ? "title" : "name");
        transactions.put(id, obj("member", s(me, "id"), "store", s(store, "type"), "itemId", r.f("itemId"), "name", name, "status", "pending",
                "price", fmt(total), "currency", currency, "pointsPaid", points, "cashPaid", fmt(cash), "points", (int) Math.ceil(total * rate)));
        JsonObject form = obj("amount", String.valueOf(Math.round(cash * 100)), "command", "PURCHASE", "currency", currency,
                "customer_email", s(me, "email"), "language", "en", "merchant_identifier", "club", "merchant_reference", id,
                "order_description", name, "merchant_extra", s(store, "type"), "merchant_extra1", id, "signature", "");
        return obj("success", true, "code", 200, "payfort", cash > 0, "is_production", false, "sdk_token", cash > 0 ? id : null,
                "apiUrl", cash > 0 ? "{base}payfort" : null, "formData", cash > 0 ? form : null, "paymentDetails", obj("transaction_id", id,
                "priceWithoutVat", fmt(net), "totalPrice", fmt(total), "vatRate", fmt(net > 0 ? (total / net - 1) * 100 : 0), "cashPaid", fmt(cash),
                "pointsPaid", String.valueOf(points), "oldMemberPoStrings", s(me, "points"), "newMemberPoStrings", String.valueOf(n(me, "points") - points),
                "totalPriceInPoStrings", String.valueOf((int) Math.ceil(total * rate)), "priceWithoutVatInPoStrings", String.valueOf((int) Math.ceil(net * rate))));
    }

    /** Completes an order that points paid in full: a membership joins the member's and becomes its type, coins are added. */
    private JsonObject confirm(Req r, JsonObject me) {
        JsonObject t = transactions.get(r.f("transaction_id"));
        if (t == null || !s(t, "member").equals(s(me, "id"))) return fail(404, "This order is unknown");
        if (s(t, "status").equals("success")) return fail(409, "This order is already complete");
        if (number(s(t, "cashPaid")) > 0) return fail(402, "No payment was received for this order");
        if (n(t, "pointsPaid") > n(me, "points")) return fail(402, "You do not have enough points");
        JsonObject item = item(store(s(t, "store")), s(t, "itemId"));
        credit(me, "points", -n(t, "pointsPaid"), s(t, "name"));
        t.addProperty("status", "success");
        if (item.has("membership")) {
            if (!me.getAsJsonArray("memberships").contains(item.getAsJsonObject("membership").get("id")))
                me.getAsJsonArray("memberships").add(item.getAsJsonObject("membership").get("id"));
            me.addProperty("membership_type", s(item.getAsJsonObject("membership"), "name"));
        }
        if (s(t, "store").equals("COINSSTORE")) credit(me, "coins", n(item, "coins"), s(t, "name"));
        list(child(me, "usage"), "purchases").add(obj("purchaseId", r.f("transaction_id"), "itemId", s(t, "itemId"), "itemName", s(t, "name"),
                "purchaseDate", today(), "itemPrice", s(t, "price"), "currency", s(t, "currency"), "itemPriceInPoints", s(t, "points"),
                "pointsPaid", s(t, "pointsPaid"), "cashPaid", "0", "type", s(t, "store")));
        return obj("success", true, "code", 200);
    }

    private JsonArray tickets(Predicate<JsonObject> which) {
        JsonArray out = where(db.getAsJsonArray("tickets"), which);
        for (JsonElement t : out) {
            JsonArray messages = list(t.getAsJsonObject(), "messages");
            if (messages.size() > 0) t.getAsJsonObject().add("lastMessage", messages.get(messages.size() - 1));
        }
        return out;
    }

    private JsonObject ticket(String id, JsonObject me, String token) {
        JsonArray found = tickets(t -> s(t, "id").equals(id) && (me != null ? s(t, "member_id").equals(s(me, "id")) : s(t, "ticket_token").equals(token)));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private JsonObject newTicket(JsonObject me, String title, String text, String type, Req r) {
        JsonObject t = obj("id", ++ids, "member_id", me == null ? "" : s(me, "id"), "title", title, "description", text, "status", "Open",
                "status_id", 1, "ticket_type", type, "unread_messages", 0, "created_at", now(), "ticket_token", UUID.randomUUID().toString(),
                "certificate_name", me == null ? "" : s(first(list(me, "requests"), q -> s(q, "request_id").equals(r.f("certificate_request_id"))), "name"),
                "messages", arr(obj("text", r.f("message").isEmpty() ? text : r.f("message"), "file_type", 0, "reply_from", "1", "created_at", now())));
        db.getAsJsonArray("tickets").add(t);
        return ticket(String.valueOf(ids), me, s(t, "ticket_token"));
    }

    private JsonObject message(Req r, JsonObject t) {
        if (t == null) return fail(404, "Ticket not found");
        byte[] file = r.files.get("file");
        if (r.f("text").isEmpty() && file == null) return fail(422, "Please write a message");
        JsonObject m = obj("text", r.f("text"), "file_type", file == null ? 0 : 1, "file_url", file == null ? null : upload(file),
                "reply_from", "1", "created_at", now());
        list(find(db.getAsJsonArray("tickets"), "id", s(t, "id")), "messages").add(m);
        return ok(m);
    }

    // endregion

    // region data helpers

    private JsonArray members() {
        return db.getAsJsonArray("members");
    }

    private JsonObject byUsername(String name) {
        for (String k : new String[]{"card", "email", "mobile"}) {
            JsonObject m = find(members(), k, name.trim());
            if (m != null) return m;
        }
        return null;
    }

    private JsonArray venues(String category) {
        return category.equals("hotdeals") || category.equals("activities") ? db.getAsJsonArray(category)
                : db.getAsJsonObject("venues").getAsJsonArray(category);
    }

    private JsonObject venue(String category, String id) {
        return venues(category) == null ? null : find(venues(category), "id", id);
    }

    /** The category and id of the venue that has this PIN. */
    private String[] byPin(String pin) {
        for (String[] c : VENUES) {
            JsonObject v = find(venues(c[0]), "pincode", pin);
            if (v != null) return new String[]{c[0], s(v, "id")};
        }
        return null;
    }

    private void credit(JsonObject me, String kind, int amount, String section) {
        if (amount == 0) return;
        me.addProperty(kind, String.valueOf(n(me, kind) + amount));
        list(child(me, "usage"), kind).add(obj("section", section, "date", today(), kind, String.valueOf(Math.abs(amount)),
                "type", amount > 0 ? "credit" : "debit", "is_spouse", "0"));
    }

    private String upload(byte[] bytes) {
        uploads.add(bytes);
        return "{base}uploads/" + (uploads.size() - 1);
    }

    private static JsonObject ok(Object data) {
        return obj("success", true, "code", 200, "data", data);
    }

    private static JsonObject said(String message) {
        return obj("success", true, "code", 200, "message", message, "messages", arr(message));
    }

    private static JsonObject fail(int code, String message) {
        return obj("success", false, "code", code, "messages", arr(message), "errors", arr(message));
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2)
            if (pairs[i + 1] != null) o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(item instanceof JsonElement ? (JsonElement) item : GSON.toJsonTree(item));
        return a;
    }

    private static String s(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String s(JsonObject o, String key) {
        return o == null ? "" : s(o.get(key));
    }

    private static int n(JsonObject o, String key) {
        return (int) number(s(o, key));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The array under key, created when missing. */
    private static JsonArray list(JsonObject o, String key) {
        if (o == null) return new JsonArray();
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** An id as the data file writes it: a number when it is one. */
    private static JsonElement json(String id) {
        return id.matches("\\d+") ? new JsonPrimitive(Long.parseLong(id)) : new JsonPrimitive(id);
    }

    private static JsonObject child(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    private static boolean has(JsonArray a, String value) {
        for (JsonElement e : a) if (s(e).equals(value)) return true;
        return false;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        return value.isEmpty() ? null : first(a, o -> s(o, key).equalsIgnoreCase(value));
    }

    private static JsonObject first(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a) if (e.isJsonObject() && p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray where(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (e.isJsonObject() && p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static String fmt(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.2f", value);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Seconds since the epoch, as the app reads a ticket's and a message's created_at. */
    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    // endregion

    // region HTTP

    private void serve(HttpExchange x) throws IOException {
        int status = 200;
        String type = "application/json; charset=UTF-8";
        byte[] out;
        try {
            Req r = new Req(x);
            Object answer = null;
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                if (r.matches(e.getKey())) {
                    answer = e.getValue().answer(r, tokens.get(r.f("api_token")));
                    break;
                }
            }
            if (answer == null) {
                status = 404;
                answer = fail(404, "No such path: " + r.path);
            }
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = r.path.startsWith("files/") ? "application/pdf" : "image/png";
            } else {
                out = GSON.toJson((JsonElement) answer).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    /** One request: its path, the fields of its query, form, multipart or JSON body, its files and the path's variables. */
    private static final class Req {
        final String method, path;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final List<String> vars = new ArrayList<>();
        JsonObject body = new JsonObject();

        Req(HttpExchange x) throws IOException {
            method = x.getRequestMethod();
            path = x.getRequestURI().getRawPath().substring(1);
            form(x.getRequestURI().getRawQuery());
            byte[] in = x.getRequestBody().readAllBytes();
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(in, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(text);
            } else if (type.startsWith("multipart/")) {
                String all = new String(in, StandardCharsets.ISO_8859_1);
                for (String part : all.split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
                    int split = part.indexOf("\r\n\r\n");
                    Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
                    if (!name.find()) continue;
                    byte[] value = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                    if (part.substring(0, split).contains("filename=")) files.put(name.group(1), value);
                    else fields.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
            } else if (text.trim().startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : body.entrySet())
                    if (e.getValue().isJsonPrimitive()) fields.putIfAbsent(e.getKey(), e.getValue().getAsString());
            }
        }

        private void form(String text) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        String f(String key) {
            return fields.getOrDefault(key, "");
        }

        /** The first of these fields that is not empty. */
        String any(String... keys) {
            for (String k : keys) if (!f(k).isEmpty()) return f(k);
            return "";
        }

        boolean matches(String pattern) {
            String[] want = pattern.split("/"), got = path.split("/");
            if (want.length != got.length) return false;
            vars.clear();
            for (int i = 0; i < want.length; i++) {
                String segment = URLDecoder.decode(got[i], StandardCharsets.UTF_8);
                if (want[i].startsWith("{")) vars.add(segment);
                else if (!want[i].equals(segment)) return false;
            }
            return true;
        }
    }

    // endregion
}
