/*
 * Shows the check-in instructions layout and reports a tap on its add-barcode button to the
 * hosting activity. The analytics tracker is taken from the application singleton in onCreate. The
 * host is cast to OnAcceptInstructionListener in onAttach and released in onDetach. Each click
 * first records a CLUB_CHECKIN_ADD_BARCODE event, then calls the host, so the button only works
 * while the fragment is attached.
 */
package com.tortevo.mobile.chekin.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

public class CheckinDescriptionFragment extends Fragment
{
   public static final String FRAGMENT_TAG = "fragment_chekin_description";

   /**
    * Implemented by the hosting activity; onAttach enforces this by casting the activity.
    */
   public interface OnAcceptInstructionListener
   {
      void acceptBarcodeInstructions();
   }

   public CheckinDescriptionFragment()
   {
      super();
   }

   /**
    * Sets no argument Bundle, so it builds the same object as the public constructor.
    */
   public static CheckinDescriptionFragment newInstance()
   {
      final CheckinDescriptionFragment fragment = new CheckinDescriptionFragment();

      return fragment;
   }

   private OnAcceptInstructionListener listener;
   protected AnalyticsTracker analytics;

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      analytics = TortevoApplication.getInstance().getAnalyticsTracker();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      return inflater.inflate(R.layout.fragment_checkin_description, container, false);
   }


   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);
      Button addBarcodeBtn = (Button) view.findViewById(R.id.checkin_add_barcode_btn);
      addBarcodeBtn.setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v)
         {
            analytics.trackEvent(AnalyticsEvent.Type.CLUB_CHECKIN_ADD_BARCODE.newEvent());
            // Relies on listener being set; it is non-null only between onAttach and onDetach.
            listener.acceptBarcodeInstructions();
         }
      });
   }

   @Override
   public void onAttach(final Activity activity)
   {
      super.onAttach(activity);
      try
      {
         listener = (OnAcceptInstructionListener) activity;
      }
      catch (final ClassCastException e)
      {
         // Rethrows with the activity's text, so a host that lacks the interface fails at attach
         // time with a clear message rather than later on click.
         throw new ClassCastException(activity.toString() + " must implement OnAcceptInstructionListener");
      }
   }

   @Override
   public void onDetach()
   {
      super.onDetach();
      // Drops the reference so the fragment keeps no hold on the activity after detach.
      listener = null;
   }
}
