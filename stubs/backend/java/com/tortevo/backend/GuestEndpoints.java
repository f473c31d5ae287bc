/*
 * Part of the local stand-in for the app's backend (stubs/backend): the endpoints of the guest
 * part (GuestPassClient, GuestLoginClient, ExerciserClient's refer-a-friend calls, referral config
 * and membership upgrade, ReferralClient's message templates).
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;


final class GuestEndpoints {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private GuestEndpoints() {
    }

    static void register(Router r) {
        // GuestLoginClient: signs in as a guest, a new guest account unless a known guestUuid is
        // given; the answer has the shape of the standard login. A new guest's home club is the
        // brand's first club (the app keeps a signed-in account only at a club of the brand).
        r.post("/np/exerciser/loginAsGuest", req -> {
            Store store = req.store;
            String guestUuid = req.param("guestUuid");
            ObjectNode guest = guestUuid == null ? null : store.member(guestUuid);
            if (guest == null || !Json.bool(guest, "guest", false)) {
                guest = Json.obj();
                guest.put("uuid", store.newUuid());
                guest.put("guest", true);
                guest.put("firstName", "Guest");
                guest.put("lastName", "");
                guest.put("verified", false);
                guest.put("profileCompleted", false);
                guest.put("membershipType", "Guest");
                guest.put("homeClubUuid", Json.text(store.find("clubs", "chainAlias",
                        Json.text(store.object("brand"), "chainAlias")), "uuid"));
                guest.put("measurementUnit", Json.text(store.object("brand"), "defaultMeasurementUnit"));
                store.insert("members", guest);
            }
            return Reply.json(AuthEndpoints.standardLoginJson(store, guest)).session(store.openSession(guest));
        });

        // GuestPassClient: the member's guest pass at the home club, counted in days from
        // activation or in check-ins, as the club's "guestPassConfigs" entry says; 404 while the
        // member has none (the app then creates one).
        r.get("/np/exerciser/{uuid}/guestPass", req -> {
            ObjectNode member = req.self();
            if (req.store.find("guestPasses", "memberUuid", Json.text(member, "uuid")) == null) {
                throw ApiError.notFound("No guest pass");
            }
            return Reply.json(passJson(req.store, member));
        });
        r.post("/np/exerciser/{uuid}/guestPass/create", req -> {
            Store store = req.store;
            ObjectNode member = req.self();
            String uuid = Json.text(member, "uuid");
            ObjectNode pass = store.find("guestPasses", "memberUuid", uuid);
            if (pass != null) {
                // 409: the member has a pass already (RegisterAndCreateGuestPassTask's "already created").
                return Reply.json(409, passJson(store, member));
            }
            String udid = req.param("udid");
            if (udid != null && store.find("guestPasses", "udid", udid) != null) {
                throw ApiError.forbidden("guestPass.deviceUsed", "A guest pass was already given on this device");
            }
            String club = Json.text(member, "homeClubUuid");
            ObjectNode config = store.find("guestPassConfigs", "companyUuid", club);
            if (config == null) {
                throw ApiError.forbidden("guestPass.notAvailable", "This club offers no guest passes");
            }
            pass = Json.obj();
            pass.put("id", store.nextId("guestPasses"));
            pass.put("memberUuid", uuid);
            pass.put("clubUuid", club);
            pass.put("udid", udid);
            pass.put("firstVisit", req.param("firstVisit"));
            pass.put("created", store.now());
            store.insert("guestPasses", pass);
            return Reply.json(passJson(store, member));
        });
        r.post("/np/exerciser/{uuid}/guestPass/activate", req -> {
            Store store = req.store;
            ObjectNode member = req.self();
            ObjectNode pass = store.find("guestPasses", "memberUuid", Json.text(member, "uuid"));
            if (pass == null) {
                throw ApiError.notFound("No guest pass");
            }
            if (pass.has("activated")) {
                return Reply.json(409, passJson(store, member));
            }
            pass.put("activated", store.now());
            return Reply.json(passJson(store, member));
        });
        r.get("/np/exerciser/club/{club}/guestPassConfig", req -> {
            ObjectNode config = req.store.find("guestPassConfigs", "companyUuid", req.path("club"));
            if (config == null) {
                throw ApiError.notFound("No guest pass at club " + req.path("club"));
            }
            return Reply.json(config);
        });
        // ExerciserClient.upgradeMembershipData: a guest who joined a club (externalId, the
        // membership's agreement id or barcode, at externalClubId, the club's externalMappingId or
        // the brand's chain alias) gets the membership's details to prefill the sign up; the email
        // is that of the account it already has, else the one given when joining.
        r.post("/np/exerciser/{uuid}/mms/membership", req -> {
            req.self();
            String clubId = String.valueOf(req.param("externalClubId"));
            ObjectNode club = req.store.find("clubs", "externalMappingId", clubId);
            if (club == null && !clubId.equalsIgnoreCase(Json.text(req.store.object("brand"), "chainAlias"))) {
                throw ApiError.notFound("Unknown club " + clubId);
            }
            String externalId = req.required("externalId").trim();
            ObjectNode membership = club == null ? req.store.find("memberships", "barcode", externalId)
                    : first(req.store.where("memberships", m -> externalId.equals(Json.text(m, "agreementId"))
                    && Json.text(club, "uuid").equals(Json.text(m, "homeClubUuid"))));
            if (membership == null) {
                throw ApiError.notFound("No membership " + req.param("externalId"));
            }
            ObjectNode account = req.store.member(Json.text(membership, "memberUuid"));
            return Reply.json(Json.obj()
                    .put("email", account == null ? Json.text(membership, "email") : Json.text(account, "email"))
                    .put("firstName", Json.text(membership, "firstName"))
                    .put("lastName", Json.text(membership, "lastName"))
                    .put("barcode", Json.text(membership, "barcode"))
                    .put("homeClub", Json.text(membership, "homeClubUuid")));
        });

        // ExerciserClient.referFriend / referFriendExt / referFriendAdvanced: kept in "referrals".
        // The rewards program's referral refuses a friend already referred or already a member.
        r.post("/np/exerciser/{uuid}/rewards/refer-a-friend", req -> {
            ObjectNode member = req.self();
            String email = req.required("email").trim();
            if (!req.store.where("referrals", x -> email.equalsIgnoreCase(Json.text(x, "email"))
                    && Json.text(member, "uuid").equals(Json.text(x, "referrerUuid"))).isEmpty()) {
                throw ApiError.badRequest("Friend " + email + " was already recommended");
            }
            if (req.store.memberByLogin(email) != null) {
                throw ApiError.badRequest("Friend " + email + " is already registered");
            }
            addReferral(req.store, member, null, null, email, null, "email");
            return Reply.ok();
        });
        r.post("/np/exerciser/{uuid}/refer-friend", req -> {
            addReferral(req.store, req.self(), req.param("firstName"), req.param("lastName"),
                    req.required("email"), req.param("phone"), "form");
            return Reply.ok();
        });
        r.post("/np/exerciser/{uuid}/referrals", req -> {
            ObjectNode member = req.self();
            JsonNode body = req.json();
            JsonNode friends = body.isArray() ? body : null;
            for (JsonNode field : body) {
                if (friends == null && field.isArray()) {
                    friends = field;
                }
            }
            if (friends == null || friends.size() == 0) {
                throw ApiError.badRequest("No friends to refer");
            }
            for (JsonNode friend : friends) {
                addReferral(req.store, member, Json.text(friend, "firstName"), Json.text(friend, "lastName"),
                        firstContact(friend.path("emails")), firstContact(friend.path("phones")), "contacts");
            }
            return Reply.ok();
        });
        // 404 when the brand has no referral program.
        r.get("/np/exerciser/referral-config", req -> {
            ObjectNode config = req.store.object("referralConfig");
            if (!config.hasNonNull("type")) {
                throw ApiError.notFound("No referral program");
            }
            return Reply.json(config);
        });
        r.get("/np/advanced-referral-configs", req -> {
            req.member();
            return Reply.json(req.store.object("referralMessages"));
        });
    }

    /** GuestPassConfig: status NONE (not activated yet), ACTIVE or EXPIRED and what is left. */
    static ObjectNode passJson(Store store, ObjectNode member) {
        String uuid = Json.text(member, "uuid");
        ObjectNode pass = store.find("guestPasses", "memberUuid", uuid);
        ObjectNode out = Json.obj();
        if (pass == null) {
            out.put("status", "NONE");
            out.put("remain", 0);
            return out;
        }
        ObjectNode config = store.find("guestPassConfigs", "companyUuid", Json.text(pass, "clubUuid"));
        String type = config == null ? "DAYS" : config.path("passType").asText("DAYS");
        int limit = config == null ? 0 : config.path("passLimit").asInt(0);
        int remain = limit;
        if (pass.has("activated")) {
            long activated = pass.get("activated").asLong();
            if ("VISITS".equals(type)) {
                long visits = store.where("checkins", c -> uuid.equals(Json.text(c, "exerciserUuid"))
                        && c.path("time").asLong() >= activated).size();
                remain = (int) Math.max(0, limit - visits);
            } else {
                long days = (store.now() - activated) / DAY;
                remain = (int) Math.max(0, limit - days);
            }
        }
        String status = !pass.has("activated") ? "NONE" : remain > 0 ? "ACTIVE" : "EXPIRED";
        out.put("passType", type);
        out.put("status", status);
        out.put("remain", remain);
        out.put("dashboardStatus", "EXPIRED".equals(status) ? "Guest pass expired"
                : remain + ("VISITS".equals(type) ? " visits left" : " days left"));
        return out;
    }

    private static ObjectNode first(java.util.List<ObjectNode> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first address of a friend's list: a plain string, or a {"type", "value"} entry. */
    private static String firstContact(JsonNode contacts) {
        for (JsonNode c : contacts) {
            String value = c.isTextual() ? c.asText() : Json.text(c, "value");
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private static void addReferral(Store store, ObjectNode member, String firstName, String lastName, String email,
                                    String phone, String channel) {
        if (AuthEndpoints.isEmpty(email) && AuthEndpoints.isEmpty(phone)) {
            throw ApiError.badRequest("An email or phone is needed").field("email", "wasEmpty");
        }
        ObjectNode referral = Json.obj();
        referral.put("id", store.nextId("referrals"));
        referral.put("referrerUuid", Json.text(member, "uuid"));
        referral.put("firstName", firstName);
        referral.put("lastName", lastName);
        referral.put("email", email);
        referral.put("phone", phone);
        referral.put("channel", channel);
        referral.put("time", store.now());
        store.insert("referrals", referral);
    }

    /**
     * A guest who signs up or in: the guest's history moves to the account, and the guest account
     * is closed with the pass made for it (the account gets a pass of its own, for its own club).
     */
    static void mergeGuest(Store store, String guestUuid, ObjectNode member) {
        ObjectNode guest = store.member(guestUuid);
        if (guest == null || !Json.bool(guest, "guest", false) || guest == member) {
            return;
        }
        String to = Json.text(member, "uuid");
        store.remove("guestPasses", p -> guestUuid.equals(Json.text(p, "memberUuid")));
        for (String table : new String[]{"checkins", "rewardHistory"}) {
            for (ObjectNode row : store.where(table, x -> guestUuid.equals(Json.text(x, "exerciserUuid")))) {
                row.put("exerciserUuid", to);
            }
        }
        store.remove("sessions", s -> guestUuid.equals(Json.text(s, "memberUuid")));
        store.remove("members", m -> m == guest);
    }

    /** A sign up that came from a referral link earns the referrer the brand's referral points. */
    static void creditReferral(Store store, String referrerUuid, ObjectNode newMember) {
        ObjectNode referrer = referrerUuid == null ? null : store.member(referrerUuid);
        if (referrer == null) {
            return;
        }
        ObjectNode referral = Json.obj();
        referral.put("id", store.nextId("referrals"));
        referral.put("referrerUuid", referrerUuid);
        referral.put("firstName", Json.text(newMember, "firstName"));
        referral.put("lastName", Json.text(newMember, "lastName"));
        referral.put("email", Json.text(newMember, "email"));
        referral.put("channel", "link");
        referral.put("joinedUuid", Json.text(newMember, "uuid"));
        referral.put("time", store.now());
        store.insert("referrals", referral);
        RewardsEndpoints.earn(store, referrer, "REFERRAL", null);
    }
}
