/*
 * Shows the user's saved addresses in a list, backed by an SQLite database held in static fields
 * of SavedAddressDatabase. onCreate picks light or dark layouts, briefly shows a bottom sheet and
 * attaches button handlers. It then tries to reverse-geocode the last known location into
 * AppState.currentAddress. Finally it opens or creates the database and table, loads the rows into
 * SavedAddressDatabase's lists and binds them to the list through the static setupAdapter. Because
 * setupAdapter and recyclerView are static, setupAdapter can rebind the list without an instance
 * reference, and onDestroy clears the field only when it still holds this instance's view.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.content.Intent;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SavedAddressAdapter;
import app.handlers.MapModeClickListener;
import app.handlers.NavigateShareClickListener;
import app.handlers.RouteActionClickListener;
import app.handlers.ShareMenuListener;
import app.handlers.ToolbarActionListener;
import app.handlers.ToolbarClickListener;

import app.location.weather.LocationHelper;
import app.location.weather.SavedAddressDatabase;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import listeners.ButtonClickListener;
import state.AppState;

public class saveaddress_module extends AppCompatActivity {

    public AppCompatImageButton backButton,premiumButton;
    /**
     * Static so the static setupAdapter can reach it. It holds the view of the most recently
     * created instance until that instance is destroyed.
     */
    public static RecyclerView recyclerView;
    public BottomSheetDialog bottomSheet;
    /**
     * Static flags shared by all instances. Nothing in this class reads or writes them.
     */
    public static boolean launchedFromMain = false;
    public static boolean addressSelected = false;
    public AppCompatImageButton pinButton,copyButton,navigateButton,shareButton;
    public FloatingActionButton addNewButton;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate. The dark flag also picks the dark
        // activity and bottom-sheet layouts.
        if (MainActivity.darkMode)setTheme(R.style.no_action_bar_dark);
        super.onCreate(savedInstanceState);
        setContentView(MainActivity.darkMode ? R.layout.activity_saveaddress_module_dark : R.layout.activity_saveaddress_module);

        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(MainActivity.darkMode ? R.layout.bottomsheet_save_address_dark : R.layout.bottomsheet_save_address);

        recyclerView = findViewById(R.id.saveaddress_recyclerview);
        backButton= findViewById(R.id.button_saveaddress_backpress);
        premiumButton=findViewById(R.id.button_saveaddress_premium);

        pinButton=findViewById(R.id.bottomsheet_saveaddress_pin);
        copyButton=findViewById(R.id.bottomsheet_saveaddress_copy);
        navigateButton=findViewById(R.id.bottomsheet_saveaddress_navigate);
        shareButton=findViewById(R.id.bottomsheet_saveaddress_share);
        addNewButton=findViewById(R.id.button_saveaddress_addnew_address);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


        // A transparent window background lets the sheet layout's own shape and colour show
        // instead of the dialog's default background.
        bottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheet.show();
        /**
         * Hide the bottom-sheet after 2 seconds
         */
        new Handler().postDelayed(bottomSheet::cancel,2000);

        backButton.setOnClickListener(new ButtonClickListener(this, 6));
        premiumButton.setOnClickListener(new RouteActionClickListener(this, 4));
        pinButton.setOnClickListener(new NavigateShareClickListener(this, 4));
        copyButton.setOnClickListener(new ToolbarClickListener(this, 5));
        navigateButton.setOnClickListener(new ToolbarActionListener(this, 6));
        shareButton.setOnClickListener(new ShareMenuListener(this, 6));
        addNewButton.setOnClickListener(new MapModeClickListener(this, 6));

        if (AdManager.IS_PREMIUM) premiumButton.setVisibility(View.GONE);

        // Any failure is caught and AppState.currentAddress keeps its previous value. This covers
        // no last location, a geocoder error or an empty result list. Only the first line of the
        // single best match is stored.
        try {
            LatLng latLng = LocationHelper.fetchLastLocation(saveaddress_module.this);
            Geocoder geocoder = new Geocoder(saveaddress_module.this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            AppState.currentAddress = addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * Loading saved address from db into ArrayList
         * */
        ArrayList list = SavedAddressDatabase.labels;
        try {
            // Mode 0 is MODE_PRIVATE. If opening fails, the database field keeps its previous
            // value and the execSQL below runs against that.
            SavedAddressDatabase.database = openOrCreateDatabase("SAVED_ADDRESSES_DB", 0, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // IF NOT EXISTS makes this safe to run on every launch. All five columns are VARCHAR,
            // so latitude and longitude are stored as text.
            SavedAddressDatabase.database.execSQL("CREATE TABLE IF NOT EXISTS SAVED_ADDRESSES_TABLE(label VARCHAR,address VARCHAR,latitude VARCHAR,longitude VARCHAR,id VARCHAR);");
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Loading must finish before setupAdapter, because setupAdapter reads the lists this call
        // fills.
        SavedAddressDatabase.loadSavedAddresses(saveaddress_module.this);

        /**
         *  Setup recyclerview-adapter for saved addresses
         * */
        setupAdapter(saveaddress_module.this);

        AdManager.showBannerAd(this, (FrameLayout) findViewById(R.id.framelayout_savelocation_bannerad), "SAVEADDRESS_BANNER_PLACEMENT");
    }

    /**
     * Sets an adapter only when both the labels and addresses lists are non-empty. Otherwise the
     * list keeps its current adapter, which on first creation means none and an empty screen.
     */
    public static void setupAdapter(saveaddress_module obj){
        if((!SavedAddressDatabase.labels.isEmpty()))
        {
            if((!SavedAddressDatabase.addresses.isEmpty()))
            {
                // All five static lists are passed to one adapter, along with the activity.
                SavedAddressAdapter savedAddressAdapter=new SavedAddressAdapter(obj,SavedAddressDatabase.labels,SavedAddressDatabase.addresses,SavedAddressDatabase.latitudes,SavedAddressDatabase.longitudes,SavedAddressDatabase.ids);
                recyclerView.setAdapter(savedAddressAdapter);
            }
        }
    }


    @Override
    public final void onBackPressed() {
        AdManager.showInterstitialAd(this, "SAVEADDRESS_BACKPRESS_STATUS", new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(saveaddress_module.this, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * Compares the view's context with this activity, so destroying an older instance does not
     * clear a newer instance's list.
     */
    @Override
    protected void onDestroy() {
        // The static field lets go of this screen's list once the screen is gone.
        if (recyclerView != null && recyclerView.getContext() == this) recyclerView = null;
        super.onDestroy();
    }
}
