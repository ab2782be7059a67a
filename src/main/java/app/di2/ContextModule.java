package app.di2;

import org.koin.core.module.Module;

public abstract class ContextModule {
    public static final Module module;
    static {
        // Case 0 of the module lambda fills a fresh Koin module
        ModuleDefinitionLambda declarations = new ModuleDefinitionLambda(0);
        Module definitions = new Module();
        // Assigned only after invoke returns, so the field is never seen partly filled.
        declarations.invoke(definitions);
        module = definitions;
    }
}
