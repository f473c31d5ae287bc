/*
 * Inflates the sign-out screen and labels it with the username from the stored MYiCLUB
 * credentials. Its button saves an all-null set of credentials over them and then closes the
 * hosting activity.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.MyIClubCredentials;

/**
 * Shows whom the member is signed in to MYiCLUB as, and signs them out.
 */
public class MyIClubSignOutFragment extends Fragment {

    public static MyIClubSignOutFragment newInstance() {
        return new MyIClubSignOutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_my_i_club_sign_out, container, false);
        MyIClubCredentials credentials = MyIClubCredentials.load(getActivity());
        ((TextView) root.findViewById(R.id.tv_my_i_club_signed_in_as))
                .setText(getString(R.string.my_i_club_signed_in_as, credentials.getUsername()));
        root.findViewById(R.id.bt_my_i_club_sign_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session and the stored login are forgotten.
                new MyIClubCredentials(null, null, null).save(getActivity());
                // The empty credentials are saved before the activity finishes, so whatever screen
                // shows next already finds no session.
                getActivity().finish();
            }
        });
        return root;
    }
}
