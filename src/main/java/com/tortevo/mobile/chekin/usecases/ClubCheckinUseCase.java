/*
 * Resolves the user's barcode and starts the barcode tasks. The barcode from the current
 * credentials is used first. In manual mode the locally stored manual barcode fills a gap.
 * Otherwise a random fake can be generated and saved into the credentials. Sending, syncing and
 * loading are handed to tasks, and the barcode-preservation dialog flag is kept in its own
 * preference.
 */
package com.tortevo.mobile.chekin.usecases;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.chekin.task.LoadBarcodeTask;
import com.tortevo.mobile.chekin.task.SendBarcodeTask;
import com.tortevo.mobile.chekin.task.SyncStoredLocallyBarcodeTask;
import com.tortevo.mobile.clubapp_transition.BarcodePreservationConfig;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;

import java.util.Random;

import javax.inject.Provider;

public class ClubCheckinUseCase implements IClubCheckinUseCase {

   private final Context context;
   private final Provider<UserCredentials> userCredentialsProvider;
   private final Preference<ManualBarcode> manualBarcodeStorage;
   private final Preference<BarcodePreservationConfig> barcodePreservationConfigStorage;
   private final TasksExecutor tasksExecutor;

   public ClubCheckinUseCase(Context context,
                             Provider<UserCredentials> userCredentialsProvider,
                             Preference<ManualBarcode> manualBarcodeStorage,
                             Preference<BarcodePreservationConfig> barcodePreservationConfigStorage,
                             TasksExecutor tasksExecutor) {
      this.context = context;
      this.userCredentialsProvider = userCredentialsProvider;
      this.manualBarcodeStorage = manualBarcodeStorage;
      this.barcodePreservationConfigStorage = barcodePreservationConfigStorage;
      this.tasksExecutor = tasksExecutor;
   }

   @Override
   @Nullable
   public String getUserBarcodeOrGenerateFake(boolean isManualBarcodeEnabled, boolean shouldGenerateFakeIfBarcodeNotAvailable) {
      String barcode = null;
      // Credentials may be null, which leaves barcode null before the mode checks.
      UserCredentials credentials = userCredentialsProvider.get();
      if (credentials != null) {
         barcode = credentials.getBarcode();
      }

      if (isManualBarcodeEnabled) {
         // In manual mode the stored manual barcode is used only when the credentials give none,
         // and no fake is ever generated.
         if (TextUtils.isEmpty(barcode)) {
            ManualBarcode manualBarcodeData = manualBarcodeStorage.get();
            if (manualBarcodeData != null) {
               barcode = manualBarcodeData.value;
            }
         }
      } else {
         // Here the literal text "null" counts as missing too, and a fake is made only if the
         // caller asks for one.
         if ((TextUtils.isEmpty(barcode) || "null".equalsIgnoreCase(barcode)) && shouldGenerateFakeIfBarcodeNotAvailable) {
            barcode = generateAndSaveFakeBarcode(credentials);
         }
      }
      return barcode;
   }

   private String generateAndSaveFakeBarcode(UserCredentials credentials) {
      final int start = 1000000;
      final int end = start * 9;
      Random random = new Random();
      // nextInt(9000000) gives 0..8999999, so the result is 1000000..9999999, always seven digits;
      // for example, 234 gives "1000234".
      int barcodeValue = start + random.nextInt(end);
      String barcode = barcodeValue + "";
      // When credentials exist, the generated barcode is saved to them so later calls return the same value.
      if (credentials != null) {
         credentials.setBarcode(barcode);
         // Persists the credentials so the fake survives later reads.
         credentials.getStorageHelper().save(context);
      }
      return barcode;
   }

   @Override
   public int sendBarcodeToBackend(@NonNull String barcode) {
      SendBarcodeTask task = new SendBarcodeTask(barcode);
      // The return value is passed through unchanged from UseCaseUtils.
      return UseCaseUtils.executeTaskIfConnectionAvailable(context, tasksExecutor, task, true);
   }

   @Override
   public void syncStoredLocallyBarcode(@NonNull String barcode) {
      // The task receives the manual barcode storage along with the barcode.
      TaskLauncher.initTask(context, new SyncStoredLocallyBarcodeTask(barcode, manualBarcodeStorage), true).launch();
   }

   @Override
   public void loadUserBarcode() {
      TaskLauncher.initTask(context, new LoadBarcodeTask(), true).launch();
   }

   @Override
   public boolean isBarcodePreservationDialogAlreadyShown() {
      BarcodePreservationConfig preservationConfig = barcodePreservationConfigStorage.get();
      // Relies on the preference returning a non-null config.
      return preservationConfig.isDialogShown;
   }

   @Override
   public void setBarcodePreservationDialogShown() {
      // Replaces the stored config with one whose flag is true; no method here sets it back.
      barcodePreservationConfigStorage.set(new BarcodePreservationConfig(true));
   }
}
