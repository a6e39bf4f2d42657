/*
 * Shows the first-run language list and wires its continue button. onCreate builds eight Language
 * rows with English preselected, hands them to a LanguageAdapter in a vertical RecyclerView, and
 * gives the continue button a MenuClickListener with code 1. ContinueCallback, when run, opens the
 * welcome screen and finishes this activity.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LanguageAdapter;
import app.handlers.MenuClickListener;
import app.location.weather.Language;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import java.util.ArrayList;

/**
 * First-run language choice. Continue stores and applies the language, then opens the
 * onboarding screen.
 */
public class langActivity extends AppCompatActivity {
    /**
     * This is a public field, so code outside onCreate can reach the adapter and the rows it
     * holds.
     */
    public LanguageAdapter languageAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang);

        ArrayList<Language> languages = new ArrayList<>();
        // English is the only row built with selected set to true.
        languages.add(new Language("English", "en", true));
        languages.add(new Language("Español", "es", false));
        languages.add(new Language("Français", "fr", false));
        languages.add(new Language("Deutsch", "de", false));
        languages.add(new Language("Português", "pt", false));
        languages.add(new Language("Русский", "ru", false));
        languages.add(new Language("العربية", "ar", false));
        languages.add(new Language("हिन्दी", "hi", false));

        RecyclerView recyclerView = findViewById(R.id.recyclerview_lang);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        languageAdapter = new LanguageAdapter(this, languages);
        recyclerView.setAdapter(languageAdapter);

        findViewById(R.id.button_lang_continue).setOnClickListener(new MenuClickListener(this, 1));
    }

    /**
     * Runs once the ad step after continue is over.
     */
    public static final class ContinueCallback implements Runnable {
        public final langActivity activity;

        public ContinueCallback(langActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.startActivity(new Intent(activity, welcom_activity.class));
            // Finishing removes the language screen from the back stack, so pressing back on the
            // welcome screen does not return here.
            activity.finish();
        }
    }
}
