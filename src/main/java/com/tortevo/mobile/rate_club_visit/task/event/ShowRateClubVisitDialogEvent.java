package com.tortevo.mobile.rate_club_visit.task.event;

import com.tortevo.mobile.core.task.EventBusListener;

/**
 * Posted when a rate club visit notification arrives, so the screen in front can check whether to
 * show the rate club visit prompt.
 */
public class ShowRateClubVisitDialogEvent {

    public interface Listener extends EventBusListener {
        /**
         * The event has no fields; each listener decides on its own whether to show the prompt.
         */
        void onEventMainThread(ShowRateClubVisitDialogEvent event);
    }
}
