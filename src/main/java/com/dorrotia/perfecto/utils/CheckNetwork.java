/*
 * Checks whether any network is connected and, when it is not, shows a dialog that opens the
 * system Wi-Fi or wireless settings screen. Both methods use the Context given to the constructor.
 */
package com.dorrotia.perfecto.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.Html;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * getAllNetworkInfo and the one-argument Html.fromHtml used below are deprecated, hence the
 * suppression.
 */
@SuppressWarnings("deprecation")
public class CheckNetwork {
    private Context context;

    public CheckNetwork(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        // The result stays false when the connectivity service or its network list is missing, so
        // those cases count as offline.
        boolean connected = false;
        ConnectivityManager cm;
        cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
            if (networkInfo != null)
                for (NetworkInfo n : networkInfo)
                    if (n.getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                    }
        }
        return connected;
    }

    public void showAlert() {
        new MaterialDialog.Builder(context)
                .title(":(")
                .content(Html.fromHtml("We require an active connection to the internet to be able to" +
                        " perform this operation. <b>Kindly get connected to the internet.</b>"))
                .positiveText("WiFi :)")
                .negativeText("Settings")
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // The positive button opens Wi-Fi settings and the negative one opens the
                        // broader wireless settings, each closing the dialog after starting the
                        // screen.
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        context.startActivity(intent);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
