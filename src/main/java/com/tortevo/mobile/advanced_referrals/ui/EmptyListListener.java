/*
 * Declares one callback, onListEmpty, for reacting to an emptied list.
 */
package com.tortevo.mobile.advanced_referrals.ui;

public interface EmptyListListener {

    void onListEmpty();

}
