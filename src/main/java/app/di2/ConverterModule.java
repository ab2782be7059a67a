package app.di2;

import org.koin.core.module.Module;

public abstract class ConverterModule {
    public static final Module module;
    static {
        // Case 1 of the module lambda fills a fresh Koin module
        ModuleDefinitionLambda declarations = new ModuleDefinitionLambda(1);
        Module definitions = new Module();
        declarations.invoke(definitions);
        // Set only once the declarations have run, so the field never holds an unfilled instance.
        module = definitions;
    }
}
