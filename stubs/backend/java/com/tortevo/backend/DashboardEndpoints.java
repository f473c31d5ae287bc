/*
 * Part of the local stand-in for the app's backend (stubs/backend): the endpoints of the dashboard
 * part (ConfigClient's dynamic features v1 and v2, ExerciserClient's notification center and app
 * rating feedback).
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The layout is "layout" (groups menu, dashboard, inAppTour, other of {ref, state}); an item with
 * "lockedFor" (membership types) is locked for those members. Feature settings are
 * "featurePreferences" (feature id to settings), changed at "featurePreferencesModified".
 */
final class DashboardEndpoints {

    private static final String[][] GROUPS = {
            {"menu", "SideMenu"}, {"dashboard", "DashboardFirst"}, {"inAppTour", "AppTour"}, {"other", "Other"}};

    private DashboardEndpoints() {
    }

    static void register(Router r) {
        // ConfigClient.getConfig (v1): the member's layout under "layout".
        r.get("/np/exerciser/{uuid}/features", req -> {
            ObjectNode member = req.self();
            ObjectNode layout = Json.obj();
            for (String[] group : GROUPS) {
                ArrayNode items = layout.putArray(group[0]);
                for (ObjectNode item : Json.rows(req.store.object("layout").path(group[0]))) {
                    items.add(Json.obj().put("ref", Json.text(item, "ref")).put("state", locked(item, member) ? "locked" : "visible"));
                }
            }
            return Reply.json(Json.obj().set("layout", layout));
        });
        // ConfigClient.getFeaturesConfigMap (v1): 304 when unchanged since If-Modified-Since.
        r.get("/np/exerciser/{uuid}/feature-preferences", req -> {
            req.self();
            long modified = modified(req.store);
            String since = req.header("If-Modified-Since");
            if (since != null && parseHttpDate(since) >= modified / 1000 * 1000) {
                return Reply.empty(304);
            }
            return Reply.json(req.store.object("featurePreferences")).header("Last-Modified", httpDate(modified));
        });
        // ConfigClient.getFeatures (v2): the same layout as FeatureDTO rows.
        r.get("/np/dynamic-features/v2.0/exercisers/{uuid}/application-layout", req -> {
            ObjectNode member = req.self();
            ObjectNode prefs = req.store.object("featurePreferences");
            ArrayNode list = Json.arr();
            for (String[] group : GROUPS) {
                int order = 0;
                for (ObjectNode item : Json.rows(req.store.object("layout").path(group[0]))) {
                    String ref = Json.text(item, "ref");
                    ObjectNode feature = Json.obj();
                    feature.put("id", ref);
                    feature.put("type", ref);
                    feature.put("group", group[1]);
                    feature.put("order", order++);
                    feature.put("span", item.path("span").asInt(1));
                    feature.set("state", Json.obj().put("locked", locked(item, member)));
                    feature.set("preferences", prefs.has(ref) ? prefs.get(ref).deepCopy() : Json.obj());
                    list.add(feature);
                }
            }
            return Reply.json(list);
        });

        // ExerciserClient.notifications: the member's notifications newer than startingFrom;
        // lastCheckTime is where the next request starts.
        r.get("/np/exerciser/{uuid}/notifications", req -> {
            ObjectNode member = req.self();
            String me = Json.text(member, "uuid");
            long from = req.longParam("startingFrom", 0);
            long now = req.store.now();
            ArrayNode list = Json.arr();
            for (ObjectNode n : req.store.where("notifications", n -> me.equals(Json.text(n, "exerciserUuid")))) {
                long at = n.path("processedAt").asLong();
                if (at > from && at <= now) {
                    ObjectNode out = Json.pick(n, "id", "title", "message", "processedAt", "featureName", "featureIcon", "nearby");
                    out.put("read", Json.bool(n, "read", false));
                    out.put("seen", Json.bool(n, "seen", false));
                    out.put("receiverUuid", me);
                    list.add(out);
                    n.put("seen", true);
                }
            }
            ObjectNode data = Json.obj();
            data.set("notifications", list);
            data.put("lastCheckTime", now);
            return Reply.json(Json.obj().set("data", data));
        });

        // ExerciserClient.sendAppRatingFeedback
        r.post("/np/exerciser/{uuid}/app-rating-feedback", req -> {
            ObjectNode member = req.self();
            ObjectNode feedback = Json.obj();
            feedback.put("id", req.store.nextId("appRatingFeedbacks"));
            feedback.put("memberUuid", Json.text(member, "uuid"));
            feedback.put("message", req.required("message"));
            feedback.put("time", req.store.now());
            req.store.insert("appRatingFeedbacks", feedback);
            return Reply.ok();
        });
    }

    private static boolean locked(JsonNode item, ObjectNode member) {
        if ("locked".equalsIgnoreCase(Json.text(item, "state"))) {
            return true;
        }
        String type = Json.text(member, "membershipType");
        for (JsonNode t : item.path("lockedFor")) {
            if (t.asText().equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    /** When the feature settings last changed: the data's "featurePreferencesModified" (ms), else the start. */
    private static long modified(Store store) {
        ObjectNode brand = store.object("brand");
        if (!brand.has("featurePreferencesModified")) {
            brand.put("featurePreferencesModified", store.now());
        }
        return brand.get("featurePreferencesModified").asLong();
    }

    private static String httpDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    private static long parseHttpDate(String text) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return f.parse(text).getTime();
        } catch (java.text.ParseException e) {
            return -1;
        }
    }
}
