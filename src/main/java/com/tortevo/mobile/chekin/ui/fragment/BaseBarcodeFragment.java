/*
 * Base for fragments that host a BarcodeView. In onViewCreated it finds the view by the id the
 * subclass supplies and registers itself as the render callback. If rendering fails, it shows a
 * modal error dialog naming the support email from ConfigDAO, and closing that dialog calls the
 * subclass's onFailedRenderDialogDismiss hook.
 */
package com.tortevo.mobile.chekin.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.widget.BarcodeView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

public abstract class BaseBarcodeFragment extends Fragment implements BarcodeView.RenderCallback
{
    /**
     * Null until onViewCreated runs, so subclasses can use it only after that.
     */
    protected BarcodeView barcodeView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        barcodeView = (BarcodeView) view.findViewById(getBarcodeId());
        barcodeView.setCallback(this);
    }

    @Override
    public void onBarcodeRenderFailed(String message)
    {
        // The support email is read fresh from ConfigDAO on each failure and formatted into the
        // error message. The dismiss listener runs however the dialog closes, so the hook fires
        // once per dialog.
        AlertDialogHelper.create(getActivity(), R.string.error_title, getString(R.string.club_checkin_error_message, new ConfigDAO(getActivity()).getSupportEmail()))
                .setPositiveOkDismissButton()
                .setDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        onFailedRenderDialogDismiss();
                    }
                })
                .setModal()
                .show();
    }

    /**
     * Must be the id of a BarcodeView in this fragment's layout. Another view type fails the cast,
     * and a missing id leaves setCallback called on null.
     */
    protected abstract int getBarcodeId();

    protected abstract void onFailedRenderDialogDismiss();
}
