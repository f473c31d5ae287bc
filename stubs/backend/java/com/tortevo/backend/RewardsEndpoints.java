/*
 * Part of the local stand-in for the app's backend (stubs/backend): the endpoints of the rewards
 * part (rewards/client and rewards_ext/client RewardsClient, the check-in event and the latest
 * check-in, ExerciserClient's points total, lfcodes PartnerClient's equipment workouts).
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Points: the member's "rewardPoints" balance; each change is a "rewardHistory" row. The catalog
 * is "rewardCatalog", the earning rules "earningRules" (eventTypeName CLUB_VISIT, REFERRAL_SHARE,
 * REFERRAL); claimed rewards are "rewardOrders"; club visits are "checkins".
 */
final class RewardsEndpoints {

    /** How near (in metres) a reported position must be to a club to count as a visit. */
    static final double VISIT_RADIUS_METRES = 500;
    private static final long DAY = 24L * 60 * 60 * 1000;

    private RewardsEndpoints() {
    }

    static void register(Router r) {
        // rewards_ext RewardsClient (program = the home club, programAccount = the member)
        r.get("/np/np-rewards/v1/program/{club}/rewards", req -> {
            req.member();
            ArrayNode items = Json.arr();
            for (ObjectNode reward : req.store.rows("rewardCatalog")) {
                items.add(rewardJson(reward));
            }
            return Reply.json(Json.obj().set("items", items));
        });
        r.get("/np/np-rewards/v1/program/{club}/earningRules", req -> {
            req.member();
            return Reply.json(earningRules(req.store, true));
        });
        r.get("/np/np-rewards/v1/program/{club}/description", req -> {
            req.member();
            return Reply.json(Json.obj().put("termsAndConditions", Json.text(req.store.object("rewardsProgram"), "termsAndConditions")));
        });
        r.get("/np/np-rewards/v1/programAccount/{uuid}", req -> {
            ObjectNode member = req.self();
            return Reply.json(Json.obj()
                    .put("currentPointsBalance", member.path("rewardPoints").asInt(0))
                    .put("exerciserUuid", Json.text(member, "uuid")));
        });
        r.get("/np/np-rewards/v1/programAccount/{uuid}/orders", req -> {
            String me = Json.text(req.self(), "uuid");
            String type = req.param("fulfillmentType");
            String filter = req.param("filter");
            ArrayNode items = Json.arr();
            for (ObjectNode order : req.store.where("rewardOrders", o -> me.equals(Json.text(o, "exerciserUuid")))) {
                JsonNode fulfillment = order.path("fulfillment");
                if (type != null && !type.equals(fulfillment.path("type").asText())) {
                    continue;
                }
                String status = fulfillment.path("voucher").path("status").asText("");
                if ("unused_vouchers".equals(filter) && !"unused".equals(status)
                        || "used_vouchers".equals(filter) && !"used".equals(status)) {
                    continue;
                }
                items.add(orderJson(req.store, order));
            }
            return Reply.json(Json.obj().set("items", items));
        });
        r.post("/np/np-rewards/v1/programAccount/{uuid}/order", req -> {
            ObjectNode member = req.self();
            ObjectNode reward = req.store.find("rewardCatalog", "id", req.required("rewardId"));
            if (reward == null) {
                throw ApiError.notFound("No reward " + req.param("rewardId"));
            }
            ObjectNode shipping = null;
            if ("PHYSICAL".equals(Json.text(reward, "type"))) {
                shipping = Json.obj();
                for (String field : new String[]{"firstName", "lastName", "email", "phone", "address1", "city", "state", "zip"}) {
                    shipping.put(field, req.required(field));
                }
                shipping.put("address2", req.param("address2"));
            }
            ObjectNode order = claim(req.store, member, reward, shipping);
            return Reply.json(orderJson(req.store, order));
        });
        r.post("/np/np-rewards/v1/programAccount/{uuid}/order/{order}/redeemVoucher", req -> {
            String me = Json.text(req.self(), "uuid");
            ObjectNode order = req.store.find("rewardOrders", "id", req.path("order"));
            if (order == null || !me.equals(Json.text(order, "exerciserUuid"))) {
                throw ApiError.notFound("No voucher " + req.path("order"));
            }
            if (!order.path("fulfillment").path("voucher").isObject()) {
                throw ApiError.forbidden("rewardAccessFailed.orderNotRedeemable", "This order has no voucher to redeem");
            }
            ObjectNode voucher = (ObjectNode) order.path("fulfillment").path("voucher");
            if ("used".equals(Json.text(voucher, "status"))) {
                throw ApiError.forbidden("rewardAccessFailed.orderAlreadyRedeemed", "This voucher was already used");
            }
            voucher.put("status", "used");
            order.put("usedAt", req.store.now());
            return Reply.json(orderJson(req.store, order));
        });
        r.get("/np/np-rewards/v1/programAccount/{uuid}/history", req -> {
            String me = Json.text(req.self(), "uuid");
            long from = parseIso(req.param("startDateTime"), Long.MIN_VALUE);
            long to = parseIso(req.param("endDateTime"), Long.MAX_VALUE);
            ArrayNode list = Json.arr();
            for (ObjectNode item : req.store.where("rewardHistory", h -> me.equals(Json.text(h, "exerciserUuid")))) {
                long time = item.path("time").asLong();
                if (time >= from && time <= to) {
                    ObjectNode out = Json.pick(item, "id", "title", "description", "points", "type", "status");
                    out.put("dateTime", Store.iso(time));
                    list.add(out);
                }
            }
            return Reply.json(list);
        });
        // A member of an earlier rewards program brings the points kept there ("legacyPoints").
        r.post("/np/np-rewards/v1/programAccount/{uuid}/init", req -> {
            ObjectNode member = req.self();
            int legacy = member.path("legacyPoints").asInt(0);
            if (member.path("rewardsMigrated").asBoolean(false)) {
                return Reply.json(Json.obj().put("status", "ALREADY_MIGRATED"));
            }
            member.put("rewardsMigrated", true);
            if (legacy > 0) {
                member.remove("legacyPoints");
                addPoints(req.store, member, legacy, "MIGRATION", "Points moved from your previous rewards program", "Earned");
            }
            return Reply.json(Json.obj().put("status", "MIGRATED"));
        });
        // The rewards events: a club visit (the check-in, with the position) or a referral share.
        r.post("/np/np-rewards/v1/programAccount/{uuid}/event", req -> {
            ObjectNode member = req.self();
            String type = req.required("eventType");
            long time = parseIso(req.param("eventTime"), req.store.now());
            if ("CLUB_VISIT".equals(type)) {
                ObjectNode club = nearestClub(req.store, req.doubleParam("lat", Double.NaN), req.doubleParam("lng", Double.NaN));
                if (club == null) {
                    throw ApiError.forbidden("rewards.notAtClub", "The position is not at a club");
                }
                checkIn(req.store, member, club, time, "geofence");
            } else if ("REFERRAL_SHARE".equals(type)) {
                earn(req.store, member, "REFERRAL_SHARE", time);
            } else {
                throw ApiError.badRequest("Unknown event " + type).field("eventType", "wrongFormat");
            }
            return Reply.ok();
        });

        // rewards RewardsClient (the chain's catalog)
        r.get("/np/company/{chain}/rewards", req -> {
            req.member();
            ArrayNode list = Json.arr();
            for (ObjectNode reward : req.store.rows("rewardCatalog")) {
                list.add(Json.pick(reward, "id", "name", "description", "requiredPoints"));
            }
            return Reply.json(list);
        });
        r.get("/np/company/{chain}/rewards/earning-rules", req -> {
            req.member();
            return Reply.json(earningRules(req.store, false));
        });
        r.post("/np/exerciser/{uuid}/rewards/{reward}?command=redeem", req -> {
            ObjectNode member = req.self();
            ObjectNode reward = req.store.find("rewardCatalog", "id", req.path("reward"));
            if (reward == null) {
                throw ApiError.notFound("No reward " + req.path("reward"));
            }
            ObjectNode order = claim(req.store, member, reward, null);
            return Reply.json(Json.obj().put("id", Json.text(order, "id")));
        });
        r.get("/np/exerciser/{uuid}/rewards/vouchers?status=unused", req -> {
            String me = Json.text(req.self(), "uuid");
            ArrayNode list = Json.arr();
            for (ObjectNode order : req.store.where("rewardOrders", o -> me.equals(Json.text(o, "exerciserUuid")))) {
                if ("unused".equals(order.path("fulfillment").path("voucher").path("status").asText())) {
                    ObjectNode reward = req.store.find("rewardCatalog", "id", Json.text(order, "rewardId"));
                    list.add(Json.obj()
                            .put("id", Json.text(order, "id"))
                            .put("title", reward == null ? null : Json.text(reward, "name"))
                            .put("description", reward == null ? null : Json.text(reward, "fulfillmentInstructions")));
                }
            }
            return Reply.json(list);
        });
        r.post("/np/exerciser/{uuid}/rewards/vouchers/{voucher}?command=use", req -> {
            String me = Json.text(req.self(), "uuid");
            ObjectNode order = req.store.find("rewardOrders", "id", req.path("voucher"));
            if (order == null || !me.equals(Json.text(order, "exerciserUuid"))) {
                throw ApiError.notFound("No voucher " + req.path("voucher"));
            }
            ((ObjectNode) order.path("fulfillment").path("voucher")).put("status", "used");
            return Reply.ok();
        });
        // ExerciserClient.getUserRewardsTotalPoints
        r.get("/np/exerciser/{uuid}/rewards?command=total", req ->
                Reply.json(Json.obj().put("earnedPoints", req.self().path("rewardPoints").asInt(0))));

        // ExerciserClient.getLastCheckinTime
        r.get("/np/exerciser/{uuid}/membership-checkins/latest", req -> {
            String me = Json.text(req.self(), "uuid");
            long latest = 0;
            for (ObjectNode c : req.store.where("checkins", c -> me.equals(Json.text(c, "exerciserUuid")))) {
                latest = Math.max(latest, c.path("time").asLong());
            }
            return Reply.json(Json.obj().put("checkinTimeUtc", latest).put("exerciserUuid", me));
        });

        // lfcodes PartnerClient: a workout from club equipment, kept with the member's workouts.
        r.post("/np/partner/lf/proxy/workout", req -> {
            ObjectNode member = req.member();
            String guid = req.required("guid");
            ObjectNode existing = req.store.find("workouts", "guid", guid);
            if (existing != null) {
                return Reply.ok();
            }
            ObjectNode workout = Json.obj();
            workout.put("id", req.store.nextId("workouts"));
            workout.put("exerciserUuid", Json.text(member, "uuid"));
            workout.put("guid", guid);
            workout.put("source", "equipment");
            workout.put("type", "external");
            workout.put("name", req.param("workoutName", "Equipment workout"));
            workout.put("time", parseServerDate(req.param("workoutDateTimeNoTz"), req.param("timezone"), req.store.now()));
            workout.put("calories", req.longParam("calories", 0));
            workout.put("duration", req.longParam("duration", 0));
            // The app sends the console's distance in miles (LfSaveWorkoutTask); it is kept in km.
            workout.put("distance", req.doubleParam("distance", 0) * 1.609344);
            for (String field : new String[]{"modelId", "bodySerial", "averageIncline", "averageHeartRate", "averageMets",
                    "averageWatts", "averageRpm", "averageSpeed", "averagePace", "distanceClimbed", "floorsClimbed"}) {
                if (req.param(field) != null) {
                    workout.put(field, req.param(field));
                }
            }
            req.store.insert("workouts", workout);
            return Reply.ok();
        });
    }

