// Stand-in for the UMP consent SDK's provider that builds a consent form (obfuscated names as the app calls them).
package com.google.android.gms.internal.ads;

import android.app.Application;

import c5.h_2;
import g5.FormView;
import g5.m_2;
import g5.r_2;
import g5.z0_2;

public final class m70 implements z0_2 {
    private final h_2 application;
    private final r_2 view;

    public m70(h_2 application, z0_2 handler, z0_2 scopedView, z0_2 executor, h_2 formSpec, r_2 view) {
        this.application = application;
        this.view = view;
    }

    @Override
    public Object F() {
        FormView formView = (FormView) view.F();
        return new m_2((Application) application.F(), formView.host, formView);
    }
}
