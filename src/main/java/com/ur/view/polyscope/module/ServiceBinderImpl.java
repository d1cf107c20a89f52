package com.ur.view.polyscope.module;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.view.polyscope.module.programs.ProgramModule;

/** Binds the contribution modules' extension points (a start without modules leaves them empty). */
public class ServiceBinderImpl implements ServicesBinder {
    @Override
    public void bind(Binder binder) {
        binder.declareExtensionPoint(ProgramModule.class);
    }

    @Override
    public void load(Builder builder) {
    }
}
