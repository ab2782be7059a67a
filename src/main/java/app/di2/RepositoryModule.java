package app.di2;

import org.koin.core.module.Module;

public abstract class RepositoryModule {
    public static final Module module;
    static {
        // Case 3 of the module lambda fills a fresh Koin module
        ModuleDefinitionLambda declarations = new ModuleDefinitionLambda(3);
        Module definitions = new Module();
        declarations.invoke(definitions);
        // Assigned only after invoke returns, so the field is never seen partly filled.
        module = definitions;
    }
}
