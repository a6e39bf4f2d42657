/*
 * Lets the user measure land on a Google map. In area mode each tap adds a vertex, redraws a
 * filled polygon and shows its spherical area in square metres. In distance mode each tap after
 * the first adds a segment, whose haversine length in kilometres is added to a running total. The
 * public fields hold the view references, the mode flags, the point lists and the running totals,
 * and are visible to the handler objects, which each receive this activity. onCreate binds the
 * views and requests the map asynchronously. onMapReady then clears and styles the map and
 * attaches the search watcher and the tap listener, so all map-dependent work waits for that
 * callback.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import app.actions.ResultCloseClickListener;
import app.handlers.LandAreaBackListener;
import app.handlers.LandAreaResetListener;
import app.handlers.MapModeClickListener;
import app.handlers.MenuClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.ActionClickListener;
import app.handlers.ToolbarActionListener;
import app.handlers.ShareMenuListener;
import app.handlers.DialogActionListener;
import app.handlers.RouteActionClickListener;
import app.handlers.NavigateShareClickListener;
import app.handlers.ToolbarClickListener;
import app.listeners.MapActionListener;

import app.location.weather.LocationHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import styles.MapStyleHelper;

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onCreate delivers the map to
 * onMapReady once it is ready.
 */
public class land_areameasure_activity extends AppCompatActivity implements OnMapReadyCallback {
    public AppCompatEditText searchEdit;
    public Toolbar toolbar;
    public CardView suggestLayout;
    public AppCompatImageButton backButton,premiumButton,nightButton,trafficButton,threeDButton,satelliteButton,defaultButton,zoomInButton,zoomOutButton,locationButton,undoButton,closeButton;
    public TextView suggestHeader,suggestSubtitle,resultText,typeText,secureText,titleText;

    public GoogleMap map;
    public ProgressBar progressBar;
    public AppCompatButton areaButton,distanceButton;
    public View markerView;
    /**
     * areaMode starts true and distanceMode false, so taps draw a polygon until these flags
     * change. In the tap handler distanceMode is checked first.
     */
    public boolean detailVisible = false,distanceMode = false,areaMode = true;

    public ConstraintLayout resultLayout;
    public AppCompatImageView markerIcon;
    /**
     * Vertices for the current shape. In area mode each tap appends one entry. In distance mode
     * each new segment appends both of its endpoints, so interior points appear twice in a row.
     */
    public final ArrayList<LatLng> points = new ArrayList<>();
    /**
     * One haversine length in kilometres for each distance segment, in the order the segments were
     * drawn.
     */
    public final ArrayList<Double> segmentDistances = new ArrayList<>();
    public LatLng lastPoint,previousPoint;
    /**
     * Running distance in kilometres. After each distance segment is added it is rounded to at
     * most four decimals and stored back, so later sums start from the rounded value.
     */
    public double totalDistance = 0.0f;
    public Polygon polygon;
    public boolean hasEdits = false;
    /**
     * Sums signed triangles that each have the North Pole as a vertex, one per polygon edge, on a
     * sphere of radius 6371009 metres. Fewer than three points gives 0. Taking the absolute value
     * makes the result the same for clockwise and counter-clockwise vertex order.
     */
    public static double computeArea(ArrayList<LatLng> latLng) {
        final int size = latLng.size();
        if (size < 3) {
            return 0;
        }
        double area = 0;
        final double EARTH_RADIUS = 6371009;
        final double PI_OVER_2 = Math.PI / 2;
        // Starting with the last vertex as the previous one makes the first loop pass add the
        // closing edge from the last vertex back to the first.
        LatLng prevLatLng = latLng.get(size - 1);
        // Each latitude is turned into tan of half its angle from the pole, the form that
        // polarTriangleArea expects.
        double prevTanLat = Math.tan((PI_OVER_2 - Math.toRadians(prevLatLng.latitude)) / 2);
        double prevLng = Math.toRadians(prevLatLng.longitude);
        for (LatLng point : latLng) {
            double tanLat = Math.tan((PI_OVER_2 - Math.toRadians(point.latitude)) / 2);
            double lng = Math.toRadians(point.longitude);
            area += polarTriangleArea(tanLat, lng, prevTanLat, prevLng);
            prevTanLat = tanLat;
            prevLng = lng;
        }
        // The sum is in steradians on a unit sphere, so multiplying by the radius squared gives
        // square metres.
        return Math.abs(area * (EARTH_RADIUS * EARTH_RADIUS));
    }

