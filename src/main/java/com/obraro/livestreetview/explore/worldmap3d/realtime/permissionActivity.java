/*
 * Asks the user for location permission, offering grant and not-now buttons and showing a native
 * ad. When the result for request code 768 comes back with its first entry granted, openNextScreen
 * runs. Non-premium users are sent to premium_activity and premium users to MainActivity, and this
 * screen then finishes. If permission is denied, a toast appears and the user stays on this
 * screen.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import app.handlers.ToolbarActionListener;
import app.handlers.ToolbarClickListener;

public class permissionActivity extends AppCompatActivity {

    public final void openNextScreen() {
        Intent intent;
        // The premium flag alone decides the next screen; finish keeps this screen off the back
        // stack.
        if (!AdManager.IS_PREMIUM) {
            intent = new Intent(permissionActivity.this, premium_activity.class);
        } else {
            intent = new Intent(permissionActivity.this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);


        View grantBtn = findViewById(R.id.grant_btn);
        // Click behavior lives in the handler classes, which receive this activity and an int
        // argument.
        grantBtn.setOnClickListener(new ToolbarClickListener(this, 3));

        View notNow = findViewById(R.id.nothanks_btn);
        notNow.setOnClickListener(new ToolbarActionListener(this, 4));

        FrameLayout nativeCont = findViewById(R.id.layout_native);
        AdManager.showNativeAd(this, nativeCont, "PERMISSIONSCREEN_NATIVE_PLACEMENT", true);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code are ignored.
        if (requestCode == 768) {
            // An empty grantResults array does nothing at all, and only the first entry decides
            // the outcome.
            if (grantResults.length > 0) {
                boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (locationAccepted) {
                    openNextScreen();
                } else {
                    Toast.makeText(permissionActivity.this, "Please Enable location Permissions", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
