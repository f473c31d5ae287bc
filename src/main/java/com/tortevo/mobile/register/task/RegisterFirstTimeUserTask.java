/*
 * Registers a first-time user on the server from the club, barcode, names, login id, email,
 * passcode and locale given at construction. After a successful call it stores the returned
 * credentials and runs a relogin task synchronously. It records no analytics and no error state:
 * any exception from the request or the relogin propagates unchanged. Equality and hash cover all
 * eight fields.
 */
package com.tortevo.mobile.register.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.model.User;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.login.task.ReloginTask;

import java.util.HashMap;
import java.util.Map;

public class RegisterFirstTimeUserTask implements Task {
    @SuppressWarnings("FieldCanBeLocal")
    private final String clubUuid;
    @SuppressWarnings("FieldCanBeLocal")
    private final String barcode;
    @SuppressWarnings("FieldCanBeLocal")
    private final String firstName;
    @SuppressWarnings("FieldCanBeLocal")
    private final String lastName;
    @SuppressWarnings("FieldCanBeLocal")
    private final String xid;
    @SuppressWarnings("FieldCanBeLocal")
    private final String email;
    @SuppressWarnings("FieldCanBeLocal")
    private final String passcode;
    @SuppressWarnings("FieldCanBeLocal")
    private final String locale;

    public static class StartedEvent extends TaskStartedEvent {
    }

    /**
     * Adds no fields to the base finished event, so listeners receive no error code or server
     * message from this task.
     */
    public static class FinishedEvent extends TaskFinishedEvent {
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    public RegisterFirstTimeUserTask(String clubUuid, String barcode, String firstName, String lastName, String xid, String email, String passcode, String locale) {
        this.clubUuid = clubUuid;
        this.barcode = barcode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.xid = xid;
        this.email = email;
        this.passcode = passcode;
        this.locale = locale;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // Set before the request, so it stays true even if registration throws.
        app.setFirstLogin(true);
        ExerciserApi client = TortevoApplication.getComponent().exerciser();
        //noinspection serial
        Map<String, String> parameters = new HashMap<String, String>() {{
            put("homeClub", clubUuid);
            put("barcode", barcode);
            put("firstName", firstName);
            put("lastName", lastName);
            // The xid value is sent under the key clientLoginId.
            put("clientLoginId", xid);
            put("email", email);
            put("passcode", passcode);
            put("locale", locale);
        }};
        User user = new User(parameters);
        // The configured chain alias from ConfigDAO is passed along with the user.
        UserCredentials credentials = client.registerFirstTimeUser(user, new ConfigDAO(app).getChainAlias());
        // The new credentials are saved before the relogin starts; a failure in either step
        // propagates without resetting the first-login flag.
        app.setLastUsedCredentials(credentials);
        TaskLauncher.initTask(app, new ReloginTask()).launchSync();
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @SuppressWarnings("unused")
    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RegisterFirstTimeUserTask that = (RegisterFirstTimeUserTask) o;

        // Guava Objects.equal treats two nulls as equal; all eight fields, passcode included, must
        // match.
        return Objects.equal(clubUuid, that.clubUuid)
                && Objects.equal(barcode, that.barcode)
                && Objects.equal(firstName, that.firstName)
                && Objects.equal(lastName, that.lastName)
                && Objects.equal(xid, that.xid)
                && Objects.equal(email, that.email)
                && Objects.equal(passcode, that.passcode)
                && Objects.equal(locale, that.locale);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal tasks hash alike.
        return Objects.hashCode(clubUuid, barcode, firstName, lastName, xid, email, passcode, locale);
    }
}
