/*
 * Holds static helpers the screens share: a connectivity check that decides whether ads load, and
 * a factory for a default ad request.
 */
package com.renvozo.spokenhindiinenglish;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;

public class AppConstants {

    /**
     * Returns true if any network the system reports is in the CONNECTED state. A missing service,
     * a null array or any exception gives false.
     */
    public static boolean IsNetConnected(final Context context) {
        boolean bIsConnected = false;
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                final NetworkInfo[] netInfoArr = connectivityManager
                        .getAllNetworkInfo();
                if (netInfoArr != null) {
                    for (int i = 0; i < netInfoArr.length; i++) {

                        if (netInfoArr[i].getState() == NetworkInfo.State.CONNECTED)
                            bIsConnected = true;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bIsConnected;

    }

    public static AdRequest adLoading(){

        return new AdRequest.Builder().build();
    }
}
