/*
 * Part of the local stand-in for the app's backend (stubs/backend): the endpoints of the core
 * clients (core/api: BrandInfoClient, CompanyClient, FavoriteCompanyClient, ExerciserClient's
 * profile, stats, membership, feedback and blocking calls), and the member and club JSON the other
 * endpoint files share.
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

final class CoreEndpoints {

    private CoreEndpoints() {
    }

    static void register(Router r) {
        // BrandInfoClient: the brand's features and settings, loaded by the start screen.
        r.get("/np/brand/description", req -> {
            ObjectNode brand = req.store.object("brand").deepCopy();
            brand.remove("minAppVersion");
            return Reply.json(brand);
        });

        // CompanyClient.getChildren / getChildren2: the brand's clubs.
        r.get("/np/company/children", req -> {
            boolean detail = "detail".equals(req.param("responseType"));
            String alias = req.param("partnerAlias");
            String state = req.param("stateFilter");
            ArrayNode clubs = Json.arr();
            for (ObjectNode club : req.store.rows("clubs")) {
                if (alias != null && !alias.equalsIgnoreCase(Json.text(club, "chainAlias"))) {
                    continue;
                }
                if (state != null && !state.equalsIgnoreCase(Json.text(club, "status"))) {
                    continue;
                }
                clubs.add(clubJson(club, detail));
            }
            return Reply.json(clubs);
        });
        // CompanyClient.getCompanyContacts
        r.get("/np/exerciser/club/contacts", req -> {
            ObjectNode club = req.store.club(req.param("club"));
            if (club == null) {
                throw ApiError.notFound("No club " + req.param("club"));
            }
            return Reply.json(clubJson(club, true));
        });
        // CompanyClient.getClubByEmail: the home club of the account with that email.
        r.get("/np/exerciser/company", req -> {
            ObjectNode member = req.store.findIgnoreCase("members", "email", req.required("email"));
            ObjectNode club = member == null ? null : req.store.club(Json.text(member, "homeClubUuid"));
            if (club == null) {
                throw ApiError.notFound("No account with this email");
            }
            return Reply.json(clubJson(club, true));
        });

        // FavoriteCompanyClient
        r.get("/np/exerciser/company/favorite", req -> {
            String me = Json.text(req.member(), "uuid");
            ArrayNode list = Json.arr();
            for (ObjectNode fav : req.store.where("favorites", f -> me.equals(Json.text(f, "memberUuid")))) {
                list.add(Json.obj().put("uuid", Json.text(fav, "clubUuid")).put("favoriteId", fav.path("id").asInt()));
            }
            return Reply.json(list);
        });
        r.post("/np/exerciser/company/favorite/{club}", req -> {
            String me = Json.text(req.member(), "uuid");
            ObjectNode club = req.store.club(req.path("club"));
            if (club == null) {
                throw ApiError.notFound("No club " + req.path("club"));
            }
            String clubUuid = Json.text(club, "uuid");
            for (ObjectNode fav : req.store.where("favorites", f -> me.equals(Json.text(f, "memberUuid")))) {
                if (clubUuid.equals(Json.text(fav, "clubUuid"))) {
                    return Reply.json(Json.obj().put("id", fav.path("id").asInt()));
                }
            }
            ObjectNode fav = Json.obj();
            fav.put("id", req.store.nextId("favorites"));
            fav.put("memberUuid", me);
            fav.put("clubUuid", clubUuid);
            req.store.insert("favorites", fav);
            return Reply.json(Json.obj().put("id", fav.path("id").asInt()));
        });
        r.delete("/np/exerciser/company/favorite/{id}", req -> {
            String me = Json.text(req.member(), "uuid");
            String id = req.path("id");
            int removed = req.store.remove("favorites",
                    f -> me.equals(Json.text(f, "memberUuid")) && id.equals(Json.text(f, "id")));
            if (removed == 0) {
                throw ApiError.notFound("No favorite " + id);
            }
            return Reply.ok();
        });

        // ExerciserClient.getProfile / updateProfile
        r.get("/np/exerciser/{uuid}/profile", req -> Reply.json(profileJson(req.self())));
        r.put("/np/exerciser/{uuid}", req -> {
            updateProfile(req, req.self());
            return Reply.ok();
        });
        // ExerciserClient.getUserProfileStats: any member's public numbers.
        r.get("/np/exerciser/{uuid}/stats", req -> {
            req.member();
            ObjectNode member = req.store.member(req.path("uuid"));
            if (member == null) {
                throw ApiError.notFound("No exerciser " + req.path("uuid"));
            }
            return Reply.json(statsJson(req.store, member));
        });
        // ExerciserClient.getFacebookPhoto: a bare JSON string.
        r.get("/np/exerciser/{uuid}/fbpicture", req -> {
            req.member();
            ObjectNode member = req.store.member(req.path("uuid"));
            if (member == null) {
                throw ApiError.notFound("No exerciser " + req.path("uuid"));
            }
            return Reply.json(member.path("facebookPhotoUrl").asText(""));
        });
        // ExerciserClient.sendLocaleInfo
        r.post("/np/exerciser/{uuid}/locale", req -> {
            req.self().put("locale", req.required("locale"));
            return Reply.ok();
        });
        // ExerciserClient.sendGcmToken: the member's push devices.
        r.post("/np/exerciser/{uuid}/notification", req -> {
            ObjectNode member = req.self();
            ObjectNode devices = member.has("pushDevices") ? (ObjectNode) member.get("pushDevices") : member.putObject("pushDevices");
            devices.set(req.required("deviceUid"), Json.obj()
                    .put("token", req.required("token"))
                    .put("platform", req.param("platform"))
                    .put("version", req.param("version")));
            return Reply.ok();
        });

        // ExerciserClient.getBarcode / sendBarcodeAndGetResolvedBarcode
        r.get("/np/exerciser/{uuid}/membership", req -> Reply.json(membershipJson(req.self())));
        r.post("/np/exerciser/{uuid}/membership", req -> {
            ObjectNode member = req.self();
            String barcode = req.required("barcode").trim();
            ObjectNode owner = req.store.find("members", "barcode", barcode);
            if (owner != null && owner != member) {
                throw ApiError.forbidden("membershipVerificationFailed.membershipConflict", "This barcode belongs to another account");
            }
            member.put("barcode", barcode);
            return Reply.json(membershipJson(member));
        });

        // ExerciserClient.getFeedbackTopics / sendFeedback
        r.get("/np/exerciser/feedback/topics", req -> {
            req.member();
            return Reply.json(Json.arr(req.store.rows("feedbackTopics")));
        });
        r.post("/np/exerciser/{uuid}/feedback", req -> {
            ObjectNode member = req.self();
            long topicId = req.longParam("topicId", -1);
            if (req.store.find("feedbackTopics", "id", topicId) == null) {
                throw ApiError.badRequest("Unknown topic").field("topicId", "notFound");
            }
            ObjectNode feedback = Json.obj();
            feedback.put("id", req.store.nextId("feedbacks"));
            feedback.put("memberUuid", Json.text(member, "uuid"));
            feedback.put("topicId", topicId);
            feedback.put("message", req.required("message"));
            feedback.put("time", req.store.now());
            req.store.insert("feedbacks", feedback);
            return Reply.ok();
        });

        // ExerciserClient.getBlockedUsers / blockUser / unblockUser
        r.get("/np/exerciser/{uuid}/blocked", req -> {
            ObjectNode member = req.self();
            ArrayNode list = Json.arr();
            for (JsonNode blocked : member.path("blocked")) {
                ObjectNode other = req.store.member(blocked.asText());
                if (other != null) {
                    list.add(Json.obj()
                            .put("id", Json.text(other, "uuid"))
                            .put("name", fullName(other))
                            .put("publicProfile", !"private".equals(Json.text(other, "privacy")))
                            .put("homeClubUuid", Json.text(other, "homeClubUuid"))
                            .put("profilePicture", Json.text(other, "profilePicture"))
                            .put("gender", Json.text(other, "gender")));
                }
            }
            return Reply.json(list);
        });
        r.post("/np/exerciser/block/{other}", req -> {
            ObjectNode member = req.member();
            ObjectNode other = req.store.member(req.path("other"));
            if (other == null || other == member) {
                throw ApiError.notFound("No exerciser " + req.path("other"));
            }
            ArrayNode blocked = member.has("blocked") ? (ArrayNode) member.get("blocked") : member.putArray("blocked");
            for (JsonNode b : blocked) {
                if (b.asText().equals(Json.text(other, "uuid"))) {
                    return Reply.ok();
                }
            }
            blocked.add(Json.text(other, "uuid"));
            return Reply.ok();
        });
        r.delete("/np/exerciser/block/{other}", req -> {
            ObjectNode member = req.member();
            ArrayNode blocked = member.has("blocked") ? (ArrayNode) member.get("blocked") : member.putArray("blocked");
            for (int i = 0; i < blocked.size(); i++) {
                if (blocked.get(i).asText().equalsIgnoreCase(req.path("other"))) {
                    blocked.remove(i);
                    return Reply.ok();
                }
            }
            throw ApiError.notFound("Not blocked: " + req.path("other"));
        });
    }

    //region shared JSON
    static String fullName(JsonNode member) {
        String first = Json.text(member, "firstName");
        String last = Json.text(member, "lastName");
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }

    /** A club as CompanyClient and Company read it. */
    static ObjectNode clubJson(ObjectNode club, boolean detail) {
        ObjectNode out = Json.pick(club, "uuid", "name", "externalMappingId", "mms", "phone", "status",
                "statusTillDate", "chainUuid", "chainName", "brandName");
        out.set("address", club.path("address").deepCopy());
        if (detail) {
            for (String field : new String[]{"email", "url", "portalUrl", "clubInfoClassUrl", "workingHours",
                    "workingHoursFreeText"}) {
                if (club.has(field)) {
                    out.set(field, club.get(field).deepCopy());
                }
            }
        }
        return out;
    }

    /** The profile as UserProfile.fromJson reads it. */
    static ObjectNode profileJson(ObjectNode m) {
        ObjectNode p = Json.obj();
        p.put("uuid", Json.text(m, "uuid"));
        p.put("aboutMe", Json.text(m, "aboutMe"));
        p.set("address", m.has("address") ? m.get("address").deepCopy() : Json.obj());
        p.put("profilePicture", Json.text(m, "profilePicture"));
        p.put("birthday", Json.text(m, "birthday"));
        p.put("clientLoginId", Json.text(m, "clientLoginId"));
        p.put("email", Json.text(m, "email"));
        p.put("firstname", Json.text(m, "firstName"));
        p.put("lastname", Json.text(m, "lastName"));
        p.put("gender", Json.text(m, "gender"));
        p.put("height", m.path("height").asDouble(0));
        p.put("weight", m.path("weight").asDouble(0));
        p.put("homeClubUuid", Json.text(m, "homeClubUuid"));
        p.put("measurementUnit", Json.text(m, "measurementUnit"));
        p.put("phoneNumber", Json.text(m, "phoneNumber"));
        if (m.hasNonNull("picturePassword")) {
            p.put("picturePassword", m.get("picturePassword").asInt());
        }
        p.put("privacy", Json.text(m, "privacy"));
        p.put("facebookAutoShare", Json.bool(m, "facebookAutoShare", false));
        p.put("verified", Json.bool(m, "verified", false));
        ObjectNode prefs = Json.obj();
        for (String flag : EMAIL_FLAGS) {
            prefs.put(flag, m.path("emailPreference").path(flag).asBoolean(true));
        }
        p.set("emailPreference", prefs);
        p.set("externalServiceNames", m.has("externalServices") ? m.get("externalServices").deepCopy() : Json.obj());
        return p;
    }

    static final String[] EMAIL_FLAGS = {"emailSingleWorkout", "emailWeeklyWorkout", "emailMonthlyWorkout",
            "emailComment", "emailGoalNotice", "emailChallengeNotice", "emailApplause", "emailSystemMessage",
            "emailTrainerMessage"};

    static ObjectNode membershipJson(ObjectNode m) {
        return Json.obj()
                .put("barcode", Json.text(m, "barcode"))
                .put("membershipType", Json.text(m, "membershipType"))
                .put("homeClub", Json.text(m, "homeClubUuid"));
    }

    /** The numbers ExerciserClient.UserProfileStatsBuilder reads, summed from the member's records. */
    static ObjectNode statsJson(Store store, ObjectNode m) {
        String uuid = Json.text(m, "uuid");
        int workouts = 0;
        long calories = 0;
        double distance = 0;
        long seconds = 0;
        for (ObjectNode w : store.where("workouts", w -> uuid.equals(Json.text(w, "exerciserUuid")))) {
            workouts++;
            calories += w.path("calories").asLong(0);
            distance += w.path("distance").asDouble(0);
            seconds += w.path("duration").asLong(0);
        }
        int goals = store.where("goals", g -> uuid.equals(Json.text(g, "exerciserUuid")) && Json.bool(g, "completed", false)).size();
        int challenges = 0;
        for (ObjectNode c : store.rows("challenges")) {
            for (JsonNode p : c.path("participants")) {
                if (uuid.equals(Json.text(p, "uuid")) && Json.bool(p, "completed", false)) {
                    challenges++;
                }
            }
        }
        ObjectNode out = Json.obj();
        out.put("aboutMe", Json.text(m, "aboutMe"));
        out.put("workouts", workouts);
        out.put("calories", calories);
        out.put("distance", distance);
        out.put("timeInSeconds", seconds);
        out.put("goalsCompleted", goals);
        out.put("challengesCompleted", challenges);
        out.put("profilePicture", Json.text(m, "profilePicture"));
        out.put("gender", Json.text(m, "gender"));
        out.set("name", Json.arr().add(Json.text(m, "firstName")).add(Json.text(m, "lastName")));
        return out;
    }
    //endregion

    /**
     * The fields UserProfile.getRequiredParameters sends for each settings screen; only those
     * present are changed. A password or passcode change needs the old one.
     */
    private static void updateProfile(Req req, ObjectNode m) {
        Map<String, String> p = req.params();
        String email = p.get("email");
        if (email != null && !email.equalsIgnoreCase(Json.text(m, "email"))) {
            if (!email.contains("@")) {
                throw ApiError.badRequest("Wrong email").field("email", "wrongFormat");
            }
            if (req.store.memberByLogin(email) != null) {
                throw ApiError.badRequest("Email is taken").field("email", "duplicate");
            }
            m.put("email", email.trim());
        }
        String homeClub = p.get("homeClub");
        if (homeClub != null && !homeClub.isEmpty()) {
            if (req.store.club(homeClub) == null) {
                throw ApiError.badRequest("Unknown club").field("homeClub", "notFound");
            }
            m.put("homeClubUuid", homeClub);
        }
        copy(p, "firstname", m, "firstName");
        copy(p, "lastname", m, "lastName");
        copy(p, "birthday", m, "birthday");
        copy(p, "gender", m, "gender");
        copy(p, "measurementUnit", m, "measurementUnit");
        copy(p, "aboutMe", m, "aboutMe");
        copy(p, "privacy", m, "privacy");
        if (p.containsKey("weight")) {
            m.put("weight", req.doubleParam("weight", 0));
        }
        if (p.containsKey("height")) {
            m.put("height", req.doubleParam("height", 0));
        }
        if (p.containsKey("facebookAutoShare")) {
            m.put("facebookAutoShare", req.boolParam("facebookAutoShare", false));
        }
        if (p.containsKey("profileAvatar")) {
            m.put("profilePicture", p.get("profileAvatar"));
        } else if (p.containsKey("profilePhoto")) {
            m.put("profilePicture", p.get("profilePhoto"));
        }
        for (String key : new String[]{"picturePassword", "picturePassword "}) {
            String value = p.get(key);
            if (value != null && !value.isEmpty()) {
                m.put("picturePassword", Integer.parseInt(value.trim()));
            }
        }
        ObjectNode address = m.has("address") ? (ObjectNode) m.get("address") : m.putObject("address");
        for (String field : new String[]{"street1", "street2", "city", "stateOrProvince", "postalCode"}) {
            copy(p, field, address, field);
        }
        ObjectNode prefs = m.has("emailPreference") ? (ObjectNode) m.get("emailPreference") : m.putObject("emailPreference");
        for (String flag : EMAIL_FLAGS) {
            if (p.containsKey(flag)) {
                prefs.put(flag, Boolean.parseBoolean(p.get(flag)));
            }
        }
        String xid = p.get("clientLoginId");
        if (xid != null && !xid.isEmpty() && !xid.equalsIgnoreCase(Json.text(m, "clientLoginId"))) {
            ObjectNode owner = req.store.memberByLogin(xid);
            if (owner != null && owner != m) {
                throw ApiError.badRequest("xID is taken").field("clientLoginId", "duplicate");
            }
            m.put("clientLoginId", xid.trim());
        }
        changeSecret(req, m, "oldPassword", "newPassword", "confirmPassword");
        changeSecret(req, m, "oldPasscode", "newPasscode", "confirmPasscode");
    }

    private static void changeSecret(Req req, ObjectNode m, String oldKey, String newKey, String confirmKey) {
        String next = req.param(newKey);
        if (next == null || next.isEmpty()) {
            return;
        }
        if (!String.valueOf(req.param(oldKey)).equals(Json.text(m, "password"))) {
            throw ApiError.badRequest("The current password is wrong").field(oldKey, "invalid");
        }
        String confirm = req.param(confirmKey);
        if (confirm != null && !confirm.equals(next)) {
            throw ApiError.badRequest("The passwords do not match").field(confirmKey, "notMatch");
        }
        m.put("password", next);
    }

    private static void copy(Map<String, String> params, String key, ObjectNode target, String field) {
        if (params.containsKey(key)) {
            String value = params.get(key);
            if (value == null || value.isEmpty()) {
                target.putNull(field);
            } else {
                target.put(field, value);
            }
        }
    }
}
