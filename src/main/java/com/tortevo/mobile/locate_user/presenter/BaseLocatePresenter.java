package com.tortevo.mobile.locate_user.presenter;

import android.text.TextUtils;

import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.locate_user.IStateSubmitButtonView;

/**
 * Base of the locate-account presenters: the submit button is enabled only while every form field
 * holds text.
 */
public abstract class BaseLocatePresenter<V extends IComponentView & IStateSubmitButtonView> extends BaseNetworkPresenter<V> {

    /**
     * TextUtils.isEmpty treats null and "" as empty, but whitespace counts as filled. With no
     * values the loop never runs and the button is enabled.
     */
    public void onFormFieldsChange(String... values) {
        boolean allFilled = true;
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                allFilled = false;
                break;
            }
        }
        getView().enableSubmitButton(allFilled);
    }
}
