// Stand-in for the Play Billing library's proxy activity: it starts the store's buy intent and
// broadcasts the store's answer to the client's purchases receiver.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import purchases.PurchasesReceiver;

public class ProxyBillingActivity extends Activity {
    private static final int REQUEST_CODE_BUY = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE_BUY, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException | RuntimeException e) {
            broadcast(new Intent().putExtra("RESPONSE_CODE", 6).putExtra("DEBUG_MESSAGE", "An internal error occurred."));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BUY) {
            // No answer from the store means the user left the purchase (USER_CANCELED).
            broadcast(data != null ? data : new Intent().putExtra("RESPONSE_CODE", 1));
            finish();
        }
    }

    private void broadcast(Intent answer) {
        Intent intent = new Intent(PurchasesReceiver.ACTION).setPackage(getPackageName());
        if (answer.getExtras() != null) {
            intent.putExtras(answer.getExtras());
        }
        sendBroadcast(intent);
    }
}