    //region points
    static ArrayNode earningRules(Store store, boolean extended) {
        ArrayNode list = Json.arr();
        for (ObjectNode rule : store.rows("earningRules")) {
            list.add(extended ? Json.pick(rule, "id", "name", "description", "earnPoints", "relatedFeature", "eventTypeName")
                    : Json.pick(rule, "id", "name", "description", "earnPoints"));
        }
        return list;
    }

    /** Earns the points of the rule for the event type; null time means now. */
    static void earn(Store store, ObjectNode member, String eventType, Long time) {
        ObjectNode rule = store.find("earningRules", "eventTypeName", eventType);
        if (rule == null) {
            return;
        }
        ObjectNode row = addPoints(store, member, rule.path("earnPoints").asInt(0), eventType,
                Json.text(rule, "name"), "Earned");
        if (time != null) {
            row.put("time", time);
        }
    }

    static ObjectNode addPoints(Store store, ObjectNode member, int points, String type, String title, String status) {
        member.put("rewardPoints", member.path("rewardPoints").asInt(0) + points);
        ObjectNode row = Json.obj();
        row.put("id", store.nextId("rewardHistory"));
        row.put("exerciserUuid", Json.text(member, "uuid"));
        row.put("title", title);
        row.put("description", title);
        row.put("points", points);
        row.put("type", type);
        row.put("status", status);
        row.put("time", store.now());
        store.insert("rewardHistory", row);
        return row;
    }