    /**
     * Returns the signed area of a triangle which has North Pole as a vertex.
     * The arguments named "tan" are tan((pi/2 - latitude)/2).
     */
    private static double polarTriangleArea(double tan1, double lng1, double tan2, double lng2) {
        double deltaLng = lng1 - lng2;
        double t = tan1 * tan2;
        // Using atan2 on the sine and cosine terms keeps the sign of the longitude step. This lets
        // triangles on opposite sides of the pole cancel correctly.
        return 2 * Math.atan2(t * Math.sin(deltaLng), 1 + t * Math.cos(deltaLng));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, because the layout is
        // inflated with whatever theme is active at that point.
        if(MainActivity.darkMode) {
            setTheme(R.style.no_action_bar_dark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_areameasure);

        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_land_area_measure);
        // requireNonNull throws at once if the layout lacks the map fragment, rather than failing
        // later in an unrelated place.
        Objects.requireNonNull(fragment).getMapAsync(this);

        LayoutInflater inflater = (LayoutInflater) getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
        // This marker view is replaced when resetMap runs. The search watcher is attached after
        // that call, so it receives the replaced view.
        markerView = inflater.inflate(R.layout.custom_map_marker,null);

        searchEdit = findViewById(R.id.edittext_land_area_measure);
        toolbar = findViewById(R.id.toolbar_land_area_measure);
        suggestLayout = findViewById(R.id.layout_suggest_address_land_area_measure);
        suggestHeader = findViewById(R.id.suggestheader_land_area_measure);
        suggestSubtitle = findViewById(R.id.suggestsub_land_area_measure);
        progressBar = findViewById(R.id.progressbar_suggestlayout_land_area_measure);
        backButton = findViewById(R.id.button_land_area_measure_backpress);
        premiumButton = findViewById(R.id.button_land_area_measure_premium);
        voiceButton = findViewById(R.id.button_land_area_measure_voiceinput);
        nightButton = findViewById(R.id.button_land_area_measure_night);
        trafficButton = findViewById(R.id.button_land_area_measure_traffic);
        threeDButton = findViewById(R.id.button_land_area_measure_3d);
        satelliteButton = findViewById(R.id.button_land_area_measure_satellite);
        defaultButton = findViewById(R.id.button_land_area_measure_default);
        zoomOutButton = findViewById(R.id.button_land_area_measure_zoom_out);
        zoomInButton = findViewById(R.id.button_land_area_measure_zoom_in);
        locationButton = findViewById(R.id.button_land_area_measure_location);
        undoButton = findViewById(R.id.button_land_area_measure_undo);
        areaButton = findViewById(R.id.button_land_area_measure_area);
        distanceButton = findViewById(R.id.button_land_area_measure_distance);

        resultLayout = findViewById(R.id.layout_area_distance_result);
        markerIcon = findViewById(R.id.imageview_marker_landarea_icon);
        resultText = findViewById(R.id.textview_marker_landarea_result);
        secureText = findViewById(R.id.textview_landarea_sequre);
        typeText = findViewById(R.id.textview_marker_landarea_type);
        closeButton = findViewById(R.id.area_distance_result_close_btn);
        titleText = findViewById(R.id.toolbar_landarea_title);

        // Each handler receives this activity and an integer argument. The same class appears with
        // different integers for different buttons, for example LandAreaBackListener for both the
        // back and zoom-out buttons.
        backButton.setOnClickListener(new LandAreaBackListener(this,0));
        voiceButton.setOnClickListener(new NavigateShareClickListener(this,0));
        premiumButton.setOnClickListener(new ToolbarClickListener(this,0));

        nightButton.setOnClickListener(new ToolbarActionListener(this,1));
        trafficButton.setOnClickListener(new ShareMenuListener(this,1));
        threeDButton.setOnClickListener(new MapModeClickListener(this,2));
        satelliteButton.setOnClickListener(new MultiActionClickListener(this,2));
        defaultButton.setOnClickListener(new DialogActionListener(this,2));
        zoomOutButton.setOnClickListener(new LandAreaBackListener(this,1));
        zoomInButton.setOnClickListener(new LandAreaResetListener(this,1));
        locationButton.setOnClickListener(new LandAreaResetListener(this,0));
        areaButton.setOnClickListener(new ActionClickListener(this,2));
        distanceButton.setOnClickListener(new MenuClickListener(this,0));
        closeButton.setOnClickListener(new ResultCloseClickListener(this,1));
        undoButton.setOnClickListener(new RouteActionClickListener(this,0));

        // Premium users never see the premium button.
        if(AdManager.IS_PREMIUM) premiumButton.setVisibility(View.GONE);
        if(MainActivity.darkMode) backButton.setImageResource(R.drawable.backpress_icon_white);

        AdManager.showBannerAd(this,(FrameLayout) findViewById(R.id.framelayout_landarea_bannerad),"LANDAREA_BANNER_PLACEMENT");
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        this.map = map;
        // resetMap runs before the search watcher is attached, so the watcher gets the marker view
        // built inside resetMap.
        resetMap();
        if (this.map != null) {
            map.setPadding(110,0,0,0);
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            // The light toolbar colour is set first. In dark mode the block below overrides it and
            // replaces satellite imagery with a dark-styled normal map that has buildings turned
            // off.
            toolbar.setBackgroundColor(getResources().getColor(com.telsavik.smartads.R.color.white));
            LocationHelper.addSearchWatcher(this,markerView,progressBar,suggestHeader,suggestSubtitle,searchEdit,suggestLayout,this.map);
            if(MainActivity.darkMode){
                toolbar.setBackgroundColor(getResources().getColor(R.color.dark_premium));
                titleText.setTextColor(getResources().getColor(com.telsavik.smartads.R.color.white));
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                map.setMapStyle(MapStyleHelper.loadDarkStyle(this));
                map.setBuildingsEnabled(false);
            }
        }
        map.setOnCameraMoveListener(new MapActionListener(this,2));
        map.setOnMapClickListener(
                new GoogleMap.OnMapClickListener() {
                    @Override
                    public final void onMapClick(LatLng latLng) {
                        if(distanceMode) {
                            undoButton.setVisibility(View.VISIBLE);
                            secureText.setVisibility(View.INVISIBLE);
                            hasEdits = true;
                            land_areameasure_activity.this.map.addMarker(new MarkerOptions().position(latLng));
                            // The first tap in distance mode only records a start point. Each
                            // later tap closes a segment from the previous tap to this one.
                            if (lastPoint == null) {
                                lastPoint = latLng;
                            } else {
                                previousPoint = lastPoint;
                                lastPoint = latLng;
                                points.add(previousPoint);
                                points.add(lastPoint);
                                // The whole points list is drawn as a new polyline on every
                                // segment. Because of the paired entries in points, it passes
                                // along each segment in order.
                                drawPolyline(points);
                                // Two entries were just added, so this check holds on every
                                // segment tap.
                                if (points.size() > 1) {
                                    typeText.setText(getString(R.string.distance));
                                    // Haversine distance between the last two points (Earth radius in km)
                                    double lat1 = previousPoint.latitude;
                                    double lat2 = lastPoint.latitude;
                                    double dLat = Math.toRadians(lat2 - lat1);
                                    double dLon = Math.toRadians(lastPoint.longitude - previousPoint.longitude);
                                    double halfDLat = dLat / 2.0;
                                    double sinHalfDLat = Math.sin(halfDLat);
                                    double sinSquaredLat = Math.sin(halfDLat) * sinHalfDLat;
                                    double cosProduct = Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1));
                                    double halfDLon = dLon / 2.0;
                                    double scaledSinLon = Math.sin(halfDLon) * cosProduct;
                                    // Worked example: two points one degree of latitude apart on
                                    // the same meridian give dLat of about 0.017453 and halfDLat
                                    // of about 0.0087266, with no longitude term. asin of the
                                    // square root, times 2, is again about 0.017453, and
                                    // multiplying by 6371 gives about 111.19 km.
                                    double currentDistance = 6371 * (Math.asin(Math.sqrt(Math.sin(halfDLon) * scaledSinLon + sinSquaredLat)) * 2.0);
                                    segmentDistances.add(currentDistance);
                                    totalDistance += currentDistance;
                                    // Every segment length here is zero or positive, so the
                                    // running total normally takes the else branch.
                                    if (totalDistance < 0) {
                                        DecimalFormat df = new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US));
                                        double roundCurrentDistance = Double.parseDouble(df.format(currentDistance));
                                        resultText.setText(String.valueOf(roundCurrentDistance).concat(" km"));
                                    } else {
                                        try {
                                            // Locale.US fixes the decimal separator as a dot, so
                                            // Double.parseDouble can read the formatted text in
                                            // any device locale. Example: 111.19492664 is
                                            // formatted to "111.1949".
                                            DecimalFormat df = new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US));
                                            double roundTotalDistance = Double.parseDouble(df.format(totalDistance));
                                            totalDistance = roundTotalDistance;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        resultText.setText(String.valueOf(totalDistance).concat(" km"));
                                        markerIcon.setImageResource(R.drawable.landarea_icon_distance);
                                        resultLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }else if(areaMode){
                            undoButton.setVisibility(View.VISIBLE);
                            secureText.setVisibility(View.VISIBLE);
                            hasEdits = true;
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLng);
                            markerOptions.draggable(false);
                            land_areameasure_activity.this.map.addMarker(markerOptions);
                            points.add(latLng);
                            // Every area tap rebuilds the polygon from the full list and
                            // recomputes its area, so the result always reflects all vertices
                            // placed so far.
                            drawPolygon(points);
                        }
                    }
                }
        );
    }
    /**
     * Takes a raw list whose elements must be LatLng. Another element type fails with a
     * ClassCastException in the loop. Each call adds a new red polyline of width 5 on top of those
     * drawn before.
     */
    public final void drawPolyline(ArrayList PrevTolatlng) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(-65536);
        polylineOptions.width(5.0F);
        // The null check runs before the list is iterated, so a null list fails with this message
        // instead of a bare exception from the loop.
        Preconditions.checkNotNull(PrevTolatlng, "points must not be null.");
        for (LatLng point : (ArrayList<LatLng>) PrevTolatlng) {
            polylineOptions.add(point);
        }
        Preconditions.checkNotNull(map.addPolyline(polylineOptions));

        // Bounds of the drawn points; computed but not used
        double minLat = Double.POSITIVE_INFINITY;
        double maxLat = Double.NEGATIVE_INFINITY;
        // NaN marks that no longitude has been seen yet, so the first point sets both longitude
        // bounds.
        double minLng = Double.NaN;
        double maxLng = Double.NaN;
        for (LatLng p : (ArrayList<LatLng>) PrevTolatlng) {
            Preconditions.checkNotNull(p, "point must not be null");
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            double lng = p.longitude;
            if (Double.isNaN(minLng)) {
                minLng = lng;
                maxLng = lng;
            } else if (minLng <= maxLng
                    ? !(minLng <= lng && lng <= maxLng)
                    : !(minLng <= lng || lng <= maxLng)) {
                // A longitude outside the range moves whichever edge needs the shorter eastward
                // gap. Example: with a range of 170 to 175 and a new longitude of -178, the gaps
                // are 348 and 7, so maxLng becomes -178 and the range now wraps.
                if (((minLng - lng + 360) % 360) < ((lng - maxLng + 360) % 360)) {
                    minLng = lng;
                } else {
                    maxLng = lng;
                }
            }
        }
    }

    /**
     * Builds a new polygon from every point in the list on each call, in place of the previous
     * one, and stores it in the polygon field. The list must not be null or contain non-LatLng
     * elements.
     */
    public final void drawPolygon(ArrayList latLngList) {
        try {
            PolygonOptions polygonOptions = new PolygonOptions();
            Preconditions.checkNotNull(latLngList, "points must not be null.");
            for (LatLng point : (ArrayList<LatLng>) latLngList) {
                polygonOptions.add(point);
            }
            polygonOptions.clickable(true);
            // The new polygon replaces the one drawn before.
            if (polygon != null) polygon.remove();
            polygon = null;
            polygon = map.addPolygon(polygonOptions);

            DecimalFormat decim = new DecimalFormat("##.####", DecimalFormatSymbols.getInstance(Locale.US));
            // computeArea returns square metres, which are then rounded to at most four decimals.
            double rounvalue = Double.parseDouble(decim.format(computeArea(latLngList)));

            resultText.setText(rounvalue+" m");
            typeText.setText(getString(R.string.area));
            resultLayout.setVisibility(View.VISIBLE);
            markerIcon.setImageResource(R.drawable.landarea_icon_area);
        } catch (NumberFormatException e) {}
    }

    /**
     * Does nothing until the map is set. Only the map drawing and the marker view are reset here;
     * points, segmentDistances and totalDistance keep their values.
     */
    public final void resetMap(){
        if (map != null) {
            // clear removes every marker, polyline and polygon, including the one the polygon
            // field still refers to.
            map.clear();
            LayoutInflater inflater = (LayoutInflater) getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
            markerView = inflater.inflate(R.layout.custom_map_marker,null);
            LinearLayout detailLayout = markerView.findViewById(R.id.layout_marker_detail);
            // The assignment inside the condition flips detailVisible on each call. It starts
            // false, so the first reset shows the detail layout, the second hides it, and so on.
            if(detailVisible = !detailVisible){
                detailLayout.setVisibility(View.VISIBLE);
            }else{
                detailLayout.setVisibility(View.INVISIBLE);
            }
            LatLng latLng = LocationHelper.fetchLastLocation(this);
            // A marker is placed only when a last known location is available.
            if(latLng != null) LocationHelper.addMarker(map,latLng,this);

        }
    }
    /**
     * Resets the five map-mode buttons to their default icons, for example before one of them is
     * given an active look elsewhere.
     */
    public final void updateIcons(){
        nightButton.setImageResource(R.drawable.map_night_icon);
        trafficButton.setImageResource(R.drawable.map_traffic_icon);
        threeDButton.setImageResource(R.drawable.map_three_d_icon);
        satelliteButton.setImageResource(R.drawable.map_satellite_icon);
        defaultButton.setImageResource(R.drawable.map_default_icon);
    }
    public AppCompatImageButton voiceButton;
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 111 with RESULT_OK is handled. Any other result goes straight to
        // super.
        if(requestCode == 111 && resultCode == RESULT_OK){
            List<String> locations = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // requireNonNull throws if the result has no list, and get(0) throws if the list is
            // empty. The first, best-ranked recognition result is used as the query.
            String location = Objects.requireNonNull(locations).get(0);
            searchEdit.setText(location);
            LocationHelper.hideKeyboard(this);
            LocationHelper.searchAddress(this,location);
            // The marker uses whatever LocationHelper.lastLatLng holds right after searchAddress
            // returns, and none is added when it is null.
            LatLng latLng = LocationHelper.lastLatLng;
            if(latLng != null) LocationHelper.addMarker(map,latLng,this);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public final void onBackPressed() {
        // Navigation is wrapped in a Runnable so that the ad manager can run it after its
        // interstitial step. super.onBackPressed is not called, so this Runnable is the only back
        // path.
        Runnable call = new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent(land_areameasure_activity.this, com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity.class);
                startActivity(intent);
                // finish removes this activity from the back stack, so returning from MainActivity
                // does not reopen the measurement screen.
                finish();
            }
        };
        AdManager.showInterstitialAd(this,"LANDAREA_BACKPRESS_STATUS",call);
    }
}
