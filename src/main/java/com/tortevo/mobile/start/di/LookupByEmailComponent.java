/*
 * Interface with one method that injects dependencies into a LookupByEmailActivity.
 */
package com.tortevo.mobile.start.di;

import com.tortevo.mobile.start.ui.LookupByEmailActivity;

public interface LookupByEmailComponent {

    void inject(LookupByEmailActivity activity);
}