    /** Spends the points on the reward; a voucher reward gives an unused voucher code. */
    static ObjectNode claim(Store store, ObjectNode member, ObjectNode reward, ObjectNode shipping) {
        int price = reward.path("requiredPoints").asInt(0);
        // A reward with a "claimLimit" can be ordered that many times by one member; the app
        // (ClaimRewardTask) reads the refusal from the message.
        String me = Json.text(member, "uuid");
        if (reward.has("claimLimit") && store.where("rewardOrders", o -> me.equals(Json.text(o, "exerciserUuid"))
                && Json.text(reward, "id").equals(Json.text(o, "rewardId"))).size() >= reward.get("claimLimit").asInt()) {
            throw ApiError.forbidden("rewardAccessFailed.rewardNotOrderable", "rewardAccessFailed.rewardNotOrderable");
        }
        if (member.path("rewardPoints").asInt(0) < price) {
            throw ApiError.forbidden("rewards.notEnoughPoints", "Not enough points for this reward");
        }
        addPoints(store, member, -price, "REDEEM", Json.text(reward, "name"), "Redeemed");
        ObjectNode order = Json.obj();
        order.put("id", store.newUuid());
        order.put("exerciserUuid", Json.text(member, "uuid"));
        order.put("rewardId", Json.text(reward, "id"));
        order.put("createdAt", store.now());
        ObjectNode fulfillment = order.putObject("fulfillment");
        if (shipping != null) {
            fulfillment.put("type", "shipping");
            order.set("shipping", shipping);
        } else {
            fulfillment.put("type", "voucher");
            fulfillment.putObject("voucher")
                    .put("contentType", "TEXT")
                    .put("code", Long.toString(store.nextId("voucherCodes") * 7919 + 100000, 36).toUpperCase(Locale.US))
                    .put("imageUrl", (String) null)
                    .put("status", "unused");
        }
        store.insert("rewardOrders", order);
        return order;
    }

