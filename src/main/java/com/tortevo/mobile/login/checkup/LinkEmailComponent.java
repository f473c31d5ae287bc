/*
 * Declares the single method that injects dependencies into a LinkEmailActivity.
 */
package com.tortevo.mobile.login.checkup;

public interface LinkEmailComponent {

    void inject(LinkEmailActivity target);
}
