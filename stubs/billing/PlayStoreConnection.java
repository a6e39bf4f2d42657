// Stand-in for the Play Billing library's service connection to the Play Store's billing service.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.android.billingclient.api.BillingClientImpl;

import purchases.Results;

public final class PlayStoreConnection implements ServiceConnection {
    public final BillingClientImpl client;
    public final a3.d_2 listener;

    public PlayStoreConnection(BillingClientImpl client, a3.d_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Only a PlayStore living in the same process is accepted here, whereas the library wraps
        // a remote binder in a proxy.
        IInterface store = service.queryLocalInterface(PlayStore.DESCRIPTOR);
        if (store instanceof PlayStore) {
            client.connected((PlayStore) store);
            listener.onSetupFinished(Results.OK);
        } else {
            client.connectionState = 0;
            listener.onSetupFinished(Results.SERVICE_UNAVAILABLE);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
        client.store = null;
        listener.b();
    }
}
