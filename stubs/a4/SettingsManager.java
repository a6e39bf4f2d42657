// Stand-in for the Google Mobile Ads SDK's settings manager; keeps the listener and adapter creator it is handed.
package a4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.eu;

public final class SettingsManager {
    private r2_2 listener;
    private eu adapterCreator;

    public void z1(r2_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void b3(eu adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }
}
