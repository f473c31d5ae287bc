/*
 * Navigation the link-email presenter calls to finish with a login result or to open the support
 * email screen.
 */
package com.tortevo.mobile.login.checkup.navigation;

import android.support.annotation.StringRes;

import com.tortevo.mobile.login.task.AbstractLoginTask;

public interface ILinkEmailNavigation {
    void finishActivityWithResult(AbstractLoginTask.FinishedEvent loginTaskEventResult);

    void goToSendEmailScreen(@StringRes int supportEmailHeader, String xid);
}
