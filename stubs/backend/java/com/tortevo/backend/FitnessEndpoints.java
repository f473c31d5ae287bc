/*
 * Part of the local stand-in for the app's backend (stubs/backend): the endpoints of the fitness
 * part (GroupXClient, ScheduleClient and PdfScheduleClient, SocialClient, ChallengeClient,
 * GoalClient, WorkoutClient, ExerciserClient's training requests, and the equipment service's
 * licence check).
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class FitnessEndpoints {

    private static final long MINUTE = 60L * 1000;
    private static final long DAY = 24L * 60 * MINUTE;

    private FitnessEndpoints() {
    }

    static void register(Router r) {
        groupX(r);
        schedules(r);
        social(r);
        challenges(r);
        goals(r);
        workouts(r);
        myIClub(r);
        training(r);

        // The equipment service's licence check (com.lf.api LfconnectDataService): refused, as a
        // licence server stand-in must; status "0" would be a valid licence.
        r.get("/web/api_developer/developer_service/validate_license", req ->
                Reply.json(Json.obj().put("status", "1").put("message", "Licence not valid")));
    }

    //region group X classes
    /**
     * Classes ("classes") are given by day from the store's first day ("startDay", "startTime"
     * HH:mm in the club's zone, "durationMinutes"); their start and end are set once per store.
     * Bookings are "attendees" and "waitlist" (member uuids); a class that is not free uses one
     * session of the member's "balances" for that class name.
     */
    private static void groupX(Router r) {
        r.get("/np/company/{club}/classes", req -> {
            ObjectNode member = req.member();
            long start = req.longParam("startDateTime", Long.MIN_VALUE);
            long end = req.longParam("endDateTime", Long.MAX_VALUE);
            String type = req.param("type");
            ArrayNode list = Json.arr();
            for (ObjectNode c : classes(req.store)) {
                long at = c.path("startDateTime").asLong();
                if (Json.text(c, "clubUuid").equalsIgnoreCase(req.path("club")) && at >= start && at <= end
                        && (type == null || type.equalsIgnoreCase(Json.text(c, "type")))) {
                    list.add(classJson(req.store, c, member));
                }
            }
            return Reply.json(list);
        });
        r.get("/np/company/{club}/class/{id}", req -> Reply.json(classJson(req.store, groupClass(req), req.member())));
        r.post("/np/company/{club}/class/{id}/addExerciser", req -> {
            ObjectNode c = groupClass(req);
            ObjectNode member = bookingMember(req);
            String uuid = Json.text(member, "uuid");
            if (contains(c.path("attendees"), uuid)) {
                throw ApiError.forbidden("groupX.alreadyBooked", "You are already booked in this class");
            }
            if (c.path("attendees").size() >= c.path("maxCapacity").asInt()) {
                throw ApiError.forbidden("groupX.classFull", "The class is full");
            }
            if (!Json.bool(c, "free", true)) {
                useSession(req.store, member, c);
            }
            removeFrom(c, "waitlist", uuid);
            array(c, "attendees").add(uuid);
            return Reply.json(classJson(req.store, c, member));
        });
        r.post("/np/company/{club}/class/{id}/removeExerciser", req -> {
            ObjectNode c = groupClass(req);
            ObjectNode member = bookingMember(req);
            String uuid = Json.text(member, "uuid");
            if (!contains(c.path("attendees"), uuid)) {
                throw ApiError.forbidden("groupX.notBooked", "You are not booked in this class");
            }
            long window = c.path("cancellationWindow").asLong(0) * MINUTE;
            if (req.store.now() > c.path("startDateTime").asLong() - window) {
                throw ApiError.forbidden("groupX.cancellationWindow", "It is too late to cancel this class");
            }
            removeFrom(c, "attendees", uuid);
            if (!Json.bool(c, "free", true)) {
                returnSession(req.store, member, c);
            }
            // The first member on the waiting list moves into the freed place.
            ArrayNode waitlist = array(c, "waitlist");
            if (waitlist.size() > 0) {
                String next = waitlist.remove(0).asText();
                array(c, "attendees").add(next);
            }
            return Reply.json(classJson(req.store, c, member));
        });
        r.post("/np/company/{club}/class/{id}/waitlist/addExerciser", req -> {
            ObjectNode c = groupClass(req);
            ObjectNode member = bookingMember(req);
            String uuid = Json.text(member, "uuid");
            if (contains(c.path("attendees"), uuid) || contains(c.path("waitlist"), uuid)) {
                throw ApiError.forbidden("groupX.alreadyBooked", "You are already booked in this class");
            }
            if (c.path("waitlist").size() >= c.path("waitlistCapacity").asInt()) {
                throw ApiError.forbidden("groupX.waitlistFull", "The waiting list is full");
            }
            array(c, "waitlist").add(uuid);
            return Reply.json(classJson(req.store, c, member));
        });
        r.post("/np/company/{club}/class/{id}/waitlist/removeExerciser", req -> {
            ObjectNode c = groupClass(req);
            ObjectNode member = bookingMember(req);
            if (!removeFrom(c, "waitlist", Json.text(member, "uuid"))) {
                throw ApiError.forbidden("groupX.notWaitlisted", "You are not on the waiting list");
            }
            return Reply.json(classJson(req.store, c, member));
        });
        r.get("/np/company/{club}/allowedOptions", req -> {
            req.member();
            ObjectNode club = req.store.club(req.path("club"));
            if (club == null) {
                throw ApiError.notFound("No club " + req.path("club"));
            }
            JsonNode options = club.has("groupXOptions") ? club.get("groupXOptions") : req.store.object("groupXOptions");
            return Reply.json(options);
        });
        r.get("/np/allowedOptions", req -> {
            req.member();
            return Reply.json(req.store.object("groupXOptions"));
        });
        r.get("/np/exerciser/{uuid}/schedule", req -> {
            ObjectNode member = req.self();
            String uuid = Json.text(member, "uuid");
            String club = req.param("clubUuid");
            long start = req.longParam("startDateTime", Long.MIN_VALUE);
            long end = req.longParam("endDateTime", Long.MAX_VALUE);
            ArrayNode list = Json.arr();
            for (ObjectNode c : classes(req.store)) {
                long at = c.path("startDateTime").asLong();
                if ((contains(c.path("attendees"), uuid) || contains(c.path("waitlist"), uuid))
                        && (club == null || club.equalsIgnoreCase(Json.text(c, "clubUuid"))) && at >= start && at <= end) {
                    list.add(classJson(req.store, c, member));
                }
            }
            return Reply.json(list);
        });
        r.get("/np/exerciser/{uuid}/account/balance", req -> {
            String uuid = Json.text(req.self(), "uuid");
            String club = req.param("clubUuid");
            String name = req.param("itemName");
            ArrayNode list = Json.arr();
            for (ObjectNode b : req.store.where("balances", b -> uuid.equals(Json.text(b, "exerciserUuid")))) {
                if ((club == null || club.equalsIgnoreCase(Json.text(b, "clubUuid")))
                        && (name == null || name.equalsIgnoreCase(Json.text(b, "className")))) {
                    ObjectNode out = Json.pick(b, "id", "clubUuid", "className", "name", "purchased", "used");
                    out.put("available", b.path("purchased").asInt() - b.path("used").asInt());
                    list.add(out);
                }
            }
            return Reply.json(list);
        });
        r.get("/np/company/{club}/class/purchase/bundles", req -> {
            req.member();
            String name = req.param("name");
            ArrayNode list = Json.arr();
            for (ObjectNode b : req.store.rows("bundles")) {
                if (Json.text(b, "clubUuid").equalsIgnoreCase(req.path("club"))
                        && (name == null || name.equalsIgnoreCase(Json.text(b, "className")))) {
                    list.add(Json.pick(b, "id", "name", "type", "price", "taxRate", "quantity"));
                }
            }
            return Reply.json(list);
        });
        // Purchases charge the card on file ("payers": exerciserUuid, defaultCard, cards of id,
        // brand, last4). No payment is taken here: every purchase is answered unpaid.
        r.get("/np/exerciser/{uuid}/payer", req -> {
            String uuid = Json.text(req.self(), "uuid");
            ObjectNode payer = req.store.find("payers", "exerciserUuid", uuid);
            return Reply.json(payer == null ? Json.obj().putNull("defaultCard").set("cards", Json.arr())
                    : Json.pick(payer, "defaultCard", "cards"));
        });
        r.post("/np/exerciser/{uuid}/class/purchase/bundle", req -> {
            req.self();
            if (req.store.find("bundles", "id", req.required("id")) == null) {
                throw ApiError.notFound("No bundle " + req.param("id"));
            }
            throw new ApiError(402, "paymentRequired", "The payment was not made").cause("payment.notPaid");
        });
    }

    static List<ObjectNode> classes(Store store) {
        List<ObjectNode> rows = store.rows("classes");
        Calendar day0 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        for (ObjectNode c : rows) {
            if (c.has("startDateTime")) {
                continue;
            }
            ObjectNode club = store.club(Json.text(c, "clubUuid"));
            String zone = club == null ? "UTC" : club.path("address").path("timezone").asText("UTC");
            Calendar at = Calendar.getInstance(TimeZone.getTimeZone(zone));
            at.setTimeInMillis(day0.getTimeInMillis());
            at.add(Calendar.DAY_OF_YEAR, c.path("startDay").asInt(0));
            String[] hm = c.path("startTime").asText("12:00").split(":");
            at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            at.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            at.set(Calendar.SECOND, 0);
            at.set(Calendar.MILLISECOND, 0);
            c.put("startDateTime", at.getTimeInMillis());
            c.put("endDateTime", at.getTimeInMillis() + c.path("durationMinutes").asLong(60) * MINUTE);
        }
        return rows;
    }

    private static ObjectNode groupClass(Req req) {
        for (ObjectNode c : classes(req.store)) {
            if (Json.text(c, "id").equals(req.path("id")) && Json.text(c, "clubUuid").equalsIgnoreCase(req.path("club"))) {
                return c;
            }
        }
        throw ApiError.notFound("No class " + req.path("id") + " at club " + req.path("club"));
    }

    /** The member booked: the signed-in one, who may name only themselves as exerciserUuid. */
    private static ObjectNode bookingMember(Req req) {
        ObjectNode member = req.member();
        String uuid = req.param("exerciserUuid");
        if (uuid != null && !uuid.equalsIgnoreCase(Json.text(member, "uuid"))) {
            throw ApiError.forbidden("accessDenied.otherExerciser", "You can book only yourself");
        }
        return member;
    }

    private static void useSession(Store store, ObjectNode member, ObjectNode c) {
        ObjectNode balance = balanceFor(store, member, c);
        if (balance == null || balance.path("purchased").asInt() - balance.path("used").asInt() <= 0) {
            throw ApiError.forbidden("groupX.purchaseNeeded", "Buy a session to book this class");
        }
        balance.put("used", balance.path("used").asInt() + 1);
    }

    private static void returnSession(Store store, ObjectNode member, ObjectNode c) {
        ObjectNode balance = balanceFor(store, member, c);
        if (balance != null && balance.path("used").asInt() > 0) {
            balance.put("used", balance.path("used").asInt() - 1);
        }
    }

    private static ObjectNode balanceFor(Store store, ObjectNode member, ObjectNode c) {
        String uuid = Json.text(member, "uuid");
        for (ObjectNode b : store.where("balances", b -> uuid.equals(Json.text(b, "exerciserUuid")))) {
            if (Json.text(c, "clubUuid").equalsIgnoreCase(Json.text(b, "clubUuid"))
                    && Json.text(c, "name").equalsIgnoreCase(Json.text(b, "className"))) {
                return b;
            }
        }
        return null;
    }

    /** GroupXClass: brief, details and the asking member's attendeeDetails. */
    private static ObjectNode classJson(Store store, ObjectNode c, ObjectNode member) {
        String uuid = Json.text(member, "uuid");
        boolean booked = contains(c.path("attendees"), uuid);
        boolean waitlisted = contains(c.path("waitlist"), uuid);
        boolean full = c.path("attendees").size() >= c.path("maxCapacity").asInt();
        boolean waitlistFull = c.path("waitlist").size() >= c.path("waitlistCapacity").asInt();
        boolean free = Json.bool(c, "free", true);
        boolean started = store.now() >= c.path("startDateTime").asLong();
        ObjectNode balance = free ? null : balanceFor(store, member, c);
        boolean hasSession = free || balance != null && balance.path("purchased").asInt() - balance.path("used").asInt() > 0;

        ObjectNode brief = Json.pick(c, "id", "clubUuid", "name", "type", "free", "maxCapacity", "waitlistCapacity",
                "startDateTime", "endDateTime", "instructor", "activity");
        brief.put("totalBooked", c.path("attendees").size());
        brief.put("waitlistBooked", c.path("waitlist").size());
        brief.set("availableOptions", Json.obj()
                .put("addToClassAvailable", !started && !booked && !full)
                .put("removeFromClassAvailable", !started && booked)
                .put("addToWaitlistAvailable", !started && !booked && !waitlisted && full && !waitlistFull)
                .put("removeFromWaitlistAvailable", !started && waitlisted));

        ObjectNode details = Json.pick(c, "description", "additionalInfo", "room", "level", "pricing", "legalNotes",
                "cancellationWindow", "webCapacity");
        details.put("webBooked", c.path("attendees").size());

        ArrayNode actions = Json.arr();
        if (!started) {
            if (booked) {
                actions.add("REMOVE_FROM_CLASS");
            } else if (waitlisted) {
                actions.add("REMOVE_FROM_WAITLIST");
            } else if (!full) {
                actions.add(hasSession ? "ADD_TO_CLASS" : "ADD_TO_CLASS_PURCHASE_NEEDED");
            } else if (!waitlistFull) {
                actions.add(hasSession ? "ADD_TO_WAITLIST" : "ADD_TO_WAITLIST_PURCHASE_NEEDED");
            }
        }
        ObjectNode attendee = Json.obj()
                .put("id", uuid)
                .put("booked", booked)
                .put("waitlistBooked", waitlisted);
        attendee.set("availableActions", actions);

        ObjectNode out = Json.obj();
        out.set("brief", brief);
        out.set("details", details);
        out.set("attendeeDetails", attendee);
        return out;
    }
    //endregion

    //region schedules
    /** A club's "schedule" (source, type, url); a PDF schedule is served from /schedules/. */
    private static void schedules(Router r) {
        r.get("/np/schedule/forClub/{club}", req -> {
            ObjectNode club = req.store.club(req.path("club"));
            if (club == null || !club.has("schedule")) {
                throw ApiError.notFound("No schedule for club " + req.path("club"));
            }
            ObjectNode out = club.get("schedule").deepCopy();
            out.put("externalMappingId", Json.text(club, "externalMappingId"));
            return Reply.json(out);
        });
        r.get("/schedules/{file}", req -> {
            String file = req.path("file");
            for (ObjectNode club : req.store.rows("clubs")) {
                if (("/schedules/" + file).equals(club.path("schedule").path("resourcePath").asText())) {
                    return Reply.bytes(pdf(club.path("name").asText() + " class schedule",
                            scheduleLines(req.store, Json.text(club, "uuid"))), "application/pdf");
                }
            }
            throw ApiError.notFound("No schedule " + file);
        });
    }

    private static List<String> scheduleLines(Store store, String club) {
        SimpleDateFormat f = new SimpleDateFormat("EEE HH:mm", Locale.US);
        List<String> lines = new ArrayList<>();
        for (ObjectNode c : classes(store)) {
            if (club.equalsIgnoreCase(Json.text(c, "clubUuid"))) {
                lines.add(f.format(new Date(c.path("startDateTime").asLong())) + "  " + Json.text(c, "name"));
            }
        }
        return lines;
    }

    /** A one-page PDF with the title and lines of text. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 780 Td (").append(escape(title)).append(") Tj ET\n");
        int y = 750;
        for (String line : lines) {
            text.append("BT /F1 11 Tf 50 ").append(y).append(" Td (").append(escape(line)).append(") Tj ET\n");
            y -= 16;
        }
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
    //endregion

    //region social feed
    /**
     * "activities" rows: id, exerciserUuid, timestamp, type (SocialEvent codes), title,
     * description, applauders (uuids), comments ({id, authorUuid, createdAt, content}). Workouts,
     * goals and challenges add their own rows.
     */
    private static void social(Router r) {
        r.get("/np/activities", req -> activities(req, null));
        r.get("/np/exerciser/{other}/activities", req -> activities(req, req.path("other")));
        r.delete("/np/activity/{id}", req -> {
            ObjectNode activity = ownActivity(req);
            req.store.remove("activities", a -> a == activity);
            return Reply.ok();
        });
        r.get("/np/activity/{id}/applause", req -> {
            req.member();
            return Reply.json(applauseJson(req.store, activity(req)));
        });
        r.post("/np/activity/{id}/applause", req -> {
            ObjectNode member = req.member();
            ObjectNode activity = activity(req);
            if (!contains(activity.path("applauders"), Json.text(member, "uuid"))) {
                array(activity, "applauders").add(Json.text(member, "uuid"));
            }
            return Reply.json(applauseJson(req.store, activity));
        });
        r.delete("/np/activity/{id}/applause", req -> {
            ObjectNode member = req.member();
            ObjectNode activity = activity(req);
            if (!removeFrom(activity, "applauders", Json.text(member, "uuid"))) {
                throw new ApiError(403, "forbidden", "The exerciser has not applauded the activity").cause("social.notApplauded");
            }
            return Reply.ok();
        });
        r.post("/np/exerciser/{uuid}/activity/{id}/share", req -> {
            req.self();
            ObjectNode activity = ownActivity(req);
            activity.put("sharedOnFacebook", true);
            return Reply.ok();
        });
        r.get("/np/activity/{id}/comments", req -> {
            ObjectNode member = req.member();
            ObjectNode activity = activity(req);
            ArrayNode list = Json.arr();
            for (JsonNode c : activity.path("comments")) {
                // The comments of a member the asker has blocked are not shown to them.
                if (!contains(member.path("blocked"), Json.text(c, "authorUuid"))) {
                    list.add(commentJson(req.store, c));
                }
            }
            return Reply.json(Json.obj().put("count", list.size()).set("comments", list));
        });
        r.post("/np/activity/{id}/comment", req -> {
            ObjectNode member = req.member();
            ObjectNode activity = activity(req);
            ObjectNode comment = Json.obj();
            comment.put("id", req.store.nextId("comments"));
            comment.put("authorUuid", Json.text(member, "uuid"));
            comment.put("createdAt", req.store.now());
            comment.put("content", req.required("content"));
            array(activity, "comments").add(comment);
            return Reply.json(commentJson(req.store, comment));
        });
        r.put("/np/activity/{id}/comment/{comment}", req -> {
            ObjectNode comment = comment(req, false);
            comment.put("content", req.required("content"));
            return Reply.ok();
        });
        r.delete("/np/activity/{id}/comment/{comment}", req -> {
            ObjectNode comment = comment(req, true);
            ArrayNode comments = array(activity(req), "comments");
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i) == comment) {
                    comments.remove(i);
                    break;
                }
            }
            return Reply.ok();
        });
    }

    /**
     * filter "personal": the member's own (or the named member's) activities; "club": those of the
     * members of the same home club with a public profile, less blocked ones. Newest first, at most
     * "max", in [startTime, endTime] when given.
     */
    private static Reply activities(Req req, String other) {
        ObjectNode me = req.member();
        Store store = req.store;
        boolean club = "club".equals(req.param("filter"));
        int max = req.intParam("max", 20);
        long start = req.longParam("startTime", Long.MIN_VALUE);
        long end = req.longParam("endTime", Long.MAX_VALUE);
        String myUuid = Json.text(me, "uuid");
        String owner = other != null ? other : myUuid;
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode a : store.rows("activities")) {
            String author = Json.text(a, "exerciserUuid");
            long at = a.path("timestamp").asLong();
            if (at < start || at > end) {
                continue;
            }
            if (club) {
                ObjectNode m = store.member(author);
                if (m == null || contains(me.path("blocked"), author)
                        || !author.equals(myUuid) && "private".equals(Json.text(m, "privacy"))
                        || !String.valueOf(Json.text(m, "homeClubUuid")).equalsIgnoreCase(Json.text(me, "homeClubUuid"))) {
                    continue;
                }
            } else if (!owner.equalsIgnoreCase(author)) {
                continue;
            }
            found.add(a);
        }
        found.sort(Comparator.comparingLong((ObjectNode a) -> a.path("timestamp").asLong()).reversed());
        ArrayNode list = Json.arr();
        for (ObjectNode a : found.subList(0, Math.min(max, found.size()))) {
            ObjectNode out = Json.pick(a, "id", "timestamp", "title", "description", "type", "pictureUrl", "challenge", "goal", "machine");
            out.put("sharedOnFacebook", Json.bool(a, "sharedOnFacebook", false));
            out.set("applause", applauseJson(store, a));
            out.set("comments", Json.obj().put("count", a.path("comments").size()));
            ObjectNode author = store.member(Json.text(a, "exerciserUuid"));
            out.set("exerciser", author == null ? Json.obj().put("id", Json.text(a, "exerciserUuid")) : socialUser(author));
            list.add(out);
        }
        return Reply.json(list);
    }

    static void addActivity(Store store, ObjectNode member, String type, String title, String description, ObjectNode extra) {
        ObjectNode a = Json.obj();
        a.put("id", store.newUuid());
        a.put("exerciserUuid", Json.text(member, "uuid"));
        a.put("timestamp", store.now());
        a.put("type", type);
        a.put("title", title);
        a.put("description", description);
        if (extra != null) {
            a.setAll(extra);
        }
        store.insert("activities", a);
    }

    private static ObjectNode activity(Req req) {
        return req.store.get("activities", "id", req.path("id"));
    }

    private static ObjectNode ownActivity(Req req) {
        ObjectNode member = req.member();
        ObjectNode activity = activity(req);
        if (!Json.text(member, "uuid").equals(Json.text(activity, "exerciserUuid"))) {
            throw ApiError.forbidden("social.notOwner", "This is not your activity");
        }
        return activity;
    }

    private static ObjectNode comment(Req req, boolean activityOwnerMay) {
        ObjectNode member = req.member();
        ObjectNode activity = activity(req);
        String me = Json.text(member, "uuid");
        for (ObjectNode c : Json.rows(activity.path("comments"))) {
            if (Json.text(c, "id").equals(req.path("comment"))) {
                if (!me.equals(Json.text(c, "authorUuid"))
                        && !(activityOwnerMay && me.equals(Json.text(activity, "exerciserUuid")))) {
                    throw ApiError.forbidden("social.notOwner", "This is not your comment");
                }
                return c;
            }
        }
        throw ApiError.notFound("No comment " + req.path("comment"));
    }

    private static ObjectNode applauseJson(Store store, JsonNode activity) {
        ArrayNode applauders = Json.arr();
        for (JsonNode uuid : activity.path("applauders")) {
            ObjectNode m = store.member(uuid.asText());
            if (m != null) {
                applauders.add(socialUser(m));
            }
        }
        ObjectNode out = Json.obj().put("count", applauders.size());
        out.set("applauders", applauders);
        return out;
    }

    private static ObjectNode commentJson(Store store, JsonNode comment) {
        ObjectNode author = store.member(Json.text(comment, "authorUuid"));
        ObjectNode out = Json.obj();
        out.put("id", comment.path("id").asInt());
        out.set("author", author == null ? Json.obj().put("id", Json.text(comment, "authorUuid")) : socialUser(author));
        out.put("createdAt", comment.path("createdAt").asLong());
        out.put("content", Json.text(comment, "content"));
        return out;
    }

    static ObjectNode socialUser(ObjectNode m) {
        return Json.obj()
                .put("id", Json.text(m, "uuid"))
                .put("name", CoreEndpoints.fullName(m))
                .put("publicProfile", !"private".equals(Json.text(m, "privacy")))
                .put("homeClubUuid", Json.text(m, "homeClubUuid"))
                .put("profilePicture", Json.text(m, "profilePicture"))
                .put("gender", Json.text(m, "gender"));
    }
    //endregion

    //region challenges
    /**
     * "challenges" rows with "participants" ({uuid, joined, timeZone, value, workouts,
     * completed}); a participant's value is summed from their workouts in the challenge's unit
     * since joining.
     */
    private static void challenges(Router r) {
        r.get("/np/exerciser/{uuid}/challenges", req -> {
            ObjectNode member = req.self();
            int pageSize = req.intParam("pageSize", 8);
            // "start" is the 1-based position of the first item (ChallengeClient passes 1 first).
            int start = Math.max(0, req.intParam("start", 1) - 1);
            List<ObjectNode> all = req.store.rows("challenges");
            ArrayNode list = Json.arr();
            for (int i = start; i < Math.min(all.size(), start + pageSize); i++) {
                list.add(challengeJson(req.store, all.get(i), member));
            }
            return Reply.json(list);
        });
        r.get("/np/exerciser/{uuid}/challenge/progress", req -> {
            ObjectNode member = req.self();
            ObjectNode latest = null;
            for (ObjectNode c : req.store.rows("challenges")) {
                JsonNode p = participant(c, Json.text(member, "uuid"));
                if (p != null && !finished(req.store, c)
                        && (latest == null || p.path("joined").asLong() > participant(latest, Json.text(member, "uuid")).path("joined").asLong())) {
                    latest = c;
                }
            }
            if (latest == null) {
                throw ApiError.notFound("No challenge joined");
            }
            return Reply.json(challengeJson(req.store, latest, member));
        });
        r.get("/np/exerciser/{uuid}/challenge/{id}", req -> Reply.json(challengeJson(req.store, challenge(req), req.self())));
        r.get("/np/exerciser/{uuid}/challenge/{id}/participants", req -> {
            req.self();
            ObjectNode c = challenge(req);
            List<ObjectNode> ranked = ranked(req.store, c);
            int pageSize = req.intParam("pageSize", 20);
            // "start" is the rank of the first participant of the page, from 1.
            int start = Math.max(0, req.intParam("start", 1) - 1);
            ArrayNode list = Json.arr();
            for (int i = start; i < Math.min(ranked.size(), start + pageSize); i++) {
                ObjectNode p = ranked.get(i);
                ObjectNode m = req.store.member(Json.text(p, "uuid"));
                ObjectNode out = Json.obj();
                out.put("id", Json.text(p, "uuid"));
                out.put("rank", i + 1);
                out.put("groupedRank", i + 1);
                out.put("name", m == null ? "" : CoreEndpoints.fullName(m));
                out.put("workouts", p.path("workouts").asInt());
                out.put("value", p.path("value").asDouble());
                out.put("publicProfile", m != null && !"private".equals(Json.text(m, "privacy")));
                out.put("homeClubUuid", m == null ? null : Json.text(m, "homeClubUuid"));
                out.put("profilePicture", m == null ? null : Json.text(m, "profilePicture"));
                list.add(out);
            }
            return Reply.json(list);
        });
        r.post("/np/exerciser/{uuid}/challenge/{id}?command=join", req -> {
            ObjectNode member = req.self();
            ObjectNode c = challenge(req);
            String uuid = Json.text(member, "uuid");
            if (participant(c, uuid) != null) {
                throw ApiError.forbidden("challenge.alreadyJoined", "The exerciser has already joined the challenge");
            }
            if (finished(req.store, c)) {
                throw ApiError.forbidden("challenge.finished", "The challenge is over");
            }
            array(c, "participants").add(Json.obj()
                    .put("uuid", uuid)
                    .put("joined", req.store.now())
                    .put("timeZone", req.param("timeZone", "UTC")));
            ObjectNode extra = Json.obj();
            extra.set("challenge", Json.obj().put("id", c.path("id").asLong()));
            addActivity(req.store, member, "CHALLENGE_JOINED", Json.text(c, "name"), "Joined the challenge", extra);
            return Reply.ok();
        });
        r.post("/np/exerciser/{uuid}/challenge/{id}?command=leave", req -> {
            ObjectNode member = req.self();
            ObjectNode c = challenge(req);
            ArrayNode participants = array(c, "participants");
            for (int i = 0; i < participants.size(); i++) {
                if (Json.text(participants.get(i), "uuid").equals(Json.text(member, "uuid"))) {
                    participants.remove(i);
                    return Reply.ok();
                }
            }
            throw ApiError.forbidden("challenge.notJoined", "The exerciser has not joined the challenge");
        });
        r.get("/np/challenge/{id}/prize", req -> {
            req.member();
            ObjectNode c = req.store.get("challenges", "id", req.path("id"));
            if (!c.has("prize")) {
                throw ApiError.notFound("No prize for challenge " + req.path("id"));
            }
            return Reply.json(c.get("prize"));
        });
        r.get("/np/challenge/{id}/prize/image", req -> {
            req.member();
            ObjectNode c = req.store.get("challenges", "id", req.path("id"));
            return Reply.json(Json.obj().put("fileExt", c.path("prize").path("logoExt").asText("")));
        });
    }

    private static ObjectNode challenge(Req req) {
        return req.store.get("challenges", "id", req.path("id"));
    }

    private static JsonNode participant(JsonNode c, String uuid) {
        for (JsonNode p : c.path("participants")) {
            if (uuid.equalsIgnoreCase(Json.text(p, "uuid"))) {
                return p;
            }
        }
        return null;
    }

    /** Challenges run from their "startDay" to "endDay" (days from the store's first day). */
    private static boolean finished(Store store, ObjectNode c) {
        return store.now() > challengeEnd(store, c);
    }

    private static long challengeStart(Store store, ObjectNode c) {
        if (!c.has("startTime")) {
            long day0 = store.object("counters").has("day0") ? store.object("counters").get("day0").asLong()
                    : store.now() / DAY * DAY;
            store.object("counters").put("day0", day0);
            c.put("startTime", day0 + c.path("startDay").asLong(0) * DAY);
            c.put("endTime", day0 + c.path("endDay").asLong(30) * DAY - 1);
        }
        return c.get("startTime").asLong();
    }

    private static long challengeEnd(Store store, ObjectNode c) {
        challengeStart(store, c);
        return c.get("endTime").asLong();
    }

    /**
     * Updates each participant's value from their workouts and returns them best first. A day (of
     * the participant's zone) counts up to the challenge's "dailyMaxCredit"; a workout counts when
     * it adds to the value.
     */
    private static List<ObjectNode> ranked(Store store, ObjectNode c) {
        long start = challengeStart(store, c);
        long end = challengeEnd(store, c);
        String unit = c.path("unit").asText("workouts");
        double dailyMax = c.path("dailyMaxCredit").asDouble(Double.MAX_VALUE);
        List<ObjectNode> participants = Json.rows(c.path("participants"));
        for (ObjectNode p : participants) {
            String uuid = Json.text(p, "uuid");
            long from = Math.max(start, p.path("joined").asLong());
            TimeZone zone = TimeZone.getTimeZone(p.path("timeZone").asText("UTC"));
            Map<String, Double> days = new HashMap<>();
            double value = 0;
            int count = 0;
            List<ObjectNode> workouts = store.where("workouts", w -> uuid.equals(Json.text(w, "exerciserUuid")));
            workouts.sort(Comparator.comparingLong((ObjectNode w) -> w.path("time").asLong()));
            for (ObjectNode w : workouts) {
                long at = w.path("time").asLong();
                String day = local(at, zone).substring(0, 10);
                double credit = Math.min(unitValue(w, unit), dailyMax - days.getOrDefault(day, 0.0));
                if (at >= from && at <= end && credit > 0) {
                    days.merge(day, credit, Double::sum);
                    count++;
                    value += credit;
                }
            }
            p.put("value", value);
            p.put("workouts", count);
            p.put("completed", value >= c.path("goal").asDouble(Double.MAX_VALUE));
        }
        participants.sort(Comparator.comparingDouble((ObjectNode p) -> p.path("value").asDouble()).reversed());
        return participants;
    }

    private static double unitValue(JsonNode w, String unit) {
        switch (unit) {
            case "seconds":
                return w.path("duration").asDouble();
            case "miles":
                return w.path("distance").asDouble() / 1.609344;
            case "kilometers":
                return w.path("distance").asDouble();
            case "calories":
                return w.path("calories").asDouble();
            default:
                return 1;
        }
    }

    private static ObjectNode challengeJson(Store store, ObjectNode c, ObjectNode member) {
        List<ObjectNode> ranked = ranked(store, c);
        ObjectNode out = Json.pick(c, "id", "name", "shortDescription", "longDescription", "shortDescriptionHtmlStripped",
                "longDescriptionHtmlStripped", "goal", "unit", "rulesDescription", "rulesDescriptionHtmlStripped",
                "dailyMaxCredit", "externalDevicesNames", "countOfParticipatingClubs");
        out.put("startTime", challengeStart(store, c));
        out.put("endTime", challengeEnd(store, c));
        out.put("utcStartTime", challengeStart(store, c));
        out.put("utcEndTime", challengeEnd(store, c));
        out.put("hasPrize", c.has("prize"));
        out.put("finished", finished(store, c));
        double total = 0;
        for (ObjectNode p : ranked) {
            total += p.path("value").asDouble();
        }
        out.put("totalProgress", total);
        out.put("totalParticipants", ranked.size());
        out.put("countOfClubsInProgress", c.path("countOfParticipatingClubs").asInt(1));
        String uuid = Json.text(member, "uuid");
        for (int i = 0; i < ranked.size(); i++) {
            ObjectNode p = ranked.get(i);
            if (uuid.equals(Json.text(p, "uuid"))) {
                SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                out.set("myStats", Json.obj()
                        .put("name", CoreEndpoints.fullName(member))
                        .put("rank", i + 1)
                        .put("groupedRank", i + 1)
                        .put("workouts", p.path("workouts").asInt())
                        .put("value", p.path("value").asDouble())
                        .put("joinedDate", f.format(new Date(p.path("joined").asLong())))
                        .put("joinedTimeZone", Json.text(p, "timeZone")));
            }
        }
        return out;
    }
    //endregion

    //region goals
    /**
     * "goals" rows: one active goal per member (name, type Calories/Distance/Workout/Time,
     * targetAmount per week, iterationCount weeks, start); progress comes from the workouts.
     */
    private static void goals(Router r) {
        r.get("/np/exerciser/{uuid}/goal", req -> {
            ObjectNode member = req.self();
            ObjectNode goal = activeGoal(req.store, Json.text(member, "uuid"));
            if (goal == null) {
                throw ApiError.notFound("No active goal");
            }
            return Reply.json(goalJson(req.store, goal, member));
        });
        r.post("/np/exerciser/{uuid}/goal", req -> {
            ObjectNode member = req.self();
            String uuid = Json.text(member, "uuid");
            ObjectNode active = activeGoal(req.store, uuid);
            if (active != null) {
                if (!req.boolParam("deleteActive", false)) {
                    throw ApiError.forbidden("goal.activeExists", "There is an active goal already");
                }
                req.store.remove("goals", g -> g == active);
            }
            String type = req.required("goalType");
            if (!type.matches("Calories|Distance|Workout|Time")) {
                throw ApiError.badRequest("Unknown goal type").field("goalType", "wrongFormat");
            }
            int weeks = req.intParam("iterationCount", 1);
            int target = req.intParam("targetAmount", 0);
            if (weeks < 1 || target < 1) {
                throw ApiError.badRequest("The goal needs a target and at least one week").field("targetAmount", "wrongFormat");
            }
            ObjectNode goal = Json.obj();
            goal.put("id", String.valueOf(req.store.nextId("goals")));
            goal.put("exerciserUuid", uuid);
            goal.put("name", req.param("name", type + " goal"));
            goal.put("type", type);
            goal.put("targetAmount", target);
            goal.put("iterationCount", weeks);
            goal.put("start", RewardsEndpoints.parseServerDate(req.param("startDate"), null, req.store.now()));
            goal.put("completed", false);
            req.store.insert("goals", goal);
            addActivity(req.store, member, "GOAL_START", Json.text(goal, "name"), "Started a goal",
                    (ObjectNode) Json.obj().set("goal", Json.obj().put("unit", type)));
            return Reply.ok();
        });
        r.post("/np/goal/{id}", req -> {
            ObjectNode goal = ownGoal(req);
            int more = req.intParam("additionalIterationCount", 0);
            if (req.boolParam("restart", false)) {
                goal.put("start", req.store.now());
                goal.put("iterationCount", Math.max(1, more));
                goal.put("completed", false);
            } else {
                goal.put("iterationCount", goal.path("iterationCount").asInt() + more);
            }
            return Reply.ok();
        });
        r.delete("/np/goal/{id}", req -> {
            ObjectNode goal = ownGoal(req);
            req.store.remove("goals", g -> g == goal);
            return Reply.ok();
        });
    }

    private static ObjectNode activeGoal(Store store, String uuid) {
        for (ObjectNode g : store.where("goals", g -> uuid.equals(Json.text(g, "exerciserUuid")))) {
            if (!Json.bool(g, "completed", false) || store.now() < goalEnd(g)) {
                return g;
            }
        }
        return null;
    }

    private static long goalEnd(JsonNode g) {
        return g.path("start").asLong() + g.path("iterationCount").asLong(1) * 7 * DAY;
    }

    private static ObjectNode ownGoal(Req req) {
        ObjectNode member = req.member();
        ObjectNode goal = req.store.get("goals", "id", req.path("id"));
        if (!Json.text(member, "uuid").equals(Json.text(goal, "exerciserUuid"))) {
            throw ApiError.forbidden("goal.notOwner", "This is not your goal");
        }
        return goal;
    }

    private static ObjectNode goalJson(Store store, ObjectNode g, ObjectNode member) {
        String uuid = Json.text(member, "uuid");
        String type = Json.text(g, "type");
        long start = g.path("start").asLong();
        long end = goalEnd(g);
        double total = 0;
        for (ObjectNode w : store.where("workouts", w -> uuid.equals(Json.text(w, "exerciserUuid")))) {
            long at = w.path("time").asLong();
            if (at >= start && at <= end) {
                total += "Calories".equals(type) ? w.path("calories").asDouble()
                        : "Distance".equals(type) ? w.path("distance").asDouble()
                        : "Time".equals(type) ? w.path("duration").asDouble() / 60 : 1;
            }
        }
        int totalDays = g.path("iterationCount").asInt(1) * 7;
        double target = g.path("targetAmount").asDouble() * g.path("iterationCount").asInt(1);
        // The share of the goal's days gone by, and of its whole target done (the app's "% complete").
        int elapsed = (int) Math.min(100, Math.max(0, (store.now() - start) * 100 / (totalDays * DAY)));
        int completed = (int) (target <= 0 ? 0 : total * 100 / target);
        int achieved = Math.min(100, completed);
        if (achieved >= 100 && !Json.bool(g, "completed", false)) {
            g.put("completed", true);
            addActivity(store, member, "GOAL_SUCCESS", Json.text(g, "name"), "Completed a goal",
                    (ObjectNode) Json.obj().set("goal", Json.obj().put("unit", type)));
        }
        String state = achieved >= 100 ? "COMPLETED" : achieved > elapsed + 10 ? "ABOVE_TARGET"
                : achieved >= elapsed - 10 ? "ON_TRACK" : "NEED_MOTIVATION";
        ObjectNode out = Json.obj();
        out.put("id", Json.text(g, "id"));
        out.put("name", Json.text(g, "name"));
        out.put("type", type);
        out.put("measurementUnit", member.path("measurementUnit").asText("I"));
        out.put("targetAmount", g.path("targetAmount").asDouble());
        out.put("totalDays", totalDays);
        out.put("remainingDays", (int) Math.max(0, (end - store.now() + DAY - 1) / DAY));
        out.put("totalWorkoutUnit", total);
        out.put("percentCompleted", completed);
        out.put("percentAchieved", achieved);
        out.put("progressState", state);
        return out;
    }
    //endregion

    //region workouts
    /**
     * "workouts" rows: id, exerciserUuid, time (ms), timezone, category, duration (s), calories,
     * distance (km), equipmentType, comment, source (manual, manual_cs, machine, external, equipment);
     * a machine workout may carry "samples" (interval in seconds; distance, speed, heartRate,
     * resistance lists) and "hrm" (targetHeartRate, zones).
     */
    private static void workouts(Router r) {
        r.get("/np/exerciser/{uuid}/workouts", req -> {
            ObjectNode member = req.self();
            String uuid = Json.text(member, "uuid");
            String interval = req.param("interval", "workout");
            String source = req.param("source", "all");
            // The app sends its start and end as times of the member's zone, without the zone.
            TimeZone zone = memberZone(req.store, member);
            long from = RewardsEndpoints.parseServerDate(req.param("startDate"), zone.getID(), Long.MIN_VALUE);
            long to = RewardsEndpoints.parseServerDate(req.param("endDate"), zone.getID(), Long.MAX_VALUE);
            // Periods from a start are a chart's bars: each period from the one that holds the
            // start, also one without workouts. Periods without a start are a list's rows: those
            // with workouts, newest first.
            Calendar first = null;
            if (!"workout".equals(interval) && req.param("startDate") != null) {
                first = periodStart(from, interval, zone);
                from = first.getTimeInMillis();
            }
            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode w : req.store.where("workouts", w -> uuid.equals(Json.text(w, "exerciserUuid")))) {
                long at = w.path("time").asLong();
                String ws = w.path("source").asText("manual");
                ws = "equipment".equals(ws) ? "machine" : "manual_cs".equals(ws) ? "manual" : ws;
                if (at >= from && at <= to && ("all".equals(source) || source.equals(ws))) {
                    found.add(w);
                }
            }
            found.sort(Comparator.comparingLong((ObjectNode w) -> w.path("time").asLong()).reversed());
            boolean metric = "M".equals(Json.text(member, "measurementUnit"));
            List<ObjectNode> intervals = "workout".equals(interval) ? workoutIntervals(found, metric)
                    : first == null ? groupedIntervals(found, interval, metric)
                    : periods(found, interval, first, req.intParam("pageSize", 10), metric);
            int pageSize = req.intParam("pageSize", intervals.size());
            ObjectNode out = Json.obj();
            out.put("speedUnit", metric ? "km/h" : "mph");
            // The app reads the distance unit by its JSON name (DistanceMetric "mile", "kilometer").
            out.put("distanceUnit", metric ? "kilometer" : "mile");
            out.set("intervals", Json.arr(intervals.subList(0, Math.min(pageSize, intervals.size()))));
            return Reply.json(out);
        });
        r.post("/np/exerciser/workout?type=external", req -> {
            req.member();
            return Reply.ok();
        });
        r.post("/np/exerciser/{uuid}/workout", req -> {
            ObjectNode member = req.self();
            ObjectNode w = Json.obj();
            w.put("id", req.store.nextId("workouts"));
            w.put("exerciserUuid", Json.text(member, "uuid"));
            // A missing workout ("cs") is kept apart from one entered by hand.
            w.put("source", req.boolParam("cs", false) ? "manual_cs" : "manual");
            fillWorkout(req, w, "M".equals(Json.text(member, "measurementUnit")));
            req.store.insert("workouts", w);
            ObjectNode category = req.store.find("workoutCategories", "id", w.path("category").asText());
            addActivity(req.store, member, "WORKOUT", category == null ? "Workout" : Json.text(category, "name"),
                    w.path("duration").asLong() / 60 + " min, " + w.path("calories").asLong() + " cal", null);
            return Reply.ok();
        });
        r.post("/np/exerciser/{uuid}/workout/{id}", req -> {
            ObjectNode member = req.self();
            ObjectNode w = ownWorkout(req, member);
            fillWorkout(req, w, "M".equals(Json.text(member, "measurementUnit")));
            return Reply.ok();
        });
        r.get("/np/exerciser/{uuid}/workout/{id}", req -> {
            ObjectNode member = req.self();
            ObjectNode w = ownWorkout(req, member);
            boolean metric = "M".equals(Json.text(member, "measurementUnit"));
            double distance = metric ? w.path("distance").asDouble() : w.path("distance").asDouble() / 1.609344;
            long duration = w.path("duration").asLong();
            ObjectNode out = Json.obj();
            out.put("id", w.path("id").asInt());
            out.put("startTimeUtc", w.path("time").asLong());
            out.put("startTimeLocal", local(w));
            out.put("duration", duration);
            out.put("calories", w.path("calories").asInt());
            out.put("deviceType", deviceType(w));
            JsonNode samples = w.path("samples");
            int every = samples.path("interval").asInt(60);
            double factor = metric ? 1 : 1 / 1.609344;
            out.set("distance", sampled(every, metric ? "km" : "mi", distance, distance, samples.path("distance"), factor));
            out.set("speed", sampled(every, metric ? "km/h" : "mph", 0,
                    duration > 0 ? distance * 3600 / duration : 0, samples.path("speed"), factor));
            out.set("heartRate", sampled(every, "bpm", 0, w.path("averageHeartRate").asDouble(), samples.path("heartRate"), 1));
            out.set("resistance", sampled(every, "level", 0, 0, samples.path("resistance"), 1));
            if (w.has("hrm")) {
                out.set("hrm", w.get("hrm"));
            }
            out.put("points", String.valueOf(w.path("calories").asInt() / 10));
            out.put("pointsLabel", "points");
            return Reply.json(out);
        });
        r.delete("/np/exerciser/{uuid}/workout/{id}", req -> {
            ObjectNode w = ownWorkout(req, req.self());
            req.store.remove("workouts", x -> x == w);
            return Reply.ok();
        });
        r.get("/np/workout/categories", req -> Reply.json(Json.arr(req.store.rows("workoutCategories"))));
        r.get("/np/workout/met-values", req -> Reply.json(Json.arr(req.store.rows("metValues"))));
        // WorkoutClient.addXCapture: a photo of a machine's console, kept to be read later.
        r.post("/np/exerciser/{uuid}/workout/xcapture", req -> {
            ObjectNode member = req.self();
            String body = req.body();
            if (!body.contains("name=\"image\"")) {
                throw ApiError.badRequest("No image").field("image", "wasEmpty");
            }
            ObjectNode capture = Json.obj();
            capture.put("id", req.store.nextId("xcaptures"));
            capture.put("exerciserUuid", Json.text(member, "uuid"));
            capture.put("machineType", multipartField(body, "machineType"));
            capture.put("bytes", req.body().length());
            capture.put("time", req.store.now());
            req.store.insert("xcaptures", capture);
            return Reply.ok();
        });
    }

    private static void fillWorkout(Req req, ObjectNode w, boolean metric) {
        String tz = req.param("timezone", "UTC");
        w.put("timezone", tz);
        w.put("time", RewardsEndpoints.parseServerDate(req.required("workoutDateTimeNoTz"), tz, req.store.now()));
        String category = req.param("category");
        if (category != null && !category.isEmpty()) {
            w.put("category", Integer.parseInt(category.trim()));
        }
        // The app sends the duration in minutes (EditWorkoutParameters); it is kept in seconds.
        w.put("duration", req.longParam("duration", 0) * 60);
        w.put("calories", req.longParam("calories", 0));
        if (req.param("distance") != null) {
            double d = req.doubleParam("distance", 0);
            w.put("distance", metric ? d : d * 1.609344);
        }
        if (req.param("equipmentType") != null) {
            w.put("equipmentType", req.param("equipmentType"));
        }
        if (req.param("comment") != null) {
            w.put("comment", req.param("comment"));
        }
    }

    private static ObjectNode ownWorkout(Req req, ObjectNode member) {
        ObjectNode w = req.store.get("workouts", "id", req.path("id"));
        if (!Json.text(member, "uuid").equals(Json.text(w, "exerciserUuid"))) {
            throw ApiError.notFound("No workout " + req.path("id"));
        }
        return w;
    }

    private static List<ObjectNode> workoutIntervals(List<ObjectNode> workouts, boolean metric) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode w : workouts) {
            ObjectNode i = interval(w.path("time").asLong(), local(w), w.path("timezone").asText("UTC"));
            i.put("id", w.path("id").asInt());
            add(i, w, metric);
            i.put("deviceType", deviceType(w));
            i.put("workoutSource", workoutSource(w));
            i.put("workoutCategory", w.path("category").asInt(0));
            i.put("equipmentType", w.path("equipmentType").asText(null));
            list.add(i);
        }
        return list;
    }

    /** The source as the app names it (Interval: "Manual", "Manual CS", "Fitness Machine"). */
    private static String workoutSource(JsonNode w) {
        switch (w.path("source").asText("manual")) {
            case "manual":
                return "Manual";
            case "manual_cs":
                return "Manual CS";
            case "machine":
            case "equipment":
                return "Fitness Machine";
            default:
                return "External";
        }
    }

    /** A workout entered by hand is a "Manual Entry"; others name their equipment. */
    private static String deviceType(JsonNode w) {
        return "manual".equals(w.path("source").asText("manual")) ? "Manual Entry" : w.path("equipmentType").asText(null);
    }

    /** A SampledValue: samples every "interval" seconds, converted by the factor. */
    private static ObjectNode sampled(int interval, String units, double total, double average, JsonNode values, double factor) {
        ArrayNode list = Json.arr();
        for (JsonNode v : values) {
            list.add(v.asDouble() * factor);
        }
        ObjectNode out = Json.obj().put("interval", interval).put("units", units).put("total", total).put("average", average);
        out.set("values", list);
        return out;
    }

    private static List<ObjectNode> groupedIntervals(List<ObjectNode> workouts, String interval, boolean metric) {
        List<ObjectNode> list = new ArrayList<>();
        String key = null;
        ObjectNode current = null;
        for (ObjectNode w : workouts) {
            Calendar cal = periodStart(w.path("time").asLong(), interval, TimeZone.getTimeZone(w.path("timezone").asText("UTC")));
            String k = local(cal.getTimeInMillis(), cal.getTimeZone());
            if (!k.equals(key)) {
                key = k;
                current = interval(cal.getTimeInMillis(), k, cal.getTimeZone().getID());
                current.put("id", list.size() + 1);
                list.add(current);
            }
            add(current, w, metric);
        }
        return list;
    }

    /** The count periods from the first on, each with the totals of its workouts. */
    private static List<ObjectNode> periods(List<ObjectNode> workouts, String interval, Calendar first, int count, boolean metric) {
        List<ObjectNode> list = new ArrayList<>();
        Calendar cal = (Calendar) first.clone();
        for (int n = 1; n <= count; n++) {
            long start = cal.getTimeInMillis();
            ObjectNode period = interval(start, local(start, cal.getTimeZone()), cal.getTimeZone().getID());
            period.put("id", n);
            cal.add("day".equals(interval) ? Calendar.DAY_OF_YEAR : "week".equals(interval) ? Calendar.WEEK_OF_YEAR
                    : "month".equals(interval) ? Calendar.MONTH : Calendar.YEAR, 1);
            for (ObjectNode w : workouts) {
                long at = w.path("time").asLong();
                if (at >= start && at < cal.getTimeInMillis()) {
                    add(period, w, metric);
                }
            }
            list.add(period);
        }
        return list;
    }

    /** The start of the day, week, month or year that holds the time, in the zone. */
    private static Calendar periodStart(long time, String interval, TimeZone zone) {
        Calendar cal = Calendar.getInstance(zone);
        cal.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if ("week".equals(interval)) {
            cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        } else if ("month".equals(interval)) {
            cal.set(Calendar.DAY_OF_MONTH, 1);
        } else if ("year".equals(interval)) {
            cal.set(Calendar.DAY_OF_YEAR, 1);
        }
        return cal;
    }

    /** The member's zone: that of their home club, as the app takes it. */
    private static TimeZone memberZone(Store store, ObjectNode member) {
        ObjectNode club = store.club(Json.text(member, "homeClubUuid"));
        return TimeZone.getTimeZone(club == null ? "UTC" : club.path("address").path("timezone").asText("UTC"));
    }

    private static ObjectNode interval(long utc, String local, String zone) {
        ObjectNode i = Json.obj();
        i.put("startDateUtc", utc);
        i.put("startDateLocal", local);
        i.put("timezone", zone);
        i.put("totalDistance", 0.0);
        i.put("totalCalories", 0);
        i.put("totalDuration", 0);
        i.put("totalWorkout", 0);
        i.put("totalPoints", 0);
        i.put("pointsLabel", "points");
        return i;
    }

    private static void add(ObjectNode i, ObjectNode w, boolean metric) {
        double km = w.path("distance").asDouble();
        i.put("totalDistance", i.path("totalDistance").asDouble() + (metric ? km : km / 1.609344));
        i.put("totalCalories", i.path("totalCalories").asInt() + w.path("calories").asInt());
        i.put("totalDuration", i.path("totalDuration").asInt() + w.path("duration").asInt());
        i.put("totalWorkout", i.path("totalWorkout").asInt() + 1);
        i.put("totalPoints", i.path("totalPoints").asInt() + w.path("calories").asInt() / 10);
        if (w.has("averageHeartRate")) {
            i.put("avgHeartRate", w.path("averageHeartRate").asDouble());
        }
    }

    private static String local(JsonNode w) {
        return local(w.path("time").asLong(), TimeZone.getTimeZone(w.path("timezone").asText("UTC")));
    }

    private static String local(long time, TimeZone zone) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(zone);
        return f.format(new Date(time));
    }

    private static String multipartField(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return null;
        }
        int start = body.indexOf("\r\n\r\n", at);
        int end = start < 0 ? -1 : body.indexOf("\r\n", start + 4);
        return start < 0 || end < 0 ? null : body.substring(start + 4, end);
    }
    //endregion

    //region MYiCLUB
    /**
     * The MYiCLUB class booking service (findaclass MyIClubClient), for clubs whose schedule source
     * is "DataTrack": "myiclubAccounts" (username, password, memberUuid), "myiclubEvents" (eventItemId,
     * club = the club's externalMappingId, eventName, eventTypeId, levelId, locationName,
     * employeeId, employeeName, startDay from today in the club's zone, startTime and endTime as
     * "hh:mm AM", isFree, price, allowEnroll, maxEnrollment, enrolled: usernames). A session is the
     * JSESSIONID cookie the sign-in hands out; an unknown one gets the REQUIRES_AUTH header.
     */
    private static void myIClub(Router r) {
        // Sign-in: a redirect to the members' page (not followed by the app) with the session cookie.
        r.post("/iclub/j_spring_security_check", req -> {
            ObjectNode account = req.store.find("myiclubAccounts", "username", req.param("j_username"));
            if (account == null || !Json.text(account, "password").equals(req.param("j_password"))) {
                return Reply.empty(302).header("Location", "http://www.myiclubonline.com/iclub/login?error=1");
            }
            String session = req.store.newUuid();
            req.store.insert("myiclubSessions", Json.obj().put("id", session).put("username", Json.text(account, "username")));
            return Reply.empty(302).header("Location", "http://www.myiclubonline.com/iclub/members")
                    .header("Set-Cookie", "JSESSIONID=" + session + "; Path=/iclub");
        });
        r.get("/iclub/scheduling/classSchedule.htm", req -> {
            long low = myIClubDate(req, "lowDate", Long.MIN_VALUE);
            long high = myIClubDate(req, "highDate", Long.MAX_VALUE);
            ArrayNode list = Json.arr();
            for (ObjectNode e : req.store.where("myiclubEvents", e -> Json.text(e, "club").equals(req.param("club")))) {
                long day = eventDay(req.store, e);
                // The dates are the app's days, the events' days those of their club: a day's slack.
                if (day >= low - DAY && day <= high + DAY) {
                    list.add(eventJson(req.store, e));
                }
            }
            return Reply.json(list);
        });
        r.get("/iclub/scheduling/memberSchedule.htm", req -> {
            String username = myIClubUser(req);
            if (username == null) {
                return requiresAuth();
            }
            ArrayNode list = Json.arr();
            for (ObjectNode e : req.store.rows("myiclubEvents")) {
                if (contains(e.path("enrolled"), username)) {
                    list.add(Json.obj().put("eventItemId", Json.text(e, "eventItemId")).put("canCancel", true)
                            .put("isFree", Json.bool(e, "isFree", true)).put("price", e.path("price").asInt(0)));
                }
            }
            return Reply.json(list);
        });
        // The services that pay for a class of the type and level, and whether the member has one.
        r.get("/iclub/shop/servicesToFundEvent.htm", req -> {
            if (myIClubUser(req) == null) {
                return requiresAuth();
            }
            ArrayNode list = Json.arr();
            for (ObjectNode e : req.store.where("myiclubEvents", e -> Json.text(e, "eventTypeId").equals(req.param("eventTypeId"))
                    && Json.text(e, "levelId").equals(req.param("levelId")))) {
                list.add(Json.obj().put("eventItemId", Json.text(e, "eventItemId"))
                        .put("isFree", Json.bool(e, "isFree", true)).put("price", e.path("price").asInt(0)));
                break;
            }
            return Reply.json(list);
        });
        r.get("/iclub/scheduling/isServiceAvailable.htm", req -> {
            if (myIClubUser(req) == null) {
                return requiresAuth();
            }
            // No member has a paid service here: a class that is not free is paid on the web page.
            return Reply.json(Json.obj().put("available", "0"));
        });
        r.get("/iclub/scheduling/addMemberToEvent.htm", req -> {
            String username = myIClubUser(req);
            if (username == null) {
                return requiresAuth();
            }
            ObjectNode e = req.store.find("myiclubEvents", "eventItemId", req.param("eventItemId"));
            boolean ok = e != null && Json.bool(e, "allowEnroll", true) && Json.bool(e, "isFree", true)
                    && !contains(e.path("enrolled"), username) && e.path("enrolled").size() < e.path("maxEnrollment").asInt();
            if (ok) {
                array(e, "enrolled").add(username);
            }
            return Reply.json(Json.obj().put("acknowledge", ok ? "OK" : "FAILED"));
        });
        r.get("/iclub/scheduling/removeMemberFromEvent.htm", req -> {
            String username = myIClubUser(req);
            if (username == null) {
                return requiresAuth();
            }
            ObjectNode e = req.store.find("myiclubEvents", "eventItemId", req.param("eventItemId"));
            boolean ok = e != null && removeFrom(e, "enrolled", username);
            return Reply.json(Json.obj().put("acknowledge", ok ? "OK" : "FAILED"));
        });
        // MYiCLUB's web page for paying for a class (MyIClubPaymentActivity): a plain stand-in.
        r.get("/clubapps/index.php", req -> {
            ObjectNode club = req.store.get("clubs", "externalMappingId", req.param("club"));
            ObjectNode e = req.store.get("myiclubEvents", "eventItemId", req.param("eventItemId"));
            if (!Json.text(e, "club").equals(req.param("club"))) {
                throw ApiError.notFound("No class " + req.param("eventItemId") + " at club " + req.param("club"));
            }
            return Reply.html("<!-- Local backend's stand-in for MYiCLUB's payment page: names the class, takes no payment. -->\n"
                    + "<html><body><p>Stand-in for MYiCLUB's payment page: no payment is taken here.</p>\n<p>"
                    + Json.text(club, "name") + ", " + req.param("eventDate") + ": " + Json.text(e, "eventName") + "</p></body></html>");
        });
    }

    private static String myIClubUser(Req req) {
        ObjectNode session = req.store.find("myiclubSessions", "id", req.sessionId());
        return session == null ? null : Json.text(session, "username");
    }

    private static Reply requiresAuth() {
        return Reply.json(Json.obj().put("error", "session expired")).header("REQUIRES_AUTH", "1");
    }

    /** Midnight of the event's day in its club's zone. */
    private static long eventDay(Store store, JsonNode e) {
        Calendar day = Calendar.getInstance(myIClubZone(store, e));
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_YEAR, e.path("startDay").asInt(0));
        return day.getTimeInMillis();
    }

    private static TimeZone myIClubZone(Store store, JsonNode e) {
        ObjectNode club = store.find("clubs", "externalMappingId", Json.text(e, "club"));
        return TimeZone.getTimeZone(club == null ? "UTC" : club.path("address").path("timezone").asText("UTC"));
    }

    private static long myIClubDate(Req req, String name, long fallback) {
        String value = req.param(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            return f.parse(value).getTime();
        } catch (java.text.ParseException ex) {
            throw ApiError.badRequest("Not a date: " + name).field(name, "wrongFormat");
        }
    }

    private static ObjectNode eventJson(Store store, ObjectNode e) {
        Date day = new Date(eventDay(store, e));
        SimpleDateFormat date = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        date.setTimeZone(myIClubZone(store, e));
        SimpleDateFormat weekday = new SimpleDateFormat("EEE", Locale.US);
        weekday.setTimeZone(myIClubZone(store, e));
        ObjectNode out = Json.pick(e, "eventItemId", "eventName", "eventDescription", "eventTypeId", "locationName",
                "employeeId", "employeeName", "levelId", "legal", "maxEnrollment");
        out.put("eventDate", date.format(day));
        out.put("dayOfWeek", weekday.format(day));
        out.put("eventStartTime", Json.text(e, "startTime"));
        out.put("eventEndTime", Json.text(e, "endTime"));
        out.put("allowEnroll", Json.bool(e, "allowEnroll", true));
        out.put("isFree", Json.bool(e, "isFree", true));
        out.put("enrolled", e.path("enrolled").size());
        return out;
    }
    //endregion

    //region training
    /**
     * ExerciserClient.requestTrainer (its type is the member's goal) and requestFitnessAssessment:
     * kept with the member in "trainingRequests".
     */
    private static void training(Router r) {
        r.post("/np/exerciser/{uuid}/request-trainer", req -> trainingRequest(req, "trainingRequest", true));
        r.post("/np/exerciser/{uuid}/request-fitness-assessment", req -> trainingRequest(req, "fitnessAssessment", false));
    }

    private static Reply trainingRequest(Req req, String service, boolean withType) {
        ObjectNode member = req.self();
        String type = withType ? req.required("type") : null;
        ObjectNode request = Json.obj();
        request.put("id", req.store.nextId("trainingRequests"));
        request.put("exerciserUuid", Json.text(member, "uuid"));
        request.put("clubUuid", Json.text(member, "homeClubUuid"));
        request.put("service", service);
        request.put("type", type);
        request.put("comments", req.param("comments"));
        request.put("phone", req.param("phone"));
        request.put("time", req.store.now());
        req.store.insert("trainingRequests", request);
        return Reply.ok();
    }
    //endregion

    //region array helpers
    static ArrayNode array(ObjectNode row, String field) {
        return row.has(field) && row.get(field).isArray() ? (ArrayNode) row.get(field) : row.putArray(field);
    }

    static boolean contains(JsonNode array, String value) {
        for (JsonNode v : array) {
            if (v.asText().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    static boolean removeFrom(ObjectNode row, String field, String value) {
        ArrayNode array = array(row, field);
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).asText().equalsIgnoreCase(value)) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }
    //endregion
}
