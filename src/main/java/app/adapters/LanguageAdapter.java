/*
 * Shows a list of languages with a check mark on each item whose selected flag is set, and makes a
 * tap select exactly one of them. The row holder's click handler sets the adapter's
 * selectedLanguage field and every item's flag. It then rebinds the whole list so the check marks
 * follow the flags.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obraro.livestreetview.explore.worldmap3d.realtime.langActivity;
import com.telsavik.smartads.R;

import java.util.ArrayList;
import java.util.List;

import app.location.weather.Language;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final List<Language> languages ;
    public Language selectedLanguage;

    public LanguageAdapter(Context context, ArrayList<Language> languageArrayList) {
        languages = languageArrayList;
        inflater = LayoutInflater.from(context);
        // Starts with the first item as the selection, so an empty list throws here; that item's
        // selected flag is not touched, so its check mark depends on the data passed in.
        selectedLanguage = languageArrayList.get(0);
        // The cast throws ClassCastException unless the context is a langActivity.
        langActivity activity = (langActivity) context;
        context.getResources().getColor(R.color.black);
        context.getResources().getColor(R.color.white);
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(inflater.inflate(
                com.obraro.livestreetview.explore.worldmap3D.realtime.R.layout.app_lang_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Language language = languages.get(position);
        LanguageViewHolder myViewHolder = (LanguageViewHolder) holder;
        myViewHolder.nameView.setText(language.name);
        // INVISIBLE rather than GONE keeps the check mark's space, so names stay aligned whether
        // or not they are checked.
        int checkVisibility = language.selected ? View.VISIBLE : View.INVISIBLE;
        myViewHolder.checkBox.setVisibility(checkVisibility);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final AppCompatImageView checkBox;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.obraro.livestreetview.explore.worldmap3D.realtime.R.id.tv_name);
            checkBox = itemView.findViewById(com.applovin.sdk.R.id.checkbox);

            // Taps on the check mark and on the rest of the row go to the same onClick.
            checkBox.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // The row's position in the current layout is used directly as the index into
            // languages.
            int adapterPosition = getLayoutPosition();

            final Language newLanguage = languages.get(adapterPosition);
            selectedLanguage  = newLanguage;
            selectedLanguage.selected=true;

            // Hiding this row's mark does not last: notifyDataSetChanged below rebinds every row
            // from the flags, which shows the mark for the tapped item.
            checkBox.setVisibility(View.INVISIBLE);

            final Language language  = selectedLanguage;

            // The comparison is by identity, so afterwards only the tapped instance keeps its flag
            // set and every other item is cleared.
            for (Language eachLanguage : languages) {
                if (eachLanguage != language) {
                    eachLanguage  .selected=false;
                }
            }

            notifyDataSetChanged();
        }
    }
}
