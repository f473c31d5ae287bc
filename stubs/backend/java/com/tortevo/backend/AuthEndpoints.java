/*
 * Part of the local stand-in for the app's backend (stubs/backend): the endpoints of the auth
 * part (login/client LoginClient and StandardLoginClient, ExerciserClient's password, verify and
 * account lookup calls, CompanyClient's account linking calls).
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class AuthEndpoints {

    private AuthEndpoints() {
    }

    static void register(Router r) {
        // LoginClient: xID (or email) and passcode. A wrong pair is a 401, which the app shows as
        // "no such user"; a pre-selected home club ("newHomeClubUuid") moves the member there. A
        // member the store marks for a migration ("neededMigration": newHomeClubUuid for a move to
        // another club, memberId for the link to a club membership) gets a 300 that names it in
        // NP-Description, and no session until it is done.
        r.post("/np/login", req -> {
            String username = req.param("username");
            String password = req.param("password");
            if (isEmpty(username) || isEmpty(password)) {
                throw new ApiError(401, "unauthorized", "Enter your xID and passcode");
            }
            ObjectNode member = req.store.memberByLogin(username);
            if (member == null || Json.bool(member, "guest", false) || !password.equals(Json.text(member, "password"))) {
                throw new ApiError(401, "unauthorized", "The xID or passcode is not correct");
            }
            String newHomeClub = req.param("newHomeClubUuid");
            if (!isEmpty(newHomeClub)) {
                if (req.store.club(newHomeClub) == null) {
                    throw ApiError.badRequest("Unknown club").field("newHomeClubUuid", "notFound");
                }
                member.put("homeClubUuid", newHomeClub);
                if ("newHomeClubUuid".equals(Json.text(member, "neededMigration"))) {
                    member.remove("neededMigration");
                }
            }
            ObjectNode club = req.store.club(Json.text(member, "homeClubUuid"));
            ObjectNode body = Json.obj();
            body.put("uuid", Json.text(member, "uuid"));
            body.put("verified", Json.bool(member, "verified", false));
            body.set("name", Json.arr().add(Json.text(member, "firstName")).add(Json.text(member, "lastName")));
            body.put("homeClubUuid", Json.text(member, "homeClubUuid"));
            body.put("homeClubChainName", club == null ? null : Json.text(club, "chainName"));
            body.put("chainUuid", club == null ? null : Json.text(club, "chainUuid"));
            body.put("profileCompleted", Json.bool(member, "profileCompleted", true));
            body.put("membershipType", Json.text(member, "membershipType"));
            body.put("barcode", Json.text(member, "barcode"));
            if (req.boolParam("checkForMessages", false)) {
                body.put("hasMessages", hasUnreadNotifications(req.store, member));
            }
            String migration = Json.text(member, "neededMigration");
            if (migration != null) {
                body.put("message", "newHomeClubUuid".equals(migration) ? "Please choose your new home club" : "Please link your club membership");
                return Reply.json(300, body).header("NP-Description", migration);
            }
            return Reply.json(body).session(req.store.openSession(member));
        });

        // StandardLoginClient: email and password. 400 for an empty form, 401 for a wrong pair, 403
        // with a cause for the account states the app asks the member to fix (a new password or
        // email, an inactive membership); newPassword/newEmail fix them in the same call.
        r.post("/np/exerciser/login", req -> {
            String username = req.param("username");
            String password = req.param("password");
            if (isEmpty(username) || isEmpty(password)) {
                ApiError e = ApiError.badRequest("Enter your email and password");
                if (isEmpty(username)) {
                    e.field("username", "wasEmpty");
                }
                if (isEmpty(password)) {
                    e.field("password", "wasEmpty");
                }
                throw e;
            }
            ObjectNode member = req.store.memberByLogin(username);
            if (member == null || Json.bool(member, "guest", false) || !password.equals(Json.text(member, "password"))) {
                throw new ApiError(401, "unauthorized", "The email or password is not correct");
            }
            String newPassword = req.param("newPassword");
            if (Json.bool(member, "passwordChangeRequired", false)) {
                if (isEmpty(newPassword)) {
                    throw ApiError.forbidden("userSyncFailed.passwordChangeRequired", "Please choose a new password");
                }
                member.put("password", newPassword);
                member.put("passwordChangeRequired", false);
            }
            String newEmail = req.param("newEmail");
            if (Json.bool(member, "emailChangeRequired", false)) {
                if (isEmpty(newEmail)) {
                    ApiError e = ApiError.forbidden("userSyncFailed.emailChangeRequired", "Please enter a new email");
                    e.data().put("email", Json.text(member, "email"));
                    throw e;
                }
                ObjectNode owner = req.store.memberByLogin(newEmail);
                if (owner != null && owner != member) {
                    ApiError e = verificationData(req.store, member,
                            ApiError.forbidden("membershipVerificationFailed.membershipConflict", "This email is used by another account"));
                    e.data().put("email", newEmail);
                    throw e;
                }
                member.put("email", newEmail.trim());
                member.put("emailChangeRequired", false);
            }
            // An xID account with no email yet: the member links an email and a password to it,
            // sent as newEmail/newPassword in the same call (LinkEmailActivity).
            if (Json.bool(member, "emailLinkRequired", false)) {
                if (isEmpty(newEmail) || isEmpty(newPassword)) {
                    ApiError e = ApiError.forbidden("profileVerificationFailed.profileNotUpgraded", "Please link an email to your account");
                    // data.email only for an account that has one (the app fills the email field with it).
                    ObjectNode data = e.data();
                    if (member.hasNonNull("email")) {
                        data.put("email", Json.text(member, "email"));
                    }
                    throw e;
                }
                ObjectNode owner = req.store.memberByLogin(newEmail);
                if (owner != null && owner != member) {
                    ApiError e = verificationData(req.store, member,
                            ApiError.forbidden("membershipVerificationFailed.membershipConflict", "This email is used by another account"));
                    e.data().put("email", newEmail);
                    throw e;
                }
                member.put("email", newEmail.trim());
                member.put("password", newPassword);
                member.put("emailLinkRequired", false);
            }
            String barcode = req.param("barcode");
            if ("inactive".equalsIgnoreCase(Json.text(member, "membershipStatus"))) {
                if (isEmpty(barcode)) {
                    throw verificationData(req.store, member,
                            ApiError.forbidden("membershipVerificationFailed.membershipInactive", "Your membership is not active"));
                }
                // Member verification: the account moves to the active membership of the barcode
                // (club and last name must match it; one that has another account is a conflict).
                // A membership not found (or of another club) is refused with the account data too.
                ObjectNode membership;
                try {
                    membership = RegisterEndpoints.membershipFor(req.store, barcode.trim(), req.param("homeClubUuid"), req.param("lastName"), false);
                } catch (ApiError e) {
                    throw e.code() == 403 ? verificationData(req.store, member, e) : e;
                }
                String owner = Json.text(membership, "memberUuid");
                if (owner != null && !owner.equals(Json.text(member, "uuid"))) {
                    ObjectNode account = req.store.member(owner);
                    ApiError e = verificationData(req.store, member,
                            ApiError.forbidden("membershipVerificationFailed.membershipConflict", "This membership already has an account"));
                    e.data().put("email", account == null ? null : Json.text(account, "email"));
                    throw e;
                }
                if (!"active".equalsIgnoreCase(Json.text(membership, "status"))) {
                    throw verificationData(req.store, member,
                            ApiError.forbidden("membershipVerificationFailed.membershipInactive", "Membership expired or inactive"));
                }
                membership.put("memberUuid", Json.text(member, "uuid"));
                member.put("membershipStatus", "active");
                member.put("homeClubUuid", Json.text(membership, "homeClubUuid"));
            }
            String homeClub = req.param("homeClubUuid");
            if (!isEmpty(homeClub) && req.store.club(homeClub) != null) {
                member.put("homeClubUuid", homeClub);
            }
            if (!isEmpty(barcode)) {
                member.put("barcode", barcode.trim());
            }
            String guestUuid = req.param("guestUuid");
            if (!isEmpty(guestUuid)) {
                GuestEndpoints.mergeGuest(req.store, guestUuid, member);
            }
            return Reply.json(standardLoginJson(req.store, member)).session(req.store.openSession(member));
        });

        // ExerciserClient.forgotPasscode / forgotPassword: a reset request for the account, kept
        // in "passwordResets" (the mail itself is not sent here).
        r.get("/np/exerciser/forgot-passcode", req -> {
            ObjectNode member = req.store.memberByLogin(req.required("username"));
            if (member == null) {
                throw ApiError.notFound("No account with this xID or email");
            }
            recordReset(req.store, member, "passcode");
            return Reply.ok();
        });
        r.post("/np/exerciser/password-reset", req -> {
            String userId = req.param("userId");
            ObjectNode member;
            if (!isEmpty(userId)) {
                // The confirm-email form after locating the account by barcode: the token and
                // secret of that locate answer (headers) must be the ones issued for this account;
                // the link goes to the email entered.
                member = req.store.member(userId);
                ObjectNode grant = req.store.find("locateGrants", "token", req.header("token"));
                if (member == null || grant == null || !userId.equals(Json.text(grant, "memberUuid"))
                        || !String.valueOf(req.header("secret")).equals(Json.text(grant, "secret"))) {
                    throw ApiError.forbidden("passwordReset.verificationFailed", "The details do not match the account");
                }
                req.store.remove("locateGrants", g -> g == grant);
                String email = req.required("email");
                ObjectNode owner = req.store.memberByLogin(email);
                if (owner != null && owner != member) {
                    throw ApiError.badRequest("This email is used by another account").field("email", "duplicate");
                }
                member.put("email", email.trim());
            } else {
                member = req.store.memberByLogin(req.required("email"));
                if (member == null) {
                    throw ApiError.notFound("No account with this email");
                }
            }
            recordReset(req.store, member, "password");
            return Reply.ok();
        });
        // ExerciserClient.changePasswordWithEmail: no account with this email and current password
        // is a 404, which ChangePasswordPresenter shows as the failed change.
        r.post("/np/exerciser/changePassword", req -> {
            ObjectNode member = req.store.memberByLogin(req.required("email"));
            if (member == null || !req.required("oldPassword").equals(Json.text(member, "password"))) {
                throw ApiError.notFound("The email or current password is not correct");
            }
            String next = req.required("newPassword");
            if (!next.equals(req.param("confirmPassword"))) {
                throw ApiError.badRequest("The passwords do not match").field("confirmPassword", "notMatch");
            }
            if (next.equalsIgnoreCase(Json.text(member, "email"))) {
                throw ApiError.badRequest("The password must not be the email").field("password", "passwordMatchesEmail");
            }
            member.put("password", next);
            member.put("passwordChangeRequired", false);
            return Reply.ok();
        });
        // ExerciserClient.resendVerify: a 403 ending "already verified." for a verified account.
        r.get("/np/exerciser/{uuid}/resend-verify", req -> {
            ObjectNode member = req.self();
            if (Json.bool(member, "verified", false)) {
                throw new ApiError(403, "forbidden", "Account is already verified.").cause("verification.alreadyVerified");
            }
            recordReset(req.store, member, "verification");
            return Reply.ok();
        });

        // ExerciserClient.validateAccount (lookup by email on the start screen)
        r.get("/np/exerciser/validation", req -> {
            ObjectNode member = req.store.memberByLogin(req.required("email"));
            boolean exists = member != null && !Json.bool(member, "guest", false);
            return Reply.json(Json.obj()
                    .put("status", exists ? "EXISTING_ACCOUNT" : "NEW_ACCOUNT")
                    .put("homeClubRequired", exists && isEmpty(Json.text(member, "homeClubUuid"))));
        });
        // ExerciserClient.checkupValidateAccount: the parameter is named "email" or "xid".
        r.get("/np/exerciser/checkup", req -> {
            String login = req.param("email") != null ? req.param("email") : req.param("xid");
            if (login == null) {
                login = req.param("clientLoginId");
            }
            ObjectNode member = req.store.memberByLogin(login);
            boolean exists = member != null && !Json.bool(member, "guest", false);
            return Reply.json(Json.obj()
                    .put("exists", exists)
                    .put("accountStandardized", exists && !isEmpty(Json.text(member, "email"))));
        });

        // CompanyClient: account linking with partner services (the member's "linkedServices").
        r.get("/np/exerciser/linkingStatus", req -> {
            ObjectNode member = req.member();
            ArrayNode list = Json.arr();
            for (ObjectNode service : req.store.rows("partnerServices")) {
                String name = Json.text(service, "serviceName");
                ObjectNode out = Json.pick(service, "serviceName", "name", "pictureUrl", "openInExternalBrowser");
                out.put("status", member.path("linkedServices").has(name) ? "LINKED" : "UNLINKED");
                list.add(out);
            }
            return Reply.json(list);
        });
        r.get("/np/exerciser/{uuid}/partner/{service}/oauth_url", req -> {
            req.self();
            ObjectNode service = req.store.find("partnerServices", "serviceName", req.path("service"));
            if (service == null) {
                throw ApiError.notFound("No partner service " + req.path("service"));
            }
            // The partner's sign-in page is stood in for by /partner-auth on this server, which
            // sends the browser on to the callback with a code.
            String callback = req.required("callbackUri");
            return Reply.text("http://" + req.header("Host") + "/partner-auth?service=" + enc(req.path("service")) + "&callback=" + enc(callback));
        });
        // A partner with a return page of its own ("returnPage", on the app's host) sends the
        // browser there rather than to the callback it was given.
        r.get("/partner-auth", req -> {
            String service = req.required("service");
            String code = req.store.newUuid();
            ObjectNode grant = Json.obj().put("code", code).put("service", service);
            req.store.insert("partnerGrants", grant);
            String callback = req.required("callback");
            String returnPage = Json.text(req.store.find("partnerServices", "serviceName", service), "returnPage");
            if (returnPage != null) {
                callback = java.net.URI.create(callback).resolve(returnPage).toString();
            }
            String target = callback + (callback.contains("?") ? "&" : "?") + "code=" + enc(code);
            return Reply.empty(302).header("Location", target);
        });
        r.get("/partner.html", req -> Reply.html("<html><body>Linked: " + req.param("name", "") + "</body></html>"));
        r.get("/partner-mmf.html", req -> Reply.html("<html><body>Linked</body></html>"));
        r.post("/np/exerciser/{uuid}/partner/{service}", req -> {
            ObjectNode member = req.self();
            String service = req.path("service");
            String code = req.param("code") != null ? req.param("code") : req.param("verifier");
            ObjectNode grant = req.store.find("partnerGrants", "code", code);
            if (grant == null || !service.equals(Json.text(grant, "service"))) {
                throw ApiError.forbidden("partnerLinking.invalidCode", "The partner did not confirm the link");
            }
            req.store.remove("partnerGrants", g -> g == grant);
            ObjectNode linked = member.has("linkedServices") ? (ObjectNode) member.get("linkedServices") : member.putObject("linkedServices");
            linked.put(service, req.store.now());
            ObjectNode external = member.has("externalServices") ? (ObjectNode) member.get("externalServices") : member.putObject("externalServices");
            external.put(service, true);
            return Reply.ok();
        });
        r.delete("/np/exerciser/{uuid}/partner/{service}", req -> {
            ObjectNode member = req.self();
            String service = req.path("service");
            JsonNode linked = member.path("linkedServices");
            if (!linked.has(service)) {
                throw ApiError.notFound("Not linked: " + service);
            }
            ((ObjectNode) linked).remove(service);
            if (member.has("externalServices")) {
                ((ObjectNode) member.get("externalServices")).remove(service);
            }
            return Reply.ok();
        });
    }

    /** The login answer StandardLoginClient.mapLoginCredentials reads (also guest login). */
    static ObjectNode standardLoginJson(Store store, ObjectNode member) {
        ObjectNode club = store.club(Json.text(member, "homeClubUuid"));
        ObjectNode body = Json.obj();
        body.put("uuid", Json.text(member, "uuid"));
        body.put("firstName", member.path("firstName").asText(""));
        body.put("lastName", member.path("lastName").asText(""));
        body.put("verified", Json.bool(member, "verified", false));
        body.put("homeClubUuid", Json.text(member, "homeClubUuid"));
        body.put("homeClubName", club == null ? null : Json.text(club, "name"));
        body.put("chainUuid", club == null ? null : Json.text(club, "chainUuid"));
        body.put("chainName", club == null ? null : Json.text(club, "chainName"));
        body.put("timezone", club == null ? null : club.path("address").path("timezone").asText(null));
        body.put("timezoneOffset", club == null ? null : Json.text(club, "timezoneOffset"));
        body.put("profileCompleted", Json.bool(member, "profileCompleted", true));
        body.put("membershipType", Json.text(member, "membershipType"));
        body.put("barcode", Json.text(member, "barcode"));
        body.put("measurementUnit", Json.text(member, "measurementUnit"));
        body.put("hasMessages", hasUnreadNotifications(store, member));
        return body;
    }

    /**
     * The account data of a membership verification answer, which the app's
     * StandardLoginClient.mapMigrationCredentials reads (homeClubUuid, homeClubName and lastName
     * are required there once data is not empty).
     */
    private static ApiError verificationData(Store store, ObjectNode member, ApiError e) {
        ObjectNode club = store.club(Json.text(member, "homeClubUuid"));
        e.data().put("uuid", Json.text(member, "uuid"))
                .put("barcode", Json.text(member, "barcode"))
                .put("homeClubUuid", Json.text(member, "homeClubUuid"))
                .put("homeClubName", club == null ? "" : Json.text(club, "name"))
                .put("lastName", member.path("lastName").asText(""));
        return e;
    }

    static boolean hasUnreadNotifications(Store store, ObjectNode member) {
        String uuid = Json.text(member, "uuid");
        return !store.where("notifications", n -> uuid.equals(Json.text(n, "exerciserUuid")) && !Json.bool(n, "read", false)).isEmpty();
    }

    private static void recordReset(Store store, ObjectNode member, String kind) {
        ObjectNode reset = Json.obj();
        reset.put("id", store.nextId("passwordResets"));
        reset.put("memberUuid", Json.text(member, "uuid"));
        reset.put("kind", kind);
        reset.put("time", store.now());
        store.insert("passwordResets", reset);
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
