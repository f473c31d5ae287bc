/*
 * Part of the local stand-in for the app's backend (stubs/backend): the endpoints of the clubs
 * part (DealsClient, ClubNewsClient, CompanyTopicsClient, the club visit rating and the partner
 * details and access token of ExerciserClient and CompanyClient).
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class ClubsEndpoints {

    private static final long HOUR = 60L * 60 * 1000;

    private ClubsEndpoints() {
    }

    static void register(Router r) {
        // DealsClient: the deals running now at the member's home club (an empty
        // "participatingClubs" means every club), with "claimed" for this member.
        r.get("/np/exerciser/{uuid}/deals", req -> {
            ObjectNode member = req.self();
            long now = req.store.now();
            ArrayNode list = Json.arr();
            for (ObjectNode deal : req.store.rows("deals")) {
                if (runs(deal, now) && atClub(deal, Json.text(member, "homeClubUuid"))) {
                    list.add(dealJson(deal, member));
                }
            }
            return Reply.json(list);
        });
        // DealsClient.sendReviewDealStats / saveDeal / useDeal: views, claims and redemptions.
        r.post("/np/exerciser/{uuid}/deal/{id}/stats", req -> {
            ObjectNode member = req.self();
            ObjectNode deal = req.store.get("deals", "id", req.path("id"));
            ObjectNode stats = deal.has("stats") ? (ObjectNode) deal.get("stats") : deal.putObject("stats");
            String me = Json.text(member, "uuid");
            ObjectNode mine = stats.has(me) ? (ObjectNode) stats.get(me) : stats.putObject(me);
            for (String counter : new String[]{"reviews", "claims", "redeems"}) {
                long n = req.longParam(counter, 0);
                if (n > 0) {
                    if ("redeems".equals(counter) && mine.path("claims").asLong(0) == 0 && !Json.bool(deal, "unlimited", false)) {
                        throw ApiError.forbidden("deals.notClaimed", "Save the deal before using it");
                    }
                    mine.put(counter, mine.path(counter).asLong(0) + n);
                }
            }
            return Reply.ok();
        });

        // ClubNewsClient: the news of the member's home club that are current.
        r.get("/np/exerciser/club-news", req -> {
            ObjectNode member = req.member();
            long now = req.store.now();
            ArrayNode list = Json.arr();
            for (ObjectNode item : req.store.rows("clubNews")) {
                if (item.path("startDate").asLong(0) <= now
                        && (!item.hasNonNull("endDate") || item.path("endDate").asLong() >= now)
                        && atClub(item, Json.text(member, "homeClubUuid"))) {
                    list.add(Json.pick(item, "id", "title", "description", "descriptionHtml", "customUrl", "startDate", "endDate"));
                }
            }
            return Reply.json(list);
        });

        // CompanyTopicsClient: the club's information pages.
        r.get("/np/company/{club}/topics", req -> {
            ObjectNode club = req.store.club(req.path("club"));
            if (club == null) {
                throw ApiError.notFound("No club " + req.path("club"));
            }
            ArrayNode items = Json.arr();
            for (ObjectNode topic : req.store.rows("topics")) {
                if (atClub(topic, Json.text(club, "uuid"))) {
                    items.add(Json.pick(topic, "id", "title", "sections"));
                }
            }
            return Reply.json(Json.obj().set("items", items));
        });

        // ExerciserClient.sendClubVisitRateFeedback: the rating of the last visit.
        r.post("/np/exerciser/{uuid}/location-feedbacks", req -> {
            ObjectNode member = req.self();
            ObjectNode body = req.jsonObject();
            int rating = body.path("rating").asInt(0);
            if (rating < 1 || rating > 5) {
                throw ApiError.badRequest("A rating of 1 to 5 is needed").field("rating", "wrongFormat");
            }
            String me = Json.text(member, "uuid");
            ObjectNode last = null;
            for (ObjectNode c : req.store.where("checkins", c -> me.equals(Json.text(c, "exerciserUuid")))) {
                if (last == null || c.path("time").asLong() > last.path("time").asLong()) {
                    last = c;
                }
            }
            ObjectNode feedback = Json.obj();
            feedback.put("id", req.store.nextId("visitRatings"));
            feedback.put("exerciserUuid", me);
            feedback.put("clubUuid", last != null ? Json.text(last, "clubUuid") : Json.text(member, "homeClubUuid"));
            feedback.put("rating", rating);
            feedback.put("text", Json.text(body, "text"));
            feedback.set("reasons", body.path("reasons").deepCopy());
            feedback.put("time", req.store.now());
            req.store.insert("visitRatings", feedback);
            return Reply.ok();
        });

        // CompanyClient.getExternalDetails: the club's pages at a partner.
        r.get("/np/company/{club}/external-details/{partner}", req -> {
            req.member();
            ObjectNode club = req.store.club(req.path("club"));
            JsonNode details = club == null ? null : club.path("externalDetails").get(req.path("partner"));
            if (details == null) {
                throw ApiError.notFound("No " + req.path("partner") + " details for club " + req.path("club"));
            }
            return Reply.json(details);
        });
        // ExerciserClient.getPartnerClientAccessToken: a day-long token of a linked partner.
        r.get("/np/exerciser/{uuid}/externalAccount/{alias}/token", req -> {
            ObjectNode member = req.self();
            String alias = req.path("alias");
            ObjectNode out = Json.obj().put("partnerAlias", alias);
            if (!member.path("linkedServices").has(alias)) {
                out.put("status", "UNLINKED");
                return Reply.json(out);
            }
            long expires = req.store.now() + 24 * HOUR;
            String token = req.store.newUuid();
            req.store.insert("partnerTokens", Json.obj().put("token", token).put("memberUuid", Json.text(member, "uuid"))
                    .put("partnerAlias", alias).put("expiresAt", expires));
            out.put("status", "LINKED");
            out.put("clientAccessToken", token);
            out.put("clientAccessTokenExpiresAt", expires);
            return Reply.json(out);
        });
    }

    private static boolean runs(JsonNode deal, long now) {
        return Json.bool(deal, "active", true) && deal.path("cancelledAt").asLong(0) == 0
                && deal.path("startTime").asLong(0) <= now
                && (deal.path("endTime").asLong(0) == 0 || deal.path("endTime").asLong() >= now);
    }

    /** An item limited by "participatingClubs" (deals) or "clubs" (news, topics); none means all. */
    private static boolean atClub(JsonNode item, String clubUuid) {
        JsonNode clubs = item.has("participatingClubs") ? item.get("participatingClubs") : item.path("clubs");
        if (clubs.size() == 0) {
            return true;
        }
        for (JsonNode c : clubs) {
            if (c.asText().equalsIgnoreCase(clubUuid)) {
                return true;
            }
        }
        return false;
    }

    private static ObjectNode dealJson(ObjectNode deal, ObjectNode member) {
        ObjectNode out = deal.deepCopy();
        out.remove("stats");
        out.put("claimed", deal.path("stats").path(Json.text(member, "uuid")).path("claims").asLong(0) > 0);
        return out;
    }
}
