/*
 * Checks the nearby places search. Typing shows a progress view, then the delayed search shows the
 * query as a result, and clicking it starts a maps search for that text. Voice input goes out with
 * request code 111, and its recognised phrase lands in the search box. The premium and back
 * buttons each start their screen.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import app.AppTestCase;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class NearbyPlacesTest extends AppTestCase {

    @Test
    public void searchShowsProgressThenAResultThatOpensTheMapSearch() {
        nearbyplaces_module nearby = open(nearbyplaces_module.class);
        nearby.searchInput.setText("coffee");
        // The progress view appears as soon as the text changes, before any clock advance.
        assertEquals(View.VISIBLE, nearby.progressView.getVisibility());
        // Five seconds of simulated time let the delayed search finish.
        idle(5000);
        assertEquals(View.GONE, nearby.progressView.getVisibility());
        assertEquals(View.VISIBLE, nearby.resultsView.getVisibility());
        assertEquals("coffee", nearby.resultText.getText().toString());

        // Clicking the result starts the maps search with the query appended and hides the result
        // view.
        nearby.resultsView.performClick();
        assertEquals("https://www.google.com/maps/search/?api=1&query=coffee", shadowOf(nearby).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, nearby.resultsView.getVisibility());
    }

    @Test
    public void anEmptyBoxStillAnswers() {
        nearbyplaces_module nearby = open(nearbyplaces_module.class);
        // Typing then clearing makes the text change fire on an empty box. The search still yields
        // a clickable result, whose link ends in an empty query.
        nearby.searchInput.setText("a");
        nearby.searchInput.setText("");
        idle(5000);
        nearby.resultsView.performClick();
        assertEquals("https://www.google.com/maps/search/?api=1&query=", shadowOf(nearby).getNextStartedActivity().getDataString());
    }

    @Test
    public void voicePremiumAndBack() {
        nearbyplaces_module nearby = open(nearbyplaces_module.class);
        click(nearby, R.id.button_nearbyplaces_voiceinput);
        assertEquals(111, shadowOf(nearby).getNextStartedActivityForResult().requestCode);
        // The result is fed back by hand with the same request code; the recogniser list holds one
        // phrase, which becomes the box text.
        nearby.onActivityResult(111, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("museum"))));
        assertEquals("museum", nearby.searchInput.getText().toString());

        click(nearby, R.id.button_nearbyplaces_premium);
        assertEquals(premium_activity.class.getName(), shadowOf(nearby).getNextStartedActivity().getComponent().getClassName());
        click(nearby, R.id.button_nearbyplaces_backpress);
        assertEquals(MainActivity.class.getName(), shadowOf(nearby).getNextStartedActivity().getComponent().getClassName());
    }
}
