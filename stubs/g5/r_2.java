// Stand-in for the UMP consent SDK's provider of the form view joined to its host (obfuscated names as the app calls them).
package g5;

public final class r_2 implements z0_2 {
    private final z0_2 view;
    private final v_2 host;

    public r_2(z0_2 view, v_2 host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public Object F() {
        FormView formView = (FormView) view.F();
        formView.host = host;
        return formView;
    }
}
