/*
 * Shows one button for each generic workout machine type plus an Other button, and reports either
 * the choice or a cancellation to a listener. Choosing a button, pressing cancel or backing out
 * each reach the listener and then dismiss the dialog. Taps outside the dialog are ignored.
 */
package com.tortevo.mobile.core.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.WorkoutMachineType;
import com.tortevo.mobile.core.util.AlertDialogHelper;

public class MachineTypeSelectDialog extends DialogFragment {

    public static final String DIALOG_FRAGMENT_TAG = "dialog_fragment_machine_type_select";

    private OnMachineTypeSelectedListener onMachineTypeSelectedListener;

    public static MachineTypeSelectDialog newInstance() {
        return new MachineTypeSelectDialog();
    }

    public void setOnMachineTypeSelectedListener(OnMachineTypeSelectedListener listener) {
        this.onMachineTypeSelectedListener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener cleared on detach, a late click after the host has gone is dropped
        // instead of calling it.
        onMachineTypeSelectedListener = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        machineTypeSelectCanceled();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup)getActivity().getLayoutInflater().inflate(R.layout.dialog_select_machine_type, null);
        fillOptionBar((LinearLayout)rootView.findViewById(R.id.dlg_machine_types_list));

        final AlertDialogHelper dialog = AlertDialogHelper.create(getActivity());
        // Outside taps neither cancel nor dismiss, so the user must pick a type, press cancel or
        // use back.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(R.string.dialog_select_machine_type_title);
        dialog.setView(rootView);
        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                machineTypeSelectCanceled();
            }});

        return dialog;
    }

    private void fillOptionBar(final ViewGroup layout){
        final LayoutInflater inflater = getActivity().getLayoutInflater();

        // Buttons follow the enum's declaration order, with upper-cased titles; non-generic types
        // get no button.
        for (WorkoutMachineType machineType : WorkoutMachineType.values()){
            if (machineType.isGeneric()){
                addMachineTypeButton(inflater, layout, getString(machineType.getTitleResId()).toUpperCase(), machineType);
            }
        }
        // The Other button carries a null type, so listeners must accept null from
        // onMachineTypeSelected as the Other choice.
        addMachineTypeButton(inflater, layout, getString(R.string.xcapture_button_other), null);
    }

    private void addMachineTypeButton(final LayoutInflater inflater, final ViewGroup parent, final String buttonText, final WorkoutMachineType associatedMachineType) {
        // Inflated with the parent for its layout params but not attached, then added explicitly.
        Button button = (Button)inflater.inflate(R.layout.xcapture_option_button, parent, false);
        button.setText(buttonText);
        parent.addView(button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                machineTypeSelected(associatedMachineType);
            }
        });
    }

    private void machineTypeSelected(WorkoutMachineType machineType){
        if (onMachineTypeSelectedListener != null) {
            onMachineTypeSelectedListener.onMachineTypeSelected(machineType);
        }
        // The listener runs before dismiss, so it is called while the dialog is still shown.
        MachineTypeSelectDialog.this.dismiss();
    }

    /**
     * Shared by the back-out path through onCancel and by the cancel button, so both report to the
     * listener the same way.
     */
    private void machineTypeSelectCanceled(){
        if (onMachineTypeSelectedListener != null) {
            onMachineTypeSelectedListener.onMachineTypeSelectCancelled();
        }
        MachineTypeSelectDialog.this.dismiss();
    }

    public interface OnMachineTypeSelectedListener {
        void onMachineTypeSelected(final WorkoutMachineType machineType);

        void onMachineTypeSelectCancelled();
    }
}