    private static ObjectNode rewardJson(ObjectNode reward) {
        return Json.pick(reward, "id", "name", "description", "requiredPoints", "fulfillmentInstructions", "type", "imageUrl");
    }

    private static ObjectNode orderJson(Store store, ObjectNode order) {
        ObjectNode out = Json.obj();
        out.put("id", Json.text(order, "id"));
        ObjectNode reward = store.find("rewardCatalog", "id", Json.text(order, "rewardId"));
        out.set("reward", reward == null ? null : rewardJson(reward));
        out.set("fulfillment", order.path("fulfillment").deepCopy());
        out.put("createdAt", Store.iso(order.path("createdAt").asLong()));
        return out;
    }
    //endregion

    //region check-ins
    /**
     * Records a visit of the club; the first visit of a day earns the CLUB_VISIT points and shows
     * in the rewards history.
     */
    static ObjectNode checkIn(Store store, ObjectNode member, ObjectNode club, long time, String via) {
        String me = Json.text(member, "uuid");
        long day = time / DAY;
        boolean firstToday = store.where("checkins", c -> me.equals(Json.text(c, "exerciserUuid"))
                && c.path("time").asLong() / DAY == day).isEmpty();
        ObjectNode checkin = Json.obj();
        checkin.put("id", store.nextId("checkins"));
        checkin.put("exerciserUuid", me);
        checkin.put("clubUuid", Json.text(club, "uuid"));
        checkin.put("time", time);
        checkin.put("via", via);
        store.insert("checkins", checkin);
        if (firstToday) {
            earn(store, member, "CLUB_VISIT", time);
        }
        return checkin;
    }

    static ObjectNode nearestClub(Store store, double lat, double lng) {
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return null;
        }
        ObjectNode best = null;
        double bestDistance = VISIT_RADIUS_METRES;
        for (ObjectNode club : store.rows("clubs")) {
            JsonNode address = club.path("address");
            if (!address.has("lat") || !address.has("lng")) {
                continue;
            }
            double d = metres(lat, lng, address.get("lat").asDouble(), address.get("lng").asDouble());
            if (d <= bestDistance) {
                best = club;
                bestDistance = d;
            }
        }
        return best;
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
    //endregion

    //region dates
    /** ISO 8601 as the app writes it (ISODateFormatter), with or without a colon in the offset. */
    static long parseIso(String text, long fallback) {
        if (text == null || text.isEmpty()) {
            return fallback;
        }
        String t = text.trim().replaceAll("Z$", "+0000").replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                f.setLenient(false);
                return f.parse(t).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        throw ApiError.badRequest("Not a date: " + text);
    }

    /** A local date-time without zone (DateTimeUtils.npServerDateFormat) in the given zone. */
    static long parseServerDate(String text, String zone, long fallback) {
        if (text == null || text.isEmpty()) {
            return fallback;
        }
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
                f.setTimeZone(TimeZone.getTimeZone(zone == null ? "UTC" : zone));
                f.setLenient(false);
                return f.parse(text.trim()).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return parseIso(text, fallback);
    }
    //endregion
}
