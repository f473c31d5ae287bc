/*
 * Injection entry point that fills the dependencies of a LocateByEmailActivity.
 */
package com.tortevo.mobile.locate_user.di;

import com.tortevo.mobile.locate_user.ui.LocateByEmailActivity;

public interface LocateByEmailComponent {

    void inject(LocateByEmailActivity activity);
}
