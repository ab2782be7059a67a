package app.di2;

import org.koin.core.module.Module;

public abstract class RepositoryImplModule {
    public static final Module module;
    static {
        // Case 4 of the module lambda fills a fresh Koin module
        ModuleDefinitionLambda declarations = new ModuleDefinitionLambda(4);
        Module definitions = new Module();
        declarations.invoke(definitions);
        // Published after invoke completes, so readers never see a half-filled instance.
        module = definitions;
    }
}
