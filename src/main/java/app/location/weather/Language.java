/*
 * One language row: its display name, its locale code and whether it is currently selected.
 */
package app.location.weather;

/**
 * One row of the language screen.
 */
public final class Language {
    public final String name;
    public final String code;
    public boolean selected;

    public Language(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }
}
