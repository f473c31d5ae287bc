/*
 * Part of the local stand-in for the app's backend (stubs/backend): the endpoints of the register
 * part (StandardRegisterClient, ExerciserClient's register / ABC / validate / trial pass calls,
 * CompanyClient.isValidFirstTimeUser, LocateClient).
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.regex.Pattern;

final class RegisterEndpoints {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final int MIN_PASSWORD = 6;

    private RegisterEndpoints() {
    }

    static void register(Router r) {
        // StandardRegisterClient: email/password sign up. The per-field errors are those
        // StandardRegisterTask.ErrorCode reads; a barcode links the club membership that has it.
        r.post("/np/exerciser/signUp", req -> {
            Store store = req.store;
            String email = req.param("email");
            String password = req.param("password");
            String homeClub = req.param("homeClubUuid");
            ApiError errors = ApiError.badRequest("The form has errors");
            boolean bad = false;
            if (AuthEndpoints.isEmpty(email)) {
                errors.field("email", "wasEmpty");
                bad = true;
            } else if (!EMAIL.matcher(email.trim()).matches()) {
                errors.field("email", "wrongFormat");
                bad = true;
            } else if (store.memberByLogin(email) != null && !Json.bool(store.memberByLogin(email), "guest", false)) {
                errors.field("email", "duplicate");
                bad = true;
            }
            if (AuthEndpoints.isEmpty(password)) {
                errors.field("password", "wasEmpty");
                bad = true;
            } else if (password.length() < MIN_PASSWORD) {
                errors.field("password", "wrongFormat");
                bad = true;
            } else if (password.equalsIgnoreCase(email == null ? null : email.trim())) {
                errors.field("password", "passwordMatchesEmail");
                bad = true;
            }
            if (AuthEndpoints.isEmpty(homeClub)) {
                errors.field("homeClubUuid", "wasEmpty");
                bad = true;
            } else if (store.club(homeClub) == null) {
                errors.field("homeClubUuid", "notFound");
                bad = true;
            }
            if (bad) {
                throw errors;
            }
            String confirm = req.param("confirmPassword");
            if (confirm != null && !confirm.equals(password)) {
                throw ApiError.badRequest("The passwords do not match").field("confirmPassword", "notMatch");
            }
            ObjectNode membership = null;
            String barcode = req.param("barcode");
            if (!AuthEndpoints.isEmpty(barcode)) {
                membership = membershipFor(store, barcode.trim(), null, req.param("lastName"), true);
            }
            ObjectNode member = newMember(store, email.trim(), password, req.param("firstName"), req.param("lastName"), homeClub);
            member.put("membershipType", membership != null ? "Basic" : "Prospect");
            if (membership != null) {
                link(membership, member);
            }
            String guestUuid = req.param("guestUuid");
            if (!AuthEndpoints.isEmpty(guestUuid)) {
                GuestEndpoints.mergeGuest(store, guestUuid, member);
            }
            GuestEndpoints.creditReferral(store, req.param("referrerUuid"), member);
            ObjectNode club = store.club(homeClub);
            return Reply.json(Json.obj()
                    .put("exerciserUuid", Json.text(member, "uuid"))
                    .put("verified", false)
                    .put("homeClubUuid", homeClub)
                    .put("homeClubChainName", Json.text(club, "chainName"))
                    .put("profileComplete", true)
                    .put("membershipType", Json.text(member, "membershipType")));
        });

        // ExerciserClient.register / registerClubReady: xID sign up; answers with a session.
        r.post("/np/exerciser", req -> {
            Store store = req.store;
            Map<String, String> p = req.params();
            String email = p.get("email");
            String xid = p.get("clientLoginId");
            String passcode = p.get("passcode");
            ApiError errors = ApiError.badRequest("The form has errors");
            boolean bad = false;
            if (AuthEndpoints.isEmpty(email) || !EMAIL.matcher(email.trim()).matches()) {
                errors.field("email", AuthEndpoints.isEmpty(email) ? "wasEmpty" : "wrongFormat");
                bad = true;
            } else if (store.memberByLogin(email) != null) {
                errors.field("email", "duplicate");
                bad = true;
            }
            if (!AuthEndpoints.isEmpty(xid) && store.memberByLogin(xid) != null) {
                errors.field("clientLoginId", "duplicate");
                bad = true;
            }
            if (AuthEndpoints.isEmpty(passcode)) {
                errors.field("passcode", "wasEmpty");
                bad = true;
            } else if (p.containsKey("confirmPasscode") && !passcode.equals(p.get("confirmPasscode"))) {
                errors.field("confirmPasscode", "notMatch");
                bad = true;
            }
            String homeClub = p.get("homeClubUuid") != null ? p.get("homeClubUuid") : p.get("homeClub");
            if (!AuthEndpoints.isEmpty(homeClub) && store.club(homeClub) == null) {
                errors.field("homeClubUuid", "notFound");
                bad = true;
            }
            if (bad) {
                throw errors;
            }
            ObjectNode member = newMember(store, email.trim(), passcode, p.get("firstname"), p.get("lastname"), homeClub);
            member.put("clientLoginId", xid);
            for (String field : new String[]{"birthday", "gender", "measurementUnit", "locale"}) {
                if (!AuthEndpoints.isEmpty(p.get(field))) {
                    member.put(field, p.get(field));
                }
            }
            if (!AuthEndpoints.isEmpty(p.get("weight"))) {
                member.put("weight", req.doubleParam("weight", 0));
            }
            member.put("profileCompleted", !AuthEndpoints.isEmpty(homeClub));
            ObjectNode club = store.club(homeClub);
            return Reply.json(Json.obj()
                    .put("uuid", Json.text(member, "uuid"))
                    .put("verified", false)
                    .put("homeClubUuid", homeClub)
                    .put("homeClubChainName", club == null ? null : Json.text(club, "chainName"))
                    .put("profileComplete", Json.bool(member, "profileCompleted", true))
                    .put("membershipType", Json.text(member, "membershipType"))
                    .put("barcode", Json.text(member, "barcode")))
                    .session(store.openSession(member));
        });

        // CompanyClient.isValidFirstTimeUser: the club membership exists, is this person's, is at
        // that club, is current and has no account yet. The 403 messages are those
        // VerificationErrorCode tells apart.
        r.get("/np/exerciser/abc/{chain}/validate-membership", req -> {
            membershipForFirstTime(req);
            return Reply.ok();
        });
        // ExerciserClient.registerFirstTimeUser: an account for a club member (checked as above).
        r.post("/np/exerciser/abc/{chain}/create-profile", req -> {
            Store store = req.store;
            ObjectNode membership = membershipForFirstTime(req);
            String email = req.param("email");
            if (!AuthEndpoints.isEmpty(email) && store.memberByLogin(email) != null) {
                throw ApiError.badRequest("Email is taken").field("email", "duplicate");
            }
            String xid = req.param("clientLoginId");
            if (!AuthEndpoints.isEmpty(xid) && store.memberByLogin(xid) != null) {
                throw ApiError.badRequest("xID is taken").field("clientLoginId", "duplicate");
            }
            ObjectNode member = newMember(store, email, req.required("passcode"), req.param("firstName"),
                    req.param("lastName"), Json.text(membership, "homeClubUuid"));
            member.put("clientLoginId", xid);
            member.put("locale", req.param("locale"));
            member.put("membershipType", "Basic");
            link(membership, member);
            return Reply.json(Json.obj().put("verified", false).put("barcode", Json.text(member, "barcode")))
                    .session(store.openSession(member));
        });
        // ExerciserClient.migrateUserToABC: links an existing account to its club membership,
        // which ends the account's migration.
        r.post("/np/exerciser/abc/{chain}/migrate-profile", req -> {
            Store store = req.store;
            ObjectNode member = store.memberByLogin(req.required("username"));
            if (member == null || !req.required("passcode").equals(Json.text(member, "password"))) {
                throw new ApiError(401, "unauthorized", "The xID or passcode is not correct");
            }
            ObjectNode membership = membershipFor(store, req.required("barcode"), req.param("homeClub"), null, false);
            checkAbcLastName(membership, req.param("lastName"));
            String owner = Json.text(membership, "memberUuid");
            if (owner != null && !owner.equals(Json.text(member, "uuid"))) {
                throw ApiError.forbidden("membershipVerificationFailed.membershipConflict", "This membership already has an account");
            }
            link(membership, member);
            member.put("homeClubUuid", Json.text(membership, "homeClubUuid"));
            member.remove("neededMigration");
            return Reply.json(Json.obj().put("verified", Json.bool(member, "verified", false)).put("barcode", Json.text(member, "barcode")))
                    .session(store.openSession(member));
        });

        // ExerciserClient.isExistedXid / isExistedEmail
        r.get("/np/exerciser/validate", req -> {
            String login = req.param("clientLoginId") != null ? req.param("clientLoginId") : req.param("email");
            ObjectNode member = req.store.memberByLogin(login);
            ObjectNode messages = Json.obj();
            if (member != null) {
                messages.put(req.param("clientLoginId") != null ? "clientLoginId" : "email", "This is already used by an account");
            }
            return Reply.json(Json.obj()
                    .put("status", member != null ? "found" : "notFound")
                    .put("pic", member == null ? null : Json.text(member, "profilePicture"))
                    .put("passcode", member != null && Json.text(member, "password") != null)
                    .set("messages", messages));
        });

        // ExerciserClient.requestForTrialPass: kept for the club in "trialPasses".
        r.post("/np/exerciser/trial-pass", req -> {
            String club = req.required("homeClub");
            if (req.store.club(club) == null) {
                throw ApiError.badRequest("Unknown club").field("homeClub", "notFound");
            }
            String email = req.required("email");
            if (!EMAIL.matcher(email.trim()).matches()) {
                throw ApiError.badRequest("Wrong email").field("email", "wrongFormat");
            }
            ObjectNode pass = Json.obj();
            pass.put("id", req.store.nextId("trialPasses"));
            pass.put("firstName", req.required("firstName"));
            pass.put("lastName", req.required("lastName"));
            pass.put("homeClub", club);
            pass.put("email", email.trim());
            pass.put("phone", req.param("phone"));
            pass.put("time", req.store.now());
            req.store.insert("trialPasses", pass);
            return Reply.ok();
        });

        // LocateClient: by email (a sign-in reminder is recorded), or by barcode and last name
        // (the accounts found, with a one-time token and secret for the confirm-email reset).
        r.get("/np/exerciser/locate", req -> {
            Store store = req.store;
            String email = req.param("email");
            if (email != null) {
                ObjectNode member = store.memberByLogin(email);
                if (member == null || Json.bool(member, "guest", false)) {
                    throw ApiError.notFound("No account with this email");
                }
                ObjectNode reminder = Json.obj();
                reminder.put("id", store.nextId("passwordResets"));
                reminder.put("memberUuid", Json.text(member, "uuid"));
                reminder.put("kind", "locate");
                reminder.put("time", store.now());
                store.insert("passwordResets", reminder);
                return Reply.ok();
            }
            String barcode = req.required("barcode");
            String lastName = req.required("lastName");
            ObjectNode member = store.find("members", "barcode", barcode.trim());
            if (member == null || !lastName.trim().equalsIgnoreCase(Json.text(member, "lastName"))) {
                throw ApiError.notFound("No account with this barcode and last name");
            }
            ObjectNode grant = Json.obj()
                    .put("token", store.newUuid())
                    .put("secret", store.newUuid())
                    .put("memberUuid", Json.text(member, "uuid"));
            store.insert("locateGrants", grant);
            ObjectNode user = Json.obj().put("id", Json.text(member, "uuid")).put("name", CoreEndpoints.fullName(member));
            ObjectNode body = Json.obj();
            body.set("auth", Json.pick(grant, "token", "secret"));
            body.set("data", Json.obj().set("users", Json.arr().add(user)));
            return Reply.json(body);
        });
    }

    static ObjectNode newMember(Store store, String email, String password, String firstName, String lastName, String homeClub) {
        ObjectNode member = Json.obj();
        member.put("uuid", store.newUuid());
        member.put("email", email);
        member.put("password", password);
        member.put("firstName", firstName);
        member.put("lastName", lastName);
        member.put("homeClubUuid", homeClub);
        member.put("barcode", newBarcode(store));
        member.put("verified", false);
        member.put("profileCompleted", true);
        member.put("membershipType", "Prospect");
        member.put("membershipStatus", "active");
        member.put("measurementUnit", Json.text(store.object("brand"), "defaultMeasurementUnit"));
        member.put("privacy", "public");
        member.put("rewardPoints", 0);
        store.insert("members", member);
        return member;
    }

    /** A new member's own barcode (a club membership's replaces it): one above the store's largest. */
    private static String newBarcode(Store store) {
        long largest = 0;
        for (String table : new String[]{"members", "memberships"}) {
            for (ObjectNode row : store.rows(table)) {
                largest = Math.max(largest, row.path("barcode").asLong(0));
            }
        }
        return String.valueOf(largest + 1);
    }

    private static void link(ObjectNode membership, ObjectNode member) {
        membership.put("memberUuid", Json.text(member, "uuid"));
        member.put("barcode", Json.text(membership, "barcode"));
        member.put("membershipStatus", Json.text(membership, "status"));
    }

    /**
     * The club membership with the barcode. For a sign up it must be active and have no account
     * (403 with the membershipVerificationFailed causes); a given club or last name must match
     * (else no membership is found).
     */
    static ObjectNode membershipFor(Store store, String barcode, String club, String lastName, boolean forNewAccount) {
        ObjectNode membership = store.find("memberships", "barcode", barcode);
        if (membership == null) {
            throw ApiError.forbidden("membershipVerificationFailed.membershipNotFound", "No membership with this barcode");
        }
        if (!AuthEndpoints.isEmpty(club) && !club.equalsIgnoreCase(Json.text(membership, "homeClubUuid"))) {
            throw ApiError.forbidden("membershipVerificationFailed.membershipNotFound", "This membership belongs to a different home club.");
        }
        if (!AuthEndpoints.isEmpty(lastName) && !lastName.trim().equalsIgnoreCase(Json.text(membership, "lastName"))) {
            throw ApiError.forbidden("membershipVerificationFailed.membershipNotFound", "No membership with this barcode and last name");
        }
        if (forNewAccount) {
            String owner = Json.text(membership, "memberUuid");
            if (owner != null) {
                ObjectNode account = store.member(owner);
                ApiError e = ApiError.forbidden("membershipVerificationFailed.membershipConflict", "This membership already has an account");
                e.data().put("email", account == null ? null : Json.text(account, "email"));
                throw e;
            }
            if (!"active".equalsIgnoreCase(Json.text(membership, "status"))) {
                throw ApiError.forbidden("membershipVerificationFailed.membershipInactive", "Membership expired or inactive");
            }
        }
        return membership;
    }

    /** A last name that is not the membership's, as the ABC calls answer it: the 400 VerificationErrorCode reads. */
    private static void checkAbcLastName(ObjectNode membership, String lastName) {
        if (!AuthEndpoints.isEmpty(lastName) && !lastName.trim().equalsIgnoreCase(Json.text(membership, "lastName"))) {
            throw ApiError.badRequest("The lastName does not match the membership").field("lastName", "notMatch");
        }
    }

    /** The first-time (ABC) checks, with the messages VerificationErrorCode reads. */
    private static ObjectNode membershipForFirstTime(Req req) {
        Store store = req.store;
        String barcode = req.required("barcode").trim();
        ObjectNode membership = store.find("memberships", "barcode", barcode);
        if (membership == null) {
            throw ApiError.notFound("No membership with this barcode");
        }
        checkAbcLastName(membership, req.param("lastName"));
        String club = req.param("homeClub");
        if (!AuthEndpoints.isEmpty(club) && !club.equalsIgnoreCase(Json.text(membership, "homeClubUuid"))) {
            throw new ApiError(403, "forbidden", "This membership belongs to a different home club.").cause("membershipVerificationFailed.homeClub");
        }
        if (!"active".equalsIgnoreCase(Json.text(membership, "status"))) {
            throw new ApiError(403, "forbidden", "Membership expired on " + membership.path("expires").asText("an earlier date")).cause("membershipVerificationFailed.expired");
        }
        if (Json.text(membership, "memberUuid") != null) {
            throw new ApiError(403, "forbidden", "This membership already has an account.").cause("membershipVerificationFailed.notFirstTime");
        }
        return membership;
    }
}
