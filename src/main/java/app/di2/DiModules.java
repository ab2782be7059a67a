/*
 * Builds the shared Koin module once at class load by handing an empty Module to
 * ModuleDefinitionLambda(5).
 */
package app.di2;

import org.koin.core.module.Module;

public abstract class DiModules {
    public static final Module modules;

    static {
        Module ref = new Module();
        new ModuleDefinitionLambda(5).invoke(ref);
        modules = ref;
    }
}
